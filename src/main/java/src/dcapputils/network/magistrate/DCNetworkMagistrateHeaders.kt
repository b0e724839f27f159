/*
 * Bundles the header values the network layer sends with requests. Defaults are drawn from shared
 * preferences, the device time zone, random UUIDs and fixed strings.
 */
package src.dcapputils.network.magistrate

import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils
import src.dcapputils.utilities.DCSupportUtils
import java.util.Calendar

/**
 * Defaults are evaluated each time an instance is built without that argument, so preference
 * values are a snapshot and each new instance gets fresh UUIDs for requestID and udid. A null
 * campaign id becomes an empty string.
 */
data class DCNetworkMagistrateHeaders(
    val acceptLanguage: String = DCSharedPrefUtils.getInstance().getFromPreferences(
        DCConstant.currentLang
    ),
    val authorization: String= DCSharedPrefUtils.getInstance().getFromPreferences(
        "pref_signature"),
    val contentType: String = "application/json",
    val timezone: String = Calendar.getInstance().timeZone.id,
    val countryCode: String = "GLOBAL",
    val ipAddress: String = "127.0.0.1",
    val ipCountry: String= DCSharedPrefUtils.getInstance().getFromPreferences(
        "currentCountryISO"),
    val deviceType: String = "android",
    val allowOrigin: String = "https://company.example",
    val origin: String = "https://app.android.company.example",
    val applicationVersion: String= DCSharedPrefUtils.getInstance().getFromPreferences(
        "appVersion"),
    val requestID: String = DCSupportUtils.generateRandomUUID(),
    val module: String = "DQ",
    val ver: String = "8.0",
    val releaseVersion: String = "20",
    val udid: String = DCSupportUtils.generateRandomUUID(),
    val campaignID: String = DCGlobalDataHolder.getCampaignId() ?: "",
    val sessionID: String = DCSharedPrefUtils.getInstance().getFromPreferencesLongval(
        "analysticsSession"
    ).toString(),
)
