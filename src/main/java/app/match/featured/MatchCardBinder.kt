/*
 * Fills one tag-list item binding from a MatchCard. It sizes and loads the avatar, sets the name
 * and age, and paints a rounded vertical gradient behind the shadow view. It then builds subtitle
 * tags and sets the like button's icon and enabled state from the card's handled status and the
 * session's premium flag. Each like click passes the card, the icon chosen for a completed like,
 * this binder and the binding to a new LikeClickListener.
 */
package app.match.featured

import android.graphics.drawable.GradientDrawable
import app.config.AppConfig
import app.core.AppContext
import app.guide.bubble.AppUtils
import app.image.load.loadInto
import app.push.util.convertDimension
import app.push.util.setThrottledClickListener
import app.push.util.toVertexArray
import app.ui.binding.TagListItemBinding
import app.shape.CornerRadii
import app.ui.image.UserAvatarStyle
import app.user.UserSession
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.R
import io.belvinor.match.match.card.TagView

class MatchCardBinder(val adapter: FeaturedAdapter, private val item: MatchCard) :
    (TagListItemBinding) -> Unit {
    override fun invoke(binding: TagListItemBinding) {
        val card = item
        with(binding) {
            // The avatar height is the screen width minus 30 dp. For example, if 30 dp converts to
            // 90 px on a 1080 px screen, the height is 990 px.
            val avatarSize = AppConfig.screenWidth() - AppUtils.dpToPx(adapter.context, 30)
            AppUtils.setViewSize(ivImage, height = avatarSize)
            ivImage.loadInto(card.userProfile?.avatar?.picUrl, UserAvatarStyle(card.userProfile))
            ivImage.setCornerRadius(AppUtils.dpToPxFloat(adapter.context, 30))
            // A missing profile or name shows empty text.
            tvName.text = card.userProfile?.screenName ?: ""
            tvAge.text = card.userProfile?.age ?: ""
            ivShadow.background = GradientDrawable().apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
                shape = GradientDrawable.RECTANGLE
                colors = intArrayOf(
                    AppUtils.getColorCompat(AppContext.context, R.color.bg_match_divider_start),
                    AppUtils.getColorCompat(AppContext.context, R.color.bg_match_divider_end)
                )
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                // All four corners get the same converted 30f radius. The run block's last value,
                // toVertexArray(), becomes the cornerRadii array.
                cornerRadii =
                    CornerRadii().run {
                        topStart = convertDimension(30f)
                        topEnd = convertDimension(30f)
                        bottomStart = convertDimension(30f)
                        bottomEnd = convertDimension(30f)
                        toVertexArray()
                    }
            }
            // subtitle is null when there is no profile. Otherwise it holds zero to two entries:
            // the university if it is non-empty, then industry and job joined with no separator if
            // that joined string is non-empty.
            val subtitle = card.userProfile?.run {
                buildList {
                    university.takeIf { it.isNotEmpty() }?.let {
                        add("学校·$it")
                    }
                    (industry + job).takeIf { it.isNotEmpty() }?.let {
                        add("职业·$it")
                    }
                }
            }
            // The lambda reports whether there are tags to show, and this block runs only on a
            // non-null return. Old tags are removed first so a rebound view never keeps the
            // previous card's tags.
            AppUtils.prepareFlowLayout(tagFlowLayout) { !subtitle.isNullOrEmpty() }?.run {
                removeAllViews()
                subtitle?.forEach {
                    addView(TagView(context, content = it, color = R.color.translucent_white, textSize = 12f))
                }
            }
            ivLike.isEnabled = !card.handled
            // Each of the three icons has two drawables, picked by the session's premium check.
            val likeIcon =
                if (UserSession.instance.isPremium()) R.drawable.ic_match_dislike else R.drawable.ic_match_dislike_f
            val doneIcon =
                if (UserSession.instance.isPremium()) R.drawable.ic_match_like else R.drawable.ic_match_like_f
            val dislikeIcon =
                if (UserSession.instance.isPremium()) R.drawable.ic_match_like_s else R.drawable.ic_match_like_s_f
            // An unhandled card shows likeIcon. Handled cards are checked in order: super like,
            // then a "disliked" status, else doneIcon. A handled card with likedTypeIsSuper true
            // and status "disliked" therefore shows ic_like_bf.
            ivLike.setImageResource(
                when {
                    !card.handled -> likeIcon
                    card.likedTypeIsSuper -> R.drawable.ic_like_bf
                    card.status == "disliked" -> dislikeIcon
                    else -> doneIcon
                }
            )

            ivLike.setThrottledClickListener {
                LikeClickListener(card, doneIcon, this@MatchCardBinder, binding).invoke(it)
            }
        }

    }

}
