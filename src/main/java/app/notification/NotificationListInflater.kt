/*
 * Inflates the notification fragment layout and builds its binding by hand. The recycler view and
 * the refresh layout are required views: a missing one throws a NullPointerException naming its
 * resource. The root must be a FrameLayout.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.belvinor.match.R
import io.belvinor.match.databinding.FragmentNotificationBinding

object NotificationListInflater {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentNotificationBinding {
        // Inflating without attaching keeps rootView as the layout's own root, so the lookups and
        // the cast below apply to that root.
        val rootView = inflater.inflate(R.layout.fragment_notification, parent, false)
        // When attachToParent is true, parent must not be null, otherwise !! throws.
        if (attachToParent) parent!!.addView(rootView)
        // A missing view ID ends inflation with the full resource name in the exception message.
        val recyclerView = rootView.findViewById<RecyclerView?>(R.id.recyclerView) ?: run {
            val missingId = R.id.recyclerView
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val refreshLayout = rootView.findViewById<SwipeRefreshLayout?>(R.id.refreshLayout) ?: run {
            val missingId = R.id.refreshLayout
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // A root that is not a FrameLayout throws ClassCastException.
        val frameLayout = rootView as FrameLayout
        return FragmentNotificationBinding(
            frameLayout,
            recyclerView,
            refreshLayout
        )
    }
}
