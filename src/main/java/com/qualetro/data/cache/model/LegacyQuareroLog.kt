/*
 * Holds one logged event: its session, event and screen names, product type, time span, location,
 * locale, time zone and payload.
 */
package com.qualetro.data.cache.model

data class LegacyQuareroLog(
    val id: Int? = null,
    val newId: Long=0L,
    val session_id: Long =0L,
    val event_name: String? = null,
    val product_type: Int=0,
    val product_type_id:Int=0,
    val screen_name: String? = null,
    val start_time: Long=0L,
    val end_time: Long=0L,
    val latitude: Double=0.0,
    val longitude: Double=0.0,
    val local: String? = null,
    val time_zone: String? = null,
    val data: String? = null,
    val safeUrl: String? = null
)
