/*
 * Bundles a tabbed list screen's container layout, RecyclerView, TabLayout and ViewPager2 with its
 * root, all passed in by the caller; nothing here links the tabs to the pager.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabbedListBinding implements ViewBinding {
    /**
     * Each argument goes to the field of the same name; root is kept as a plain View, separate
     * from layoutContainer.
     */
    public TabbedListBinding(@NonNull View root, @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View root;
}
