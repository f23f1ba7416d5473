/*
 * Builds the FragmentChatListBinding for the conversation list screen. It inflates the list
 * layout, attaches it to parent if requested, and then looks up the guide view, the recycler view,
 * the refresh layout and the included view in turn. The included view is wrapped by
 * IncludedViewBinding.bind instead of being stored as a plain view. If any lookup fails, the
 * NullPointerException names the first missing ID. The root must be a RelativeLayout.
 */
package app.chat.conversationlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.FragmentChatListBinding
import app.ui.binding.ProfileCardBinding as IncludedViewBinding
import io.belvinor.match.settings.NotificationGuideView
import io.belvinor.match.R

object ConversationListInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentChatListBinding{

  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentChatListBinding {
    // Inflated unattached so attachToParent alone decides whether it joins parent.
    val view = inflater.inflate(R.layout.fragment_chat_list, parent, false)
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent!!.addView(view)
    }
    var missingId = R.id.notificationGuideView
    val notificationGuideView = view.findViewById<NotificationGuideView>(R.id.notificationGuideView)
    if (notificationGuideView != null) {
      missingId = R.id.recyclerView
      val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
      if (recyclerView != null) {
        missingId = R.id.refreshLayout
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout != null) {
          // The view found under this ID is passed to IncludedViewBinding.bind, which builds the
          // nested binding from it.
          missingId = R.id.includedView
          val includedView = view.findViewById<View>(R.id.includedView)
          if (includedView != null) {
            val includedBinding = IncludedViewBinding.bind(includedView)
            return FragmentChatListBinding(
              view as RelativeLayout,
              notificationGuideView,
              recyclerView,
              refreshLayout,
              includedBinding
            )
          }
        }
      }
    }
    // Reached only when some lookup returned null; missingId then holds the ID of the view that
    // was absent.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
