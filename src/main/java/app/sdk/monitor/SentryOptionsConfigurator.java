/*
 * Sentry init callback that sets three things on the Android options: the shared pass-through
 * before-send hook, the DSN and the system-event breadcrumb switch. The DSN and the switch are
 * both captured at construction.
 */
package app.sdk.monitor;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import kotlin.jvm.internal.Intrinsics;

public final class SentryOptionsConfigurator implements Sentry.OptionsConfiguration {
   public final String dsn;
   public final boolean enableSystemBreadcrumbs;

   public SentryOptionsConfigurator(String dsn, boolean enableSystemBreadcrumbs) {
      this.dsn = dsn;
      this.enableSystemBreadcrumbs = enableSystemBreadcrumbs;
   }

   @Override
   public final void configure(SentryOptions options) {
      String dsn = this.dsn;
      boolean enableSystemBreadcrumbs = this.enableSystemBreadcrumbs;
      // The cast requires options from the Sentry Android SDK; plain SentryOptions make it throw
      // ClassCastException.
      SentryAndroidOptions androidOptions = (SentryAndroidOptions) options;
      // A null DSN fails here, before any option has been changed.
      Intrinsics.checkNotNullParameter(dsn, "$dsn");
      Intrinsics.checkNotNullParameter(androidOptions, "options");
      androidOptions.setBeforeSend(SentryPassThroughBeforeSend.INSTANCE);
      androidOptions.setDsn(dsn);
      androidOptions.setEnableSystemEventBreadcrumbs(enableSystemBreadcrumbs);
   }
}
