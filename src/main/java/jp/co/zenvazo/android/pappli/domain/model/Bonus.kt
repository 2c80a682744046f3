/*
 * Describes one bonus payment record with its parties, dates and money totals, and makes it
 * Parcelable. writeToParcel first lets the nested Id write its own string, then writes the
 * remaining fields. CREATOR reads them back in that exact order and hands the first read to
 * Id.CREATOR, so both sides must change together.
 */
package jp.co.zenvazo.android.pappli.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class Bonus(
    val id: Id,
    val name: String,
    val payer: String,
    val labor: String,
    val issueDate: LocalDate,
    val paymentDate: LocalDate,
    val totalAllowance: String,
    val totalDeduction: String,
    val netPay: String
) : Parcelable {
    companion object {
        /**
         * Placeholder record with empty strings. Both dates call LocalDate.now() once, when the
         * companion object is initialised, so they do not track later reads of none.
         */
        val none = Bonus(
            id = Id(""),
            name = "",
            payer = "",
            labor = "",
            issueDate = LocalDate.now(),
            paymentDate = LocalDate.now(),
            totalAllowance = "",
            totalDeduction = "",
            netPay = ""
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Bonus> {
            // Each string read uses !!, so a null throws. Each date cast also throws if
            // readSerializable returns null or an object of another type.
            override fun createFromParcel(parcel: Parcel) = Bonus(
                Id.CREATOR.createFromParcel(parcel), // id
                parcel.readString()!!, // name
                parcel.readString()!!, // payer
                parcel.readString()!!, // labor
                parcel.readSerializable() as LocalDate, // issueDate
                parcel.readSerializable() as LocalDate, // paymentDate
                parcel.readString()!!, // totalAllowance
                parcel.readString()!!, // totalDeduction
                parcel.readString()!! // netPay
            )

            override fun newArray(size: Int) = arrayOfNulls<Bonus?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        id.writeToParcel(out, flags)
        out.run {
            writeString(name)
            writeString(payer)
            writeString(labor)
            // Both LocalDate values go through Java serialization and are cast back on read.
            writeSerializable(issueDate)
            writeSerializable(paymentDate)
            writeString(totalAllowance)
            writeString(totalDeduction)
            writeString(netPay)
        }
    }

    /**
     * Wraps the bonus identifier so it can be parcelled alone or inside Bonus, which calls its
     * writeToParcel and CREATOR directly.
     */
    data class Id(val value: String) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Id> {
                override fun createFromParcel(parcel: Parcel) = Id(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<Id?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(value)
        }
    }
}
