/*
 * Pairs an offset and mc with items typed by the GRBasePurpleItemResponse marker.
 */
package com.qualetro.data.composite.grandround.network.model.response

data class GRBasePurpleResponse(

                val offset: Int,

                val lc: List<GRBasePurpleItemResponse>,

                val mc: String,
)
