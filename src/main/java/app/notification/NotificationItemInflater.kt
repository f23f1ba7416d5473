/*
 * Inflates the notification row layout and builds its binding by hand. Each of the six required
 * views is looked up by ID, and a missing view fails immediately with a NullPointerException that
 * names its resource. The root must be a ConstraintLayout. The returned binding passes the views
 * in the order the binding constructor expects.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import io.belvinor.match.R
import io.belvinor.match.databinding.ListItemNotificationBinding

object NotificationItemInflater {
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ListItemNotificationBinding {
        // Inflating with attachToParent false always returns the layout's own root, so the cast
        // and the view lookups below operate on it rather than on the parent.
        val rootView = inflater.inflate(R.layout.list_item_notification, parent, false)
        // When attachToParent is true, parent must be non-null, otherwise !! throws. The root is
        // added only after inflation so that the parent's layout params still apply.
        if (attachToParent) parent!!.addView(rootView)
        // Every lookup below follows the same pattern. A null result is turned into an exception
        // whose message holds the full resource name of the missing view.
        val barrier = rootView.findViewById<Barrier?>(R.id.barrier) ?: run {
            val missingId = R.id.barrier
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val btnSee = rootView.findViewById<TextView?>(R.id.btnSee) ?: run {
            val missingId = R.id.btnSee
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val ivIcon = rootView.findViewById<ImageView?>(R.id.ivIcon) ?: run {
            val missingId = R.id.ivIcon
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val tvContent = rootView.findViewById<TextView?>(R.id.tvContent) ?: run {
            val missingId = R.id.tvContent
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val tvTimeMills = rootView.findViewById<TextView?>(R.id.tvTimeMills) ?: run {
            val missingId = R.id.tvTimeMills
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val tvTitle = rootView.findViewById<TextView?>(R.id.tvTitle) ?: run {
            val missingId = R.id.tvTitle
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        val constraintLayout = rootView as ConstraintLayout
        // The argument order must match the constructor: root, barrier, btnSee, ivIcon, tvContent,
        // tvTimeMills, tvTitle.
        return ListItemNotificationBinding(
            constraintLayout,
            barrier,
            btnSee,
            ivIcon,
            tvContent,
            tvTimeMills,
            tvTitle
        )
    }
}
