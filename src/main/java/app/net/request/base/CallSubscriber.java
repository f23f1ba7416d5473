package app.net.request.base;

import b.c.o;
import b.c.p;
import b.c.q;

import u3.w.c.j;

/**
 * Starts the request for each subscriber, building the call only if the emitter is not yet
 * disposed.
 */
public final class CallSubscriber implements q {
   public final BaseRequest baseRequest;

   public CallSubscriber(BaseRequest baseRequest) {
      this.baseRequest = baseRequest;
   }

   @Override
   public final void subscribe(p emitter) {
      BaseRequest baseRequest = this.baseRequest;
      j.e(baseRequest, "this$0");
      j.e(emitter, "it");
      // A disposed emitter means the subscriber has already left, so no request body, request or
      // call is created.
      if (!((b.c.e0.e.d.d.a) emitter).isDisposed()) {
         CallCreator callCreator = new CallCreator(baseRequest);
         o callObservable = new b.c.e0.e.d.d<>(callCreator);
         j.d(callObservable, "create {\n            val requestBody = createRequestBody()\n            request = createRequest(requestBody)\n            it.onNext(rawClient.newCall(request))\n        }");
         // Build the call on the io scheduler, then enqueue it for this emitter.
         callObservable.r(b.c.h0.a.b_4).p(new CallEnqueuer(baseRequest, emitter), b.c.e0.b.a.e, b.c.e0.b.a.c, b.c.e0.b.a.d);
      }
   }
}
