/*
 * Holds two version strings, one in field EN and one in field IN.
 */
package src.dcapputils.model.appconfig

data class Version(
    val EN: String,
    val IN: String
)
