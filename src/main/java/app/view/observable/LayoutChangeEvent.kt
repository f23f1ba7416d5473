/*
 * Holds one layout-change callback's view with its new and old bounds, for
 * ViewLayoutChangeObservable.
 */
package app.view.observable

data class LayoutChangeEvent(
  val view: android.view.View,
  val left: Int,
  val top: Int,
  val right: Int,
  val bottom: Int,
  val oldLeft: Int,
  val oldTop: Int,
  val oldRight: Int,
  val oldBottom: Int
) {
  /**
   * Printed under the name ViewLayoutChangeEvent.
   */
  override fun toString(): String {
    return "ViewLayoutChangeEvent(view=$view, left=$left, top=$top, right=$right, bottom=$bottom, " +
        "oldLeft=$oldLeft, oldTop=$oldTop, oldRight=$oldRight, oldBottom=$oldBottom)"
  }
}
