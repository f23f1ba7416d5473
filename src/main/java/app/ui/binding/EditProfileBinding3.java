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
    @NonNull public final TextView btnSuperLike; // the view of nameText, under the name its callers use
    @NonNull public final EditText editDialogSuperLike; // the view of nameInput, under the name its callers use
    @NonNull public final ImageView ivEdit; // the view of avatarIcon, under the name its callers use
    @NonNull public final ImageView ivSuperLikeClose; // the view of coverIcon, under the name its callers use
    @NonNull public final RoundedImageView ivSuperLikeCover; // the view of avatarImage, under the name its callers use
    @NonNull public final ConstraintLayout layContent; // the view of basicInfoLayout, under the name its callers use
    @NonNull public final ConstraintLayout layDefault; // the view of basicInfoLayout, under the name its callers use
    @NonNull public final ConstraintLayout layEdit; // the view of detailLayout, under the name its callers use
    @NonNull public final TextView tvDefaultReason; // the view of labelText, under the name its callers use
    @NonNull public final TextView tvDesc; // the view of hintText, under the name its callers use
    @NonNull public final TextView tvEditCount; // the view of hintText, under the name its callers use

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
        this.btnSuperLike = nameText;
        this.editDialogSuperLike = nameInput;
        this.ivEdit = avatarIcon;
        this.ivSuperLikeClose = coverIcon;
        this.ivSuperLikeCover = avatarImage;
        this.layContent = basicInfoLayout;
        this.layDefault = basicInfoLayout;
        this.layEdit = detailLayout;
        this.tvDefaultReason = labelText;
        this.tvDesc = hintText;
        this.tvEditCount = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
