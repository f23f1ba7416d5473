/*
 * Wraps the fragment_home layout, a LinearLayout holding a ViewPager2 and a TabLayout, in an
 * object with one typed field per view. Both inflate overloads end in bind, which finds the two
 * views under the root and throws if either is absent.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_home.xml. */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final TabLayout tabLayout;

    /**
     * Private, so every instance comes from bind after both views have been checked non-null.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is given; the parent supplies layout
        // params here, and addView below attaches it only on request, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // The pager is looked up first, so if both views are missing the message names viewPager.
        // Example: with only tabLayout absent, id still holds R.id.tabLayout when the break fires,
        // and the exception reports that resource's name.
        missingId: {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;
            // The cast requires the given root to be a LinearLayout; any other root type fails
            // here even when both children were found.
            return new FragmentHomeBinding((LinearLayout) rootView, viewPager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
