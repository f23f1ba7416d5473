/*
 * Drives one chat screen: the Conversation from the arguments feeds a view model, a message
 * adapter paging older messages upward, an input presenter, the app bar, a status view and a
 * per-day tools strip. Network replies flow into the adapter and viewModel.conversationLiveData,
 * and each fresh server copy replaces the conversation field, so later handlers read the newest
 * state. EventBus handlers add, replace or remove messages, apply status changes, refresh on
 * resume or a new day, and run the WeChat, suggestion and quiz flows. The arguments callback must
 * set conversation before viewModel or the adapter's lambdas read it, as it is lateinit.
 */
package app.chat.ui

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.base.BaseBindingFragment
import app.ui.dialog2.EditWechatDismissAction
import app.ui.dialog2.EditWechatSubmitAction
import app.ui.dialog2.FinishCallbackAction
import app.chat.conversationlist.ConversationViewModelFactory
import app.chat.ui.message.MessageItemBinder
import app.chat.dialogs.AcceptInviteCallback
import app.chat.dialogs.AppBarProfileClickAction as AvatarClickListener
import app.chat.dialogs.FillActivitiesAction
import app.chat.dialogs.FillActivitiesConsumer as ProfileLoadedConsumer
import app.chat.dialogs.AppBarAvatarClickAction as ScreenNameClickListener
import app.chat.dialogs.QuizAnswerConsumer as TextAnswerConsumer
import app.chat.dialogs.DayItemClickAction as ToolButtonClickListener
import app.chat.dialogs.ToolsSizeUpdater as ToolsLayoutTask
import app.guide.bubble.setupStatusView as attachStatusView
import app.guide.bubble.bindLifecycle
import app.guide.bubble.bindStatusView
import app.guide.bubble.createDialog
import app.guide.bubble.dp
import app.guide.bubble.findTracker
import app.core.ext.getGoodMatchFlag
import app.core.ext.isRestarted
import app.core.ext.refreshStatus
import app.core.ext.replaceChild
import app.guide.bubble.setRetryAction as setOnRetryListener
import app.chat.ui.showConfirmDialog
import app.core.ext.showOkDialog
import app.core.ext.showWechat
import app.guide.bubble.openUserProfileActivity as startProfileActivity
import app.guide.bubble.trackClick
import app.core.ext.trackDialogShow
import app.guide.bubble.updateMargins as updateMargin
import app.guide.bubble.updateSize
import app.core.image.loadImage
import app.push.util.bindAutoDisposeToFragment
import app.core.util.hasWechat
import app.push.util.isMale
import app.push.util.setThrottledClickListener as onSingleClick
import app.push.util.requestSuccess as postForSuccess
import app.deeplink.routes.FlagHolder
import app.deeplink.routes.OtherQuizTextAnswerEvent
import app.deeplink.routes.SuggestionEvent
import app.deeplink.routes.WechatInvitationEvent
import app.core.event.ConversationRefreshEvent
import app.event.ChatMessageDeletedEvent
import app.event.ChatMessageEvent
import app.event.ChatMessageReceivedEvent
import app.event.ResumeEvent
import app.event.ScrollToTopEvent
import app.event.StatusChangeEvent
import app.match.track.ConversationDayBlock
import app.match.track.ConversationMatchBlock
import app.net.NetworkHub
import app.pref.AppPrefs
import app.config2.ConfigRepository
import app.tracking.EventTracker
import app.ui.dialog.HasInputCheck as ChatHintFilter
import app.ui.image.UserBadgeStyle
import app.user.UserSession
import app.user2.ProfileViewModel
import com.ralrero.match.proto.PageName
import io.belvinor.android.core.data.DialogTrack
import io.belvinor.android.core.data.ExchangeWechatResponse
import io.belvinor.android.core.data.QuizTextQuestionResponse
import io.belvinor.android.core.data.SuggestionResponse
import io.belvinor.android.core.data.User
import io.belvinor.android.core.data.chat.Conversation
import io.belvinor.android.core.data.chat.DayInfo
import io.belvinor.match.R
import io.belvinor.match.base.widget.CustomDialogView
import io.belvinor.match.chat.input.InputPresenter
import io.belvinor.match.chat.widget.ChatAppBar
import io.belvinor.match.chat.widget.ChatToolsItemView
import io.belvinor.match.chat.widget.ChatToolsView
import io.belvinor.match.chat.widget.findCachedViewById
import io.belvinor.match.chat.widget.setData
import io.belvinor.match.chat.widget.setOnBackListener
import io.belvinor.match.chat.widget.setOnMoreListener
import io.belvinor.match.chat.widget.setOnSendDrugListener
import io.belvinor.match.chat.widget.setOnSendListener
import io.belvinor.match.chat.widget.setOnSizeReady
import io.belvinor.match.chat.widget.setOnExpandedListener
import io.belvinor.match.chat.widget.setOnStickerClickListener
import io.belvinor.match.databinding.FragmentChatBinding
import io.belvinor.match.statusview.StatusView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import wallet.WalletManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils

