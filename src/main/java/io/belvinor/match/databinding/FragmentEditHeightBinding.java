/*
 * Binds fragment_edit_height into one holder: an app bar and a header, each wrapped in its own
 * sub-binding, a background view, a single wheel view and a footer sub-binding, all under a
 * LinearLayout root. inflate produces the tree and delegates to bind, which resolves ids in layout
 * order and throws on the first one not present.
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
import app.ui.binding.AvatarTextBinding;
import app.ui.binding.TitleIconBinding;
import app.ui.binding.TitleTextBinding;
import com.contrarywind.view.WheelView;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_edit_height.xml. */
public final class FragmentEditHeightBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TitleIconBinding layAppbar;
    @NonNull public final AvatarTextBinding layHeader;
    @NonNull public final View wheelBackground;
    @NonNull public final WheelView wheelHeight;
    @NonNull public final TitleTextBinding layFooter;

    public FragmentEditHeightBinding(@NonNull LinearLayout rootView, @NonNull TitleIconBinding layAppbar, @NonNull AvatarTextBinding layHeader, @NonNull View wheelBackground, @NonNull WheelView wheelHeight, @NonNull TitleTextBinding layFooter) {
        this.rootView = rootView;
        this.layAppbar = layAppbar;
        this.layHeader = layHeader;
        this.wheelBackground = wheelBackground;
        this.wheelHeight = wheelHeight;
        this.layFooter = layFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent but
        // returns the root itself rather than parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_edit_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditHeightBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run top to bottom: app bar, header, background, wheel, footer; whichever is
        // missing first is the one reported, even if later ones are missing too.
        missingId: {
            id = R.id.layAppbar;
            View layAppbar = ViewBindings.findChildViewById(rootView, id);
            if (layAppbar == null) break missingId;
            TitleIconBinding binding_layAppbar = TitleIconBinding.bind(layAppbar);
            id = R.id.layHeader;
            View layHeader = ViewBindings.findChildViewById(rootView, id);
            if (layHeader == null) break missingId;
            // Three of the five children are included layouts turned into sub-bindings here; only
            // wheelBackground and wheelHeight are stored as raw views.
            AvatarTextBinding binding_layHeader = AvatarTextBinding.bind(layHeader);
            id = R.id.wheelBackground;
            View wheelBackground = ViewBindings.findChildViewById(rootView, id);
            if (wheelBackground == null) break missingId;
            id = R.id.wheelHeight;
            WheelView wheelHeight = ViewBindings.findChildViewById(rootView, id);
            if (wheelHeight == null) break missingId;
            id = R.id.layFooter;
            View layFooter = ViewBindings.findChildViewById(rootView, id);
            if (layFooter == null) break missingId;
            TitleTextBinding binding_layFooter = TitleTextBinding.bind(layFooter);
            return new FragmentEditHeightBinding((LinearLayout) rootView, binding_layAppbar, binding_layHeader, wheelBackground, wheelHeight, binding_layFooter);
        }
        // getResourceName turns the failed int id into its full resource name, so the
        // NullPointerException message carries a readable name instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
