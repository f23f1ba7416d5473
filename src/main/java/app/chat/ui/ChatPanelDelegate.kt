/*
 * Binds pages of stickers into a panel row made of a button and a RecyclerView. It exposes
 * callbacks for input changes, dismissal and sending text, each of which does nothing until it is
 * replaced. Every call to getBindingInflater puts a new StickerGuide in panelDecor. bindItem hands
 * each page, together with this delegate, to StickerGridBinder.
 */
package app.chat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.base.SimpleBindingAdapter
import app.chat.dialogs.LongPressTouchHandler
import app.chat.guide.StickerGuide
import io.belvinor.android.core.data.Sticker
import io.belvinor.match.R
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemPanelBinding

internal object NoOpAction : () -> Unit {
  override fun invoke() {
  }
}

/**
 * NO_OP and NO_OP_LOGGER hold the same lambda instance, and it ignores its string.
 */
private object NoOpStringConsumer {
  @JvmField
  val NO_OP: (String) -> Unit

  @JvmField
  val NO_OP_LOGGER: (String) -> Unit

  init {
    val noOp = { _: String -> }
    NO_OP = noOp
    NO_OP_LOGGER = noOp
  }
}

class ChatPanelDelegate : SimpleBindingAdapter<List<Sticker>>() {

  var onInputChanged: (String) -> Unit = NoOpStringConsumer.NO_OP

  var onDismiss: () -> Unit = NoOpAction

  var onSendText: (String) -> Unit = NoOpStringConsumer.NO_OP_LOGGER

  var expanded = false

  /**
   * This is null until getBindingInflater first runs, and it is replaced by a new StickerGuide on
   * every later call.
   */
  var panelDecor : StickerGuide? = null

  var holder : LongPressTouchHandler? = null

  override fun getBindingInflater(): (LayoutInflater, ViewGroup, Boolean) -> ListItemPanelBinding {
    panelDecor = StickerGuide(context)
    return ItemPanelBindingInflater
  }

  override fun bindItem(item: List<Sticker>, holder: SimpleBindingViewHolder): ((ListItemPanelBinding) -> Unit)? {
    return StickerGridBinder(this, item)
  }

  private object ItemPanelBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> ListItemPanelBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ListItemPanelBinding {
      // The view is inflated unattached and added to parent only when attachToRoot is true. A
      // missing btn or recyclerView throws NullPointerException naming the resource, and a root
      // that is not a ConstraintLayout fails the cast.
      val root = inflater.inflate(R.layout.list_item_panel, parent, false)
      if (attachToRoot) {
        parent.addView(root)
      }
      val btn = root.findViewById<ImageView>(R.id.btn)
      if (btn != null) {
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        return if (recyclerView != null) {
          ListItemPanelBinding(root as ConstraintLayout, btn, recyclerView)
        }
        else {
          val missingId = root.resources.getResourceName(R.id.recyclerView)
          throw NullPointerException("Missing required view with ID: $missingId")
        }
      }
      else {
        val missingId = root.resources.getResourceName(R.id.btn)
        throw NullPointerException("Missing required view with ID: $missingId")
      }
    }
  }

  /** A page of emoji (stickers without a key) is 0, a page of stickers 1. */
  fun itemType(items: List<Sticker>): Int = if (items.firstOrNull()?.key.isNullOrEmpty()) 0 else 1

  fun hostContext(): Context = context
}
