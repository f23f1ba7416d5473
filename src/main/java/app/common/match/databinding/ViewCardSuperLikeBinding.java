package app.common.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written like the view-binding generator's output for view_card_super_like.xml. */
public final class ViewCardSuperLikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCardSuperLike;

  @NonNull
  public final TextView tvCardSuperLikeTitle;

  @NonNull
  public final TextView tvSuperLikeContent;

  public ViewCardSuperLikeBinding(@NonNull View rootView, @NonNull ImageView ivCardSuperLike, @NonNull TextView tvCardSuperLikeTitle, @NonNull TextView tvSuperLikeContent) {
    this.rootView = rootView;
    this.ivCardSuperLike = ivCardSuperLike;
    this.tvCardSuperLikeTitle = tvCardSuperLikeTitle;
    this.tvSuperLikeContent = tvSuperLikeContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardSuperLikeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_card_super_like, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardSuperLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCardSuperLike;
      ImageView ivCardSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCardSuperLike == null) {
        break missingId;
      }
      id = R.id.tvCardSuperLikeTitle;
      TextView tvCardSuperLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSuperLikeTitle == null) {
        break missingId;
      }
      id = R.id.tvSuperLikeContent;
      TextView tvSuperLikeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperLikeContent == null) {
        break missingId;
      }
      return new ViewCardSuperLikeBinding((View) rootView, ivCardSuperLike, tvCardSuperLikeTitle, tvSuperLikeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
