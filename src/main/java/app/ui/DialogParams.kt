package app.ui

import android.app.Dialog
import android.view.View

/**
 * Defaults: not dismissible, all callbacks do nothing.
 */
class DialogParams {

  @JvmField
  var dialog: Dialog? = null
  @JvmField
  var title: String? = null
  var message: String? = null
  var view: View? = null
  var dismissible: Boolean = false
  var confirmText: String = "好的"
  var cancelText: String = "取消"
  @JvmField
  var onConfirm: () -> Unit = DefaultAction.EMPTY_ACTION
  @JvmField
  var onCancel: () -> Unit = DefaultAction.DEFAULT_ACTION
  @JvmField
  var onResult: (Boolean) -> Unit = NoOpBooleanAction
  /** The page and element a click on this dialog is tracked under; no tracking section when null. */
  @JvmField
  var pageName: String? = null
  @JvmField
  var elementId: String? = null
  @JvmField
  var callback: (() -> Unit)? = null

  /**
   * Private constructor: only the two instances below exist. They are separate objects, so the
   * onConfirm and onCancel defaults differ by identity.
   */
  private class DefaultAction private constructor() : () -> Unit {
    companion object {
      val DEFAULT_ACTION = DefaultAction()
      val EMPTY_ACTION = DefaultAction()
    }

    override fun invoke() {
      // no op
    }
  }

  private object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
      // no op
    }
  }
}
