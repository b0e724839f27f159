package src.dcapputils.model.appconfig

/**
 * The app update versions of the app config's update.app; DCAppMaintenanceManager compares each with the
 * installed version. An absent key stays null and counts as no update.
 */
data class App(
    val hard_update_version: String? = null,
    val soft_update_mandatory: String? = null,
    val soft_update_optional: String? = null
)
