/*
 * Holds an invitee's name, id, picture and speciality, and implements Parcelable so it can travel
 * in a Bundle or Intent.
 */
package com.app.agorautil.bmodel

import android.os.Parcel
import android.os.Parcelable

data class DCLVInviteeModel(
    var name: String,
    var id: String,
    var profilepic: String,
    var speciality: String
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them; a null string throws at
     * the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(profilepic)
        parcel.writeString(speciality)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the Parcel constructor, and newArray returns a null-filled array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<DCLVInviteeModel> {
        override fun createFromParcel(parcel: Parcel): DCLVInviteeModel {
            return DCLVInviteeModel(parcel)
        }

        override fun newArray(size: Int): Array<DCLVInviteeModel?> {
            return arrayOfNulls(size)
        }
    }
}
