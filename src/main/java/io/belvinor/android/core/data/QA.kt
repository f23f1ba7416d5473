/*
 * Question-and-answer entry keyed by its question id that can travel in an Android Parcel.
 * Equality and hashing use only that id, so entries with different answers still compare equal.
 */
package io.belvinor.android.core.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core.identity.Identifiable

@Keep
data class QA(val questionId: String = "",
              val question: String = "",
              var answer: String = "",
              val placeholder: String = "") : Identifiable,
        Parcelable {
    override fun id(): String {
        return questionId
    }

    fun type(): String {
        return ""
    }

    /**
     * Any Identifiable with the same id counts as equal, even one of another class; any other
     * object falls back to reference identity.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? Identifiable)?.id()?.let { id() == it } ?: super.equals(other)
    }

    override fun hashCode(): Int {
        // Built from the id alone so it agrees with equals; 17 * 31 is 527, which is added to the
        // id's hash.
        return 17 * 31 + id().hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in the exact order that createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeString(placeholder)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QA> = QACreator()
    }

    class QACreator : Parcelable.Creator<QA> {
        override fun createFromParcel(parcel: Parcel): QA {
            // The reads follow the write order, and a null string read back throws at the non-null
            // assertion.
            return QA(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QA?> {
            return arrayOfNulls(size)
        }
    }
}
