package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of a profile-editing section: a name label and input, avatar and cover icons, a rounded
 * avatar image, two ConstraintLayouts and two texts. Every field is final and set only by the
 * constructor.
 */
public final class EditProfileBinding3 implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView nameText;

    /**
     * nameInput is an EditText, so its text can change after binding. Read it when needed instead
     * of caching it at construction.
     */
    @NonNull
    public final EditText nameInput;

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final ImageView coverIcon;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final ConstraintLayout basicInfoLayout;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView hintText;

    /**
     * basicInfoLayout and detailLayout share a type, as do labelText and hintText, so a swapped
     * argument compiles unnoticed.
     */
    public EditProfileBinding3(@NonNull View rootView,
                               @NonNull TextView nameText,
                               @NonNull EditText nameInput,
                               @NonNull ImageView avatarIcon,
                               @NonNull ImageView coverIcon,
                               @NonNull RoundedImageView avatarImage,
                               @NonNull ConstraintLayout basicInfoLayout,
                               @NonNull ConstraintLayout detailLayout,
                               @NonNull TextView labelText,
                               @NonNull TextView hintText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.nameInput = nameInput;
        this.avatarIcon = avatarIcon;
        this.coverIcon = coverIcon;
        this.avatarImage = avatarImage;
        this.basicInfoLayout = basicInfoLayout;
        this.detailLayout = detailLayout;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
