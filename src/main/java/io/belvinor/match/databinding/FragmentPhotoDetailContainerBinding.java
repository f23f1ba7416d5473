/*
 * Binds the fragment_photo_detail_container layout, a FrameLayout root holding one ViewPager2.
 * inflate builds the tree and bind looks up the pager, returning the binding or throwing if the
 * pager is absent.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_photo_detail_container.xml. */
public final class FragmentPhotoDetailContainerBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final ViewPager2 viewPager2;

    /**
     * Public, so a caller with both views can create an instance without bind's lookup.
     */
    public FragmentPhotoDetailContainerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhotoDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView below attaches only on request, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_photo_detail_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhotoDetailContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup, so any failure names viewPager2.
            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) break missingId;
            // The root must be a FrameLayout, or this cast fails even when the pager exists.
            return new FragmentPhotoDetailContainerBinding((FrameLayout) rootView, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
