package com.qualetro.service

import android.content.Context
import com.qualetro.util.DCLangModel
import com.qualetro.utilres.DCAppConstant
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * The language table. The strings file "<lang>.txt" is a JSON object of key to text; it is downloaded into
 * filesDir (DCDownloadStringResource) or copied there from the bundled asset of the same name (English shows
 * until then when the app bundles none for the language). A key that is not loaded reads as an empty string.
 */
class DCLocale : DCLocaleKeys() {

    var languageMap: HashMap<String, DCLangModel> = HashMap()

    val caseNotificationText: String get() = value("caseNotificationText")

    val storyEntityData: StoryEntityData
        get() = StoryEntityData(value("deleteStory"), value("deleteStoryDes"), value("confirmAction"), value("deleteCancel"))

    // Keys that callers read with a capital K; their getters keep the getK names for Java.
    @get:JvmName("K23") val K23: String get() = getK23()
    @get:JvmName("K51") val K51: String get() = getK51()
    @get:JvmName("K52") val K52: String get() = getK52()
    @get:JvmName("K53") val K53: String get() = getK53()
    @get:JvmName("K54") val K54: String get() = getK54()
    @get:JvmName("K63") val K63: String get() = getK63()
    @get:JvmName("K64") val K64: String get() = getK64()
    @get:JvmName("K65") val K65: String get() = getK65()
    @get:JvmName("K66") val K66: String get() = getK66()
    @get:JvmName("K67") val K67: String get() = getK67()
    @get:JvmName("K90") val K90: String get() = getK90()
    @get:JvmName("K104") val K104: String get() = getK104()
    @get:JvmName("K106") val K106: String get() = getK106()
    @get:JvmName("K108") val K108: String get() = getK108()
    @get:JvmName("K130") val K130: String get() = getK130()
    @get:JvmName("K131") val K131: String get() = getK131()
    @get:JvmName("K132") val K132: String get() = getK132()
    @get:JvmName("K133") val K133: String get() = getK133()
    @get:JvmName("K135") val K135: String get() = getK135()
    @get:JvmName("K163") val K163: String get() = getK163()
    @get:JvmName("K165") val K165: String get() = getK165()
    @get:JvmName("K167") val K167: String get() = getK167()
    @get:JvmName("K237") val K237: String get() = getK237()
    @get:JvmName("K238") val K238: String get() = getK238()
    @get:JvmName("K253") val K253: String get() = getK253()
    @get:JvmName("K307") val K307: String get() = getK307()
    @get:JvmName("K460") val K460: String get() = getK460()
    @get:JvmName("K561") val K561: String get() = getK561()
    @get:JvmName("K562") val K562: String get() = getK562()
    @get:JvmName("K563") val K563: String get() = getK563()
    @get:JvmName("K781") val K781: String get() = getK781()
    @get:JvmName("K798") val K798: String get() = getK798()
    @get:JvmName("K1039") val K1039: String get() = getK1039()
    @get:JvmName("K1040") val K1040: String get() = getK1040()
    @get:JvmName("K1093") val K1093: String get() = getK1093()
    @get:JvmName("K1094") val K1094: String get() = getK1094()
    @get:JvmName("K1237") val K1237: String get() = getK1237()
    @get:JvmName("K1243") val K1243: String get() = getK1243()
    @get:JvmName("K1285") val K1285: String get() = getK1285()
    @get:JvmName("K1338") val K1338: String get() = getK1338()
    @get:JvmName("K1355") val K1355: String get() = getK1355()
    @get:JvmName("K1357") val K1357: String get() = getK1357()
    @get:JvmName("K1358") val K1358: String get() = getK1358()
    @get:JvmName("K1359") val K1359: String get() = getK1359()
    @get:JvmName("K1456") val K1456: String get() = getK1456()
    @get:JvmName("K1457") val K1457: String get() = getK1457()
    @get:JvmName("K1619") val K1619: String get() = getK1619()
    @get:JvmName("K1811") val K1811: String get() = getK1811()
    @get:JvmName("K1885") val K1885: String get() = getK1885()
    @get:JvmName("K2017") val K2017: String get() = getK2017()
    @get:JvmName("K2018") val K2018: String get() = getK2018()
    @get:JvmName("K2019") val K2019: String get() = getK2019()
    @get:JvmName("K2020") val K2020: String get() = getK2020()
    @get:JvmName("K2021") val K2021: String get() = getK2021()
    @get:JvmName("K2022") val K2022: String get() = getK2022()
    @get:JvmName("K2023") val K2023: String get() = getK2023()
    @get:JvmName("K2024") val K2024: String get() = getK2024()
    @get:JvmName("K2026") val K2026: String get() = getK2026()
    @get:JvmName("K2027") val K2027: String get() = getK2027()
    @get:JvmName("K2028") val K2028: String get() = getK2028()
    @get:JvmName("K2029") val K2029: String get() = getK2029()
    @get:JvmName("K2030") val K2030: String get() = getK2030()
    @get:JvmName("K2031") val K2031: String get() = getK2031()
    @get:JvmName("K2032") val K2032: String get() = getK2032()
    @get:JvmName("K2033") val K2033: String get() = getK2033()
    @get:JvmName("K2035") val K2035: String get() = getK2035()
    @get:JvmName("K2036") val K2036: String get() = getK2036()
    @get:JvmName("K2037") val K2037: String get() = getK2037()
    @get:JvmName("K2038") val K2038: String get() = getK2038()
    @get:JvmName("K2039") val K2039: String get() = getK2039()
    @get:JvmName("K2040") val K2040: String get() = getK2040()
    @get:JvmName("K2041") val K2041: String get() = getK2041()
    @get:JvmName("K2042") val K2042: String get() = getK2042()
    @get:JvmName("K2043") val K2043: String get() = getK2043()
    @get:JvmName("K2044") val K2044: String get() = getK2044()
    @get:JvmName("K2045") val K2045: String get() = getK2045()
    @get:JvmName("K2046") val K2046: String get() = getK2046()
    @get:JvmName("K2047") val K2047: String get() = getK2047()
    @get:JvmName("K2048") val K2048: String get() = getK2048()
    @get:JvmName("K2049") val K2049: String get() = getK2049()
    @get:JvmName("K2050") val K2050: String get() = getK2050()
    @get:JvmName("K2051") val K2051: String get() = getK2051()
    @get:JvmName("K2052") val K2052: String get() = getK2052()
    @get:JvmName("K2053") val K2053: String get() = getK2053()
    @get:JvmName("K2054") val K2054: String get() = getK2054()
    @get:JvmName("K2055") val K2055: String get() = getK2055()
    @get:JvmName("K2056") val K2056: String get() = getK2056()
    @get:JvmName("K2057") val K2057: String get() = getK2057()
    @get:JvmName("K2058") val K2058: String get() = getK2058()
    @get:JvmName("K2059") val K2059: String get() = getK2059()
    @get:JvmName("K2060") val K2060: String get() = getK2060()
    @get:JvmName("K2061") val K2061: String get() = getK2061()
    @get:JvmName("K2062") val K2062: String get() = getK2062()
    @get:JvmName("K2081") val K2081: String get() = getK2081()
    @get:JvmName("K2082") val K2082: String get() = getK2082()
    @get:JvmName("K2086") val K2086: String get() = getK2086()
    @get:JvmName("K2087") val K2087: String get() = getK2087()
    @get:JvmName("K2099") val K2099: String get() = getK2099()
    @get:JvmName("K2100") val K2100: String get() = getK2100()
    @get:JvmName("K2101") val K2101: String get() = getK2101()
    @get:JvmName("K2102") val K2102: String get() = getK2102()

