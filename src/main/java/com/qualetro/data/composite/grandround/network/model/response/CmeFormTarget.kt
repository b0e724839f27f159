package com.qualetro.data.composite.grandround.network.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The form a submitted CME sends the user to next (its "form_target"): the result screen opens it by
 * type, id and url, and it travels to that screen as a Parcelable argument.
 */
@Parcelize
data class CmeFormTarget(
    val type: String?,
    val id: String?,
    val url: String?
) : Parcelable
