/*
 * Renders the top part of a match card. It inflates card_head, puts the avatar, tag flows,
 * guidelines, gradient mask and text views into a CardHeadBinding, and gives the info pills and
 * super-like label rounded backgrounds. Profile data comes in through the user field. loadAvatar
 * reads that field to load the avatar image, and resizeAvatar changes the avatar height and then
 * reloads. loadAvatar does nothing while user is null, so assign user before loading or resizing.
 */
package io.belvinor.match.match.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.guide.bubble.getColor
import app.guide.bubble.setImageSize
import app.guide.bubble.withAlpha
import app.image.load.loadInto
import app.push.util.getGlideViewRequestManager
import app.ui.binding.CardHeadBinding
import app.ui.common.ShapeDrawables
import app.ui.image.UserAvatarStyle
import com.makeramen.roundedimageview.RoundedImageView
import com.nex3z.flowlayout.FlowLayout
import io.belvinor.android.core.data.User
import io.belvinor.match.R

/**
 * 卡片顶部信息
 */
class CardHeadView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  val binding: CardHeadBinding
  /**
   * loadAvatar reads only this field; while it is null, loading the avatar is a no-op.
   */
  var user: User? = null
  var cardAnimation: Animation? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.card_head, this)
    // Each required view is looked up once here. If card_head lacks any of these IDs, construction
    // throws with that ID's resource name.
    val imgAvatar = findViewById<RoundedImageView>(R.id.imgAvatar) ?: throw missingView(R.id.imgAvatar)
    val icon = findViewById<ImageView>(R.id.icon) ?: throw missingView(R.id.icon)
    val laySameTags = findViewById<FlowLayout>(R.id.laySameTags) ?: throw missingView(R.id.laySameTags)
    val layQuizMatchPoints = findViewById<LinearLayout>(R.id.layQuizMatchPoints)
      ?: throw missingView(R.id.layQuizMatchPoints)
    val matchPointGuideLine = findViewById<Guideline>(R.id.matchPointGuideLine)
      ?: throw missingView(R.id.matchPointGuideLine)
    val laySameTagsCenterLine = findViewById<Guideline>(R.id.laySameTagsCenterLine)
      ?: throw missingView(R.id.laySameTagsCenterLine)
    val maskView = findViewById<CardMaskView>(R.id.maskView) ?: throw missingView(R.id.maskView)
    val tvDesc = findViewById<TextView>(R.id.tvDesc) ?: throw missingView(R.id.tvDesc)
    val tvInfo = findViewById<TextView>(R.id.tvInfo) ?: throw missingView(R.id.tvInfo)
    val tvExpirationNotice = findViewById<TextView>(R.id.tvExpirationNotice)
      ?: throw missingView(R.id.tvExpirationNotice)
    val tvQuizMatchPoints = findViewById<TextView>(R.id.tvQuizMatchPoints)
      ?: throw missingView(R.id.tvQuizMatchPoints)
    val tvQuizMatchPointsCount = findViewById<TextView>(R.id.tvQuizMatchPointsCount)
      ?: throw missingView(R.id.tvQuizMatchPointsCount)
    val tvSameTagsCount = findViewById<TextView>(R.id.tvSameTagsCount) ?: throw missingView(R.id.tvSameTagsCount)
    val tvReason = findViewById<TextView>(R.id.tvReason) ?: throw missingView(R.id.tvReason)
    val tvSameTags = findViewById<TextView>(R.id.tvSameTags) ?: throw missingView(R.id.tvSameTags)
    val tvSuperLike = findViewById<TextView>(R.id.tvSuperLike) ?: throw missingView(R.id.tvSuperLike)
    val tvSuperLikeCount = findViewById<TextView>(R.id.tvSuperLikeCount) ?: throw missingView(R.id.tvSuperLikeCount)
    val layTags = findViewById<FlowLayout>(R.id.layTags) ?: throw missingView(R.id.layTags)
    val tvScreenName = findViewById<TextView>(R.id.tvScreenName) ?: throw missingView(R.id.tvScreenName)
    val ivZodiacs = findViewById<ImageView>(R.id.ivZodiacs) ?: throw missingView(R.id.ivZodiacs)
    val tvZodiacs = findViewById<TextView>(R.id.tvZodiacs) ?: throw missingView(R.id.tvZodiacs)
    val tvAge = findViewById<TextView>(R.id.tvAge) ?: throw missingView(R.id.tvAge)
    val tvLocation = findViewById<TextView>(R.id.tvLocation) ?: throw missingView(R.id.tvLocation)
    val tvDebug = findViewById<TextView>(R.id.tvDebug) ?: throw missingView(R.id.tvDebug)
    binding = CardHeadBinding(
      this,
      imgAvatar,
      icon,
      laySameTags,
      layQuizMatchPoints,
      matchPointGuideLine,
      laySameTagsCenterLine,
      maskView,
      tvDesc,
      tvInfo,
      tvExpirationNotice,
      tvQuizMatchPoints,
      tvQuizMatchPointsCount,
      tvSameTagsCount,
      tvReason,
      tvSameTags,
      tvSuperLike,
      tvSuperLikeCount,
      layTags,
      tvScreenName,
      ivZodiacs,
      tvZodiacs,
      tvAge,
      tvLocation,
      tvDebug
    )
    // tvReason, tvExpirationNotice and layQuizMatchPoints all get the same info colour, radius and
    // 0.5 shadow alpha.
    tvReason.background = ShapeDrawables.createRoundedDrawable(
      color = R.color.match_card_info_bg,
      radius = Float.MAX_VALUE,
      shadowAlpha = 0.5f
    )

    tvExpirationNotice.background = ShapeDrawables.createRoundedDrawable(
      color = R.color.match_card_info_bg,
      radius = Float.MAX_VALUE,
      shadowAlpha = 0.5f
    )

    layQuizMatchPoints.background = ShapeDrawables.createRoundedDrawable(
      color = R.color.match_card_info_bg,
      radius = Float.MAX_VALUE,
      shadowAlpha = 0.5f
    )
    // Computed once from the white resource at 0.8 alpha, so the description text is drawn at 80%
    // opacity.
    tvDesc.setTextColor(
      withAlpha(getColor(context, R.color.white), 0.8f)
    )

    tvSuperLike.background = ShapeDrawables.createRoundedDrawable(
      color = R.color.match_button_pink,
      radius = Float.MAX_VALUE
    )
  }

  // 布局中缺少必需的控件时抛出
  private fun missingView(id: Int) =
    NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

  fun loadAvatar() {
    user?.let { user ->
      val imgView = binding.imgAvatar
      // Clearing any request still bound to the view first keeps an earlier, slower load from
      // landing over the new avatar.
      imgView.getGlideViewRequestManager().clear(imgView)
      // A null avatar or picUrl passes null on to loadInto, with the styling taken from
      // UserAvatarStyle(user, 0).
      imgView.loadInto(
        user.avatar?.picUrl,
        UserAvatarStyle(user, 0)
      )
    }
  }

  fun resizeAvatar(avatarSize: Int) {
    val imgView = binding.imgAvatar
    // The check compares this whole view's height with avatarSize. For example, with height 300,
    // an avatarSize of 300 does nothing, while 240 sets the avatar height to 240 and reloads.
    if (height != avatarSize) {
      imgView.setImageSize(
        height = avatarSize
      )
      // Reloads so the image is requested again after the new height is applied.
      loadAvatar()
    }
  }
}
