/*
 * Payslip holds one pay statement's id, name, payer, labor, issue and payment dates, and three
 * totals kept as strings, and makes it Parcelable. writeToParcel writes the id through Id's own
 * writer and then each field in a fixed order. Creator reads them back in exactly that order, so
 * any field added or reordered must change in both places.
 */
package jp.co.zenvazo.android.pappli.domain.model

import android.os.Parcel
import android.os.Parcelable

import org.threeten.bp.LocalDate

data class Payslip(
    val id: Id,
    val name: String,
    val payer: String,
    val labor: String,
    val issueDate: LocalDate,
    val paymentDate: LocalDate,
    val totalAllowance: String,
    val totalDeduction: String,
    val netPay: String
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The id goes first because Creator starts by calling Id.CREATOR.createFromParcel on the
        // same parcel.
        id.writeToParcel(out, flags)
        writeString(name)
        writeString(payer)
        writeString(labor)
        // Both dates go through Java serialization, and Creator casts readSerializable back to
        // LocalDate in the same position.
        writeSerializable(issueDate)
        writeSerializable(paymentDate)
        writeString(totalAllowance)
        writeString(totalDeduction)
        writeString(netPay)
    }

    data class Id(val value: String): Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(value)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Id> = Creator()
        }
        class Creator : Parcelable.Creator<Id> {
            /**
             * The non-null assertion throws if the parcel holds a null string here.
             */
            override fun createFromParcel(parcel: Parcel) = Id(parcel.readString()!!)
            override fun newArray(size: Int): Array<Id?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Placeholder with empty strings; both dates come from LocalDate.now(), computed once when
         * the companion object is first loaded.
         */
        val none = Payslip(Id(""), "", "", "", LocalDate.now(), LocalDate.now(), "", "", "")

        @JvmField val CREATOR: Parcelable.Creator<Payslip> = Creator()
    }

    class Creator : Parcelable.Creator<Payslip> {
        /**
         * Reads values in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): Payslip =
            Payslip(
                id = Id.CREATOR.createFromParcel(parcel),
                name = parcel.readString()!!,
                payer = parcel.readString()!!,
                labor = parcel.readString()!!,
                issueDate = parcel.readSerializable() as LocalDate,
                paymentDate = parcel.readSerializable() as LocalDate,
                totalAllowance = parcel.readString()!!,
                totalDeduction = parcel.readString()!!,
                netPay = parcel.readString()!!
            )
        override fun newArray(size: Int): Array<Payslip?> = arrayOfNulls(size)
    }
}
