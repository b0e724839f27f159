/*
 * Groups the App and Lang details of an update.
 */
package src.dcapputils.model.appconfig

data class Update(
    val app: App,
    val lang: Lang
)
