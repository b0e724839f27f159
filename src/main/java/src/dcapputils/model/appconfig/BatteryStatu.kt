package src.dcapputils.model.appconfig

/**
 * One battery band of the app config's analytics: between minBattery and maxBattery (percent) the analytics
 * queue syncs every time with record events per batch.
 */
data class BatteryStatu(
    val maxBattery: Int,
    val minBattery: Int,
    val record: Int,
    val time: Int
)
