/*
 * Unwraps one CallResult into the Observable the caller consumes, which fits a flatMap step. A
 * non-null value is emitted as the only item. With no value, a 204 status completes empty and
 * anything else fails with ServerException.
 */
package app.net.request.base;

import app.net.exception.ServerException;
import app.net.response.CallResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Objects;

import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseMapper<T> implements Function<CallResult<T>, Observable<T>> {
   public final BaseRequest baseRequest;

   public ResponseMapper(BaseRequest baseRequest) {
      this.baseRequest = baseRequest;
   }

   @Override
   public final Observable<T> apply(CallResult<T> value) {
      BaseRequest baseRequest = this.baseRequest;
      CallResult result = value;
      Intrinsics.checkNotNullParameter(baseRequest, "this$0");
      Intrinsics.checkNotNullParameter(result, "it");
      Object item = result.getValue();
      Observable observable;
      // The value is checked before the status, so a result that carries a value is emitted
      // whatever its response code.
      if (item != null) {
         Objects.requireNonNull(item, "item is null");
         observable = Observable.just(item);
      } else {
         // A missing response counts as code 0, which leads to the error branch and not to an
         // empty completion.
         Response response = result.getResponse();
         // A 204 response has no body, so it completes without emitting.
         if ((response != null ? response.code() : 0) == 204) {
            observable = Observable.empty();
         } else {
            // The message is "data is null", a newline, "url: " and then getUrl(); stringPlus
            // writes "null" if the URL is null.
            ServerException exception = new ServerException(Intrinsics.stringPlus("data is null\nurl: ", baseRequest.getUrl()));
            observable = Observable.error(exception);
         }
      }

      return observable;
   }
}
