/*
 * Holds an offset, a list of StoryItemResponse items, and the string mc.
 */
package com.qualetro.data.composite.grandround.network.model.response

data class GRBaseStoryResponse(

                val offset: Int,

                val lc: List<StoryItemResponse>,

                val mc: String,
)
