/*
 * Inflates the history list layout and wraps it in a ListRefreshBinding. It looks up six required
 * child views by ID and stops at the first one that is missing, throwing a NullPointerException
 * that names the resource. The root must be a LinearLayout for the final cast to succeed.
 */
package app.match.history

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ListRefreshBinding
import io.belvinor.android.widget.markread.MarkReadRecyclerView
import io.belvinor.android.widget.refresh.RefreshLayout
import io.belvinor.match.R

object FragmentHistoryListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListRefreshBinding    {
 override fun invoke(inflater : LayoutInflater, parent : ViewGroup?, attachToParent : Boolean): ListRefreshBinding       {
  // Inflated with attach set to false so the parent's layout params still apply, while the view is
  // added to the parent at most once, by the explicit addView below.
  val view = inflater.inflate(R.layout.fragment_history_list, parent, false)
  if (attachToParent)     {
   // Requires a non-null parent whenever attachToParent is true; a null parent fails here at the
   // non-null assertion.
   parent!!.addView(view)
  }
  val dividerView = view.findViewById<ImageView>(R.id.dividerViewHistory)
  if (dividerView == null)     {
   val id = R.id.dividerViewHistory
   // getResourceName gives the full package:type/entry name, so the message identifies exactly
   // which ID the layout lacks.
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val headerLayout = view.findViewById<ConstraintLayout>(R.id.headerLayout)
  if (headerLayout == null)     {
   val id = R.id.headerLayout
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val contentLayout = view.findViewById<ConstraintLayout>(R.id.contentLayoutHistory)
  if (contentLayout == null)     {
   val id = R.id.contentLayoutHistory
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val listView = view.findViewById<MarkReadRecyclerView>(R.id.recyclerView)
  if (listView == null)     {
   val id = R.id.recyclerView
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val refreshLayout = view.findViewById<RefreshLayout>(R.id.refreshLayout)
  if (refreshLayout == null)     {
   val id = R.id.refreshLayout
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val emptyText = view.findViewById<TextView>(R.id.actionText)
  if (emptyText == null)     {
   val id = R.id.actionText
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  // The constructor arguments follow this order: root, divider, header, content, list, refresh
  // layout, empty text; the cast throws if the layout root is not a LinearLayout.
  return ListRefreshBinding(view as LinearLayout, dividerView, headerLayout, contentLayout, listView, refreshLayout, emptyText)
 }

}
