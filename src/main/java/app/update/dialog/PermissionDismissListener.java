/*
 * Finishes RequestPermissionActivity whenever its dialog is dismissed, whatever the cause. Because
 * PermissionClickListener dismisses after its callback, a button press there also ends the
 * activity.
 */
package app.update.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import io.belvinor.android.update.activity.RequestPermissionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDismissListener implements DialogInterface.OnDismissListener {
   public final RequestPermissionActivity activity;

   public PermissionDismissListener(RequestPermissionActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Activity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }
}
