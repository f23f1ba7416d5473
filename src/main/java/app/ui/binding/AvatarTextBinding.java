/*
 * Holds the avatar image and name text of a view rooted in a ConstraintLayout. bind looks both
 * views up by id and builds the holder, or fails at once when either is absent; getRoot returns
 * the layout the views were found in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.belvinor.match.R;

public final class AvatarTextBinding implements ViewBinding {
    @NonNull public final ImageView avatarImage;
    @NonNull public final TextView nameText;
    @NonNull public final ConstraintLayout rootView;

    public AvatarTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage,
        @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarTextBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the id that was not found.
        missingId: {
            id = R.id.avatarImageText;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            return new AvatarTextBinding((ConstraintLayout) rootView, avatarImage, nameText);
        }
        // The missing id is turned into its resource name so the exception says which view is
        // lacking; if only the image exists, it names the caption id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
