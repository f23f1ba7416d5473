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

/**
 * An object of function type, so the fragment can return it directly as its binding inflater.
 */
object FragmentHistoryListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListRefreshBinding    {
 override fun invoke(inflater : LayoutInflater, parent : ViewGroup?, attachToParent : Boolean): ListRefreshBinding       {
  // Inflated unattached so the root can be checked first; attaching happens below only when asked,
  // and then parent must be non-null.
  val view = inflater.inflate(2131492984, parent, false)
  if (attachToParent)     {
   parent!!.addView(view)
  }
  // Each child is required, and a missing one throws with its resource name instead of yielding a
  // partial binding.
  val view1 = view.findViewById<ImageView>(2131296758)
  if (view1 == null)     {
   val id = 2131296758
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view2 = view.findViewById<ConstraintLayout>(2131296786)
  if (view2 == null)     {
   val id = 2131296786
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view3 = view.findViewById<ConstraintLayout>(2131296846)
  if (view3 == null)     {
   val id = 2131296846
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view4 = view.findViewById<MarkReadRecyclerView>(2131297048)
  if (view4 == null)     {
   val id = 2131297048
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view5 = view.findViewById<RefreshLayout>(2131297053)
  if (view5 == null)     {
   val id = 2131297053
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  val view6 = view.findViewById<TextView>(2131297419)
  if (view6 == null)     {
   val id = 2131297419
   throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
  }
  // The layout root must be a LinearLayout, or this cast throws.
  return ListRefreshBinding(view as LinearLayout, view1, view2, view3, view4, view5, view6)
 }

}
