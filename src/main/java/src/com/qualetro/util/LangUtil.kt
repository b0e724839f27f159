/*
 * Loads the app's localized strings at startup and copies them into shared global holders.
 * initliliazeAppLang reads the saved language code, applies it through LocaleHelper, and then gets
 * the string file from one of three places: a file named <lang>.txt in internal storage, the
 * bundled asset, or a background download through DCDownloadStringResource. It then starts a
 * Handler poll that calls checkLocaleInitialized once a second until
 * DCAppConstant.IS_LOCALE_INITLIZAED is true. When that flag is true, the poll notifies the
 * saved-value listener and stops. initFromLocale reads DCLocale values, so it depends on DCLocale
 * already being filled.
 */
package com.qualetro.util

import android.content.Context
import android.content.Intent
import android.os.Handler
import com.qualetro.service.DCDownloadStringResource
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.LocaleHelper
import com.qualetro.utilres.UtilsUserInfo
import java.io.File
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

object LangUtil {

    /**
     * These four fields are shared object state set by initliliazeAppLang; handler and runnable
     * are created together and read by the poll.
     */
    var userInfo: UtilsUserInfo? = null
    var resourceFolder: File? = null
    var handler: Handler? = null
    var runnable: Runnable? = null
    val TAG = "LangUtil"
    /**
     * Blocks a second run of initliliazeAppLang; checkLocaleInitialized clears it after a
     * successful poll, so a later call repeats the whole load.
     */
    private var isLocaleInitialized: Boolean = false

    /**
     * Re-posts the same runnable after 1000 ms while the flag is false, so each run schedules the
     * next one. Once the flag is true it notifies the listener, clears the guard and removes any
     * pending callback.
     */
    private fun checkLocaleInitialized() {
        if (!DCAppConstant.IS_LOCALE_INITLIZAED) {
            // If either reference is missing the poll ends quietly, without a re-post and without
            // notifying the listener.
            if (runnable == null || handler == null) {
                return
            }
            handler!!.postDelayed(runnable!!, 1000)

        } else {
            // The ?. skips the call when no listener is registered, but the poll still stops.
            SingleInstace.getInstace().onLocalValueSavedListener?.onSuccess()
            isLocaleInitialized = false
            runnable?.let { handler?.removeCallbacks(it) }

        }
    }


