/*
 * Click handlers for the debug screen's developer layout that read their input from the binding at
 * click time. Kind 0 opens the scheme typed into the scheme field; kind 1 parses the hits field as
 * an int, posts it as the points parameter of a request, ties the request's observable to the
 * fragment's context and subscribes. The fragment is reached through a BindingFragmentHolder
 * stored as owner.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.debug.DebugFragment;
import app.guide.bubble.AppUtils;
import app.net.NetworkHub;
import app.net.request.base.BaseRequest;
import io.belvinor.match.databinding.LayoutDevBinding;
import io.belvinor.android.core.data.base.SuccessResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebugBindingClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  // Selects which of the merged lambda bodies runs.
  public final int kind;
  public final Object owner;
  public final Object binding;

  /**
   * When this constructor is used directly, owner must be a BindingFragmentHolder and binding a
   * LayoutDevBinding, or the casts in invoke fail only once a click arrives.
   */
  public DebugBindingClickHandler(int kind, Object owner, Object binding) {
    super(1);
    this.kind = kind;
    this.owner = owner;
    this.binding = binding;
  }

  /** The debug screen's handlers: the fragment is held the way the handlers read it. */
  public DebugBindingClickHandler(int kind, DebugFragment owner, LayoutDevBinding binding) {
    this(kind, new BindingFragmentHolder(owner), binding);
  }

  @Override
  public final Unit invoke(View obj) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        Context context = ((BindingFragmentHolder) this.owner).owner.getContext2();
        EditText editText = ((LayoutDevBinding) this.binding).editScheme;
        Intrinsics.checkExpressionValueIsNotNull(editText, "editScheme");
        AppUtils.openScheme(context, editText.getText().toString());
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkParameterIsNotNull((View) obj, "it");
        EditText editText2 = ((LayoutDevBinding) this.binding).editHits;
        Intrinsics.checkExpressionValueIsNotNull(editText2, "editHits");
        // Integer.parseInt throws NumberFormatException for empty or non-numeric text such as
        // "12a", so no request is built; text "25" sends points 25.
        int parseInt = Integer.parseInt(editText2.getText().toString());
        BaseRequest request = NetworkHub.defaultConfig.postRequest("/1.0/hits/create", SuccessResponse.class);
        request.addParam("points", parseInt);
        AppUtils.bindLifecycle(request.asObservable(), ((BindingFragmentHolder) this.owner).owner.getContext2()).subscribe();
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
