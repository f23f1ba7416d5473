/*
 * Click handler bound to a Context: kind 0 updates the user's status with the Event type, and kind
 * 1 opens KeyboardActivity hosting a profile edit fragment. target must be a Context for both
 * kinds, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.guide.bubble.AppUtils;
import app.profile.edit2.WechatEditFragment;
import app.profile.status.StatusType;
import io.belvinor.match.chat.input.KeyboardActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyboardEntryAction extends Lambda<Unit> implements Function1<View, Unit> {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object target;

  public KeyboardEntryAction(int kind, Object target) {
    super(1);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Unit invoke(View obj) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        AppUtils.updateStatus((Context) this.target, StatusType.Event);
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        Context context = (Context) this.target;
        Intent intent = new Intent(context, KeyboardActivity.class);
        // The "fragment_hub" extra carries the fragment class for the opened activity to host, and
        // setTransition is applied to the intent before startActivity so it is in place at launch.
        intent.putExtras(AppUtils.bundleOf(new Pair<>("fragment_hub", WechatEditFragment.class)));
        AppUtils.setTransition(intent, context);
        context.startActivity(intent);
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
