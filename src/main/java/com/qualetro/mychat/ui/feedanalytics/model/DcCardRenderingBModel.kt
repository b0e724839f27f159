/*
 * Holds one card-rendering record with its product, session, screen and track ids, start and end
 * timestamps, and a retry flag.
 */
package com.qualetro.mychat.ui.feedanalytics.model

data class DcCardRenderingBModel(
    val end_timestamp:Long,
    val local_id:String,
    val product_id:Int,
    val product_type:Int,
    val retry:Boolean,
    val screen_name:String,
    val session_id:String,
    val start_timestamp:Long,
    val track_id:String
)
