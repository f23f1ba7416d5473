/*
 * Binds one page of the chat sticker panel and picks its layout from owner.itemType(items). Type 0
 * shows an emoji grid with a visible delete button. Any other type shows a four-column sticker
 * grid with a long-press preview. That preview is driven by a LongPressTouchHandler, which is
 * stored in owner.holder before it is attached to the RecyclerView. During a press, the preview
 * image and guide come from owner.panelDecor, and the RecyclerView's parents are asked not to
 * intercept touches until the press ends.
 */
package app.chat.ui

import io.belvinor.match.chat.widget.clickListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.dialogs.LongPressTouchHandler
import app.config.AppConfig
import app.guide.bubble.dp
import app.guide.bubble.logError
import app.guide.bubble.pointOf
import app.guide.bubble.setPaddings
import app.image.load.loadWithDefaults
import app.push.util.setThrottledClickListener
import io.belvinor.match.databinding.ListItemPanelBinding as ListScreenBinding
import app.ui.common.ShapeDrawables
import io.belvinor.android.core.data.Sticker
import io.belvinor.match.R
import ui.press.PressTouchListener
import ui.press.ScalePressEffect

class StickerGridBinder(
    val owner: ChatPanelDelegate,
    val items: List<Sticker>
) : (ListScreenBinding) -> Unit {

    override fun invoke(binding: ListScreenBinding) {
        // type 0: emoji grid with a delete button
        if (owner.itemType(items) == 0) {
            // The column count is the screen width integer-divided by dp(context, 44), capped at
            // 8. For example, a width of 1000 with dp returning 132 gives 7 columns.
            val spanCount = minOf(8, AppConfig.appScreenWidth() / dp(owner.hostContext(), 44))
            val recyclerView = binding.recyclerView
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
            val itemProvider = EmojiItemProvider()
            itemProvider.setList(items.map { it.emoji })
            itemProvider.clickListener = ItemClickListener(itemProvider, this, spanCount)
            recyclerView.adapter = itemProvider

            val deleteButton = binding.btnDelete
            with(deleteButton) {
                isVisible = true
                background = ShapeDrawables.createSolidDrawable(R.color.slateGrey, 8f)
            }
            // Pressing scales the button through ScalePressEffect, and the throttled click runs
            // AddSticker with this binder.
            with(binding.btnDelete) { setOnTouchListener(PressTouchListener(ScalePressEffect(), this)) }
            with(binding.btnDelete) { setThrottledClickListener(AddSticker(this@StickerGridBinder)) }
        } else {
            // isGone keeps the button from taking layout space in the sticker grid.
            with(binding.btnDelete) { isGone = true }
            // The press callbacks receive a layout position, which is used both to find the view
            // holder and to index items.
            owner.holder =
                    LongPressTouchHandler(
                            context = owner.hostContext(),
                            onTap = StickerSelectAction(this),
                            onPressStart = {
                                if (!owner.expanded) {
                                    val recyclerView = binding.recyclerView
                                    // Stops parent views from taking over the gesture while the
                                    // preview shows; onPressEnd releases this.
                                    recyclerView.requestDisallowInterceptTouchEvent(true)
                                    val holder = recyclerView.findViewHolderForLayoutPosition(it)
                                    // No preview is shown when no holder exists at that position
                                    // or its pointOf is (0,0).
                                    if (holder != null && !holder.itemView.pointOf.equals(0, 0)) {
                                        owner.panelDecor?.let { decor ->
                                            decor.stickerPreview?.let { preview ->
                                                preview.imageView.loadWithDefaults(items[it].dynamic)
                                            }
                                        }
                                        // Each guide call is wrapped so that a failure is logged
                                        // rather than breaking touch handling.
                                        owner.panelDecor?.let { decor ->
                                            try {
                                                decor.guide?.show(holder.itemView)
                                            } catch (e: Throwable) {
                                                logError(e)
                                            }
                                        }
                                    }
                                } else {
                                    // When the panel is expanded, there is no preview; any open
                                    // guide is only dismissed.
                                    owner.panelDecor?.let { decor ->
                                        try {
                                            decor.guide?.dismiss()
                                        } catch (e: Throwable) {
                                            logError(e)
                                        }
                                    }
                                }
                            },
                            onPressEnd = {
                                with(binding.recyclerView) { requestDisallowInterceptTouchEvent(false) }
                                owner.panelDecor?.let { decor ->
                                    try {
                                        decor.guide?.dismiss()
                                    } catch (e: Throwable) {
                                        logError(e)
                                    }
                                }
                            }
                    )
            val recyclerView = binding.recyclerView
            with(recyclerView) {
                setPaddings(top = dp(context, 8))
                layoutManager = GridLayoutManager(recyclerView.context, 4)
                adapter = StickerItemDelegate().also { it.setList(items) }
                // owner.holder was assigned earlier in this branch, so the non-null assertion
                // holds here.
                addOnItemTouchListener(owner.holder!!)
            }
        }
    }
}
