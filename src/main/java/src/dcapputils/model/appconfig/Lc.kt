/*
 * Gson-mapped container for the app configuration sections; property names match JSON keys except
 * whitelistDomain.
 */
package src.dcapputils.model.appconfig

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property defaults to null, so absent keys stay null; whitelistDomain alone is mutable.
 */
data class Lc(
    val analytics: Analytics? = null,
    val app_config: Int? = null,
    val flags: Flags? = null,
    val gr_refresh: Int? = null,
    val maintenance: Maintenance? = null,
    val media_urls: MediaUrls? = null,
    val support: Support? = null,
    val update: Update? = null,
    val upload_limit: UploadLimit? = null,
    val urls: Urls? = null,
    val user_config: Int? = null,
    @SerializedName("whitelist_domain") var whitelistDomain: ArrayList<String>? = null,
)
