/*
 * Each outbound decision in the push process is first written to the debug log under tag "ifpush".
 * The log entry gives the outbound type name, this app's package name and the target package.
 */
package app.push.filter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.oasisfeng.condom.OutboundJudge;
import com.oasisfeng.condom.OutboundType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs outbound requests from the push process and only allows those aimed at this app's own package.
 */
public final class PushOutboundJudge implements OutboundJudge {
   public final Context context;

   public PushOutboundJudge(Context context) {
      this.context = context;
   }

   @Override
   public final boolean shouldAllow(OutboundType type, Intent intent, String targetPackage) {
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "$it");
      String typeName = type.name();
      // The Context given at construction must be the Application object, or this cast throws
      // ClassCastException.
      Application application = (Application) context;
      String message = "intercept from jpush process " + typeName + " " + application.getPackageName() + " " + targetPackage;
      Intrinsics.checkNotNullParameter(message, "msg");
      Log.d("ifpush", message);
      // areEqual accepts null, so an outbound request with no target package is refused rather
      // than causing an exception.
      return Intrinsics.areEqual(targetPackage, application.getPackageName());
   }
}
