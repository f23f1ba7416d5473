/*
 * A NestedScrollView that inflates a match card layout, fills it from a MatchCard's user profile
 * and sizes a separate scrollbar thumb to the share of content that is visible. The init block
 * styles the report and share buttons, sets up a three-column album grid, and registers a scroll
 * listener, a container layout listener and a posted height update, each given this view. bindCard
 * stores the card, stops if there is no profile, then fills the header, tags, quiz label and debug
 * text itself. It then hands each remaining section to a binder object and wires the report and
 * share actions. updateScrollBar runs on every size change and does nothing until scrollBar has
 * been assigned from outside.
 */
package io.belvinor.match.match.card

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import io.app.core.base.image.load.loadImage
import app.guide.bubble.bundleOf
import app.guide.bubble.dp
import app.guide.bubble.dpToPxFloat as dpFloat
import io.app.core.base.ui.ext.findChild
import io.app.core.base.ui.ext.getLocationText
import app.guide.bubble.findTracker as getTracker
import app.guide.bubble.headTagText
import io.app.core.base.ui.ext.openProfile
import app.guide.bubble.setDrawableStart
import app.guide.bubble.applyPressEffect as setPressEffect
import app.guide.bubble.applyPressScale as setPressScale
import app.guide.bubble.setTextOrHide
import app.guide.bubble.trackEvent as trackOnce
import app.guide.listener.LayoutSizeChangeListener
import app.user.UserSession
import app.ui.common.ShapeDrawables
import io.app.match.databinding.ViewMatchContentBinding
import app.photo.detail.PhotoListAdapter
import app.sharecard.ShareMatchCardFragment
import app.match.track.MatchCardBlock
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.base.FragHubActivity
import io.belvinor.match.user.HeadTag
import app.ui.decoration.GridSpacingDecoration
import app.push.util.isCurrentUser
import app.push.util.setThrottledClickListener
import app.match.card.ui.AlbumSectionBinder
import app.match.card.ui.BioSectionBinder
import app.match.card.ui.CardHeightUpdater
import app.match.card.ui.CardScrollListener
import app.match.card.ui.EmptyStateBinder
import app.match.card.ui.FixedCountProvider
import app.match.card.ui.HasTrackInfoCheck
import app.match.card.ui.HobbySectionBinder
import app.match.card.ui.InfoTagBinder
import app.match.card.ui.MatchCardRefresher
import app.match.card.ui.OutlookTagsBinder
import app.match.card.ui.PostMatchCardEvent
import app.match.card.ui.QuizDialogClick
import app.match.card.ui.SuperlikeBinder
import io.belvinor.match.R

