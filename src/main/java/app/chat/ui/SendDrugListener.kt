package app.chat.ui

import app.guide.bubble.*
import app.net.NetworkHub
import io.belvinor.android.core.data.chat.Conversation
import com.blankj.utilcode.util.ToastUtils

internal class SendDrugListener(
    private val host: ChatPageHost
) : () -> Unit {
    override fun invoke() {
        if (host.chatViewModel.conversationLiveData.value?.sentDrug != true) {
            host.fragment.context2.showConfirmDialog(
                "确认帮他增加生命值嘛？",
                "聊得还不错？加点生命值夸夸他吧！",
                "OK！",
                "算了",
                onConfirm = {
                    with(host.fragment) {
                        val viewModel = chatViewModel
                        val request = NetworkHub.client.post(
                            "/1.0/im/interaction/sendGift",
                            Conversation::class.java
                        )
                        request.addParam("conversationId", viewModel.conversation.id)
                        request.addParam("type", "drug")
                        request.addParam("count", 1)
                        request.toObservable()
                            .doOnNext(SendGiftResultConsumer(viewModel))
                            .subscribe()
                            .addToDisposables()
                    }
                }
            )
        } else {
            ToastUtils.showShort("当前对话只能使用一次哦")
        }
    }
}
