/*
 * Starts a request when the outer Observable of CallResult is subscribed. It runs CallCreator on
 * the io scheduler and passes each emitted Call to CallEnqueuer, which enqueues it and wires its
 * result back to this same outer emitter. Failures in building the request or Call are forwarded
 * to the outer emitter's onError. ResponseMapper can then turn the CallResult items into plain
 * values.
 */
package app.net.request.base;

import app.net.response.CallResult;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class CallSubscriber<T> implements ObservableOnSubscribe<CallResult<T>> {
   public final BaseRequest baseRequest;

   public CallSubscriber(BaseRequest baseRequest) {
      this.baseRequest = baseRequest;
   }

   @Override
   public final void subscribe(ObservableEmitter<CallResult<T>> emitter) {
      BaseRequest baseRequest = this.baseRequest;
      Intrinsics.checkNotNullParameter(baseRequest, "this$0");
      Intrinsics.checkNotNullParameter(emitter, "it");
      // If the subscriber has already disposed, nothing is built or sent.
      if (!emitter.isDisposed()) {
         CallCreator callCreator = new CallCreator(baseRequest);
         Observable callObservable = Observable.create(callCreator);
         Intrinsics.checkNotNullExpressionValue(callObservable, "create {\n            val requestBody = createRequestBody()\n            request = createRequest(requestBody)\n            it.onNext(rawClient.newCall(request))\n        }");
         // Build the call on the io scheduler, then enqueue it for this emitter.
         callObservable.subscribeOn(Schedulers.io()).subscribe(new CallEnqueuer(baseRequest, emitter), new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
               // Forwarding keeps errors from createRequest, buildBody or newCall on the outer
               // stream, instead of leaving them in the inner subscription.
               emitter.onError(throwable);
            }
         }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
      }
   }
}
