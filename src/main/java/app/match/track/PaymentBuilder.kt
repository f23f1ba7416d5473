/*
 * Copies payment fields from the holder's dialog track into payment info, doing nothing when there
 * is no track.
 */
package app.match.track

import com.ralrero.match.proto.PaymentInfo

class PaymentBuilder(private val holder: DialogTrackHolder) : (PaymentInfo.Builder) -> Unit {

    override fun invoke(builder: PaymentInfo.Builder) {
        holder.dialogTrack?.let { track ->
            track.payType?.let { builder.type = it }
            // A null nominal value leaves the field unchanged; otherwise it is converted to a
            // double.
            track.payNominalValue?.let { builder.nominalValue = it.toDouble() }
            builder.realValue = track.payRealValue
            builder.productValue = track.payProductValue
            builder.targetId = track.targetId
            builder.type = track.paymentType
        }
    }
}
