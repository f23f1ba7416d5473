package app.ui

import android.app.Dialog
import android.view.View

/**
 * Defaults: not dismissible, all callbacks do nothing.
 */
class DialogParams {

  var dialog: Dialog? = null
  var title: String? = null
  var message: String? = null
  var view: View? = null
  var dismissible: Boolean = false
  var confirmText: String = "好的"
  var cancelText: String = "取消"
  var onConfirm: () -> Unit = DefaultAction.EMPTY_ACTION
  var onCancel: () -> Unit = DefaultAction.DEFAULT_ACTION
  var onResult: (Boolean) -> Unit = NoOpBooleanAction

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
