/*
 * Carries an agreement's app id, version, title and two URLs across a Parcel, and AgreementCreator
 * rebuilds it on the other side.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class Agreement(
    var appId: String? = null,
    var version: Int = 0,
    var title: String? = null,
    var abstractUrl: String? = null,
    var changelogUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in AgreementCreator, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(appId)
            writeInt(version)
            writeString(title)
            writeString(abstractUrl)
            writeString(changelogUrl)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Agreement> = AgreementCreator()
    }
}
