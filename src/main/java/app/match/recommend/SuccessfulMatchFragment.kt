/*
 * Shows the screen that follows a new match and lets the user send a first text or sticker to the
 * matched user. getArgsCallback reads the Conversation and builds chatViewModel before the view
 * exists. The view callback then styles the close button, hint and user card, and routes the input
 * presenter's send and sticker actions to chatViewModel. Each sent message returns as a
 * ChatMessageReceivedEvent through EventBus, and a success for the current user's message closes
 * the activity. onDestroyView removes the soft-input listener that the view callback registers.
 */
package app.match.recommend

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import app.binding.base.BaseBindingFragment
import app.chat.conversationlist.ConversationViewModelFactory
import app.chat.ui.ConversationViewModel
import app.config2.ConfigRepository
import app.event.ChatMessageReceivedEvent
import app.event.ScrollResetEvent
import app.guide.bubble.AppUtils
import app.image.load.loadInto
import app.match.track.ConversationMessageBlock
import app.tracking.EventTracker
import app.push.util.isCurrentUser
import app.push.util.setThrottledClickListener
import app.ui.common.ShapeDrawables
import app.ui.image.UserAvatarStyle
import com.ralrero.match.proto.PageName
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.match.R
import io.belvinor.match.chat.input.InputPresenter
import io.belvinor.match.chat.widget.setOnSendListener
import io.belvinor.match.chat.widget.setOnStickerClickListener
import io.belvinor.match.databinding.FragmentSuccessfulMatchBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 成功发起匹配后的画面，可发送消息
 */
class SuccessfulMatchFragment : BaseBindingFragment<FragmentSuccessfulMatchBinding>() {

    private var user: User? = null

    /**
     * Assigned only in getArgsCallback, and both the view callback and onEvent read it, so the
     * arguments must be applied before either runs.
     */
    lateinit var chatViewModel: ConversationViewModel

    /**
     * An empty Conversation stays here until the arguments replace it, and the factory below reads
     * this field when viewModelLazy is first resolved.
     */
    var conversation: Conversation = Conversation()

    /**
     * This is a separate store-held ConversationViewModel, not chatViewModel, and it is first
     * resolved in onEvent on a successful send.
     */
    private val viewModelLazy = createViewModelLazy(
        ConversationViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { ConversationViewModelFactory(conversation) })

    override fun trackingAction(): (EventTracker.() -> Unit)? = {
        pageInfoBuilder = { it.id = conversation.id.orEmpty() }
    }

    override fun getBindingInflater() = ChatBindingInflater

    /**
     * If the "conversation" parcelable is missing, an empty Conversation is used, so user can be
     * null and the user card setup below is skipped.
     */
    override fun getArgsCallback(): (Bundle.() -> Unit)? = {
        conversation = this.getParcelable<Conversation>("conversation") ?: Conversation()
        user = conversation.user
        chatViewModel = ConversationViewModel(conversation)
    }

    @SuppressLint("SetTextI18n")
    override fun getViewCreatedCallback(): (FragmentSuccessfulMatchBinding.() -> Unit)? = {
        ivClose.run {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 关闭按钮下移状态栏的高度
                val resources = ctx.resources
                // getIdentifier returns 0 when the resource is not found.
                val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                // With a 24px status bar and a 16px margin, the result is 40px, and a zero
                // identifier leaves the margin unchanged.
                topMargin += if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            }.let { layoutParams = it }

            AppUtils.fade(this)
            setThrottledClickListener { activity?.finish() }
        }

        hintText.run {
            background = ShapeDrawables.createBackground(R.color.window_bg, 10f, alpha = 0.7f)
            text = "限时3天的故事开始了，向${AppUtils.getGreetingTarget()}打个招呼吧。"
        }

