/*
 * Click handlers for the store fragment, each reading the fragment's context at click time. Kind 0
 * opens the trading record screen with type set to "recharge", kind 1 shows the recharge dialog
 * with a new DialogTrack and the purchase toast as its success action, and kind 2 opens the charge
 * agreement page in a web view. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.commercial.recharge.StoreFragment;
import app.commercial.recharge.TradingRecordFragment;
import app.guide.bubble.AppUtils;
import io.belvinor.android.core.data.DialogTrack;
import io.belvinor.match.base.FragHubActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RechargeClickAction extends Lambda<Unit> implements Function1<View, Unit> {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;

  public RechargeClickAction(int kind, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Unit invoke(View obj) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        // getContext2() must return a Context here, since the intent is built from it and
        // startActivity is called on it.
        Context action = ((StoreFragment) this.owner).getContext2();
        Bundle bundleOf = AppUtils.bundleOf(new Pair<>("type", "recharge"));
        Intent intent = new Intent(action, FragHubActivity.class);
        // The fragment class and the type extra go into one bundle so the hub activity receives
        // both; putAll lets the type bundle's value win on any shared key.
        Bundle extras = AppUtils.bundleOf(new Pair<>("fragment_hub", TradingRecordFragment.class));
        extras.putAll(bundleOf);
        intent.putExtras(extras);
        AppUtils.setTransition(intent, action);
        action.startActivity(intent);
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        Context action2 = ((StoreFragment) this.owner).getContext2();
        AppUtils.showRechargeDialog(action2, null, 0.0F, new DialogTrack(), PurchaseToastAction.rechargeSuccess, null);
        return Unit.INSTANCE;
      case 2:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        Context action3 = ((StoreFragment) this.owner).getContext2();
        Intrinsics.checkParameterIsNotNull(action3, "$this$startChargeProtocol");
        AppUtils.startWebView(action3, "https://docs.example/charge-agreement/");
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
