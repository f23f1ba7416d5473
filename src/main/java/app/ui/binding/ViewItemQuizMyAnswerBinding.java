/*
 * Binds the six child views of the quiz answer item layout. inflate places the layout inside the
 * given parent and binds that parent, so the root is the parent and every view is searched for
 * below it. bind looks up the views in a fixed order and throws, naming the first id it cannot
 * find. Two fields carry names that differ from their ids: layInside is found by
 * R.id.contentLayoutAnswer and tvTopTitle by R.id.zoomTextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;
import io.belvinor.match.view.CommonTriangleView;
import io.belvinor.match.view.SingleLineZoomTextView;

/** Hand-written equivalent of what the view-binding generator emits for view_item_quiz_my_answer.xml. */
public final class ViewItemQuizMyAnswerBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivPlaceholder;
    @NonNull public final FrameLayout layContent;
    @NonNull public final ConstraintLayout layInside;
    @NonNull public final TextView tvAnswer;
    /**
     * Typed as a CommonTriangleView despite its tv prefix; bind's assignment throws
     * ClassCastException if the view under R.id.tvBottomTriangle has another type.
     */
    @NonNull public final CommonTriangleView tvBottomTriangle;
    @NonNull public final SingleLineZoomTextView tvTopTitle;

    public ViewItemQuizMyAnswerBinding(@NonNull View rootView, @NonNull ImageView ivPlaceholder, @NonNull FrameLayout layContent, @NonNull ConstraintLayout layInside, @NonNull TextView tvAnswer, @NonNull CommonTriangleView tvBottomTriangle, @NonNull SingleLineZoomTextView tvTopTitle) {
        this.rootView = rootView;
        this.ivPlaceholder = ivPlaceholder;
        this.layContent = layContent;
        this.layInside = layInside;
        this.tvAnswer = tvAnswer;
        this.tvBottomTriangle = tvBottomTriangle;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemQuizMyAnswerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent must be non-null, because it is both the container the views attach to and the
        // view bind searches.
        inflater.inflate(R.layout.view_item_quiz_my_answer, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewItemQuizMyAnswerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivPlaceholder;
            ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceholder == null) break missingId;
            id = R.id.layContent;
            FrameLayout layContent = ViewBindings.findChildViewById(rootView, id);
            if (layContent == null) break missingId;
            // The id differs from the field name, so searching for layInside will not lead to
            // where the layout defines this view.
            id = R.id.contentLayoutAnswer;
            ConstraintLayout layInside = ViewBindings.findChildViewById(rootView, id);
            if (layInside == null) break missingId;
            id = R.id.tvAnswer;
            TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) break missingId;
            id = R.id.tvBottomTriangle;
            CommonTriangleView tvBottomTriangle = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTriangle == null) break missingId;
            // This is the last lookup, so the binding is built only after all six views are found.
            id = R.id.zoomTextView;
            SingleLineZoomTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) break missingId;
            return new ViewItemQuizMyAnswerBinding(rootView, ivPlaceholder, layContent, layInside, tvAnswer, tvBottomTriangle, tvTopTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
