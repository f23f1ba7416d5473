package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.guide.bubble.AppUtils;
import app.net.NetworkHub;
import app.net.request.base.BaseRequest;
import app.ui.binding.SettingsPageBinding;
import io.belvinor.android.core.data.base.SuccessResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Settings page actions. Kind 0 opens the scheme typed in editScheme, and kind 1 posts the number
 * in editHits as points.
 */
public final class HitsCreateClick extends Lambda implements Function1 {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;
  public final Object binding;

  public HitsCreateClick(int kind, Object owner, Object binding) {
    super(1);
    this.kind = kind;
    this.owner = owner;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        Context context = ((BindingFragmentHolder) this.owner).owner.getContext2();
        EditText editText = ((SettingsPageBinding) this.binding).editScheme;
        Intrinsics.checkExpressionValueIsNotNull(editText, "editScheme");
        AppUtils.openScheme(context, editText.getText().toString());
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        EditText editText2 = ((SettingsPageBinding) this.binding).editHits;
        Intrinsics.checkExpressionValueIsNotNull(editText2, "editHits");
        // Empty, non-integer or out-of-range text throws NumberFormatException before any request.
        // For example, "25" sends points=25 and "2.5" throws.
        int parseInt = Integer.parseInt(editText2.getText().toString());
        BaseRequest request = NetworkHub.defaultConfig.postRequest("/1.0/hits/create", SuccessResponse.class);
        request.addParam("points", parseInt);
        // The call is bound to the owner's context and subscribed only for its effect; the
        // response is not read.
        AppUtils.bindLifecycle(request.asObservable(), ((BindingFragmentHolder) this.owner).owner.getContext2()).subscribe();
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