    /**
     * Copies every localized message into DCGlobalDataHolder and resets fixed preference key
     * names; it must run after DCLocale is populated.
     */
    fun initFromLocale() {

        DCGlobalDataHolder.globalMessageForNoInternet = DCLocale.getInstance().k964
        DCGlobalDataHolder.globalTitleForNoInternet = DCLocale.getInstance().k965
        DCGlobalDataHolder.globalTitleForError = DCLocale.getInstance().k966
        DCGlobalDataHolder.globalMessageForError = DCLocale.getInstance().k967
        DCGlobalDataHolder.globalTitleForNotFound = DCLocale.getInstance().k919
        DCGlobalDataHolder.globalMessageForNotFound = DCLocale.getInstance().k907
        DCGlobalDataHolder.globalRetryButton = DCLocale.getInstance().k968
        DCGlobalDataHolder.globalOkButton = DCLocale.getInstance().k913
        // Each !! from here on throws NullPointerException if that DCLocale value is still null,
        // which stops the rest of the assignments.
        DCGlobalDataHolder.TEXT_MESSAGE_INVALID_REQUESTING_SERVER =
            DCLocale.getInstance().k969!!
        DCGlobalDataHolder.TEXT_MESSAGE_CHAT_NOT_ALLOWED = DCLocale.getInstance().k970!!
        DCGlobalDataHolder.TEXT_MESSAGE_NO_RESOURCE_URL = DCLocale.getInstance().k971!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_INPUT_DATA =
            DCLocale.getInstance().k972!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_SINGLE_SELECTION =
            DCLocale.getInstance().k973!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_MULTIPLE_SELECTION =
            DCLocale.getInstance().k974!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_OPTION_ARRAY =
            DCLocale.getInstance().k975!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_ANSWER_TYPE =
            DCLocale.getInstance().k976!!
        // Reuses k967, so this holds the same text as globalMessageForError set above.
        DCGlobalDataHolder.TEXT_MESSAGE_SOMETHING_WENT_WRONG =
            DCLocale.getInstance().k967!!
        DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_JOINING_GROUP =
            DCLocale.getInstance().k977!!
        DCGlobalDataHolder.TEXT_MESSAGE_DOWNLOADED_ITEM_ISSUE =
            DCLocale.getInstance().k978!!
        DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RETRY =
            DCLocale.getInstance().k979!!
        DCGlobalDataHolder.TEXT_MESSAGE_FILE_NOT_FOUND = DCLocale.getInstance().k980!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_ATTACHMENT =
            DCLocale.getInstance().k981!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_SHARE = DCLocale.getInstance().k982!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_CHAT_CONNECTION =
            DCLocale.getInstance().k983!!
        DCGlobalDataHolder.TEXT_MESSAGE_INCORRECT_START_DATE =
            DCLocale.getInstance().k984!!
        DCGlobalDataHolder.TEXT_MESSAGE_INCORRECT_EMAIL_FORMAT =
            DCLocale.getInstance().k985!!
        DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_REQUEST =
            DCLocale.getInstance().k986!!
        DCGlobalDataHolder.TEXT_MESSAGE_SOME_ISSUE_WITH_RESPOSNE =
            DCLocale.getInstance().k987!!
        DCGlobalDataHolder.TEXT_MESSAGE_YOUTUBE_PLAYER = DCLocale.getInstance().k988!!
        DCGlobalDataHolder.TEXT_MESSAGE_DOCKTALK_DOWNLOADED =
            DCLocale.getInstance().k989!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_STREAMING =
            DCLocale.getInstance().k990!!
        DCGlobalDataHolder.TEXT_MESSAGE_UPDATED = DCLocale.getInstance().k991!!
        DCGlobalDataHolder.TEXT_MESSAGE_CERTIFICATE_DOWNLOADED =
            DCLocale.getInstance().k992!!
        DCGlobalDataHolder.TXT_MESSAGE_DOWNLOADED = DCLocale.getInstance().k993!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_GROUP_JOINING =
            DCLocale.getInstance().k994!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WITH_SUBMITED_ANSWERS =
            DCLocale.getInstance().k995!!
        DCGlobalDataHolder.TEXT_MESSAGE_ISSUE_WHILE_PARSING =
            DCLocale.getInstance().k996!!
        DCGlobalDataHolder.INVALID_DEEPLINK = DCLocale.getInstance().k997!!

        DCGlobalDataHolder.TEXT_MESSAGE_SUSPICIOUS_TITLE =
            DCLocale.getInstance().k1558!!

        DCGlobalDataHolder.TEXT_MESSAGE_SUSPICIOUS_DESC =
            DCLocale.getInstance().k1559!!

        DCGlobalDataHolder.TEXT_MESSAGE_MOBILE_NUMBER =
            DCLocale.getInstance().k1560!!

        DCGlobalDataHolder.TEXT_MESSAGE_EMAIL =
            DCLocale.getInstance().k1562!!

        DCGlobalDataHolder.TEXT_MESSAGE_ENTER_EMAIL =
            DCLocale.getInstance().k1563!!

        DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_IN_PROGRESS_TITLE =
            DCLocale.getInstance().k1565!!

        DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_IN_PROGRESS_DESC =
            DCLocale.getInstance().k1566!!

        DCGlobalDataHolder.TEXT_MESSAGE_BUTTON_OK =
            DCLocale.getInstance().k1569!!

        DCGlobalDataHolder.TEXT_MESSAGE_BUTTON_SUBMIT =
            DCLocale.getInstance().k1564!!

        DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_SUBMIT_TITLE =
            DCLocale.getInstance().k1567!!

        DCGlobalDataHolder.TEXT_MESSAGE_REQUEST_SUBMIT_DESC =
            DCLocale.getInstance().k1568!!

        // These key names are fixed literals, the same for every language, rewritten on each call.
        DCConstant.PREF_USER_USER_NAME = "user_name"
        DCConstant.PREF_USER_EMAIL_ID = "email_id"
        DCConstant.PREF_USER_MOBLILE_NO = "mobileno"
        DCConstant.PREF_USER_CUSTOM_ID = "custom_id"
        DCConstant.PREF_KEY_CHAT_ID = "chat_id"
        DCConstant.PREF_USER_TRACK_ID = "track_id"

    }

