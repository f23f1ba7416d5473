/*
 * A retry callback that resends the owner's report request for the stored index.
 */
package app.feedback

class ReportRetryAction(
    val owner: ReportHost,
    val index: Int
) : () -> Unit {

    override fun invoke() = owner.reportRequest(index)

}
