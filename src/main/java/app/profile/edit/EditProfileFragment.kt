/*
 * Shows the signed-in user's profile as a set of edit sections and handles the photos picked for
 * the album or the avatar. At view creation, renderUser runs once with the session's cached user,
 * then again each time CurrentUserLiveData emits, through UserObserver. Each section's visibility
 * comes from the matching has-check on User, and the same checks feed the header's progress flags.
 * onActivityResult dispatches on the request code: request 110 uploads the picked photos, and
 * request 112 crops one image for the avatar. Every Rx subscription made here is passed to
 * addDisposable.
 */
package app.profile.edit

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.photo.detail.PathListCallback
import app.photo.detail.SinglePathCallback
import app.profile.edit.album.AlbumMoreClickAction
import app.ui.binding.EditProfileScreenBinding
import app.ui.image.UserAvatarStyle
import app.user2.CurrentUserLiveData
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import core.api.UserApi
import core.base.data.upload.QiniuAPI
import app.user.UserSession
import app.ui.common.ShapeDrawables
import app.image.load.ImageLoader
import core.kit.media.crop.IfCrop
import core.kit.util.ext.addGuideTag
import core.kit.util.ext.age
import app.guide.bubble.colorOf
import app.guide.bubble.dp
import core.kit.util.ext.hasAlbum
import core.kit.util.ext.hasAvatar
import core.kit.util.ext.hasBasic
import core.kit.util.ext.hasBio
import core.kit.util.ext.hasHobby
import core.kit.util.ext.hasLabels
import core.kit.util.ext.hasMore
import app.guide.bubble.isMale
import app.guide.bubble.headTagText as primaryTagName
import app.guide.bubble.clearCompoundDrawable as setEndDrawable
import app.guide.bubble.setCompoundDrawable as setEndIcon
import core.kit.util.ext.toDisplayNumber
import core.kit.util.ext.visibleIf
import core.kit.util.ext.heightDesc
import core.kit.util.ext.withProgress
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.base.Picture
import io.belvinor.android.core.data.match.ReviveInfo
import io.belvinor.match.match.card.TagView
import app.push.util.isDead
import app.push.util.setThrottledClickListener as onClick
import app.push.util.mapError as withErrorHandler
import java.io.File
import unnamed.CheckedTextColorListener
import io.belvinor.match.me.items.tvContent
import io.belvinor.match.R

class EditProfileFragment : BaseBindingFragment<EditProfileScreenBinding>() {

    /**
     * Page name that this screen reports as itself.
     */
    override fun unspecifiedPageName(): PageName = PageName.EDIT_MY_PROFILE

    override fun getTitle(): String = "编辑资料"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> EditProfileScreenBinding =
        EditProfileScreenBinding::inflate

    /**
     * Fragment-scoped ProfileViewModel, which the viewModels delegate creates lazily on first
     * access.
     */
    internal val viewModel by viewModels<ProfileViewModel>()

    /**
     * The order matters: guide tags and click listeners are attached first, then the cached
     * session user is rendered at once so the sections are filled before the live data emits, and
     * only then is the live data observed. The two checkboxes share one listener type and are told
     * apart by index 0 and 1.
     */
    override fun getViewCreatedCallback(): (EditProfileScreenBinding.() -> Unit)? = {
        layDead.background = ShapeDrawables.rounded(R.color.dead_card_bg, 20f)

        editAvatar.addGuideTag("封面照", progress = 45f, strong = true)
        editBasicInfo.addGuideTag("我的基本资料", progress = 90f)
        editAlbum.addGuideTag("我的生活瞬间", progress = 135f)
        editTags.addGuideTag("我的说明书", progress = 180f)
        editHobby.addGuideTag("我的日常爱好", progress = 225f)
        editBio.addGuideTag("关于我的小事", progress = 270f)
        editMore.addGuideTag("3天后，聊得还不错的话", progress = 315f, showIndicator = false)

        editAvatar.setOnAvatarClickListener(AvatarGuideDialogAction(this@EditProfileFragment))
        editAlbum.setOnItemClickListener(AddPhotoPermissionAction(this@EditProfileFragment))

        UserSession.get().currentUser?.let { renderUser(it) }

        CurrentUserLiveData.get().observe(viewLifecycleOwner, UserObserver(this@EditProfileFragment))

        firstCheckBox.setOnCheckedChangeListener(
            CheckedTextColorListener(0, this@EditProfileFragment, this)
        )
        secondCheckBox.setOnCheckedChangeListener(
            CheckedTextColorListener(1, this@EditProfileFragment, this)
        )
    }

