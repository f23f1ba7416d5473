/*
 * Click listener that finishes the given activity whenever any view is clicked.
 */
package app.ui

import android.view.View
import io.belvinor.match.base.FragHubActivity

class ActivityFinisher(private val activity: FragHubActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    activity.finish()
  }
}
