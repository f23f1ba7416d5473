package app.profile.edit

import android.widget.CheckBox
import android.widget.LinearLayout
import app.ui.binding.EditItemHobbyBinding
import app.ui.binding.EditProfileScreenBinding
import app.ui.binding.ItemInfoBinding
import app.ui.binding.ItemInfoPairBinding
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.match.card.NewMatchCardView
import io.belvinor.match.me.items.EditAlbumView
import io.belvinor.match.me.items.EditBioView
import io.belvinor.match.me.items.EditHeaderView
import io.belvinor.match.me.items.EditHobbyView
import io.belvinor.match.me.items.EditItemAvatarView
import io.belvinor.match.me.items.EditItemBasicInfoView
import io.belvinor.match.me.items.EditItemTagsView
import io.belvinor.match.me.items.EditMoreView
import io.belvinor.match.me.items.ItemInfoView
import io.belvinor.android.core.data.base.Picture

// The edit-profile screen (edit_profile_screen) by the names the screen reads.
val EditProfileScreenBinding.editHeader: EditHeaderView get() = headerView

val EditProfileScreenBinding.editAvatar: EditItemAvatarView get() = avatarView

val EditProfileScreenBinding.editBasicInfo: EditItemBasicInfoView get() = basicInfoView

val EditProfileScreenBinding.editAlbum: EditAlbumView get() = albumView

val EditProfileScreenBinding.editTags: EditItemTagsView get() = tagsView

val EditProfileScreenBinding.editHobby: EditHobbyView get() = hobbyView

val EditProfileScreenBinding.editBio: EditBioView get() = bioView

val EditProfileScreenBinding.editMore: EditMoreView get() = moreView

/** The revival task "update the cover photo". */
val EditProfileScreenBinding.checkboxUpdatePic: CheckBox get() = firstCheckBox

/** The revival task "raise the profile completion". */
val EditProfileScreenBinding.checkboxUpdateProfile: CheckBox get() = secondCheckBox

// The tag rows (profile_tags): title, lonely tag, outlooks on love.
val ItemInfoBinding.tagPrimary: ItemInfoView get() = firstInfo

val ItemInfoBinding.tagLonelyTag: ItemInfoView get() = secondInfo

val ItemInfoBinding.tagOutlooksOnLove: ItemInfoView get() = thirdInfo

// The "more" rows (profile_more): social activities, WeChat id.
val ItemInfoPairBinding.socialActivityItem: ItemInfoView get() = firstInfo

val ItemInfoPairBinding.wechatItem: ItemInfoView get() = secondInfo

// The hobby rows in HobbyEditLauncher's order: sport, travel, movie.
val EditItemHobbyBinding.tagSports: ItemInfoView get() = itemMovie

val EditItemHobbyBinding.tagCities: ItemInfoView get() = itemTalent

val EditItemHobbyBinding.tagMovies: ItemInfoView get() = itemAnimal

fun EditItemAvatarView.setOnAvatarClickListener(listener: () -> Unit) {
    onAvatarClickListener = listener
}

fun EditAlbumView.setOnItemClickListener(listener: (Picture) -> Unit) {
    onItemClickListener = listener
}

/** Shows [card] on the profile card. */
fun NewMatchCardView.bind(card: MatchCard) = bindCard(card)
