/*
 * Two shared no-argument start-up actions, chosen by kind: kind 0 turns the account flag on,
 * stores false in the privacy-guide preference and initialises the app with the stored
 * Application, while kind 1 only initialises the config. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.app.Application;

import app.account.AppFlags;
import app.bootstrap.AppInitializer;
import app.config.AppConfig;
import app.core.AppContext;
import app.pref.AppPrefs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppInitAction extends Lambda implements Function0 {
  public static final AppInitAction KIND_0 = new AppInitAction(0);
  public static final AppInitAction KIND_1 = new AppInitAction(1);
  // Selects which of the merged lambda bodies runs.
  public final int kind;

  public AppInitAction(int kind) {
    super(0);
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        AppFlags.enabled = true;
        AppPrefs.privacyGuide.set(Boolean.FALSE);
        Application application = AppContext.application;
        // The Application must be set before kind 0 runs; when it is null the Kotlin helper throws
        // an UninitializedPropertyAccessException naming "context", after the flag and preference
        // writes have already taken effect.
        if (application != null) {
          AppInitializer.init(application);
          return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
      case 1:
        AppConfig.init();
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
