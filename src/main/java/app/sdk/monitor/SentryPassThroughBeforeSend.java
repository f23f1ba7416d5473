/*
 * The hook holds no state, so the single INSTANCE can be shared by every configuration. The hint
 * is ignored, and a null event fails the parameter check instead of being passed on.
 */
package app.sdk.monitor;

import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Before-send callback that hands every event on unchanged.
 */
public final class SentryPassThroughBeforeSend implements SentryOptions.BeforeSendCallback {
   public static final SentryPassThroughBeforeSend INSTANCE = new SentryPassThroughBeforeSend();

   @Override
   public final SentryEvent execute(SentryEvent sentryEvent, Object hint) {
      Intrinsics.checkNotNullParameter(sentryEvent, "event");
      return sentryEvent;
   }
}
