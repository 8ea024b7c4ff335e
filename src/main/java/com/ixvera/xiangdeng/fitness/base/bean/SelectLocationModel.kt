/*
 * Carries a picked address and its detailed address between Android components as a Parcelable,
 * writing and reading both strings in the same order.
 */
package com.ixvera.xiangdeng.fitness.base.bean

import android.os.Parcel
import android.os.Parcelable

class SelectLocationModel (var address: String?,var detailedAddress :String?) : Parcelable {
    protected constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Order must match the Parcel constructor, address then detailedAddress, or the two values
        // swap when read back.
        dest.writeString(address)
        dest.writeString(detailedAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposed as a static field so Android can find the Parcelable creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectLocationModel?> = object : Parcelable.Creator<SelectLocationModel?> {
            override fun createFromParcel(`in`: Parcel): SelectLocationModel? {
                return SelectLocationModel(`in`)
            }

            override fun newArray(size: Int): Array<SelectLocationModel?> {
                return arrayOfNulls<SelectLocationModel>(size)
            }
        }
    }
}
