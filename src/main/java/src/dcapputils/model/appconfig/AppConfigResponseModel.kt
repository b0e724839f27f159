/*
 * Top-level app-config response parsed by Gson: an optional Lc list and two optional strings.
 */
package src.dcapputils.model.appconfig

data class AppConfigResponseModel(
    val lc: List<Lc>? = null,
    val m: String? = null,
    val mc: String? = null
)
