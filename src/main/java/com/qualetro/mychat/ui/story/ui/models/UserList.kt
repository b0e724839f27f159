/*
 * Parcelable wrapper for a TagUser list; @Parcelize generates the parceling, so each TagUser must
 * itself be writable to a Parcel.
 */
package com.qualetro.mychat.ui.story.ui.models

import android.os.Parcelable
import com.qualetro.mychat.ui.story.data.models.TagUser
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserList(
    val list: List<TagUser>
): Parcelable
