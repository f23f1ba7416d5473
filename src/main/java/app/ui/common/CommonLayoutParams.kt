/*
 * Holds two shared LayoutParams instances: full width with wrapped height, and full width and
 * height.
 */
package app.ui.common

import android.view.ViewGroup

object CommonLayoutParams {
    val MATCH_WRAP = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val MATCH_PARENT = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
