/*
 * Keeps the views of a profile-editing screen, from its text labels to the edit field, rounded
 * avatar and height-capped scroll container, as final fields that the constructor sets once;
 * getRoot returns the view passed as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.belvinor.match.base.widget.MaxHeightNestedScrollView;

public final class EditProfileBinding2 implements ViewBinding {
    /**
     * Argument order differs from field order: nameView and bioView come second and third, while
     * titleView and subtitleView come last, so callers must match positions, not field layout.
     */
    public EditProfileBinding2(@NonNull View root, @NonNull TextView nameView, @NonNull TextView bioView, @NonNull AppCompatEditText editText, @NonNull RoundedImageView avatarImage, @NonNull MaxHeightNestedScrollView scrollView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.editText = editText;
        this.avatarImage = avatarImage;
        this.scrollView = scrollView;
        this.nameView = nameView;
        this.bioView = bioView;
        // Both names receive the one editText argument, so text or listeners set through either
        // reach the same widget.
        this.input = editText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final MaxHeightNestedScrollView scrollView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView bioView;
    @NonNull
    public final View root;
    /** The same view as editText. */
    @NonNull
    public final AppCompatEditText input;
}