class MatchCardContent(
  context: Context,
  attrs: AttributeSet?
) : NestedScrollView(context, attrs, 0) {

  companion object {
    const val NO_OFFSET = 0
  }

  /**
   * Assigned at the start of bindCard, so it holds the card even when bindCard returns early for a
   * missing profile.
   */
  var matchCard: MatchCard? = null
  /**
   * Assigned from outside; while it is null, updateScrollBar returns without drawing anything.
   */
  var scrollBar: CardScrollBar? = null

  val binding: ViewMatchContentBinding

  val albumAdapter: PhotoListAdapter

  /**
   * Header height in pixels, subtracted from the card height in bindCard to get the height left
   * for the avatar.
   */
  val headerOffset = context.dp(133)
  /**
   * Stays null until bindCard receives a positive card height; for example, 900 px minus a 399 px
   * header (133dp at 3x density) gives 501.
   */
  var cardHeight: Int? = null

  init {
    // Passing this as the parent attaches the inflated layout as the scroll view's single child.
    binding = ViewMatchContentBinding.inflate(LayoutInflater.from(context), this)

    albumAdapter = PhotoListAdapter()

    binding.tvReport.apply {
      background = ShapeDrawables.createRoundedBackground(R.color.surface, Float.MAX_VALUE, 0.5f)
    }.also {
      it.setPressScale(0.95f)
    }
    binding.tvShare.apply {
      background = ShapeDrawables.createRoundedBackground(
        R.color.surface,
        Float.MAX_VALUE,
        0.5f,
        R.color.accent_orange
      )
    }.also {
      it.setPressScale(0.95f)
    }

    binding.rvAlbum.apply {
      layoutManager = GridLayoutManager(context, 3)
      addItemDecoration(
        GridSpacingDecoration(
          context.dp(8),
          FixedCountProvider()
        )
      )
      adapter = albumAdapter
    }.also {
      // The scroll listener is set on this scroll view, not on the album RecyclerView, even though
      // it is registered inside the album's also block.
      setOnScrollChangeListener(CardScrollListener(binding, this, context))
    }

    val refresher = MatchCardRefresher(this, context)
    // The refresher runs whenever the content container's layout bounds change.
    binding.layContainer.addOnLayoutChangeListener(LayoutSizeChangeListener(refresher))

    // Posting delays the height update until after the first layout pass, when measured sizes are
    // available.
    post(CardHeightUpdater(this, context))
  }

  //region Scrollbar
  fun updateScrollBar() {
    val container = binding.layContainer
    // Both heights must be positive, or the ratio below would divide by zero or produce a
    // meaningless value before layout.
    if (container.height <= 0) return
    if (this.height <= 0) return

    val scrollBar = this.scrollBar ?: return
    // For example, a view height of 800 and content height of 2000 give 0.4; with a 500 px bar and
    // 10 px padding top and bottom, the thumb is 192 px.
    val visibleRatio = this.height.toFloat() / container.height
    // An unchanged ratio skips the recalculation and the redraw.
    if (scrollBar.thumbRatio == visibleRatio) {
      return
    }
    scrollBar.thumbRatio = visibleRatio
    scrollBar.thumbLength =
      (scrollBar.measuredHeight - scrollBar.paddingTop - scrollBar.paddingBottom) * visibleRatio
    scrollBar.invalidate()
  }
  //endregion

  fun bindCard(matchCard: MatchCard, hasOperationButton: Boolean) {
    this.matchCard = matchCard
    // Returning here leaves every view as it was from the previous bind.
    val user = matchCard.userProfile ?: return
    binding.apply {
      if (matchCard.isShare) {
        layContainer.background =
          ShapeDrawables.createRoundedBackground(R.color.card_white, 30f)
      }
      if (matchCard.cardHeight > 0) {
        // A non-positive card height keeps whatever cardHeight was stored before.
        this@MatchCardContent.cardHeight = matchCard.cardHeight - headerOffset
        headView.resizeAvatar(cardHeight ?: 0)
      }
      headView.apply {
        this.user = user
        loadAvatar()
        binding.apply {
          tvScreenName.setTextOrHide(user.screenName)
          ivZodiacs.loadImage(user.zodiac?.symbolLink)
          tvZodiacs.setTextOrHide(user.zodiac?.name)
          tvAge.setTextOrHide(user.age)
          tvLocation.setTextOrHide(user.getLocationText(context))
          tvLocation.setDrawableStart(R.drawable.ic_location, context.dp(16))

          // Head tags: the user's main tag first, then the lonely tag, each only when not empty
          layTags.removeAllViews()
          val headTags = ArrayList<HeadTag>()
          user.headTagText().takeIf { it.isNotEmpty() }?.let {
            headTags.add(HeadTag(it, R.color.tag_accent))
          }
          user.lonelyTag?.name?.takeIf { it.isNotEmpty() }?.let {
            headTags.add(HeadTag(it, R.color.tag_secondary))
          }
          for (tag in headTags) {
            layTags.addView(TagView(context, content = tag.content, color = tag.solid))
          }

          maskView.isVisible = true
          tvExpirationNotice.setTextOrHide(matchCard.expirationNotice)
          layQuizMatchPoints.isVisible = !user.isCurrentUser
          tvSuperLike.isVisible = matchCard.superlike
          // The superlike label and the reason label are never shown together, and the recommend
          // reason goes to whichever one is visible.
          tvReason.isVisible = !matchCard.superlike

          if (matchCard.superlike) tvSuperLike.setTextOrHide(matchCard.recommendReason)
          else tvReason.setTextOrHide(matchCard.recommendReason)
          // Match points are shown only when both sides have answered the quiz; otherwise the
          // label invites the user to view them.
          tvQuizMatchPoints.text = if (user.quiz.answered && user.quiz.theyAnswered) {
            buildString {
              append("OK值：")
              append(user.quiz.matchPointsText)
            }
          } else "查看OK值"
          layQuizMatchPoints.setThrottledClickListener(
            QuizDialogClick(this, headView, matchCard)
          )
          layQuizMatchPoints.setPressEffect()
          // This block has to come after the visibility lines above, because share cards override
          // those settings; it also rounds only the avatar's top corners.
          if (matchCard.isShare) {
            layQuizMatchPoints.isVisible = false
            tvExpirationNotice.isVisible = false
            ivAvatar.setCornerRadius(
              context.dpFloat(30),
              context.dpFloat(30),
              0f,
              0f
            )
          }
        }
        // The debug text is set only when findChild's filter returns the view.
        binding.tvDebug.findChild<TextView>(matchFilter = HasTrackInfoCheck(this, matchCard))
          ?.text = buildString {
            append("推荐Debug信息：")
            append(matchCard.trackInfo)
          }
      }

      // Each section binder fills its part of the card binding
      SuperlikeBinder(matchCard).invoke(binding)
      InfoTagBinder(user).invoke(binding)
      AlbumSectionBinder(this@MatchCardContent, user.album, user.id).invoke(binding)
      OutlookTagsBinder(user.outlooksOnLove).invoke(binding)
      HobbySectionBinder(user).invoke(binding)
      BioSectionBinder(this@MatchCardContent, user.aboutme, hasOperationButton).invoke(binding)
      EmptyStateBinder(this@MatchCardContent, user).invoke(binding)

      /**
       * 展示式推荐卡不可以显示下面分享标签
       */
      layBottomAction.isVisible = !matchCard.isShare

      // The click is attached only when the profile is not the current user, and it opens that
      // profile with "card" as the source.
      tvReport.findChild<TextView>(matchFilter = { !user.isCurrentUser })
        ?.setThrottledClickListener {
          context.openProfile(
            "card",
            user.id,
            postEvent = PostMatchCardEvent(this@MatchCardContent)
          )
        }

      // The share entry is offered only when the current session is not premium.
      val isShowShare = !UserSession.holder.get().isPremium()
      tvShare.findChild<TextView>(matchFilter = { isShowShare })?.apply {
        setThrottledClickListener {
          context.getTracker()?.trackOnce("share_profile_card", MatchCardBlock(matchCard))
          // Open the share card page hosted in FragHubActivity
          val rootContext = root.context
          // The card travels under "match_card" and the fragment class under "fragment_hub",
          // merged into one extras bundle.
          val extras = bundleOf("match_card" to matchCard)
          val intent = Intent(rootContext, FragHubActivity::class.java)
          val args = bundleOf("fragment_hub" to ShareMatchCardFragment::class.java)
          args.putAll(extras)
          intent.putExtras(args)
          rootContext.startActivity(intent)
        }
      }
      // The arrow and the tips both need the share entry to be shown and the profile to belong to
      // someone else.
      ivArrow.isVisible = isShowShare && !user.isCurrentUser
      tvShareTips.isVisible = isShowShare && !user.isCurrentUser
    }
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    // The thumb ratio depends on this view's height, so it is recomputed on every resize.
    updateScrollBar()
  }
}
