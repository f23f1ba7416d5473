/*
 * Shows one photo full screen inside the detail pager. It may also show a round delete badge that
 * removes the photo on the server and from the signed-in user's cached album, then closes the
 * screen. Arguments are read first into picture and canEdit. The view callback then pads the root
 * below the status bar, wires the badge, loads the image through Glide and records a view_photo
 * tracking event. With no picture argument, nothing is loaded or tracked.
 */
package app.photo.detail

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import app.binding.base.BaseBindingFragment
import app.core.AppContext
import app.core.account.session.UserManager
import app.core.event.UserUpdatedEvent
import app.guide.bubble.applyPressedAlpha
import app.guide.bubble.findFirstView
import app.guide.bubble.getColorCompat
import app.guide.bubble.showDialog
import app.guide.bubble.trackEvent
import app.guide.bubble.withAlpha
import app.match.track.UserPicMessage
import app.push.util.getGlideFragmentRequestManager
import app.push.util.setThrottledClickListener
import app.user2.PictureViewModel
import app.user2.UserProfileStore
import io.belvinor.android.core.data.base.Picture
import io.belvinor.match.R
import io.belvinor.match.databinding.ListItemPhotoDetailBinding
import org.greenrobot.eventbus.EventBus

class  PhotoDetailFragment: BaseBindingFragment<ListItemPhotoDetailBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ListItemPhotoDetailBinding {
        return PhotoDetailItemInflater
    }

    private var picture: Picture? = null
    private var canEdit: Boolean = false
    private val viewModel by viewModels<PictureViewModel>()
    companion object {
        const val DEFAULT_ID = 0
    }
    override fun getArgsCallback(): (Bundle.() -> Unit)? = {
        picture = getParcelable("photo")
        canEdit = getBoolean("can_edit", false)
    }
    @SuppressLint("SetTextI18n")
    override fun getViewCreatedCallback(): (ListItemPhotoDetailBinding.() -> Unit)? = {
        val container = root
        val resources = context2().resources
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
                .takeIf {
                    it > 0
                }?.let {
                    resources.getDimensionPixelSize(it)
                } ?: 0
        container.setPadding(container.paddingLeft, statusBarHeight, container.paddingRight, container.paddingBottom)
        picture?.let { pic ->
            val deleteBadge = coverImage.findFirstView<ImageView> { canEdit }

            deleteBadge?.let { badge ->
                badge.background = GradientDrawable().apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    shape = GradientDrawable.OVAL
                    setColor(AppContext.context.getColorCompat(R.color.bknd2).withAlpha(0.4f))
                }
                badge.applyPressedAlpha()

                badge.setThrottledClickListener {
                    val photoId = pic.id
                    this@PhotoDetailFragment.context2().showDialog(
                        message = "确定要删掉图片",
                        onConfirm = {
                            val disposable = viewModel.deletePhoto(photoId)
                                .doOnNext { deleted ->
                                    val user = UserManager.instance.currentUser
                                    // The store and the UserUpdatedEvent are updated only when a
                                    // user is signed in and the deleted picture was found and
                                    // removed from their album. Otherwise the cached profile is
                                    // left as it is.
                                    if (user != null && user.album?.photos?.remove(deleted) == true) {
                                        UserProfileStore.instance.value = user
                                        EventBus.getDefault().post(UserUpdatedEvent(user, 1))
                                    }
                                    // The screen closes on every emission, whether or not the
                                    // local album held the picture.
                                    this@PhotoDetailFragment.finishActivity()
                                }
                                .subscribe()
                            addDisposable(disposable)
                        }
                    )
                }
            }
            photoView.setThrottledClickListener {
                canEdit
            }

            // Shows the bknd2 colour, then the middle-size image as a thumbnail, until the full
            // picUrl has loaded.
            this@PhotoDetailFragment.getGlideFragmentRequestManager()
                    .load(pic.picUrl)
                    .placeholder(R.color.bknd2)
                    .thumbnail(this@PhotoDetailFragment.getGlideFragmentRequestManager()
                            .load(pic.middlePicUrl))
                    .into(photoView)
            // Returning the pair lets the tracking call below run only when a picture was present.
            pic.userId to pic.picUrl
        }?.let {
            (userId, url) -> trackEvent("view_photo", UserPicMessage(userId, url))
        }
    }
    object PhotoDetailItemInflater: (LayoutInflater, ViewGroup?, Boolean) -> ListItemPhotoDetailBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ListItemPhotoDetailBinding {
            return ListItemPhotoDetailBinding.inflate(inflater, parent, attachToRoot)
        }
    }
}