class ChatFragment : BaseBindingFragment<FragmentChatBinding>() {

    companion object {
        /**
         * Insert position for each fetched page in loadMessages, so a page of older messages lands
         * above the ones already shown.
         */
        const val defaultIndex = 0
    }

    /**
     * Starts as the parcelled argument and is overwritten by the copies returned from
     * conversation/get in loadMessages and refresh; reading it before the arguments callback has
     * run throws, because it is lateinit.
     */
    lateinit var conversation: Conversation
    /**
     * Adapter size after the last page landed. While it is 0 the first-page work in loadMessages
     * runs, so if pages keep coming back empty that work repeats on the next page.
     */
    private var loadedCount = 0
    /**
     * Cached from conversation/get and exchangeWechat; when true the invitation handler shows the
     * WeChat id right away instead of the invite dialog.
     */
    private var exchangedWechat = false
    /**
     * The other user's WeChat id from the same replies, empty until one arrives or when the
     * conversation has no user.
     */
    private var wechat: String = ""
    /**
     * The lambdas defer reading the status and matchId until the adapter asks, because the view
     * model and conversation are not ready when this field is initialised.
     */
    val adapter = ChatMessageAdapter({ viewModel.currentStatus() }, { conversation.matchId })
    /**
     * Set by scrollToBottom while a scroll is queued and cleared by ScrollToBottomTask, so a burst
     * of calls collapses into one scroll.
     */
    private var scrollPending = false
    /**
     * The factory runs on first access to viewModel and reads conversation at that moment, so the
     * arguments callback must have set it already.
     */
    val viewModel by viewModels<ConversationViewModel> {
        ConversationViewModelFactory(conversation)
    }
    /**
     * Saves the WeChat id typed into the dialog opened by the FlagHolder handler.
     */
    private val wechatViewModel: ProfileViewModel by viewModels()

    /**
     * Null until the view-created callback attaches it; loadMessages binds the initial load to it
     * and the received-message handler clears its empty state.
     */
    private var statusView: StatusView? = null
    private lateinit var inputPresenter: InputPresenter
    /**
     * Set by breakMatch before its request; in updateInputState it keeps a "broken" status out of
     * the branch that disables the input.
     */
    private var breakRequested: Boolean = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentChatBinding {
        return FragmentChatBinding::inflate
    }

    /**
     * When the bundle has no parcel under "conversation", an empty Conversation() is used. The id
     * also goes into MessageItemBinder's shared conversationId, which onDestroyView sets back to
     * null.
     */
    override fun getArgsCallback(): ((Bundle) -> Unit)? = { bundle: Bundle ->
        conversation = bundle.getParcelable("conversation")
            ?: Conversation()
        MessageItemBinder.conversationId = conversation.id
    }