    override fun value(key: String): String = languageMap[key]?.value ?: ""

    /** Loads filesDir/<lang>.txt; a file that is missing or not valid is replaced by the bundled asset. */
    fun loadJSONFromInternalStorage(context: Context, currentLang: String) {
        val json = try {
            localFile(context, currentLang).readText()
        } catch (e: IOException) {
            null
        }
        if (json == null || !load(json)) {
            writeToLocalFromAsset(context, currentLang)
        }
    }

    /**
     * Copies the bundled asset for the language into filesDir/<lang>.txt and loads it. A language the app bundles
     * no file for shows English and keeps no file, so that the base screen downloads the language's own.
     */
    fun writeToLocalFromAsset(context: Context, currentLang: String) {
        val json = readAsset(context, currentLang)
        if (json != null) localFile(context, currentLang).writeText(json)
        (json ?: readAsset(context, "en"))?.let { load(it) }
    }

    /**
     * The local file is replaced by the bundled asset when the installed app is newer than the file. Returns
     * true when it was replaced, so that the caller loads it again; a missing file is left to the caller.
     */
    fun checkAndUpdateFromAssetIfNeeded(context: Context, currentLang: String): Boolean {
        val file = localFile(context, currentLang)
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime
        if (!file.exists() || file.lastModified() >= installed || readAsset(context, currentLang) == null) {
            return false
        }
        writeToLocalFromAsset(context, currentLang)
        return true
    }

    private fun localFile(context: Context, currentLang: String) = File(context.filesDir, "$currentLang.txt")

    private fun readAsset(context: Context, currentLang: String): String? = try {
        context.assets.open("$currentLang.txt").bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null // not bundled
    }

    private fun load(json: String): Boolean {
        val map = HashMap<String, DCLangModel>()
        try {
            val table = JSONObject(json)
            for (key in table.keys()) {
                map[key] = DCLangModel(key, table.optString(key))
            }
        } catch (e: JSONException) {
            return false
        }
        languageMap = map
        DCAppConstant.IS_LOCALE_INITLIZAED = true
        return true
    }

    data class StoryEntityData(val deleteStory: String, val deleteStoryDes: String, val confirmAction: String, val deleteCancel: String)

    object Holder {
        val INSTANCE = DCLocale()
    }

    companion object {

        @get:JvmName("instance")
        val instance: DCLocale get() = Holder.INSTANCE

        fun getInstance(): DCLocale = Holder.INSTANCE

        @JvmStatic
        fun loadLocale(locale: DCLocale?, context: Context?, currentLang: String?) {
            if (context != null && currentLang != null) {
                locale?.loadJSONFromInternalStorage(context, currentLang)
            }
        }
    }
}
