package unnamed;

import android.content.Context;
import android.view.View;

import app.guide.bubble.AppUtils;
import app.ui.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler on a fragment. Kind 0 opens the privacy protocol and kind 1
 * the user agreement page. Each then records a page click.
 */
public final class UserProtocolClick extends Lambda<Unit> implements Function1<View, Unit> {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public UserProtocolClick(int kind, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke(View obj) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        AppUtils.startPrivacyProtocol(((BaseFragment) this.owner).getContext2());
        // The click is tracked as "private", and only after the page is started.
        AppUtils.trackPageClick(((BaseFragment) this.owner), "private");
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        Context context = ((BaseFragment) this.owner).getContext2();
        // A null context fails here, before any web view is started.
        Intrinsics.checkParameterIsNotNull(context, "$this$startUserProtocol");
        AppUtils.startWebView(context, "https://docs.example/user-agreement/");
        AppUtils.trackPageClick(((BaseFragment) this.owner), "user");
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
