/*
 * Completion action on an UpdateController. It first calls showUpdateDialog(false), then removes
 * the update notification through a NotificationManagerCompat built from the controller's
 * application context.
 */
package app.update.controller;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;

public final class CancelNotificationAction implements Action {
   public final UpdateController controller;

   public CancelNotificationAction(UpdateController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      UpdateController controller = this.controller;
      Intrinsics.checkNotNullParameter(controller, "this$0");
      controller.showUpdateDialog(false);
      Context appContext = controller.appContext;
      Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
      Intrinsics.checkNotNullParameter(appContext, "context");
      // from needs a non-null context, which is why appContext is checked on the line above.
      NotificationManagerCompat compat = NotificationManagerCompat.from(appContext);
      // From API 26 the whole update channel is removed, below that only the notification.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         compat.deleteNotificationChannel("ifUpdate");
      } else {
         // Notification channels do not exist below API 26, so the notification is cancelled by
         // the id it was posted with; any other id would leave it showing.
         compat.cancel(1629449609);
      }

   }
}
