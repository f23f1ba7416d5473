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

  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentChatListBinding {
    // Inflated unattached so p3 alone decides whether it joins p2.
    val view = p1.inflate(R.layout.fragment_chat_list, p2, false)
    if (p3) {
      // p2 must be non-null whenever p3 is true.
      p2!!.addView(view)
    }
    // Updated before each lookup, so the exception names the first view that is absent.
    var missingId = R.id.notificationGuideView
    val notificationGuideView = view.findViewById<NotificationGuideView>(R.id.notificationGuideView)
    if (notificationGuideView != null) {
      missingId = R.id.recyclerView
      val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
      if (recyclerView != null) {
        missingId = R.id.refreshLayout
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        if (refreshLayout != null) {
          missingId = R.id.includedView
          val includedView = view.findViewById<View>(R.id.includedView)
          if (includedView != null) {
            val includedBinding = IncludedViewBinding.bind(includedView)
            // The layout root must be a RelativeLayout or this cast throws.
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
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
