/*
 * Rebuilds an Agreement from a Parcel and makes Agreement arrays for the Parcelable machinery.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable

class AgreementCreator : Parcelable.Creator<Agreement> {
    override fun createFromParcel(source: Parcel): Agreement {
        // Reads by position in Agreement.writeToParcel's order, and the reads fill the
        // constructor's parameters left to right.
        return Agreement(
            source.readString(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString()
        )
    }

    override fun newArray(size: Int): Array<Agreement?> {
        return arrayOfNulls(size)
    }
}
