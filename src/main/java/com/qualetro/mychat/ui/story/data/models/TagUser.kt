/*
 * Parcelable tagged user with start and end indexes that default to zero and can be changed after
 * creation.
 */
package com.qualetro.mychat.ui.story.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TagUser(
    val uuid: String,
    val fullName:String,
    val fileCode:String,
    val speciality:String,
    val customId: String,
    var startInd:Int = 0,
    var endInd:Int = 0
) : Parcelable {

    // Hashed by customId only
    override fun hashCode(): Int {
        // Equal instances always share customId, so they hash alike, and changing startInd or
        // endInd never changes the hash.
        return customId.hashCode()
    }

    override fun toString(): String {
        return "TagUser(mUuid=$uuid, fullName='$fullName', fileCode='$fileCode', speciality='$speciality', customId='$customId')"
    }
}
