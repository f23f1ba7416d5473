/*
 * Binds MatchCard items into rows of the featured list. It inflates each row view by hand and
 * attaches visibility tracking when a view holder is created. Each bound row gets a
 * MatchCardBinder that keeps a reference to this adapter, so click and like handlers can reach the
 * callbacks held here. Load-more support comes from the LoadMoreModule interface.
 */
package app.match.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.base.SimpleBindingAdapter
import app.guide.bubble.visibilityController
import app.markread.scroll.FocusDelayer
import app.ui.binding.ListItemMatchFeaturedBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.nex3z.flowlayout.FlowLayout
import io.belvinor.android.core.data.match.MatchCard
import io.belvinor.match.R
import io.belvinor.match.binding.SimpleBindingViewHolder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.listener.OnItemClickListener

class FeaturedAdapter : SimpleBindingAdapter<MatchCard>(), LoadMoreModule {

  /**
   * Both callbacks default to do-nothing objects, so handlers can call them without null checks.
   * TrackCardViewAction calls onItemClick with the row's layout position; a tap does not call it.
   */
  var onItemClick: (Int) -> Unit = NoOpIntAction
  var onActionComplete: () -> Unit = NoOpAction

  /** [onActionComplete] under the name the featured screen sets it by. */
  var toRefreshComplete: () -> Unit by ::onActionComplete

  /** A tap on a card row. */
  var cardClickListener: OnItemClickListener? = null
    set(value) {
      // The listener is stored and also handed to the base adapter, so the library's own
      // item-click dispatch uses the same listener.
      field = value
      setOnItemClickListener(value)
    }

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ListItemMatchFeaturedBinding {
    return FeaturedItemInflater
  }

  /**
   * The binder gets this adapter so that code reached through it, such as InvokeCallbackAction,
   * can call onActionComplete.
   */
  override fun bindItem(item: MatchCard, holder: SimpleBindingViewHolder): MatchCardBinder {
    return MatchCardBinder(this, item as MatchCard)
  }

  override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
    viewHolder as SimpleBindingViewHolder
    // Each created row registers a visibility controller. Its change callback passes through
    // FocusChangeHandler and FocusDelayer to TrackCardViewAction, which reports the card shown at
    // that row.
    viewHolder.itemView.visibilityController().apply {
      ratios = Pair(0.8f, 0.8f)
      onVisibilityChanged = FocusChangeHandler(FocusDelayer(0L, TrackCardViewAction(this@FeaturedAdapter, viewHolder)))
    }
  }

  object NoOpAction : () -> Unit {
    override fun invoke() {
    }
  }

  object NoOpIntAction : (Int) -> Unit {
    override fun invoke(position: Int) {
    }
  }

  object FeaturedItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListItemMatchFeaturedBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ListItemMatchFeaturedBinding {
      // The row is inflated unattached and added by hand afterwards, so attachToParent set to true
      // needs a non-null container or the !! throws.
      val root = inflater.inflate(R.layout.list_item_match_featured, container, false)
      if (attachToParent) container!!.addView(root)
      // missingId is reassigned before each lookup and must stay in step with the findViewById call that
      // follows it.
      var missingId: Int = R.id.iv_image
      val ivImage = root.findViewById<RoundedImageView>(missingId)
      if (ivImage != null) {
        missingId = R.id.like_img
        val likeImg = root.findViewById<ImageView>(missingId)
        if (likeImg != null) {
          missingId = R.id.line
          val line = root.findViewById<View>(missingId)
          if (line != null) {
            missingId = R.id.tagFeatured
            val tagFeatured = root.findViewById<ConstraintLayout>(missingId)
            if (tagFeatured != null) {
              missingId = R.id.tag
              val tag = root.findViewById<FlowLayout>(missingId)
              if (tag != null) {
                missingId = R.id.tv_name
                val tvName = root.findViewById<TextView>(missingId)
                if (tvName != null) {
                  missingId = R.id.tv_summary
                  val tvSummary = root.findViewById<TextView>(missingId)
                  if (tvSummary != null) {
                    // The root view must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return ListItemMatchFeaturedBinding(root as LinearLayout, ivImage, likeImg,
                        line, tagFeatured, tag, tvName, tvSummary)
                  }
                }
              }
            }
          }
        }
      }
      // Report the id of the first view that could not be found
      val name = root.resources.getResourceName(missingId)
      // For example, if iv_image and like_img exist but line does not, missingId still holds
      // R.id.line here, so the message names that resource.
      throw NullPointerException("Missing required view with ID: "+name)
    }
  }
}
