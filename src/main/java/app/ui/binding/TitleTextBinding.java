/*
 * Holds the primary and extra text views of an item rooted in a ConstraintLayout, with btnDelete
 * as a second name for the extra text. bind finds extraText, then primaryText, by id and builds
 * the holder, or throws naming the first absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.belvinor.match.R;

public final class TitleTextBinding implements ViewBinding {
    @NonNull public final TextView extraText;
    @NonNull public final TextView primaryText;
    @NonNull public final ConstraintLayout rootView;

    public TitleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView extraText,
        @NonNull TextView primaryText) {
        this.rootView = rootView;
        this.extraText = extraText;
        this.primaryText = primaryText;
        // btnDelete is final, so it must be set in the constructor even though it is declared at
        // the end of the class; it always refers to extraText.
        this.btnDelete = this.extraText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleTextBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so if the extra text is missing the message names
        // extraText and primaryText is never searched.
        missingId: {
            id = R.id.extraText;
            TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.primaryText;
            TextView primaryText = rootView.findViewById(id);
            if (primaryText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout itself, or it throws
            // ClassCastException.
            return new TitleTextBinding((ConstraintLayout) rootView, extraText, primaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The same view as extraText. */
    @NonNull
    public final TextView btnDelete;
}
