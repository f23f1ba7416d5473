/*
 * Gives typed access to the fragment_preview layout under a FrameLayout root: twenty fields
 * covering three LinearLayouts, a plain View, two ImageViews, thirteen TextViews and one nested
 * HpBinding. inflate builds the tree and delegates to bind. bind searches for each view in
 * declaration order and wraps the one at R.id.layKillInfo in HpBinding. It either returns a
 * binding with every field set or throws, naming the first view it could not find.
 */
package io.belvinor.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.HpBinding;
import io.belvinor.match.R;

/** Hand-written equivalent of what the view-binding generator emits for fragment_preview.xml. */
public final class FragmentPreviewBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final LinearLayout layTop;
    /**
     * Typed as plain View, so any widget class under R.id.avatarShadowView satisfies the lookup.
     */
    @NonNull public final View avatarShadowView;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final ImageView ivVipBadge;
    @NonNull public final TextView tvScreenName;
    @NonNull public final TextView tvEdit;
    @NonNull public final TextView tvLocationRoam;
    @NonNull public final LinearLayout layVip;
    @NonNull public final TextView tvVipTitle;
    @NonNull public final TextView tvVipSubtitle;
    @NonNull public final TextView tvVipGo;
    /**
     * Holds an HpBinding built from the view found under R.id.layKillInfo, not the view itself;
     * reach the included views through this binding.
     */
    @NonNull public final HpBinding layKillInfo;
    @NonNull public final LinearLayout layCommon;
    /**
     * Despite the lay prefix, the seven fields from layHistory to laySetting are TextViews, and
     * bind assigns them as such.
     */
    @NonNull public final TextView layHistory;
    @NonNull public final TextView layStore;
    @NonNull public final TextView layQuiz;
    @NonNull public final TextView layPreference;
    @NonNull public final TextView layGoodNews;
    @NonNull public final TextView layHelper;
    @NonNull public final TextView laySetting;

    /**
     * Public, so a caller already holding all twenty-one parts can build an instance directly,
     * without bind's lookups and null checks.
     */
    public FragmentPreviewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layTop, @NonNull View avatarShadowView, @NonNull ImageView ivAvatar, @NonNull ImageView ivVipBadge, @NonNull TextView tvScreenName, @NonNull TextView tvEdit, @NonNull TextView tvLocationRoam, @NonNull LinearLayout layVip, @NonNull TextView tvVipTitle, @NonNull TextView tvVipSubtitle, @NonNull TextView tvVipGo, @NonNull HpBinding layKillInfo, @NonNull LinearLayout layCommon, @NonNull TextView layHistory, @NonNull TextView layStore, @NonNull TextView layQuiz, @NonNull TextView layPreference, @NonNull TextView layGoodNews, @NonNull TextView layHelper, @NonNull TextView laySetting) {
        this.rootView = rootView;
        this.layTop = layTop;
        this.avatarShadowView = avatarShadowView;
        this.ivAvatar = ivAvatar;
        this.ivVipBadge = ivVipBadge;
        this.tvScreenName = tvScreenName;
        this.tvEdit = tvEdit;
        this.tvLocationRoam = tvLocationRoam;
        this.layVip = layVip;
        this.tvVipTitle = tvVipTitle;
        this.tvVipSubtitle = tvVipSubtitle;
        this.tvVipGo = tvVipGo;
        this.layKillInfo = layKillInfo;
        this.layCommon = layCommon;
        this.layHistory = layHistory;
        this.layStore = layStore;
        this.layQuiz = layQuiz;
        this.layPreference = layPreference;
        this.layGoodNews = layGoodNews;
        this.layHelper = layHelper;
        this.laySetting = laySetting;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; addView below attaches only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Twenty lookups run in field order, each storing its id first, so a break leaves id on
        // the first missing view. For example, with tvEdit and laySetting both absent, the block
        // stops at tvEdit, the sixth lookup, and only tvEdit is reported.
        missingId: {
            id = R.id.layTop;
            LinearLayout layTop = ViewBindings.findChildViewById(rootView, id);
            if (layTop == null) break missingId;
            id = R.id.avatarShadowView;
            View avatarShadowView = ViewBindings.findChildViewById(rootView, id);
            if (avatarShadowView == null) break missingId;
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) break missingId;
            id = R.id.ivVipBadge;
            ImageView ivVipBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivVipBadge == null) break missingId;
            id = R.id.tvScreenName;
            TextView tvScreenName = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenName == null) break missingId;
            id = R.id.tvEdit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) break missingId;
            id = R.id.tvLocationRoam;
            TextView tvLocationRoam = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationRoam == null) break missingId;
            id = R.id.layVip;
            LinearLayout layVip = ViewBindings.findChildViewById(rootView, id);
            if (layVip == null) break missingId;
            id = R.id.tvVipTitle;
            TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTitle == null) break missingId;
            id = R.id.tvVipSubtitle;
            TextView tvVipSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVipSubtitle == null) break missingId;
            id = R.id.tvVipGo;
            TextView tvVipGo = ViewBindings.findChildViewById(rootView, id);
            if (tvVipGo == null) break missingId;
            id = R.id.layKillInfo;
            // Looked up as a plain View and wrapped only after the null check, so HpBinding.bind
            // never receives null.
            View layKillInfo = ViewBindings.findChildViewById(rootView, id);
            if (layKillInfo == null) break missingId;
            HpBinding binding_layKillInfo = HpBinding.bind(layKillInfo);
            id = R.id.layCommon;
            LinearLayout layCommon = ViewBindings.findChildViewById(rootView, id);
            if (layCommon == null) break missingId;
            id = R.id.layHistory;
            TextView layHistory = ViewBindings.findChildViewById(rootView, id);
            if (layHistory == null) break missingId;
            id = R.id.layStore;
            TextView layStore = ViewBindings.findChildViewById(rootView, id);
            if (layStore == null) break missingId;
            id = R.id.layQuiz;
            TextView layQuiz = ViewBindings.findChildViewById(rootView, id);
            if (layQuiz == null) break missingId;
            id = R.id.layPreference;
            TextView layPreference = ViewBindings.findChildViewById(rootView, id);
            if (layPreference == null) break missingId;
            id = R.id.layGoodNews;
            TextView layGoodNews = ViewBindings.findChildViewById(rootView, id);
            if (layGoodNews == null) break missingId;
            id = R.id.layHelper;
            TextView layHelper = ViewBindings.findChildViewById(rootView, id);
            if (layHelper == null) break missingId;
            id = R.id.laySetting;
            TextView laySetting = ViewBindings.findChildViewById(rootView, id);
            if (laySetting == null) break missingId;
            // Arguments are positional; with thirteen TextViews among them, a swapped pair still
            // compiles but binds the wrong widget, so keep the constructor's parameter order.
            return new FragmentPreviewBinding((FrameLayout) rootView, layTop, avatarShadowView, ivAvatar, ivVipBadge, tvScreenName, tvEdit, tvLocationRoam, layVip, tvVipTitle, tvVipSubtitle, tvVipGo, binding_layKillInfo, layCommon, layHistory, layStore, layQuiz, layPreference, layGoodNews, layHelper, laySetting);
        }
        // Reached only through a break; getResourceName converts the stored id into the name shown
        // in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
