/*
 * Holds one account's name, contact and status details, and passes them between Android components
 * as a Parcelable. writeToParcel writes the eight fields in constructor order, and CREATOR reads
 * them back in that same order, so both must change together.
 */
package jp.co.zenvazo.android.pappli.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val payNumber: String,
    val surname: String?,
    val firstName: String?,
    val middleName: String?,
    val phoneNumber: String,
    val emailAddress: String,
    val isTermsAgreed: Boolean,
    val isPasswordExpired: Boolean
) : Parcelable {

    /**
     * Joins the non-blank name parts in surname, middle, first order with single spaces; e.g.
     * surname "A", middleName null, firstName "B" gives "A B", and all-blank parts give an empty
     * string.
     */
    val fullName: String
        get() = listOf(surname, middleName, firstName).filter { it.isNullOrBlank().not() }.joinToString(" ")

    companion object {
        val none = Account(
            payNumber = "",
            surname = "",
            firstName = "",
            middleName = null,
            phoneNumber = "",
            emailAddress = "",
            isTermsAgreed = false,
            isPasswordExpired = false
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            // Reads in writeToParcel's order; payNumber, phoneNumber and emailAddress use !!, so a
            // null string read for any of them throws.
            override fun createFromParcel(parcel: Parcel) = Account(
                parcel.readString()!!, // payNumber
                parcel.readString(), // surname
                parcel.readString(), // firstName
                parcel.readString(), // middleName
                parcel.readString()!!, // phoneNumber
                parcel.readString()!!, // emailAddress
                parcel.readInt() != 0, // isTermsAgreed
                parcel.readInt() != 0, // isPasswordExpired
            )

            override fun newArray(size: Int) = arrayOfNulls<Account>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(payNumber)
        writeString(surname)
        writeString(firstName)
        writeString(middleName)
        writeString(phoneNumber)
        writeString(emailAddress)
        writeInt(if (isTermsAgreed) 1 else 0)
        writeInt(if (isPasswordExpired) 1 else 0)
    }
}
