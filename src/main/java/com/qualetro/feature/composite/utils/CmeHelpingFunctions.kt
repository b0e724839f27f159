/*
 * Turns epoch-millisecond strings into English date labels, picks the localized notify-button
 * label from an event status, and checks whether the active network reports internet capability.
 * The functions share no state; the formatters and the connectivity check catch exceptions and
 * return a fallback instead of throwing.
 */
package com.qualetro.feature.composite.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.CMELocaleEnum
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.feature.core.model.base.toTextUiModel

import java.text.SimpleDateFormat
import java.util.Locale

object CmeHelpingFunctions {

    /**
     * Non-numeric input such as "abc" is returned unchanged and null becomes "Live Date Time"; a
     * number is read as milliseconds and formatted in the default time zone.
     */
    fun formatEpochToDate(epochString: String?): String {
        return try {
            val millis = epochString?.toLongOrNull()
            millis?.let {
                val date = java.util.Date(it)
                SimpleDateFormat("dd MMM", Locale.ENGLISH).format(date)
            } ?: epochString ?: "Live Date Time"
        } catch (e: Exception) {
            epochString ?: "Live Date Time"
        }
    }

    /**
     * Same fallbacks as formatEpochToDate, with year and 12-hour time added.
     */
    fun formatEpochToDateTime(epochString: String?): String {
        return try {
            val millis = epochString?.toLongOrNull()
            millis?.let {
                val date = java.util.Date(it)
                SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.ENGLISH).format(date)
            } ?: epochString ?: "Live Date Time"
        } catch (e: Exception) {
            epochString ?: "Live Date Time"
        }
    }

    /**
     * Only the exact, case-sensitive status "UPCOMING" gets a label: VIEW_DETAILS when registered,
     * REGISTER otherwise; any other status yields blank text.
     */
    fun getNotifyButton(statusType : String , isRegister : Boolean, localizationManager: LocalizationManager) : TextUiModel{
        if(statusType.equals("UPCOMING")){
            if(isRegister){
                return localizationManager.getLocaleString(CMELocaleEnum.VIEW_DETAILS).toTextUiModel()
            }else{
                return localizationManager.getLocaleString(CMELocaleEnum.REGISTER).toTextUiModel()
            }
        }else{
            return "".toTextUiModel()
        }
    }

    /**
     * A missing service, no active network or no capabilities all end as false.
     */
    fun Context.isInternetAvailable(): Boolean {
        return try {
            val connectivity = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network = connectivity?.activeNetwork
            val capabilities = connectivity?.getNetworkCapabilities(network)
            capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } catch (e: Exception) {
            false
        }
    }


}
