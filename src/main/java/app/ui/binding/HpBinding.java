package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written like the view-binding generator's output for hp.xml. */
public final class HpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHP;

  @NonNull
  public final ProgressBar hpProgress;

  @NonNull
  public final ImageView ivCattle;

  @NonNull
  public final TextView tvHitDescription;

  private HpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHP,
      @NonNull ProgressBar hpProgress,
      @NonNull ImageView ivCattle,
      @NonNull TextView tvHitDescription) {
    this.rootView = rootView;
    this.tvHP = tvHP;
    this.hpProgress = hpProgress;
    this.ivCattle = ivCattle;
    this.tvHitDescription = tvHitDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHP;
      TextView tvHP = ViewBindings.findChildViewById(rootView, id);
      if (tvHP == null) {
        break missingId;
      }
      id = R.id.hpProgress;
      ProgressBar hpProgress = ViewBindings.findChildViewById(rootView, id);
      if (hpProgress == null) {
        break missingId;
      }
      id = R.id.ivCattle;
      ImageView ivCattle = ViewBindings.findChildViewById(rootView, id);
      if (ivCattle == null) {
        break missingId;
      }
      id = R.id.tvHitDescription;
      TextView tvHitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHitDescription == null) {
        break missingId;
      }
      return new HpBinding((ConstraintLayout) rootView,
          tvHP,
          hpProgress,
          ivCattle,
          tvHitDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
