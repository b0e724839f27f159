/*
 * Two-column composite key embedded in VideoPlaybackEntity; a DAO lookup must match both values.
 */
package com.qualetro.mychat.ui.docktalk.data.entities

import androidx.room.ColumnInfo

data class VideoPlaybackKey(
    @ColumnInfo(name = "product_type_id")
    val productTypeId: Int,

    @ColumnInfo(name = "product_type")
    val productType: Int

)
