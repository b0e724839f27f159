/*
 * Carries a tab card's title, identifier, page size and carousel position, with hand-written
 * Parcelable support built on a read constructor that matches writeToParcel.
 */
package com.qualetro.feature.composite.cme.model

import android.os.Parcel
import android.os.Parcelable

data class CmeTabCardUIModel(
    val title: String,
    var identifier: String,
    var pageSize:Int=5,
    var carousalPosition: Int?=null
) : Parcelable {
    /**
     * Reads in write order. Null strings become empty, and pageSize and carousalPosition are never
     * written, so they come back as 5 and null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(identifier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CmeTabCardUIModel> {
        override fun createFromParcel(parcel: Parcel): CmeTabCardUIModel {
            return CmeTabCardUIModel(parcel)
        }

        override fun newArray(size: Int): Array<CmeTabCardUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
