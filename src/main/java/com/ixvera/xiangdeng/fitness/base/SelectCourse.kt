/*
 * Carries a nullable course id and name, both defaulting to empty, through a Parcel so it can be
 * passed between Android components.
 */
package com.ixvera.xiangdeng.fitness.base

import android.os.Parcel
import android.os.Parcelable

data class SelectCourse(
    val id: String? = "",
    val name: String? = ""
) : Parcelable {
    /**
     * Reads id and then name, the same order writeToParcel writes them; swapping either side would
     * put each value into the other field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectCourse> {
        override fun createFromParcel(parcel: Parcel): SelectCourse {
            return SelectCourse(parcel)
        }

        override fun newArray(size: Int): Array<SelectCourse?> {
            return arrayOfNulls(size)
        }
    }
}