        val presenter = InputPresenter(
            activity = ctx as AppCompatActivity,
            chatInputLayout = chatInputLayout,
            chatPanelLayout = layPanelContainer,
        )
        ConfigRepository.fetchConfigs { config ->
            if (isAdded) presenter.showSuggestions(config?.prologueSuggestions)
        }

        val uid = conversation.user?.id ?: ""
        presenter.onPanelToggled = { AppUtils.trackUserAction(this@SuccessfulMatchFragment, it, uid) }
        presenter.onTextSelected = { AppUtils.trackReportUser(this@SuccessfulMatchFragment, uid, "input_keyboard") }

        chatInputLayout.setOnSendListener(onSend = { chatViewModel.sendText(it) })
        layPanelContainer.setOnStickerClickListener { chatViewModel.sendSticker(it) }

        root.background = ShapeDrawables.createOrangeGradient(0f)
        user?.let { user ->
            bottomBarBinding.run {
                root.background = ShapeDrawables.createBackground(R.color.window_bg, 10f)
                ivAvatar.loadInto(user.avatar?.picUrl, UserAvatarStyle(this@SuccessfulMatchFragment.user))
                tvScreenName.text = user.screenName
                tvAge.text = "${user.age}岁"

                // The location is computed twice: once to decide visibility, and again to set the
                // text when showIf returns the view.
                AppUtils.showIf(subtitleText) {
                    AppUtils.getDisplayLocation(user, ctx).isNotEmpty()
                }?.let {
                    // This runs inside user?.let, so the property is non-null here.
                    it.text = AppUtils.getDisplayLocation(this@SuccessfulMatchFragment.user!!, ctx)
                }

                btnReal.isVisible = AppUtils.isRealVerified(user)
            }
        }

        inputTips.isVisible = true
        inputTips.postDelayed({ inputTips.isVisible = false }, 2000)

        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            if (height > 0) {
                // The tip hides as soon as the keyboard reports a positive height; otherwise the
                // 2000ms postDelayed hides it.
                inputTips.isVisible = false
            }
        }
    }

    override fun onDestroyView() {
        // This pairs with the registration in the view callback, so the listener does not keep
        // reporting to a destroyed view.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
        EventBus.getDefault().post(ScrollResetEvent())
    }

    override fun isEventBusEnabled() = true

    // 自己发出的消息：成功后收起键盘并提示，失败时提示错误
    @SuppressWarnings("unused")
    @Subscribe
    fun onEvent(event: ChatMessageReceivedEvent) {
        chatViewModel.sendMessage(event.message) {
            // Messages from other users still go through sendMessage but get no toast, keyboard
            // change or finish.
            if (!event.message.user.isCurrentUser()) return@sendMessage
            // A status of -1 or -2 counts as failure and shows the server error text or a
            // fallback, 0 counts as success, and any other status does nothing.
            when (event.message.status) {
                -1, -2 -> ToastUtils.showShort(event.message.error?.error ?: "网络异常，发送失败😭")
                0 -> {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    // This is the first access of viewModelLazy, so this call builds that view
                    // model with the current conversation.
                    viewModelLazy.value.postAction(PostEventAction)
                    ToastUtils.showShort("发送成功❤️")
                    finishActivity()

                    val messageId = event.message.id
                    // Falls back to an empty id when the LiveData has no value yet.
                    val conversationId = chatViewModel.conversationLiveData.value?.id ?: ""
                    AppUtils.trackEvent(
                        this,
                        "send_message",
                        ConversationMessageBlock(conversationId, messageId),
                    )
                }
            }
        }
    }

    override fun hasToolbar(): Boolean {

        return binding.chatInputLayout.handleBackPressed()
    }

    override fun unspecifiedPageName(): PageName? = PageName.MATCH_SUCCESS

    override fun isTrackingEnabled() = false

    override fun isSpecialPage() = true
    override fun onCleanup() {}

    /** This screen, as the holder its reply callbacks are built with. */
    class ReplyHolder(val fragment: SuccessfulMatchFragment)
}
