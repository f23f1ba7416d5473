/*
 * Wraps one prize list item, whose layout root is itself a DrawPrizeCardView, in a binding: each
 * inflate overload expands the layout and hands the result to bind, which casts that root and
 * stores it.
 */
package app.ui.binding;

import io.belvinor.match.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.draw.DrawPrizeCardView;

public final class DrawPrizeBinding implements ViewBinding {
    public DrawPrizeBinding(@NonNull DrawPrizeCardView rootView, @NonNull DrawPrizeCardView prizeCardView) {
        this.root = rootView;
        this.rightCard = prizeCardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final DrawPrizeCardView root;
    @NonNull
    public final DrawPrizeCardView rightCard;

  @NonNull
  public static DrawPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets the parent supply layout
    // params while still returning the item root itself; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_draw_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The layout's root is the card itself, so it fills both fields. */
  @NonNull
  public static DrawPrizeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root of any class other than
    // DrawPrizeCardView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DrawPrizeBinding((DrawPrizeCardView) rootView, (DrawPrizeCardView) rootView);
  }
}
