/*
 * Generic wrapper whose lc field carries the payload of type T; the other fields are nullable.
 */
package com.qualetro.data.composite.grandround.network.model.response

data class PurpleBaseResponse<T>(
     val offset: Int?,
     val lc: T,
     val mc: String?,
     val m: String?
)