    /**
     * Sets up, in order, the list and paging, app bar, status view, input presenter and panels,
     * live-data observer, first load and the restart notice; the status view has to exist before
     * loadMessages(false) binds the first request to it.
     */
    override fun getViewCreatedCallback(): ((FragmentChatBinding) -> Unit)? = { b: FragmentChatBinding ->
        b.recyclerView.layoutManager = LinearLayoutManager(requireCtx())
        b.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.sysMessageContainer)
        getUpFetchModule().apply {
            // Up-fetch fires when the list reaches position 0, the oldest message shown, and asks
            // loadMessages for the previous page; loadMessages turns it off once a page has no
            // loadMoreKey.
            startUpFetchPosition = 0
            isUpFetchEnable = true
            setOnUpFetchListener {
                loadMessages(true)
            }
        }
        val appBar = b.chatAppBar
        appBar.setOnBackListener(BackClickListener(this))
        appBar.setOnMoreListener(MoreClickListener(this))
        statusView = b.root.attachStatusView()
        statusView?.apply {
            // over the messages alone and under the day tools, brought over it (expanded too): they and the input stay in sight
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = 0
                topToTop = R.id.recyclerView
                bottomToBottom = R.id.recyclerView
            }
            b.toolsView.bringToFront()
            // Retry repeats the initial load, so suggestions and the conversation are fetched
            // again along with the messages.
            setOnRetryListener {
                loadMessages(false)
            }
        }
        val activity = requireCtx() as AppCompatActivity
        val presenter = InputPresenter(activity, b.chatInputLayout, b.layPanelContainer)
        ConfigRepository.fetchConfigs(StickerConfigCallback(presenter))
        inputPresenter = presenter
        inputPresenter.also {
            // otherUserId is an empty string when the conversation has no user. The sticker
            // configs above are requested before the presenter is stored in the field, but their
            // callback holds its own reference to it.
            val otherUserId = conversation.user?.id ?: ""
            it.onPanelStateChanged = PanelStateCallback(this)
            it.onPanelToggled = PanelToggleCallback(otherUserId, this)
            it.onTextSelected = TextSelectCallback(otherUserId, this)
        }

        // 输入工具栏的监听器
        b.chatInputLayout.setOnSendListener(SendTextListener(this))
        b.chatInputLayout.setOnSendDrugListener(SendDrugListener(this))

        // 面板的监听器
        b.layPanelContainer.setOnStickerClickListener(StickerClickListener(this))
        viewModel.conversationLiveData.value?.let { updateInputState(it) }
        viewModel.conversationLiveData.observe(viewLifecycleOwner, ConversationObserver(this))
        val appBarUser = viewModel.conversation.user
        if (appBarUser != null) {
            // The app bar is filled only when the view model's conversation has a user; otherwise
            // its avatar, name and click listeners stay unset.
            updateChatAppBar(b.chatAppBar, appBarUser)
        }
        loadMessages(false)
        viewModel.statusChange(MessagesReadCallback)

        val context = requireCtx()
        val conversation = conversation
        val finishCallback = RestartGuideFinishCallback(this, b)
        val restartPref = AppPrefs.restartSet
        val restartSet = restartPref.get()
        if (conversation.isRestarted() && conversation.restarterId == conversation.user?.id && !restartSet.contains(conversation.id)) {
            // Reached only for a restarted conversation whose restarter is the other user and
            // whose id is not yet in the stored restart set, so the notice shows once per
            // conversation.
            context.showConfirmDialog(
                content = "${conversation.user?.screenName}重启了和你的逾期对话，你们将有新的3天对话时间。如果你愿意，可以继续聊聊天！如感到打扰，可以选择解除匹配。",
                okText = "我知道了",
                cancelText = "",
                callback = FinishCallbackAction(finishCallback),
                track = DialogTrack(
                    targetUserId = conversation.user?.id ?: "",
                    matchId = conversation.matchId,
                    action = "restart_conversation_received"
                )
            )
            // The id is stored as soon as the dialog is shown, not when it is closed, so leaving
            // the screen with the dialog open still counts as seen.
            restartSet.add(conversation.id)
            restartPref.set(restartSet)
        } else {
            // Without the notice the guide callback runs right away; with it, the callback is
            // handed to the dialog through FinishCallbackAction.
            finishCallback.invoke()
        }
    }

    /**
     * Lets the tracker read the status and matchId at event time through provider objects rather
     * than values fixed now.
     */
    override fun trackingAction(): ((EventTracker) -> Unit)? = {
        it.setStatusProvider(TrackStatusProvider(this))
        it.setMatchIdProvider(TrackMatchIdProvider(this))
    }

    /**
     * Picks one of three input modes from the status. Example: "lingering" hides the input and
     * fetches the wallet; "preBroken" shows the unmatched hint; "broken" shows it only while
     * breakRequested is false; anything else, including "broken" after breakMatch, makes the input
     * visible.
     */
    fun updateInputState(conversation: Conversation) {
        // update input state according to conversation status
        val binding = binding
        val status = conversation.status
        when {
            status == "expired" || status == "lingering" -> {
                binding.chatInputLayout.setInputVisibility(false)
                WalletManager.fetchWallet(callback = ExpiredStateCallback(binding, this, conversation))
            }
            // && binds tighter than ||, so breakRequested is checked only for "broken";
            // "preBroken" always takes this branch.
            status == "preBroken" || status == "broken" && !breakRequested -> {
                // show broken and input is disabled if not breakRequested
                val inputLayout = binding.chatInputLayout.binding
                // The input background and all three buttons are hidden, leaving only the disabled
                // hint text in the bar.
                inputLayout.inputBackground.visibility = View.GONE
                inputLayout.btnEmoji.visibility = View.GONE
                inputLayout.btnReply.visibility = View.GONE
                inputLayout.btnSentDrug.visibility = View.GONE
                inputLayout.hintText.apply {
                    text = "对方已解除匹配"
                    // Only top and bottom padding change, to 10 dp each; left and right keep their
                    // current values.
                    val paddingTop = context.dp(10)
                    val paddingBottom = context.dp(10)
                    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                    visibility = View.VISIBLE
                    isEnabled = false
                }
            }
            else -> {
                binding.chatInputLayout.setInputVisibility(true)
            }
        }
        val chatInputLayout = binding.chatInputLayout
        val sentDrug = conversation.sentDrug
        // Runs only for non-VIP users whose conversation has sentDrug set; inside this branch
        // sentDrug is true, so the on icon is the one set.
        if (sentDrug && !UserSession.holder.instance.isVip()) {
            chatInputLayout.binding.btnSentDrug.setImageResource(
                if (sentDrug) R.drawable.icon_anonymous_on else R.drawable.icon_anonymous_off
            )
        }
    }

    /**
     * Loads the avatar with a badge style for the user, shows the screen name and gives both views
     * throttled click actions that carry the app bar, and for the avatar also the user and
     * matchId.
     */
    private fun updateChatAppBar(appBar: ChatAppBar, user: User) {
        val matchId = conversation.matchId
        val avatarView = appBar.findCachedViewById(R.id.ivAvatar) as ImageView
        loadImage(avatarView, user.avatar?.picUrl, UserBadgeStyle(user))
        val screenNameView = appBar.findCachedViewById(R.id.tvScreenName) as TextView
        screenNameView.text = user.screenName
        val avatarClickView = appBar.findCachedViewById(R.id.ivAvatar) as ImageView
        avatarClickView.onSingleClick(AvatarClickListener(appBar, user, matchId))
        val screenNameClickView = appBar.findCachedViewById(R.id.tvScreenName) as TextView
        screenNameClickView.onSingleClick(ScreenNameClickListener(appBar))
    }

    /**
     * Loads one page of messages. isUpFetch true means an older page asked for by scrolling to the
     * top; false means the initial or retried load, which is also bound to the lifecycle and
     * status view and fetches suggestions and the conversation. Example: a first load of 20
     * inserts them at 0, runs the first-page work and sets loadedCount to 20; an up-fetch of 20
     * older ones inserts above them and sets it to 40.
     */
    fun loadMessages(isUpFetch: Boolean) {
        if (isUpFetch) {
            // Marks the fetch as running so the module does not start another one while the list
            // stays near the top.
            getUpFetchModule().isUpFetching = true
        }
        val httpRequest = if (isUpFetch) {
            viewModel.fetchMessages()
        } else {
            viewModel.fetchMessages().bindLifecycle(requireCtx()).bindStatusView(statusView, false)
        }
        addDisposable(httpRequest.doOnNext {
            // A null loadMoreKey means there is nothing older, so further up-fetches are turned
            // off for this screen.
            if (it.loadMoreKey == null) {
                getUpFetchModule().isUpFetchEnable = false
            }
            getUpFetchModule().isUpFetching = false
            // Inserted at index 0 so each page sits above the messages already listed.
            adapter.addData(defaultIndex, it.data)
            if (loadedCount == 0) {
                // first page: show chat tools and scroll to the latest message
                updateChatTools()
                scrollToBottom()
                // The last message of the page is posted wrapped in a ChatMessageDeletedEvent;
                // nothing is posted when the page is empty.
                val message = it.data.lastOrNull()
                if (message != null) {
                    EventBus.getDefault().post(ChatMessageDeletedEvent(message))
                }
            }
            // Counting the whole adapter, not only this page, also includes messages added by
            // events in the meantime.
            loadedCount = adapter.data.size
        }.subscribe())

        // Suggestions and a fresh conversation are fetched only on the initial or retried load,
        // not on each older page.
        if (!isUpFetch) {
            val suggestionRequest = NetworkHub.client.post("/1.0/im/suggestion/get", SuggestionResponse::class.java)
            suggestionRequest.param("conversationId", conversation.id)
            addDisposable(suggestionRequest.asObservable()
                .doOnNext { it: SuggestionResponse ->
                    inputPresenter.showSuggestions(it.suggestions)
                }.subscribe())

            val conversationRequest = NetworkHub.client.post("/1.0/im/conversation/get", Conversation::class.java)
            conversationRequest.param("conversationId", conversation.id)
            addDisposable(conversationRequest.asObservable()
                .doOnNext { it: Conversation ->
                    this.conversation = it
                    // Setting the live data to the same object as the field keeps observers and
                    // later handlers on one shared instance.
                    viewModel.conversationLiveData.value = it
                    // These caches decide in the WeChat invitation handler whether the id can be
                    // shown directly.
                    this.exchangedWechat = it.exchangedWechat
                    this.wechat = it.user?.wechat ?: ""
                }.subscribe())
        }
    }

    private fun getUpFetchModule() = adapter.upFetchModule

    /**
     * Restarts the conversation. doRestart plays the background animation, hands the image to
     * RestartAnimationEndTask after 2 s, and posts the restart request whose reply goes first to
     * the view model and then to the fragment. With askUser the request waits for a confirm
     * dialog; otherwise it is sent at once.
     */
    fun restartConversation(askUser: Boolean) {
        val doRestart = {
            val bgImage = binding.backgroundImage
            bgImage.visibility = View.VISIBLE
            val animation = bgImage.drawable as? AnimationDrawable
            if (animation != null) {
                // setVisible with restart true sends the animation back to its first frame before
                // start() runs it.
                animation.setVisible(true, true)
                animation.start()
            }
            bgImage.postDelayed(RestartAnimationEndTask(bgImage, this), 2000L)
            val viewModel = viewModel
            val request = NetworkHub.client.post("/1.0/im/conversation/restart", Conversation::class.java)
            request.param("conversationId", viewModel.conversation.id)
            val disposable = request.asObservable()
                .doOnNext(RestartResultConsumer(viewModel))
                .doOnNext(RestartFinishedConsumer(this))
                .subscribe()
            addDisposable(disposable)
            disposable
        }
        if (askUser) {
            val context = requireCtx()
            // The dialog needs the other user; !! throws when the conversation has none.
            val user = conversation.user!!
            val matchId = conversation.matchId
            // RestartCallback drops the Disposable that doRestart returns; that disposable is
            // already registered through addDisposable.
            context.showConfirmDialog(
                title = "确定重启与${user.screenName}的对话吗?",
                content = "重启成功后，你们将有新的3天对话时间，可以继续聊聊，了解彼此。",
                callback = RestartCallback(restartCallback = doRestart),
                track = DialogTrack(
                    action = "restart_conversation",
                    targetUserId = user.id,
                    matchId = matchId
                )
            )
        } else {
            doRestart()
        }
    }

    /**
     * Rebuilds the three day tools when dayInfo is present, ordering and enabling them by the
     * current day, then sets the strip's visibility and its expand and size listeners in every
     * case.
     */
    fun updateChatTools() {
        val toolsView = binding.toolsView
        conversation.dayInfo?.also { dayInfo ->
            val daysSinceConversation = dayInfo.current.toInt()
            val conversation = conversation
            val listener = ChatToolsClickListener(dayInfo, toolsView, this)

            val container = toolsView.binding.layContainer
            container.removeAllViews()
            // the new rows take their own height: one fixed while the tools were hidden (0) would hold them at 0
            container.updateSize(newHeight = ViewGroup.LayoutParams.WRAP_CONTENT)
            val context = container.context
            val restarted = conversation.isRestarted()
            val items = arrayListOf(
                ChatToolsItemView(context).apply {
                    setData(1, "从TA的资料找话题，开启聊天更轻松", "试试看", restarted)
                },
                ChatToolsItemView(context).apply {
                    setData(2, "如果你们聊得来，TA想一起...", "去看看", restarted)
                },
                ChatToolsItemView(context).apply {
                    setData(3, "第三天，聊得来别忘了交换微信噢", "想交换", restarted)
                }
            )
            container.removeAllViews()
            // the tool of the current day comes first
            val order = when (daysSinceConversation) {
                // Example for day 2: order is [1, 2, 0], so the second tool shows first, then the
                // third, then the first. Day 0 and days above 3 fall into the else order, like day
                // 3.
                1 -> intArrayOf(0, 1, 2)
                2 -> intArrayOf(1, 2, 0)
                else -> intArrayOf(2, 1, 0)
            }
            items.forEachIndexed { position, _ ->
                val index = order[position]
                val item = items[index]
                // A tool is enabled once its day has come, or always after a restart. On day 2
                // items 0 and 1 are enabled and item 2 stays disabled.
                item.setEnable(conversation.isRestarted() || index < daysSinceConversation)
                // Each button receives its index, the order, all items, the day and the shared
                // ChatToolsClickListener.
                item.setButtonClickListener(
                    ToolButtonClickListener(index, container, order, items, daysSinceConversation, conversation, listener)
                )
                container.addView(item)
            }
            // only the first tool is visible until expanded
            toolsView.binding.layContainer.children.forEachIndexed { position, child ->
                child.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
            // ToolsLayoutTask runs 200 ms later on the container's queue, after the rows just
            // added and their visibility changes.
            container.postDelayed(
                ToolsLayoutTask(container, toolsView, conversation, daysSinceConversation, listener),
                200L
            )
        }

        // Done even when dayInfo is null: the strip is hidden for expired or lingering
        // conversations and shown otherwise.
        toolsView.visibility = if (!viewModel.isExpired() && !viewModel.isLingering()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        toolsView.setOnExpandedListener { expanded: Boolean ->
            if (expanded) {
                // Expanding hides the soft keyboard so it does not cover the opened list.
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            val conversation = conversation
            trackClick(
                if (expanded) "show_more_click" else "show_less_click",
                ConversationMatchBlock(conversation, conversation.user?.id ?: "", conversation.matchId)
            )
        }
        // The list's top margin follows the strip's reported size, so the first messages sit below
        // the tools.
        toolsView.setOnSizeReady { size: Int ->
            binding.recyclerView.updateMargin(top = size)
        }
    }

    /**
     * breakRequested is set before the request, so a later "broken" status does not show the
     * other-party-unmatched hint; on success a toast shows and the activity finishes.
     */
    fun breakMatch() {
        breakRequested = true
        val request = NetworkHub.postForSuccess("/1.0/im/conversation/break")
        request.param("conversationId", viewModel.conversation.id)
        request.asObservable()
            .doOnNext(BreakChatResultConsumer(viewModel))
            .bindLifecycle(requireCtx())
            .doOnNext {
                ToastUtils.showShort("解除匹配成功！")
                finishActivity()
            }
            .subscribe()
    }

    /**
     * Asks the server to exchange WeChat ids, refreshes both caches from the reply and shows the
     * id only when the exchange is confirmed; the subscription is disposed with the fragment.
     */
    fun exchangeWechat() {
        val request = NetworkHub.client.post("/1.0/im/message/exchangeWechat", ExchangeWechatResponse::class.java)
        request.param("conversationId", viewModel.conversation.id)
        request.asObservable()
            .doOnNext { it: ExchangeWechatResponse ->
                exchangedWechat = it.exchangedWechat
                this.wechat = it.wechat
                if (exchangedWechat) {
                    showWechat(conversation, wechat)
                }
            }
            .subscribe()
            .bindAutoDisposeToFragment(this)
    }

    /**
     * Debounced: calls within the 200 ms wait share one queued scroll. Example: three messages
     * received within 50 ms queue a single task, which scrolls to the last item the adapter holds
     * when it runs.
     */
    fun scrollToBottom() {
        val view = binding.recyclerView
        if (!scrollPending) {
            scrollPending = true
            val task = ScrollToBottomTask(view, this)
            view.postDelayed(task, 200)
        }
    }

    /**
     * Adapts doRestart, which returns a Disposable, to the () -> Unit callback the confirm dialog
     * takes.
     */
    private class RestartCallback(
        private val restartCallback: () -> Any?
    ) : () -> Unit {
        override fun invoke() {
            restartCallback()
        }
    }

    /**
     * Handles tool numbers 1 to 3: 1 opens the profile, 2 the other user's plans once day 2 has
     * come and the user has written their own, 3 the WeChat flow from day 3 on. Every click is
     * tracked, whether it was allowed or not.
     */
    private class ChatToolsClickListener(
        private val dayInfo: DayInfo,
        private val view: ChatToolsView,
        private val fragment: ChatFragment
    ) : (Int) -> Unit {
        override fun invoke(index: Int) {
            val daysSinceConversation = dayInfo.current.toInt()
            val conversation = fragment.conversation
            when (index) {
                1 -> {
                    val context = fragment.requireCtx()
                    context.startProfileActivity(conversation.user!!, conversation.matchId)
                }
                2 -> {
                    // Example: on day 1, 1 < 2 and the status is not "restarted", so only the
                    // toast shows.
                    if (daysSinceConversation < index && conversation.status != "restarted") {
                        ToastUtils.showShort("第二天才能查看对方的小计划噢")
                    } else {
                        val targetUserId = conversation.user?.id ?: ""
                        val myActivities = UserSession.holder.instance.user?.socialActivities
                        // Viewing the other user's plans needs the user's own socialActivities;
                        // when they are null or empty a dialog offers FillActivitiesAction
                        // instead.
                        if (myActivities.isNullOrEmpty()) {
                            fragment.requireCtx().showOkDialog(
                                content = "你还没填自己的想法，无法查看对方的噢，写好就可以解锁啦！",
                                okText = "立即填写",
                                track = DialogTrack(
                                    action = "chat_without_activities",
                                    targetUserId = targetUserId,
                                    matchId = conversation.matchId,
                                    extra = conversation.getGoodMatchFlag()
                                ),
                                callback = FillActivitiesAction(fragment)
                            )
                        } else {
                            val request = NetworkHub.client.post("/1.0/profile/getOne", User::class.java)
                            request.param("userId", targetUserId)
                            request.asObservable()
                                .doOnNext(ProfileLoadedConsumer(fragment, conversation))
                                .subscribe()
                                .bindAutoDisposeToFragment(fragment)
                        }
                    }
                }
                3 -> {
                    if (daysSinceConversation < index && conversation.status != "restarted") {
                        ToastUtils.showShort("第三天才能解锁微信，不要心急呀")
                    } else {
                        // Posting FlagHolder hands the exchange to its subscribers, including this
                        // fragment's FlagHolder handler.
                        EventBus.getDefault()
                            .post(FlagHolder())
                    }
                }
            }
            // Example: day 1 and tool 3 give clickable false, which is what gets tracked for that
            // click.
            val clickable = conversation.isRestarted() || daysSinceConversation >= index
            fragment.trackClick(
                "view_instruction",
                ConversationDayBlock(clickable, conversation, index)
            )
        }
    }

    private class ScrollToBottomTask(
        private val view: RecyclerView,
        private val fragment: ChatFragment
    ) : Runnable {
        override fun run() {
            // Reads the adapter size when it runs, so messages added during the delay are
            // included.
            view.scrollToPosition(fragment.adapter.data.size - 1)
            // Clearing the flag lets the next scrollToBottom queue a new task.
            fragment.scrollPending = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the shared conversationId set by the arguments callback.
        MessageItemBinder.conversationId = null
    }

    @Subscribe
    fun onEvent(event: ChatMessageReceivedEvent) {
        // The adapter changes happen inside the callback given to updateCache.
        viewModel.updateCache(event.message) {
            val message = event.message
            val position = adapter.getItemPosition(message)
            // -1 means the message is not listed yet, so it is appended; otherwise the listed copy
            // is replaced in place, so a message received twice appears once.
            if (position == -1) {
                adapter.addData(message)
            } else {
                adapter.setData(position, message)
            }
            // the first message of an empty chat ends its empty state
            if (statusView?.status == StatusView.Status.EMPTY) statusView?.status = StatusView.Status.HIDE
            scrollToBottom()
            viewModel.statusChange(null)
        }
    }

    override fun hasToolbar(): Boolean {
        // Returns what the input layout's handleBackPressed reports.
        return binding.chatInputLayout.handleBackPressed()
    }

    override fun unspecifiedPageName(): PageName = PageName.CHAT_DETAIL

    @Subscribe
    fun onEvent(event: ChatMessageEvent) {
        viewModel.updateCache(event.message) {
            // The removal runs inside updateCache's callback, like the insert in the
            // received-message handler.
            adapter.remove(event.message)
        }
    }

    @Subscribe
    fun onEvent(event: StatusChangeEvent) {
        viewModel.conversationLiveData.value?.let {
            // Events for other conversations are ignored.
            if (it.id == event.statusChange.conversationId) {
                it.status = event.statusChange.targetStatus
                // Assigning the same mutated object still dispatches to observers, because
                // LiveData does not compare values.
                viewModel.conversationLiveData.value = it // notify
            }
        }
    }

    /** The socket is connected again: what came meanwhile shows, and the conversation's state follows. */
    @Subscribe
    fun onEvent(event: ResumeEvent) = refresh()

    /** A new day (MainActivity's midnight task): the conversation's day and its tools move on. */
    @Subscribe
    fun onEvent(event: RefreshEvent) = refresh()

    private fun refresh() {
        // The fragment's view is null after onDestroyView, when binding and updateChatTools cannot
        // be used.
        if (view == null) return
        viewModel.fetchLatest()
        val request = NetworkHub.client.post("/1.0/im/conversation/get", Conversation::class.java)
        request.param("conversationId", conversation.id)
        // The empty error lambda drops failures, leaving the old conversation and tools in place.
        addDisposable(request.asObservable().subscribe({
            // The fresh copy replaces the field, the live data and the tools, so a new day
            // reorders and re-enables them.
            conversation = it
            viewModel.conversationLiveData.value = it
            updateChatTools()
        }, {}))
    }

    @Subscribe
    fun onEvent(event: ScrollToTopEvent) {
        // Position 0 holds the oldest loaded message.
        binding.recyclerView.scrollToPosition(0)
    }

    @Subscribe
    fun onEvent(event: FlagHolder) {
        // Expired or lingering chats only get a toast.
        if (viewModel.isExpired() || viewModel.isLingering()) {
            ToastUtils.showShort("聊天已过期")
            return
        }
        val myself = getCurrentUser()
        // A user who already has a WeChat id exchanges at once; otherwise a dialog asks for it
        // first.
        if (myself != null && myself.hasWechat) {
            exchangeWechat()
        } else {
            val user = conversation.user
            val conversation = conversation
            // 输入微信
            val targetUserId = user?.id ?: ""
            // event.flag selects which action name is tracked for the dialog.
            val trackAction = if (event.flag) "chat_without_invitee_wechat" else "chat_without_wechat"
            val track = DialogTrack(
                action = trackAction,
                targetUserId = targetUserId,
                matchId = conversation.matchId
            )

            val context = requireCtx()
            // Saves the typed id through the profile view model; WechatSavedConsumer receives the
            // dialog along with the result.
            val callback: (String, Dialog) -> Unit = { text: String, dialog: Dialog ->
                val observable = wechatViewModel.updateProfile(mapOf("wechat" to text), 3)
                observable.doOnNext(WechatSavedConsumer(this, dialog)).subscribe()
            }
            val dialogView = CustomDialogView(context).apply {
                // Only a null result skips the text, hint and keyboard setup below; a cast with as
                // to a nullable type still throws on a view of another class.
                val editText = binding.inputEdit.replaceChild(
                    factory = ChatHintFilter("你的微信号", "")
                ) as AppCompatEditText?
                editText?.apply {
                    setText("")
                    hint = "你的微信号"
                    KeyboardUtils.showSoftInput(this)
                }
                updateContent(
                    "填写微信号",
                    "微信号是保密的，只有双方都同意交换只有双方都同意交换，对方才能看到。填写一次后就无需再填写啦再填写啦。",
                    null,
                    null,
                    false
                )
            }
            val dialog = context.createDialog(dialogView)
            // Both buttons receive the same title and track as the show event logged below.
            dialogView.setOnBtnCancelClick(EditWechatDismissAction(context, dialog, "填写微信号", track))
            dialogView.setOnBtnOkClick(EditWechatSubmitAction(context, callback, dialog, "填写微信号", track))
            // No show event is tracked when the context has no tracker.
            val tracker = context.findTracker()
            tracker?.trackDialogShow("填写微信号", track)
        }
    }

    private fun getCurrentUser(): User? {
        return UserSession.holder.instance.user
    }

    @Subscribe
    fun onEvent(event: WechatInvitationEvent) {
        // Once exchanged, the cached id is shown and no invite dialog appears.
        if (exchangedWechat) {
            showWechat(conversation, wechat)
            return
        }
        val user = getCurrentUser()
        val conversation = conversation
        // For a male user, the first of socialActivities is named when there is one; otherwise
        // the plain invitation text is used.
        val firstActivity = user?.socialActivities?.firstOrNull()
        val inviteContent = if (user != null && user.isMale() && firstActivity != null) {
            "不如交换一下微信，保持联系，有时间可以一起${firstActivity}呀!"
        } else {
            "希望与你交换微信，保持联系"
        }
        val context = requireCtx()
        // Accepting runs AcceptInviteCallback; the track carries the good-match flag and matchId.
        context.showOkDialog(
            content = "${conversation.user?.screenName}跟你很聊得来，$inviteContent",
            okText = "同意邀请",
            track = DialogTrack(
                action = "chat_exchange_wechat",
                targetUserId = conversation.user?.id ?: "",
                extra = conversation.getGoodMatchFlag(),
                matchId = conversation.matchId
            ),
            callback = AcceptInviteCallback
        )
    }

    @Subscribe
    fun onEvent(event: SuggestionEvent) {
        if (viewModel.isExpired() || viewModel.isLingering()) {
            ToastUtils.showShort("聊天已过期")
            return
        }
        // Clicking the reply button runs whatever its own listener does instead of opening
        // suggestions here.
        binding.chatInputLayout.binding.btnReply.performClick()
    }

    @Subscribe
    fun onEvent(event: ConversationRefreshEvent) {
        val live = viewModel.conversationLiveData
        val conversation = conversation
        // The field's own object is updated and pushed, so observers see the recomputed status.
        conversation.refreshStatus()
        live.value = conversation
    }

    @Subscribe
    fun onEvent(event: OtherQuizTextAnswerEvent) {
        getCurrentUser()
        val id = conversation.id
        // A GET with the conversation id; the answer goes to TextAnswerConsumer, and the
        // subscription is bound to the lifecycle and disposed with the fragment.
        val request = NetworkHub.client.get("/1.0/quiz/answers/showTextAnswer", QuizTextQuestionResponse::class.java)
        request.param("conversationId", id)
        request.asObservable()
            .bindLifecycle(requireCtx())
            .doOnNext(TextAnswerConsumer(this))
            .subscribe()
            .bindAutoDisposeToFragment(this)
    }

}
