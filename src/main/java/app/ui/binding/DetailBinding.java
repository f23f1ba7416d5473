/*
 * Groups six text views, for age, bio, gender, height, job and name, with their root view, so
 * callers fill them through fields instead of looking up ids. All seven views are passed to the
 * constructor already found, and getRoot returns the root given there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailBinding implements ViewBinding {
    @NonNull public final TextView ageText;
    @NonNull public final TextView bioText;
    @NonNull public final TextView genderText;
    @NonNull public final TextView heightText;
    @NonNull public final TextView jobText;
    @NonNull public final TextView nameText;
    @NonNull public final View rootView;

    /**
     * All six text parameters share one type, so swapping two compiles but puts, say, the height
     * into the age field.
     */
    public DetailBinding(@NonNull View rootView, @NonNull TextView ageText,
        @NonNull TextView bioText, @NonNull TextView genderText, @NonNull TextView heightText,
        @NonNull TextView jobText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.ageText = ageText;
        this.bioText = bioText;
        this.genderText = genderText;
        this.heightText = heightText;
        this.jobText = jobText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
