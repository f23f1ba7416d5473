/*
 * Forwards each NewCount to the shared UnreadLiveData instance through updateCount.
 */
package app.chat.ui

import io.belvinor.android.core.data.chat.NewCount

class NewCountHandler(
    private val receiver: ChatEventRegistry
) : (NewCount) -> Unit {

    override fun invoke(count: NewCount) {
        UnreadLiveData.getInstance().updateCount(count)
    }
}
