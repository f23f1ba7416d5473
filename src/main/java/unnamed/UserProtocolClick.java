package unnamed;

import android.content.Context;
import android.view.View;

import app.guide.bubble.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler on a BindingFragmentHolder's owner. Kind 0 opens the privacy protocol and kind 1
 * the user agreement page. Each then records a page click.
 */
public final class UserProtocolClick extends Lambda implements Function1 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public UserProtocolClick(int kind, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        AppUtils.startPrivacyProtocol(((BindingFragmentHolder) this.owner).owner.getContext2());
        // The click is tracked as "private", and only after the page is started.
        AppUtils.trackPageClick$default(((BindingFragmentHolder) this.owner).owner, "private", null, 2);
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        Context context = ((BindingFragmentHolder) this.owner).owner.getContext2();
        // A null context fails here, before any web view is started.
        Intrinsics.checkParameterIsNotNull(context, "$this$startUserProtocol");
        AppUtils.startWebView$default(context, "https://docs.example/user-agreement/", false, false, 6);
        AppUtils.trackPageClick$default(((BindingFragmentHolder) this.owner).owner, "user", null, 2);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
