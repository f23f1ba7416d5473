/*
 * Opens alerts, view dialogs, loading spinners and the purchase and recharge sheets from a context
 * by passing the call to AppUtils, and returns the dialog so the caller can keep or dismiss it.
 * Many functions are aliases with the same parameters. The subscription variants differ only in
 * which callbacks they pass on. Only showAlertDialog tracks the dialog, and it does so before
 * showing it.
 */
package app.guide.bubble

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.commercial.recharge.VipFeatureType
import app.ui.DialogParams
import io.belvinor.android.core.data.DialogTrack

// Dialogs shown from a context: alerts, views in a dialog, loading spinners and the purchase sheets.

fun Context.showDialog(
    title: String? = null,
    message: CharSequence? = null,
    okText: String = "好的",
    cancelText: String = "取消",
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    cancelable: Boolean = true
): AlertDialog = AppUtils.showAlert(this, title, message, null, okText, cancelText, cancelable, onConfirm, onCancel)

/**
 * A different overload from Context.showDialog: here AppUtils applies the [config] builder to a
 * DialogParams.
 */
fun showDialog(context: Context, config: DialogParams.() -> Unit): AlertDialog = AppUtils.showDialog(context, config)

fun Context.showCustomDialog(config: DialogParams.() -> Unit): AlertDialog = AppUtils.showDialog(this, config)

/** Confirm-or-cancel question; [eventName] is tracked when the user confirms. */
fun Context.showConfirmDialog(
    title: String? = null,
    message: String = "",
    okText: String = "好的",
    cancelText: String = "取消",
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    eventName: String? = null
): AlertDialog = AppUtils.showDialog(this, title, message, okText, cancelText, onConfirm, onCancel, eventName)

/**
 * Passes no callbacks and no cancelable flag, so the shorter AppUtils.showAlert overload supplies
 * those.
 */
fun Context.showTipDialog(title: String?, message: String?, okText: String, cancelText: String = ""): AlertDialog =
    AppUtils.showAlert(this, title, message, null, okText, cancelText)

/** An alert whose message may carry spans; [extra] names the feature it is about, for tracking. */
fun Context.showAlertDialog(
    title: String? = null,
    message: CharSequence? = null,
    positiveText: String = "好的",
    negativeText: String = "取消",
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {},
    extra: String? = null
): AlertDialog {
    // Tracking happens only when [extra] is set and a page-name provider is found for this
    // context. A null title is tracked as "".
    extra?.let { type ->
        AppUtils.findPageNameProvider(this)?.let { AppUtils.trackDialogShow(it, title.orEmpty(), DialogTrack(type = type)) }
    }
    // Unlike Context.showDialog, the cancelable flag is fixed to true here.
    return AppUtils.showAlert(this, title, message, null, positiveText, negativeText, true, onPositive, onNegative)
}

fun Context.showToast(text: String) = AppUtils.showToast(this, text)

/** Shows [view] as the whole dialog; [onDismiss] runs when it closes. */
fun Context.showViewDialog(view: View, onDismiss: () -> Unit = {}): AlertDialog =
    AppUtils.showCustomDialog(this, view, onDismiss)

/**
 * Goes through showViewDialog rather than showCustomDialog, so there is no dismiss callback.
 */
fun Context.createDialog(contentView: View): AlertDialog = AppUtils.showViewDialog(this, contentView)

/**
 * Returns the spinner dialog so the caller can dismiss it when the work ends.
 */
fun Context.showLoading(): AlertDialog = AppUtils.showLoadingDialog(this)

/**
 * The same call as showLoading.
 */
fun Context.buildLoadingView(): AlertDialog = AppUtils.showLoadingDialog(this)

/**
 * Passes the goods sheet's success and subscription callbacks straight through.
 */
fun Context.showGoodsDialog(type: VipFeatureType, enabled: Boolean, track: DialogTrack, onSuccess: () -> Unit, onSubscription: () -> Unit): Dialog =
    AppUtils.showGoodsDialog(this, type, enabled, track, onSuccess, onSubscription)

fun Context.showVipSubscriptionDialog(
    type: VipFeatureType,
    track: DialogTrack,
    cannotIgnore: Boolean,
    onSuccess: () -> Unit,
    onCancelAndContinue: () -> Unit
): Dialog = AppUtils.showSubscriptionDialog(this, type, track, cannotIgnore, onSuccess, onCancelAndContinue)

/**
 * The same call as showVipSubscriptionDialog.
 */
fun Context.showDialogWithTrack(
    type: VipFeatureType,
    track: DialogTrack,
    cannotIgnore: Boolean,
    onSuccess: () -> Unit,
    onCancelAndContinue: () -> Unit
): Dialog = AppUtils.showSubscriptionDialog(this, type, track, cannotIgnore, onSuccess, onCancelAndContinue)

/**
 * The same call as showVipSubscriptionDialog.
 */
fun Context.showMatchAgainDialog(
    type: VipFeatureType,
    track: DialogTrack,
    cannotIgnore: Boolean,
    onSuccess: () -> Unit,
    onCancelAndContinue: () -> Unit
): Dialog = AppUtils.showSubscriptionDialog(this, type, track, cannotIgnore, onSuccess, onCancelAndContinue)

/**
 * The only subscription variant that also passes [onClose].
 */
fun Context.showVipPurchaseDialog(
    type: VipFeatureType,
    track: DialogTrack,
    cannotIgnore: Boolean,
    onSuccess: () -> Unit,
    onCancelAndContinue: () -> Unit,
    onClose: () -> Unit
): Dialog = AppUtils.showSubscriptionDialog(this, type, track, cannotIgnore, onSuccess, onCancelAndContinue, onClose)

/**
 * Only [onSuccess] is passed; the other callbacks are left to the AppUtils defaults.
 */
fun Context.showVipGuide(type: VipFeatureType, track: DialogTrack, cannotIgnore: Boolean, onSuccess: () -> Unit): Dialog =
    AppUtils.showSubscriptionDialog(this, type, track, cannotIgnore, onSuccess)

/**
 * The track is built from AppUtils.featureName(type), and [callback] becomes onSuccess.
 */
fun Context.showVipFeatures(type: VipFeatureType, callback: () -> Unit): Dialog =
    AppUtils.showSubscriptionDialog(this, type, DialogTrack(type = AppUtils.featureName(type)), onSuccess = callback)

/** The recharge sheet asking for the [lack] vouchers the purchase misses. */
fun Context.showInsufficientDialog(type: VipFeatureType, lack: Int, track: DialogTrack, afterCharged: () -> Unit, onSubscription: () -> Unit): Dialog =
    AppUtils.showRechargeDialog(this, type, lack.toFloat(), track, afterCharged, onSubscription)

/**
 * The same as showInsufficientDialog, but with the context as an argument. The whole count [lack]
 * goes over as a float, e.g. 3 becomes 3.0f.
 */
fun showWalletPurchaseDialog(
    context: Context,
    type: VipFeatureType,
    lack: Int,
    track: DialogTrack,
    afterCharged: () -> Unit,
    onSubscription: () -> Unit
): Dialog = AppUtils.showRechargeDialog(context, type, lack.toFloat(), track, afterCharged, onSubscription)
