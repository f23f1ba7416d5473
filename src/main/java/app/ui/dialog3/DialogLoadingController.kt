/*
 * Shows a loading dialog from the transformer's show hook and dismisses it in the dismiss hook;
 * the dialog field carries the instance between the two calls.
 */
package app.ui.dialog3

import android.app.Dialog
import android.content.Context
import app.guide.bubble.AppUtils
import app.ui.common.ShowDismissTransformer

class DialogLoadingController<T>(private val context: Context) : ShowDismissTransformer<T>() {
    
    private var dialog: Dialog? = null
    
    override val onShow: () -> Unit
        get() = {
            dialog = AppUtils.createLoadingDialog(context)
        }
    
    override val onDismiss: () -> Unit
        get() = {
            dialog?.dismiss()
        }
}
