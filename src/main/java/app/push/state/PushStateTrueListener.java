/*
 * Push SDK action callback that hands each reported state code to VivoPushService.logTurnState
 * with the flag true. PushStateFalseListener is the mirror case and passes false.
 */
package app.push.state;

import com.vivo.push.IPushActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class PushStateTrueListener implements IPushActionListener {
   public final VivoPushService service;

   public PushStateTrueListener(VivoPushService service) {
      this.service = service;
   }

   @Override
   public final void onStateChanged(int state) {
      VivoPushService service = this.service;
      Intrinsics.checkNotNullParameter(service, "this$0");
      service.logTurnState(true, state);
   }
}
