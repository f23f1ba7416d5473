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

/**
 * An object of function type, so the fragment can return it directly as its binding inflater.
 */
object FragmentHistoryListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListRefreshBinding    {
 override fun invoke(inflater : LayoutInflater, parent : ViewGroup?, attachToParent : Boolean): ListRefreshBinding       {
  // Inflated unattached so the root can be checked first; attaching happens below only when asked,
  // and then parent must be non-null.
  val view = inflater.inflate(R.layout.fragment_history_list, parent, false)
  if (attachToParent)     {
   parent!!.addView(view)
  }
  // Each child is required, and a missing one throws with its resource name instead of yielding a
  // partial binding.
  val view1 = view.findViewById<ImageView>(R.id.dividerViewHistory)
  if (view1 == null)     {
   val id = R.id.dividerViewHistory
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view2 = view.findViewById<ConstraintLayout>(R.id.headerLayout)
  if (view2 == null)     {
   val id = R.id.headerLayout
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view3 = view.findViewById<ConstraintLayout>(R.id.contentLayoutHistory)
  if (view3 == null)     {
   val id = R.id.contentLayoutHistory
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view4 = view.findViewById<MarkReadRecyclerView>(R.id.recyclerView)
  if (view4 == null)     {
   val id = R.id.recyclerView
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view5 = view.findViewById<RefreshLayout>(R.id.refreshLayout)
  if (view5 == null)     {
   val id = R.id.refreshLayout
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view6 = view.findViewById<TextView>(R.id.actionText)
  if (view6 == null)     {
   val id = R.id.actionText
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  // The layout root must be a LinearLayout, or this cast throws.
  return ListRefreshBinding(view as LinearLayout, view1, view2, view3, view4, view5, view6)
 }

}