    /**
     * Both branches act only when resultCode is RESULT_OK and data is non-null, so a cancelled
     * picker leaves the profile untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Upload chain: the local paths are uploaded, each result is mapped through
        // UploadedPhotosMapper, a progress indicator is attached for the context,
        // UploadResultConsumer sees each result, and UploadStateCallback receives errors.
        val onPhotosPicked: (List<String>) -> Unit = { paths ->
            val uploaded = QiniuAPI.uploadImages(ctx, paths)
                .flatMap(UploadedPhotosMapper(this))
                .withProgress(ctx)
                .doOnNext(UploadResultConsumer)
            addDisposable(uploaded.withErrorHandler(UploadStateCallback).subscribe())
        }
        // photos picked for the album
        if (requestCode == 110) {
            // PathListCallback wraps onPhotosPicked as an (Intent) -> Unit, and it is invoked only
            // for a successful result that carries data.
            val callback: (Intent) -> Unit = PathListCallback(onPhotosPicked)
            if (resultCode == Activity.RESULT_OK && data != null) {
                callback.invoke(data)
            }
        }
        // The picked file goes through IfCrop first, so AvatarUriConsumer receives the cropped
        // result rather than the raw pick.
        val onAvatarPicked: (String) -> Unit = { path ->
            val disposable = IfCrop.start(requireActivity(), File(path))
                .subscribe(AvatarUriConsumer(this))
            addDisposable(disposable)
        }
        // image picked for the avatar, cropped before use
        if (requestCode == 112) {
            // SinglePathCallback wraps onAvatarPicked in the same way, for a single path.
            val callback: (Intent) -> Unit = SinglePathCallback(onAvatarPicked)
            if (resultCode == Activity.RESULT_OK && data != null) {
                callback.invoke(data)
            }
        }
    }

    /**
     * Runs once per live data emission, so every step must tolerate repeats: the album adapter is
     * cleared before it is filled again, and the revival check is sent again on each render while
     * the user stays dead and revivable.
     */
    fun renderUser(user: User) {
        with(binding) {
            layDead.isVisible = user.isDead() && user.revivable

            if (user.isDead() && user.revivable) {
                // Fetches ReviveInfo from the revival check endpoint, and RevivalCheckConsumer
                // receives it together with the rendered user.
                val disposable = UserApi.client.get("/1.0/revival/check", ReviveInfo::class.java)
                    .asObservable()
                    .doOnNext(RevivalCheckConsumer(this@EditProfileFragment, user))
                    .subscribe()
                addDisposable(disposable)
            }

            // Subtitle is the fixed prefix, then user.progress formatted by toDisplayNumber, then
            // a percent sign.
            editHeader.binding.tvSubtitle.text = "当前已完成" + user.progress.toDisplayNumber() + '%'
            editHeader.binding.orange.run {
                // Eight flags: the first is always true, and the other seven follow the section
                // order below (avatar, basic, album, labels, hobby, bio, more). invalidate then
                // redraws the view with the new flags.
                sections = booleanArrayOf(
                    true,
                    user.hasAvatar(),
                    user.hasBasic(),
                    user.hasAlbum(),
                    user.hasLabels(),
                    user.hasHobby(),
                    user.hasBio(),
                    user.hasMore(),
                )
                invalidate()
            }

            editAvatar.run {
                visibleIf(user.hasAvatar())
                ImageLoader.load(editAvatar.binding.ivAvatar, user.avatar?.picUrl, UserAvatarStyle(user, 20))
            }
            editBasicInfo.run {
                // The view receives the user before its visibility and item contents are set.
                this.user = user
                visibleIf(user.hasBasic())
                with(editBasicInfo.binding) {
                    nameItem.setContent(user.screenName)

                    genderItem.setContent(if (isMale()) "男" else "女")

                    birthdayItem.setContent(user.birthday)

                    ageItem.setContent(user.age())

                    weightItem.setContent(user.heightDesc())

                    // Hometown text: province "A" with city "B" gives "A·B"; a city equal to the
                    // province, or a null or empty city, gives just "A"; a null province gives ""
                    // and then any distinct city.
                    hometownItem.setContent(
                        buildString {
                            append(user.hometown.province.orEmpty())
                            if (!user.hometown.city.isNullOrEmpty()
                                && user.hometown.province != user.hometown.city
                            ) {
                                append("·${user.hometown.city}")
                            }
                        }
                    )
                    jobItem.setContent(user.company)

                    schoolItem.setContent(user.university)

                    // Only an editable birthday gets the trailing arrow icon; otherwise the end
                    // drawable is cleared.
                    val canEditBirthday = user.canEditBirthday
                    val birthdayContent = birthdayItem.binding.tvContent
                    if (canEditBirthday) {
                        birthdayContent.setEndIcon(R.drawable.ic_common_arrow_right)
                    } else {
                        birthdayContent.setEndDrawable(null)
                    }
                }
            }

            editAlbum.run {
                visibleIf(user.hasAlbum())
                // Clearing first keeps repeated renders from stacking items. With 8 photos the
                // adapter ends up holding 1 placeholder plus 5 photos, which makes 6 items.
                adapter.data.clear()
                // leading placeholder item before the user's photos
                adapter.add(Picture())
                user.album?.let {
                    // userId is set on every photo, but moreCount is reset only on the first five
                    // that are shown.
                    it.photos.forEach { p -> p.userId = user.id }
                    val shown = it.photos.take(5)
                    shown.forEach { p -> p.moreCount = 0 }
                    adapter.addAll(shown)
                }
                // The more button gets the album view and the current user, throttled by onClick.
                editAlbum.binding.btnMore.onClick(AlbumMoreClickAction(editAlbum, user))
            }
            editTags.run {
                visibleIf(user.hasLabels())
                // The primary and lonely tags each go through createTagViews with their own color,
                // while each outlook-on-love tag becomes one TagView showing its emoji, then a
                // space, then its name.
                editTags.binding.tagPrimary.setGroups(createTagViews(user.primaryTagName(), R.color.tag_accent))
                editTags.binding.tagLonelyTag.setGroups(createTagViews(user.lonelyTag?.name, R.color.tag_secondary))
                editTags.binding.tagOutlooksOnLove.setGroups(
                    user.outlooksOnLove.map { tag ->
                        TagView(
                            context,
                            content = "${tag.iconEmoji} ${tag.name}",
                            color = R.color.tag_accent,
                        )
                    }
                )
            }
            editHobby.run {
                visibleIf(user.hasHobby())
                // Each hobby list maps one entry to one tag view, so an empty list gives an empty
                // group.
                editHobby.binding.tagSports.setGroups(user.sportHobbies.map { createTagView(it) })
                editHobby.binding.tagCities.setGroups(user.visitedCities.map { createTagView(it) })
                editHobby.binding.tagMovies.setGroups(user.favMovies.map { createTagView(it) })
            }
            editBio.run {
                visibleIf(user.hasBio())
                editBio.binding.tvBio.text = user.aboutme
            }
            editMore.run {
                // Local factory for the small grey hint labels. The background is built with
                // Float.MAX_VALUE as its radius argument.
                fun hintView(hint: String) = TextView(context).apply {
                    setPadding(context.dp(5), context.dp(3), context.dp(5), context.dp(3))
                    text = hint
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    setTextColor(context.colorOf(R.color.disabled_gray))
                    background = ShapeDrawables.rounded(R.color.edit_input_bg, Float.MAX_VALUE)
                }
                visibleIf(user.hasMore())
                editMore.binding.wechatItem.setContent(user.wechat)
                editMore.binding.wechatItem.appendViews(
                    listOf(hintView("聊天结束时可交换微信，你同意后才会向对方展示")),
                    false
                )
                // Only the first social activity is shown, and an empty list shows an empty
                // string.
                editMore.binding.socialActivityItem.setContent(user.socialActivities.firstOrNull() ?: "")
                editMore.binding.socialActivityItem.appendViews(
                    listOf(hintView("不会在资料页显示，开始聊天后对方才能查看")),
                    false
                )
            }
        }
    }

    companion object {

        /**
         * Request-code constant with the value 0.
         */
        const val NO_REQUEST_CODE = 0

    }

}
