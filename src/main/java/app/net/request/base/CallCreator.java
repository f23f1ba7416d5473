package app.net.request.base;

import b.c.p;
import b.c.q;

import okhttp3.Call;
import okhttp3.Request;

import u3.w.c.j;

/**
 * Builds the body, then the request from it, then the call, and emits that call once.
 */
public final class CallCreator implements q {
   public final BaseRequest baseRequest;

   public CallCreator(BaseRequest baseRequest) {
      this.baseRequest = baseRequest;
   }

   @Override
   public final void subscribe(p emitter) {
      BaseRequest baseRequest = this.baseRequest;
      j.e(baseRequest, "this$0");
      j.e(emitter, "it");
      Request request = baseRequest.createRequest(baseRequest.createRequestBody());
      j.e(request, "<set-?>");
      // The built request is stored on BaseRequest before the call is made from it.
      baseRequest.request = request;
      Call call = baseRequest.client.newCall(request);
      ((b.c.e0.e.d.d.a) emitter).c(call);
   }
}
