package app.net.request.base;

import b.c.d0.e;
import b.c.p;

import okhttp3.Call;

import u3.w.c.j;

/**
 * Takes the created call, stores it on the request and enqueues it, so responses reach the emitter
 * through ResponseCallback.
 */
public final class CallEnqueuer implements e {
   public final BaseRequest baseRequest;
   public final p emitter;

   public CallEnqueuer(BaseRequest baseRequest, p emitter) {
      this.baseRequest = baseRequest;
      this.emitter = emitter;
   }

   @Override
   public final void accept(Object value) {
      BaseRequest baseRequest = this.baseRequest;
      p emitter = this.emitter;
      Call call = (Call) value;
      j.e(baseRequest, "this$0");
      j.e(emitter, "$it");
      j.d(call, "call");
      j.e(call, "<set-?>");
      // Stored before enqueueing, so the request holds the live call as soon as it starts.
      baseRequest.call = call;
      call.enqueue(new ResponseCallback(emitter, baseRequest));
      ((b.c.e0.e.d.d.a) emitter).d(baseRequest);
   }
}
