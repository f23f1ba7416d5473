/*
 * Builds the chat input panel: a tab strip and view pager for an emoji page and sticker groups,
 * plus a vertical list of suggested texts. onFinishInflate inflates the layout, creates both
 * adapters and adds the first tab. It has to run before populate, the listener setters or
 * setPanelVisibility, because they all read lateinit fields that it assigns. populate then fills
 * the suggestions, inserts the emoji page and adds a tab and a page per sticker group.
 * setPanelVisibility switches between the pager and the suggestion list.
 */
package io.belvinor.match.chat.widget

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.guide.bubble.getColorCompat as resolveColor
import app.guide.bubble.addItemSpacing as setupList
import app.ui.common.CommonLayoutParams
import app.ui.common.ShapeDrawables
import app.chat.ui.ChatPanelDelegate
import app.chat.ui.TextItemDelegate
import app.chat.dialogs.PanelPageChangeListener
import app.chat.dialogs.PanelTabIconInitializer
import app.chat.dialogs.StickerGroupIconBinder
import app.chat.dialogs.SuggestedItemClickListener
import app.chat.dialogs.UnitAction
import app.ui.binding.TwoImageFrameBinding
import app.common.feature.databinding.ViewChatPanelContainerBinding
import io.belvinor.android.core.data.Sticker
import io.belvinor.android.core.data.StickerGroup
import io.belvinor.match.R
import app.push.util.setThrottledClickListener
import android.util.StateSet
import unnamed.EmptyStringConsumer

class ChatPanelContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Expects an already inflated layout; an empty list leaves its part of the panel as it
         * was.
         */
        fun populate(
            layout: ChatPanelContainerLayout,
            suggestedList: List<String> = ArrayList(),
            emojiList: List<String> = ArrayList(),
            stickerList: List<StickerGroup> = ArrayList()
        ) {
            // set suggestions
            if (suggestedList.isNotEmpty()) {
                layout.suggestedAdapter.setList(suggestedList)
            }
            // set emojis
            if (emojiList.isNotEmpty()) {
                val panelAdapter = layout.panelAdapter
                // the emoji page goes first, after the header if there is one
                panelAdapter.data.add(0, emojiList.map { Sticker(emoji = it) })
                // The insert position follows the adapter's header: with a header the new page
                // sits at adapter position 1, otherwise at 0.
                panelAdapter.notifyItemInserted(if (panelAdapter.hasHeaderLayout()) 1 else 0)
                // When the emoji page is the only item, the whole data set is refreshed on top of
                // the single insert.
                if (panelAdapter.data.size == 1) panelAdapter.notifyDataSetChanged()
            }
            // add stickers
            if (stickerList.isNotEmpty()) {
                // Tab 0 already exists for the emoji page, so group i gets tab i + 1 and its
                // stickers become the next page; with two groups, their tabs jump to pages 1 and
                // 2.
                stickerList.forEachIndexed { index, group ->
                    layout.addTab(index + 1, StickerGroupIconBinder(group))
                    layout.panelAdapter.addData(group.stickers)
                }
            }
        }
    }

    lateinit var binding: ViewChatPanelContainerBinding
    lateinit var suggestedAdapter: TextItemDelegate
    lateinit var panelAdapter: ChatPanelDelegate
    var onSuggestedSelectedListener: (String) -> Unit = EmptyStringConsumer.TWO
    var onEmojiSelectedListener: (String) -> Unit = EmptyStringConsumer.ZERO
        set(value) {
            // Because this setter forwards into panelAdapter, it throws if used before
            // onFinishInflate has created the adapter; the sticker and delete setters below do the
            // same.
            panelAdapter.onInputChanged = value
            field = value
        }
    var onDeleteEmojiListener: () -> Unit = UnitAction
        set(value) {
            panelAdapter.onDismiss = value
            field = value
        }

    var onStickerClickListener: (String) -> Unit = EmptyStringConsumer.ONE
        set(value) {
            panelAdapter.onSendText = value
            field = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        orientation = VERTICAL
        // The layout is inflated into this view first, because the binding below looks up its
        // children inside it.
        inflate(context, R.layout.view_chat_panel_container, this)
        setBackgroundColor(context.resolveColor(R.color.app_gray_35))
        binding = ViewChatPanelContainerBinding.bind(this)
        binding.let { bind ->
            panelAdapter = ChatPanelDelegate().also {
                bind.viewPager.adapter = it
            }
            bind.viewPager.registerOnPageChangeCallback(PanelPageChangeListener(this, bind))
            // addTab reads binding, so this runs only after binding is assigned; this first tab
            // jumps to page 0.
            addTab(0, PanelTabIconInitializer(this))

            bind.rvSuggested.apply {
                layoutManager = LinearLayoutManager(context)
                setupList(0)
                suggestedAdapter = TextItemDelegate().also {
                    it.clickListener = SuggestedItemClickListener(it, this@ChatPanelContainerLayout)
                }
                adapter = suggestedAdapter
            }
        }
    }

    private var pendingShow: Runnable? = null

    fun setPanelVisibility(
        show: Boolean,
        emoji: Boolean
    ) {
        // When hiding, only layPanel changes, and the pager, tabs and list keep their last
        // visibility; when showing, emoji picks the pager and tabs, otherwise the suggestion list.
        val action = {
            binding.layPanel.isVisible = show
            if (show) {
                binding.viewPager.isVisible = emoji
                binding.tabLayout.isVisible = emoji
                binding.rvSuggested.isVisible = !emoji
            }
        }
        // Showing waits 200 ms but hiding is immediate. A later call cancels a pending show.
        removeCallbacks(pendingShow)
        // For example, show at 0 ms and hide at 100 ms hides the panel at once and drops the
        // queued show, so it stays hidden.
        if (show) postDelayed(Runnable {
            action()
        }.also { pendingShow = it }, 200) else action()
    }

    /**
     * position is only the pager page the tab jumps to, because the tab itself is always appended
     * at the end of the strip.
     */
    private fun addTab(position: Int, initView: (TwoImageFrameBinding) -> Unit) {
        binding.tabLayout.newTab().let { tab ->
            val container = View.inflate(binding.tabLayout.context, R.layout.two_image_frame, null)
            TwoImageFrameBinding.bind(container).also { bind ->
                initView(bind)
                val selector = StateListDrawable()
                selector.addState(
                    intArrayOf(android.R.attr.state_selected),
                    ShapeDrawables.createRounded(R.color.brand_base, 10f)
                )
                // StateListDrawable uses the first state that matches and the wild card matches
                // every state, so this fallback must come after the selected state.
                selector.addState(StateSet.WILD_CARD, ShapeDrawables.createRounded(R.color.white))
                bind.foreground.setImageDrawable(selector)
            }
            container.setLayoutParams(CommonLayoutParams.MATCH_PARENT)
            container.setThrottledClickListener { binding.viewPager.setCurrentItem(position, false) }
            tab.customView = container
            binding.tabLayout.addTab(tab)
        }
    }
}
