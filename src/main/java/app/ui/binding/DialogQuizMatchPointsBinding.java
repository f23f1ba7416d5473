/*
 * Holds typed references to the close icon and five text views of the quiz match points dialog, so
 * callers read fields instead of searching the view tree each time. inflate attaches the layout's
 * views directly to the given parent and then calls bind on that same parent, which makes the
 * parent the root. bind either finds every required view and builds the holder, or throws naming
 * the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for dialog_quiz_match_points.xml. */
public final class DialogQuizMatchPointsBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvPoints;
    @NonNull public final TextView tvStartWrite;
    @NonNull public final TextView tvTips;
    @NonNull public final TextView tvTitle;

    /**
     * Stores the views exactly as given and checks nothing, so a caller using this constructor
     * directly must pass views that belong to one tree.
     */
    public DialogQuizMatchPointsBinding(@NonNull View rootView, @NonNull ImageView ivClose, @NonNull TextView tvDesc, @NonNull TextView tvPoints, @NonNull TextView tvStartWrite, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvPoints = tvPoints;
        this.tvStartWrite = tvStartWrite;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuizMatchPointsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // When a parent is given and no attach flag is passed, the inflater adds the layout's
        // views as children of parent, which is why bind receives parent rather than the
        // inflater's return value.
        inflater.inflate(R.layout.dialog_quiz_match_points, parent);
        return bind(parent);
    }

    @NonNull
    public static DialogQuizMatchPointsBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so a break leaves id holding the first missing
        // view, and the lookups after that one are never tried.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) break missingId;
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) break missingId;
            id = R.id.tvPoints;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) break missingId;
            id = R.id.tvStartWrite;
            TextView tvStartWrite = ViewBindings.findChildViewById(rootView, id);
            if (tvStartWrite == null) break missingId;
            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) break missingId;
            // The tvTitle field is filled from the view whose ID is tvCaption, so the layout needs
            // a view with that ID for bind to succeed.
            id = R.id.tvCaption;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            return new DialogQuizMatchPointsBinding(rootView, ivClose, tvDesc, tvPoints, tvStartWrite, tvTips, tvTitle);
        }
        // getResourceName turns the int ID into a readable name of the form package:id/tvDesc, so
        // the exception names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
