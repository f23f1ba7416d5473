/*
 * Observable source that turns the owning BaseRequest into an OkHttp Call. It builds the body and
 * request, stores the request on the BaseRequest and emits a new, not yet enqueued Call. In
 * CallSubscriber that Call goes to CallEnqueuer.
 */
package app.net.request.base;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Call;
import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

public final class CallCreator implements ObservableOnSubscribe {
   public final BaseRequest baseRequest;

   public CallCreator(BaseRequest baseRequest) {
      this.baseRequest = baseRequest;
   }

   @Override
   public final void subscribe(ObservableEmitter emitter) {
      BaseRequest baseRequest = this.baseRequest;
      Intrinsics.checkNotNullParameter(baseRequest, "this$0");
      Intrinsics.checkNotNullParameter(emitter, "it");
      Request request = baseRequest.createRequest(baseRequest.buildBody());
      Intrinsics.checkNotNullParameter(request, "<set-?>");
      // The request is stored before the Call is created, so it is set on baseRequest for as long
      // as the Call exists.
      baseRequest.request = request;
      Call call = baseRequest.getClient().newCall(request);
      // Only onNext is called here, with no onComplete; any exception thrown above reaches
      // subscribers through onError.
      emitter.onNext(call);
   }
}
