package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import io.belvinor.match.me.items.EditAlbumView;
import io.belvinor.match.me.items.EditBioView;
import io.belvinor.match.me.items.EditHeaderView;
import io.belvinor.match.me.items.EditHobbyView;
import io.belvinor.match.me.items.EditItemAvatarView;
import io.belvinor.match.me.items.EditItemBasicInfoView;
import io.belvinor.match.me.items.EditItemTagsView;
import io.belvinor.match.me.items.EditMoreView;

/**
 * Profile editing screen rooted in a NestedScrollView, so getRoot() returns the scroll view, not
 * contentLayout.
 */
public final class EditProfileScreenBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * The two checkboxes are told apart only by position; nothing in this class says what each one
     * controls.
     */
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

    /**
     * Each section view has its own type, so those arguments cannot be swapped unnoticed. The two
     * CheckBox arguments and the two LinearLayout arguments can be.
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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
