package app.common.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import io.belvinor.match.R;

/** Views of view_chat_panel_container.xml (merged into ChatPanelContainerLayout). */
public final class ViewChatPanelContainerBinding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final RecyclerView rvSuggested;
    @NonNull public final LinearLayout layPanel;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final TabLayout tabLayout;

    public ViewChatPanelContainerBinding(@NonNull View rootView, @NonNull RecyclerView rvSuggested, @NonNull LinearLayout layPanel, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.rvSuggested = rvSuggested;
        this.layPanel = layPanel;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChatPanelContainerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_chat_panel_container, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewChatPanelContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvSuggested;
            RecyclerView rvSuggested = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggested == null) {
                break missingId;
            }
            id = R.id.layPanel;
            LinearLayout layPanel = ViewBindings.findChildViewById(rootView, id);
            if (layPanel == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new ViewChatPanelContainerBinding(rootView, rvSuggested, layPanel, viewPager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
