package com.qualetro.data.composite.grandround.network.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the CME results screen's patient form button leads: a target id, a url and the target
 * type, each absent when the server sends none.
 */
@Parcelize
data class CmeFormTarget(
    val id: String? = null,
    val url: String? = null,
    val type: String? = null
) : Parcelable
