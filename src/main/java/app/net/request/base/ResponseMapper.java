package app.net.request.base;

import app.net.exception.ServerException;
import app.net.response.CallResult;

import b.c.e0.e.d.k;
import b.c.e0.e.d.s;
import b.c.o;

import java.util.Objects;

import okhttp3.Response;

import u3.w.c.j;

/**
 * Turns a CallResult into a stream: its value when present, otherwise empty for a 204, otherwise
 * an error.
 */
public final class ResponseMapper implements b.c.d0.f {
   public final BaseRequest baseRequest;

   public ResponseMapper(BaseRequest baseRequest) {
      this.baseRequest = baseRequest;
   }

   @Override
   public final Object apply(Object value) {
      BaseRequest baseRequest = this.baseRequest;
      CallResult result = (CallResult) value;
      j.e(baseRequest, "this$0");
      j.e(result, "it");
      Object item = result.value;
      o observable;
      if (item != null) {
         Objects.requireNonNull(item, "item is null");
         observable = new s<>(item);
      } else {
         // A missing response counts as code 0, so it falls through to the error branch.
         Response response = result.response;
         // A 204 response has no body, so it completes without emitting.
         if ((response != null ? response.code() : 0) == 204) {
            observable = b.c.e0.e.d.j.a;
         } else {
            // The message carries the request URL so the failing call can be identified.
            ServerException exception = new ServerException(j.k("data is null\nurl: ", baseRequest.url));
            b.c.e0.b.a.g errorSupplier = new b.c.e0.b.a.g<>(exception);
            observable = new k<>(errorSupplier);
         }
      }

      return observable;
   }
}
