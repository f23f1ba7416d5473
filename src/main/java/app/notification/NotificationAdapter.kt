/*
 * Adapts notifications to list rows. Rows are inflated by NotificationItemInflater, the creation
 * action is ButtonStyler, and a new NotificationBinder fills each item. LoadMoreModule supplies
 * the loadMoreModule that the fragment passes to observeList and trackLoadMore.
 */
package app.notification

import android.view.ViewGroup
import app.binding.base.SimpleBindingAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import io.belvinor.android.core.data.Notification
import io.belvinor.match.binding.SimpleBindingViewHolder
import io.belvinor.match.databinding.ListItemNotificationBinding

class NotificationAdapter : SimpleBindingAdapter<Notification>(), LoadMoreModule {

  override fun getBindingInflater() = NotificationItemInflater::inflate

  override fun bindItem(
    item: Notification,
    helper: SimpleBindingViewHolder
  ) = NotificationBinder(this, item)

  override fun createBindingAction(parent: ViewGroup): (ListItemNotificationBinding) -> Unit =
    ButtonStyler
}
