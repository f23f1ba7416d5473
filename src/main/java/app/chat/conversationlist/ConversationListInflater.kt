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

object ConversationListInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentChatListBinding{

  override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentChatListBinding {
    // Inflated unattached so p3 alone decides whether it joins p2.
    val view = p1.inflate(2131492963, p2, false)
    if (p3) {
      // p2 must be non-null whenever p3 is true.
      p2!!.addView(view)
    }
    // Updated before each lookup, so the exception names the first view that is absent.
    var missingId = 2131296978
    val notificationGuideView = view.findViewById<NotificationGuideView>(2131296978)
    if (notificationGuideView != null) {
      missingId = 2131297048
      val recyclerView = view.findViewById<RecyclerView>(2131297048)
      if (recyclerView != null) {
        missingId = 2131297053
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(2131297053)
        if (refreshLayout != null) {
          missingId = 2131297246
          val includedView = view.findViewById<View>(2131297246)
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
