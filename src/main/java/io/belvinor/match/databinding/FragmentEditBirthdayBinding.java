/*
 * Binds fragment_edit_birthday: a LinearLayout root holding an app bar sub-binding, a background
 * view, three wheel views and a footer sub-binding. inflate creates the tree and passes its root
 * to bind; bind finds each view by id in a fixed order, wraps the two included sections in their
 * own binding classes, and either returns the assembled holder or throws for the first absent id.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.TitleIconBinding;
import app.ui.binding.TitleTextBinding;
import com.contrarywind.view.WheelView;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_edit_birthday.xml. */
public final class FragmentEditBirthdayBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TitleIconBinding layAppbar;
    /**
     * Typed as a plain View, so any widget under this id satisfies the lookup.
     */
    @NonNull public final View wheelBackground;
    @NonNull public final WheelView wheelYear;
    @NonNull public final WheelView wheelMonth;
    @NonNull public final WheelView wheelDay;
    @NonNull public final TitleTextBinding layFooter;

    public FragmentEditBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TitleIconBinding layAppbar, @NonNull View wheelBackground, @NonNull WheelView wheelYear, @NonNull WheelView wheelMonth, @NonNull WheelView wheelDay, @NonNull TitleTextBinding layFooter) {
        this.rootView = rootView;
        this.layAppbar = layAppbar;
        this.wheelBackground = wheelBackground;
        this.wheelYear = wheelYear;
        this.wheelMonth = wheelMonth;
        this.wheelDay = wheelDay;
        this.layFooter = layFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root itself, while
        // passing parent still gives it the parent's layout params; attaching happens next only
        // when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditBirthdayBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block skips the constructor and leaves id at the lookup that
        // failed, e.g. a missing wheelMonth leaves id equal to R.id.wheelMonth and the message
        // names it.
        missingId: {
            id = R.id.layAppbar;
            View layAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layAppbar == null) break missingId;
            // The nested binding is built right after its view is found, so anything it throws
            // surfaces before the wheels are looked up.
            TitleIconBinding binding_layAppbar = TitleIconBinding.bind(layAppbar);
            id = R.id.wheelBackground;
            View wheelBackground = ViewBindings.findChildViewById(rootView, id);
            if (wheelBackground == null) break missingId;
            id = R.id.wheelYear;
            WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
            if (wheelYear == null) break missingId;
            id = R.id.wheelMonth;
            WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
            if (wheelMonth == null) break missingId;
            id = R.id.wheelDay;
            WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
            if (wheelDay == null) break missingId;
            id = R.id.layFooter;
            View layFooter = ViewBindings.findChildViewById(rootView, id);
            if (layFooter == null) break missingId;
            TitleTextBinding binding_layFooter = TitleTextBinding.bind(layFooter);
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentEditBirthdayBinding((LinearLayout) rootView, binding_layAppbar, wheelBackground, wheelYear, wheelMonth, wheelDay, binding_layFooter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
