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

/**
 * Adapter for featured match cards. Each row is bound through MatchCardBinder and reports a card
 * view once the row stays visible.
 */
class FeaturedAdapter : SimpleBindingAdapter<MatchCard>(), LoadMoreModule {

  /**
   * Defaults are no-op objects, so callers may leave these callbacks unset.
   */
  var onItemClick: (Int) -> Unit = NoOpIntAction
  var onActionComplete: () -> Unit = NoOpAction

  /** [onActionComplete] under the name the featured screen sets it by. */
  var toRefreshComplete: () -> Unit by ::onActionComplete

  /** A tap on a card row. */
  var cardClickListener: OnItemClickListener? = null
    set(value) {
      field = value
      setOnItemClickListener(value)
    }

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ListItemMatchFeaturedBinding {
    return FeaturedItemInflater
  }

  /**
   * Items are cast to MatchCard without a check, so any other item type throws ClassCastException.
   */
  override fun bindItem(item: MatchCard, holder: SimpleBindingViewHolder): MatchCardBinder {
    return MatchCardBinder(this, item as MatchCard)
  }

  override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
    viewHolder as SimpleBindingViewHolder
    viewHolder.itemView.visibilityController().apply {
      // Both entries of the pair are 0.8f, and visibility changes are judged against these values.
      ratios = Pair(0.8f, 0.8f)
      // Visibility changes go through FocusChangeHandler to a FocusDelayer built with 0L, which
      // then runs TrackCardViewAction.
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
      // The view is never attached by inflate itself. When attachToParent is true, container must
      // be non-null or the !! throws.
      val root = inflater.inflate(R.layout.list_item_match_featured, container, false)
      if (attachToParent) container!!.addView(root)
      // _id is reassigned before each lookup and must stay in step with the findViewById call that
      // follows it.
      var _id: Int = R.id.iv_image
      val iv_image = root.findViewById<RoundedImageView>(_id)
      if (iv_image != null) {
        _id = R.id.like_img
        val like_img = root.findViewById<ImageView>(_id)
        if (like_img != null) {
          _id = R.id.line
          val line = root.findViewById<View>(_id)
          if (line != null) {
            _id = R.id.tagFeatured
            val tagFeatured = root.findViewById<ConstraintLayout>(_id)
            if (tagFeatured != null) {
              _id = R.id.tag
              val tag = root.findViewById<FlowLayout>(_id)
              if (tag != null) {
                _id = R.id.tv_name
                val tv_name = root.findViewById<TextView>(_id)
                if (tv_name != null) {
                  _id = R.id.tv_summary
                  val tv_summary = root.findViewById<TextView>(_id)
                  if (tv_summary != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return ListItemMatchFeaturedBinding(root as LinearLayout, iv_image, like_img,
                        line, tagFeatured, tag, tv_name, tv_summary)
                  }
                }
              }
            }
          }
        }
      }
      // Report the id of the first view that could not be found
      val name = root.resources.getResourceName(_id)
      throw NullPointerException("Missing required view with ID: "+name)
    }
  }
}
