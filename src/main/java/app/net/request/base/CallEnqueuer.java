/*
 * Takes the Call emitted by CallCreator, records it on the BaseRequest and enqueues it on OkHttp's
 * own threads. The ResponseCallback is bound to the outer emitter from CallSubscriber, so HTTP
 * results reach the outer subscriber rather than the inner stream that delivered the Call.
 */
package app.net.request.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import okhttp3.Call;

import kotlin.jvm.internal.Intrinsics;

public final class CallEnqueuer implements Consumer {
   public final BaseRequest baseRequest;
   public final ObservableEmitter emitter;

   public CallEnqueuer(BaseRequest baseRequest, ObservableEmitter emitter) {
      this.baseRequest = baseRequest;
      this.emitter = emitter;
   }

   @Override
   public final void accept(Object value) {
      BaseRequest baseRequest = this.baseRequest;
      ObservableEmitter emitter = this.emitter;
      Call call = (Call) value;
      Intrinsics.checkNotNullParameter(baseRequest, "this$0");
      Intrinsics.checkNotNullParameter(emitter, "$it");
      Intrinsics.checkNotNullExpressionValue(call, "call");
      Intrinsics.checkNotNullParameter(call, "<set-?>");
      baseRequest.call = call;
      // enqueue returns at once, and the response or failure arrives later through
      // ResponseCallback.
      call.enqueue(new ResponseCallback(emitter, baseRequest));
      // BaseRequest is the emitter's Cancellable, so disposing the outer subscription calls its
      // cancel method after the call has been stored and enqueued.
      emitter.setCancellable(baseRequest);
   }
}
