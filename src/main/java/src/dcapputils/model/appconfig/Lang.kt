/*
 * Pairs a language base_url with its Version details.
 */
package src.dcapputils.model.appconfig

data class Lang(
    val base_url: String,
    val version: Version
)
