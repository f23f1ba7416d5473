/*
 * Groups a material TabLayout and a ViewPager2 under a ConstraintLayout root. This class only
 * holds the two and does not connect tabs to pages; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    public TabPagerBinding(@NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabLayout,
        @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
