/*
 * Push SDK action callback that hands each reported state code to VivoPushService.logTurnState
 * with the flag false. PushStateTrueListener is the same except that it passes true.
 */
package app.push.state;

import com.vivo.push.IPushActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class PushStateFalseListener implements IPushActionListener {
   public final VivoPushService service;

   public PushStateFalseListener(VivoPushService service) {
      this.service = service;
   }

   @Override
   public final void onStateChanged(int state) {
      VivoPushService service = this.service;
      Intrinsics.checkNotNullParameter(service, "this$0");
      service.logTurnState(false, state);
   }
}
