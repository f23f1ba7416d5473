/*
 * Saves the name and id of the clicked search result through the fragment, reading both from the
 * adapter's data at the clicked position.
 */
package app.profile.edit2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

public class ItemClickListener(private val fragment: ProfileSearchFragment) : OnItemClickListener {

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    fragment.saveName(fragment.resultAdapter.data[position].name, fragment.resultAdapter.data[position].id)
  }
}
