/*
 * An Rx consumer that receives the subscription options list. It fills the selector views in list
 * order and preselects the first option marked as default. An empty list changes nothing.
 */
package app.match.subscription

import io.belvinor.android.core.data.SubscriptionOptionsListResponse
import io.belvinor.android.core.data.SubscriptionOptionsResponse
import io.belvinor.match.commercial.subcription.SubscriptionDialogView
import io.belvinor.match.commercial.widget.SubscriptionOptionSelectorView
import io.reactivex.functions.Consumer

class SubscriptionOptionsConsumer(
    private val dialogView: SubscriptionDialogView
) : Consumer<SubscriptionOptionsListResponse> {
    @Throws(Exception::class)
    override fun accept(t: SubscriptionOptionsListResponse) {
        //获取三个套餐，更新view
        var hasDefault = false
        // Index 0 goes to the first selector and index 1 to the second. Every later index goes to
        // the third, so a fourth option would overwrite the third.
        t.data.forEachIndexed { index, response: SubscriptionOptionsResponse ->
            val selectorView: SubscriptionOptionSelectorView = when (index) {
                0 -> {
                    dialogView.binding.selectorFirst
                }
                1 -> {
                    dialogView.binding.selectorSecond
                }
                else -> {
                    dialogView.binding.selectorThird
                }
            }
            selectorView.setData(response)
            // The hasDefault flag means only the first default option is selected. Later defaults
            // are shown but not selected, and if no option is marked, nothing is selected.
            if (response.default && !hasDefault) {
                hasDefault = true
                dialogView.selectorGroupOf().select(true, selectorView)
            }
        }

    }
}