    /**
     * Does its work only while the guard is false and sets the guard first, so a second call
     * during loading does nothing.
     */
    fun initliliazeAppLang(context: Context) {
        if (!isLocaleInitialized) {
            isLocaleInitialized = true
            userInfo = UtilsUserInfo(context)
            // A blank value only switches the platform locale to "en"; the file name and DCLocale
            // calls below still use the raw stored value.
            var localeString = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)

            // Any exception from setLocale is swallowed so that string loading still goes ahead.
            try {
                if (localeString.isBlank()) {
                    LocaleHelper.setLocale(context, "en")
                } else {
                    LocaleHelper.setLocale(context, localeString)
                }
            } catch (e: Exception) {
            }

            // String files sit directly in the app's internal files directory; for example, "ja"
            // maps to <filesDir>/ja.txt.
            resourceFolder = File(context.filesDir.toString())
            var filename = localeString + ".txt"
            val localeFile = File(context.filesDir.toString() + "/" + filename)

            val exists = localeFile.exists()
            localeFile.toString()
            var downloadStringResourceForEnglish: Boolean

            // Each of vi, ja and in has its own preference key; every other code reads the English
            // key, and the variable holds whichever flag was read.
            when (localeString) {
                "vi" -> downloadStringResourceForEnglish =
                    DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("downloadStringResourceForVietnamese")
                "ja" -> downloadStringResourceForEnglish =
                    DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("downloadStringResourceForJapanese")
                "in" -> downloadStringResourceForEnglish =
                    DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("downloadStringResourceForBahasa")
                else -> {
                    downloadStringResourceForEnglish =
                        DCSharedPrefUtils.getInstance().getFromPreferencesForBoolean("downloadStringResourceForEnglish")
                }
            }
            // If the flag is true, a download is queued whether or not the file exists. If the
            // file exists and the flag is false, the stored copy is used. If there is neither, the
            // else branch uses the asset.
            if (exists || downloadStringResourceForEnglish) {
                val language =
                    "${resourceFolder?.path}${File.separator}$localeString${".txt"}"
                val languageFile = File(language)
                languageFile.exists()
                // Example: exists=true and flag=false load from storage after a possible asset
                // refresh; exists=true and flag=true still go to the download.
                if (languageFile.exists() && !downloadStringResourceForEnglish) {
                    DCLocale.getInstance().checkAndUpdateFromAssetIfNeeded(
                        context,
                        currentLang = localeString
                    )
                    DCLocale.getInstance().loadJSONFromInternalStorage(
                        context,
                        currentLang = localeString
                    )
                } else {
                    // Work is handed to the background service, and nothing is loaded here; the
                    // poll below keeps checking until the flag is set.
                    DCDownloadStringResource.enqueueWork(
                        context,
                        Intent(context, DCDownloadStringResource::class.java)
                    )
                }

            } else {
                // no local or downloaded copy yet: use the bundled asset copy

                if (!DCLocale.getInstance().checkAndUpdateFromAssetIfNeeded(context, currentLang = localeString)) {
                    // Reached when checkAndUpdateFromAssetIfNeeded returned false. An existing
                    // stored file is loaded, otherwise the asset is written to local storage.
                    val languageFile =
                        File(
                            "${resourceFolder?.path}${File.separator}$localeString${".txt"}"
                        )
                    if (languageFile.exists()) {
                        DCLocale.getInstance().loadJSONFromInternalStorage(
                            context,
                            currentLang = localeString
                        )
                    } else {
                        DCLocale.getInstance().writeToLocalFromAsset(
                            context,
                            currentLang = localeString
                        )

                    }

                } else {
                    // A true result from the asset check leads straight to loading the stored
                    // file.
                    DCLocale.getInstance().loadJSONFromInternalStorage(context, currentLang = localeString)
                }


            }
            // Handler() binds to the Looper of the calling thread, so the caller needs a Looper,
            // and the poll runs on that same thread.
            handler = Handler()

            // polls every second until the locale strings are ready
            runnable = Runnable { checkLocaleInitialized() }
            handler!!.postDelayed(runnable!!, 1 * 1000L)
        }
    }

    /**
     * Reapplies the saved language to the platform locale only, without reloading strings; a null
     * or blank value falls back to "en", and errors are ignored.
     */
    fun setCurrentLang(context: Context) {
        var localeString = DCSharedPrefUtils.getInstance().getFromPreferences(DCConstant.currentLang)
        try {
            if (localeString.isNullOrBlank()) {
                LocaleHelper.setLocale(context, "en")
            } else {
                LocaleHelper.setLocale(context, localeString)
            }
        } catch (e: Exception) {
        }
    }
}
