/*
 * On a query change, an empty query clears the results and hides the list, and any other text
 * starts a search with true.
 */
package app.profile.edit2

import android.view.View
import java.util.ArrayList

internal class QueryChangedHandler(private val fragment: ProfileSearchFragment) : (String) -> Unit {
   override fun invoke(query: String) {
      if (query.isEmpty()) {
         fragment.resultAdapter.setList(ArrayList())
         fragment.binding.recyclerView.visibility = View.GONE
      } else {
         fragment.search(true)
      }
   }
}
