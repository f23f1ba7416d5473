/*
 * Binds the edit_profile_screen layout: a NestedScrollView root holding two check boxes, eight
 * custom item views and two LinearLayouts. inflate builds the tree detached, adds it to the parent
 * only when asked, and passes it to bind. bind looks up all twelve children by ID in a fixed order
 * and either constructs the binding or throws a NullPointerException naming the first missing ID.
 * The layout's layDead container reaches the layDead field through the constructor's footerLayout
 * parameter.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.belvinor.match.R;

import io.belvinor.match.me.items.EditAlbumView;
import io.belvinor.match.me.items.EditBioView;
import io.belvinor.match.me.items.EditHeaderView;
import io.belvinor.match.me.items.EditHobbyView;
import io.belvinor.match.me.items.EditItemAvatarView;
import io.belvinor.match.me.items.EditItemBasicInfoView;
import io.belvinor.match.me.items.EditItemTagsView;
import io.belvinor.match.me.items.EditMoreView;

public final class EditProfileScreenBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final EditAlbumView albumView;

    @NonNull
    public final EditItemAvatarView avatarView;

    @NonNull
    public final EditItemBasicInfoView basicInfoView;

    @NonNull
    public final EditBioView bioView;

    @NonNull
    public final EditHeaderView headerView;

    @NonNull
    public final EditHobbyView hobbyView;

    @NonNull
    public final EditMoreView moreView;

    @NonNull
    public final EditItemTagsView tagsView;

    @NonNull
    public final LinearLayout contentLayout;

    /** The revival box (shown for a knocked-out user) holding the two task check boxes. */
    @NonNull
    public final LinearLayout layDead;

    /**
     * Argument order matters here. footerLayout comes before contentLayout and both are
     * LinearLayout, so swapping them still compiles but puts each container under the other's
     * field. bind passes layDead first to match this order.
     */
    public EditProfileScreenBinding(@NonNull NestedScrollView rootView,
                                    @NonNull CheckBox firstCheckBox,
                                    @NonNull CheckBox secondCheckBox,
                                    @NonNull EditAlbumView albumView,
                                    @NonNull EditItemAvatarView avatarView,
                                    @NonNull EditItemBasicInfoView basicInfoView,
                                    @NonNull EditBioView bioView,
                                    @NonNull EditHeaderView headerView,
                                    @NonNull EditHobbyView hobbyView,
                                    @NonNull EditMoreView moreView,
                                    @NonNull EditItemTagsView tagsView,
                                    @NonNull LinearLayout footerLayout,
                                    @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.albumView = albumView;
        this.avatarView = avatarView;
        this.basicInfoView = basicInfoView;
        this.bioView = bioView;
        this.headerView = headerView;
        this.hobbyView = hobbyView;
        this.moreView = moreView;
        this.tagsView = tagsView;
        this.contentLayout = contentLayout;
        // The footerLayout parameter is the view bind found under R.id.layDead.
        this.layDead = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates edit_profile_screen, the edit-profile overview. */
    @NonNull
    public static EditProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while the parent, if any, still
        // supplies layout parameters. Attaching is done below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.edit_profile_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditProfileScreenBinding bind(@NonNull View rootView) {
        // Each lookup assigns id first, so after an early break id still names the missing view.
        // For example, if both check boxes are present but albumView is absent, id ends as
        // R.id.albumView.
        int id;
        // Leaving the labeled block by break skips the return and falls through to the error path.
        missingId: {
            id = R.id.firstCheckBox;
            CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) break missingId;
            id = R.id.secondCheckBox;
            CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) break missingId;
            id = R.id.albumView;
            EditAlbumView albumView = ViewBindings.findChildViewById(rootView, id);
            if (albumView == null) break missingId;
            id = R.id.avatarView;
            EditItemAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) break missingId;
            id = R.id.basicInfoView;
            EditItemBasicInfoView basicInfoView = ViewBindings.findChildViewById(rootView, id);
            if (basicInfoView == null) break missingId;
            id = R.id.bioView;
            EditBioView bioView = ViewBindings.findChildViewById(rootView, id);
            if (bioView == null) break missingId;
            id = R.id.headerView;
            EditHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;
            id = R.id.hobbyView;
            EditHobbyView hobbyView = ViewBindings.findChildViewById(rootView, id);
            if (hobbyView == null) break missingId;
            id = R.id.moreView;
            EditMoreView moreView = ViewBindings.findChildViewById(rootView, id);
            if (moreView == null) break missingId;
            id = R.id.tagsView;
            EditItemTagsView tagsView = ViewBindings.findChildViewById(rootView, id);
            if (tagsView == null) break missingId;
            id = R.id.layDead;
            LinearLayout layDead = ViewBindings.findChildViewById(rootView, id);
            if (layDead == null) break missingId;
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            // Unchecked cast: a root that is not a NestedScrollView throws a ClassCastException
            // here even when all twelve children were found.
            return new EditProfileScreenBinding((NestedScrollView) rootView, firstCheckBox, secondCheckBox,
                    albumView, avatarView, basicInfoView, bioView, headerView, hobbyView, moreView, tagsView,
                    layDead, contentLayout);
        }
        // getResourceName turns the ID left by the failed lookup into its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
