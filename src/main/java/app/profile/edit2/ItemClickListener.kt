package app.profile.edit2

import android.view.View
import i.a.a.a.a.c
import i.a.a.a.a.e.a

public class ItemClickListener(private val fragment: ProfileSearchFragment) : a {

  override fun a(adapter: c<*, *>, view: View, position: Int) {
    // position must index into resultAdapter.a; the name and id come from the same item.
    fragment.saveName(fragment.resultAdapter.a[position].name, fragment.resultAdapter.a[position].id)
  }
}
