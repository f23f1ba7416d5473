/*
 * Follow-up for the subscription dialog that opens the voucher scope's confirm dialog.
 */
package app.encore

class SubscriptionConfirmAction(
    private val voucher: VoucherAction
) : () -> Unit {
    override fun invoke() {
        voucher.scope.showConfirmDialog()
    }
}
