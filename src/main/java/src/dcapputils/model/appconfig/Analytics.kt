/*
 * Holds three integer analytics values and an optional BatteryStatu list.
 */
package src.dcapputils.model.appconfig

data class Analytics(
    val BG_session: Int,
    val record: Int,
    val time: Int,
    val batteryStatus: List<BatteryStatu>? = null
)
