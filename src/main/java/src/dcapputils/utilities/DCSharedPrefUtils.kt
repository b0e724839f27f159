package src.dcapputils.utilities

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import src.dcapputils.aes.DecryptUtils
import src.dcapputils.model.DCLocationBModel
import src.dcapputils.utilities.DCConstant.PREF_KEY_CHAT_ID
import src.dcapputils.utilities.DCConstant.PREF_LAST_UPDATED_LOCATION
import src.dcapputils.utilities.DCConstant.PREF_USER_CUSTOM_ID
import src.dcapputils.utilities.DCConstant.PREF_USER_EMAIL_ID
import src.dcapputils.utilities.DCConstant.PREF_USER_MOBLILE_NO
import src.dcapputils.utilities.DCConstant.PREF_USER_TRACK_ID
import src.dcapputils.utilities.DCConstant.PREF_USER_USER_NAME
import src.dcapputils.utilities.DCConstant.countryObj
import src.dcapputils.utilities.DCConstant.country_code_onb
import src.dcapputils.utilities.DCConstant.country_flag_onb
import src.dcapputils.utilities.DCConstant.country_id_onb
import src.dcapputils.utilities.DCConstant.country_name_onb
import src.dcapputils.utilities.DCConstant.iso_code_onb
import src.dcapputils.utilities.DCConstant.registerUserInfo
import src.dcapputils.utilities.DCConstant.registerUserType
import src.dcapputils.utilities.DCConstant.selcted_college_id
import src.dcapputils.utilities.DCConstant.selcted_college_name
import src.dcapputils.utilities.DCConstant.selected_association
import src.dcapputils.utilities.DCConstant.token_id

/**
 * One lazily built instance per process, shared by all callers together with its context and key
 * list.
 */
class DCSharedPrefUtils private constructor() {
    companion object {
        private val INSTANCE by lazy { DCSharedPrefUtils() }

        fun getInstance() = INSTANCE
    }

    lateinit var instance: DCSharedPrefUtils
    var context: Context? = null

    val TAG = "DCSharedPrefUtils"
    /**
     * Keys whose string values go through DecryptUtils.crypto when saved and when read; values
     * under other keys are stored as given. Adding a key here makes existing plain values under it
     * pass through decryption on the next read.
     */
    var encyptSupportedKey: ArrayList<String> = object : ArrayList<String>() {
        init {
            add(PREF_USER_USER_NAME)
            add(PREF_USER_EMAIL_ID)
            add(PREF_USER_MOBLILE_NO)
            add(PREF_USER_CUSTOM_ID)
            add("user_auth_key")
            add(PREF_KEY_CHAT_ID)
            add(PREF_USER_TRACK_ID)
            add("username")
            add("password")
            add("tokenId")
            add("mrn")
        }
    }

    /**
     * A null context is ignored, so an earlier non-null context stays in place.
     */
    fun initContext(context: Context?) {
        context.toString()
        if (context != null)
            this.context = context
    }


    /**
     * Both branches open the same "core_preference" file in private mode, so every method here
     * reads and writes one store. The fallback context is used until initContext supplies one.
     */
    fun getPreferences(): SharedPreferences {
        if (context != null)
            return context!!.getSharedPreferences("core_preference", Context.MODE_PRIVATE)
        else
            return DCGlobalDataHolder.applicationContext!!.getSharedPreferences("core_preference", Context.MODE_PRIVATE)

    }

    /**
     * Clear all the content from Shared Preferences.
     */
    fun clearPreference() {
        val editor = getPreferences().edit()
        editor.clear()
        // commit() writes synchronously and blocks until the write finishes.
        editor.commit()
    }

    /**
     * Check value in encryptSupportedKey list for decrypt from preferences,if not exist then not decrypt the string
     *
     * @param key - String , key  to save in Preferences
     */
    fun decryptValueofKey(key: String): Boolean {
        // Empty keys are never treated as encrypted.
        return if (!DCFileUtils.isEmptyString(key))
            encyptSupportedKey.contains(key)
        else false

    }

    fun saveArrayListasJsonString(key: String, arrayList: JsonArray) {
        // Convert JsonArray to JSON string
        val json: String = arrayList.toString()


        val editor = getPreferences().edit()
        editor.putString(key, json)
        editor.commit()
    }

    /**
     * The value must serialise to a JSON array, such as a List; anything Gson turns into an object
     * or primitive makes asJsonArray throw.
     */
    fun saveArrayListasJsonString2(key: String, arrayList: Any) {
        val gson = Gson()

        // Convert ArrayList to JSON
        val json: String = (gson.toJsonTree(arrayList)).asJsonArray.toString()


        val editor = getPreferences().edit()
        editor.putString(key, json)
        editor.commit()
    }

    /**
     * Returns "" when the key is absent.
     */
    fun getArrayListasJSOn(key: String): String {

        var json = getPreferences().getString(key, "")
        return json.toString()
    }

    /**
     * Missing key gives "", which Gson parses to null. With element type Any, Gson returns JSON
     * numbers as Double, so [1,2] reads back as [1.0, 2.0]. Malformed JSON also returns null.
     */
    fun getArrayListasJSOn2(key: String): Any? {
        return try {
            // Retrieve JSON string from SharedPreferences
            val jsonString = getPreferences().getString(key, "")

            // Define the type of the list using TypeToken to handle the generic type
            val type = object : TypeToken<ArrayList<Any>>() {}.type

            // Convert JSON string back to ArrayList of Any
            val gson = Gson()
            gson.fromJson<ArrayList<*>?>(jsonString, type)
        } catch (e: Exception) {
            e.message
            null
        }
    }


    /**
     * get list of integers from preferences
     *
     * @param key - key resp String for get from shared preferences
     */
    fun getIntegerListFromPreferences(key: String): ArrayList<Int>? {
        if (getPreferences() == null) return ArrayList()
        val refVal = getPreferences().getStringSet(key, null)
        if (refVal != null) {

            val integerArrayList = ArrayList<Int>()
            for (str in refVal) {
                // Every stored string must parse as an Int, or NumberFormatException is thrown.
                // Order follows the stored set, not the order saved. Returns null when the key is
                // absent.
                integerArrayList.add(str.toInt())
            }
            return integerArrayList
        }
        return null
    }

    //-------------------------------------------------------------------------------------------------------------------


    //SAVE PREFERENCES STARTS-----------------------------------------------------------------
    /**
     * save a string in preferences.
     *
     * @param key   : key with which string has to be saved.
     * @param value : about the string which has to be saved.
     */
    fun savePreferences(key: String, value: String) {
        if (getPreferences() == null) return

        val editor = getPreferences().edit()
        // Listed keys are stored encrypted; false selects the encrypting direction, matching the
        // true used by the getters.
        if (decryptValueofKey(key)) {
            editor.putString(key, DecryptUtils().crypto(context, value, key, false))
        } else {
            editor.putString(key, value)
        }
        editor.commit()
    }

    /**
     * save an int in preferences.
     *
     * @param key   : key with which value has to be saved.
     * @param value : about the int which has to be saved.
     */
    fun savePreferencesIntval(key: String, value: Int) {

        val editor = getPreferences().edit()
        editor.putInt(key, value)

        editor.commit()
    }

    /**
     * save a long value in preferences.
     *
     * @param key: key with which value has to be saved.
     * @param value : about the Long which has to be saved.
     */
    fun savePreferencesLongval(key: String, value: Long) {
        val editor = getPreferences().edit()
        editor.putLong(key, value)
        editor.commit()
    }

    /**
     * save a boolean value in preferences.
     * @param key : key with which string has to be saved.
     * @param value : : about the boolean which has to be saved.
     */
    fun savePreferencesForBoolean(key: String, value: Boolean?) {
        if (getPreferences() == null) return
        val editor = getPreferences().edit()
        // A null value throws at the !! before anything is written.
        editor.putBoolean(key, value!!)
        editor.commit()
    }

    /**
     * save a float value in preferences.
     * @param key : key with which string has to be saved.
     * @param value  : about the float which has to be saved.
     */
    fun savePreferencesFloatval(key: String, value: Float) {
        val editor = getPreferences().edit()
        editor.putFloat(key, value)
        editor.commit()
    }

    /**
     * save list of string in preferences.
     *
     * @param key : key with which string has to be saved.
     * @param `val`  : about the list of string which has to be saved.
     */
    fun savePreferencesForArrayList(key: String, `val`: ArrayList<String>?) {
        if (getPreferences() == null) return
        val editor = getPreferences().edit()
        // A null list stores a null set, which Android treats as removing the key. Duplicates
        // collapse and order is lost, so ["a","a","b"] reads back as two entries in no fixed
        // order.
        var set: MutableSet<String>? = null
        if (`val` != null) {
            set = HashSet()
            set.addAll(`val`)
        }
        editor.putStringSet(key, set)
        editor.commit()
    }

    /**
     * save list of string in preferences.
     *
     * @param key : key with which string has to be saved.
     * @param `val`  : about the list of string which has to be saved.
     */

    fun saveArrayListPreferences(key: String, `val`: List<String>?) {
        if (getPreferences() == null) return
        val editor = getPreferences().edit()
        var set: MutableSet<String>? = null
        // An empty list also removes the key instead of storing an empty set.
        if (`val` != null && `val`.isNotEmpty()) {
            set = HashSet()
            set.addAll(`val`)
        }

        editor.putStringSet(key, set)
        editor.commit()
    }

    /**
     * Get the list pf string from preferences.
     *
     * @param key:key whit which list has to be fetched.
     * @return String list
     */
    fun getStringListFromPreferences(key: String): ArrayList<String>? {
        if (getPreferences() == null) return ArrayList()
        val refVal = getPreferences().getStringSet(key, null)
        if (refVal != null) {
            return ArrayList(
                refVal
            )
        }
        // Returns null for an absent key, while getFromPreferencesForArrayList returns an empty
        // list.
        return null
    }

    //SAVE PREFERENCES ENDS-----------------------------------------------------------------


    //GET PREFERENCES STARTS-----------------------------------------------------------------
    /**
     * get a string from preferences.
     *
     * @param key: key with which string has to be fetched.
     * @return String
     */
    fun getFromPreferences(key: String): String {

        if (getPreferences() == null) return ""
        val preferences = getPreferences()
        try {
            val refVal = preferences.getString(key, "")
            // Absent and empty values both return "" without reaching decryption.
            if (DCFileUtils.isEmptyString(refVal)) {
                return ""
            } else {
                var value: String? = ""
                if (decryptValueofKey(key)) {
                    value = DecryptUtils().crypto(context, refVal, key, true)
                } else {
                    value = refVal.toString()
                }
                return value!!
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        return ""
    }

    /**
     * get a string from preferences, falling back to a default value.
     *
     * @param key : key with which string has to be fetched.
     * @param defaultValue : value used when the key is not found.
     * @return String
     */
    fun getFromPreferencesWithDefaultValue(key: String, defaultValue: String): String {

        if (getPreferences() == null) return ""
        val preferences = getPreferences()
        try {
            // defaultValue applies only when the key is absent and is passed through decryption
            // like a stored value when the key is listed. For example, a missing unlisted key with
            // default "x" returns "x", but an empty default or an empty stored value returns "".
            val refVal = preferences.getString(key, defaultValue)
            if (DCFileUtils.isEmptyString(refVal)) {
                return ""
            } else {
                var value: String? = ""
                if (decryptValueofKey(key)) {
                    value = DecryptUtils().crypto(context, refVal, key, true)
                } else {
                    value = refVal.toString()
                }
                return value!!
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

        return ""
    }

    /**
     * delete from shared preferences
     *
     * @param key - key resp String for save in shared preferences
     *
     */
    fun removeKey(key: String) {
        if (getPreferences() == null) {
            return
        }
        val editor = getPreferences().edit()
        editor.remove(key)
        editor.commit()
    }

    /**
     * get a int from preferences.
     *
     * @param key: key with which value has to be fetched.
     * @return int
     */
    fun getFromPreferencesIntval(key: String): Int {
        if (getPreferences() == null) return 0
        val refVal = getPreferences().getInt(key, 0)
        // 0 covers both a missing key and a stored 0.
        if (refVal == 0)
            return 0
        return refVal
    }

    /**
     * get a long from preferences.
     *
     * @param key: key with which value has to be fetched.
     * @return long
     */
    fun getFromPreferencesLongval(key: String): Long {
        if (getPreferences() == null) return 0
        val refVal = getPreferences().getLong(key, 0)
        if (refVal == 0L)
            return 0
        return refVal
    }

    /**
     * get a long from preferences.
     *
     * @param key: key with which value has to be fetched.
     * @param defaultValue: value used when the key is not found.
     * @return long
     */
    fun getFromPreferencesLongval(key: String, defaultValue: Long): Long {
        if (getPreferences() == null) return 0
        // defaultValue is returned only for an absent key; a stored 0 still returns 0.
        val refVal = getPreferences().getLong(key, defaultValue)
        if (refVal == 0L)
            return 0
        return refVal
    }

    /**
     * get a float from preferences.
     *
     * @param key: key with which value has to be fetched.
     * @return float
     */
    fun getFromPreferencesForFloat(key: String): Float? {
        if (getPreferences() == null) return 0F
        return getPreferences().getFloat(key, 0F)
    }

    /**
     * get a boolean from preferences.
     *
     * @param key: key with which value has to be fetched.
     * @return Boolean
     */
    fun getFromPreferencesForBoolean(key: String): Boolean {
        if (getPreferences() == null) return false
        return getPreferences().getBoolean(key, false)
    }

    /**
     * get a boolean from preferences.
     *
     * @param key: key with which value has to be fetched.
     * @return Boolean
     */
    fun getBooleanDefaultTrue(key: String): Boolean? {
        if (getPreferences() == null) return false
        // An absent key reads as true.
        return getPreferences().getBoolean(key, true)
    }

    /**
     * get list of string from preferences.
     *
     * @param key - key resp String for get from shared preferences
     */

    fun getFromPreferencesForArrayList(key: String): ArrayList<String> {
        if (getPreferences() == null) return ArrayList()
        val refVal = getPreferences().getStringSet(key, null)
        if (refVal != null) {
            return ArrayList(
                refVal
            )
        }
        return ArrayList()
    }


    /**
     * get list of string from preferences.
     *
     * @param key - key resp String for get from shared preferences
     */
    fun getFromPreferencesForList(key: String): MutableList<String>? {
        if (getPreferences() == null) return ArrayList()
        val getRefList = getPreferences().getStringSet(key, null)
        // Returns null for an absent key, while an empty stored set gives an empty list.
        if (getRefList != null) return ArrayList(getRefList)
        return null
    }


    /**
     * get a boolean from preferences.
     *
     * @param key: key with which value has to be fetched.
     * @return Boolean
     */
    fun getFromPreferencesWithDefaultTrue(key: String): Boolean? {
        if (getPreferences() == null) return false
        // An absent key reads as true.
        return getPreferences().getBoolean(key, true)
    }

    /**
     * get an int from shared preferences, default value -1
     *
     * @param key - key resp String for get from shared preferences
     */
    fun getPharmaChannelDetailFragmentId(key: String): Int {
        if (getPreferences() == null) return -1
        // -1 marks an absent key, so a stored 0 stays distinguishable.
        return getPreferences().getInt(key, -1)
    }


    /**
     * get int from shared preferences, default int value 0
     *
     * @param key - key resp String for save in shared preferences
     *
     * @param defaultInt - default value if key not found
     */
    fun getIntOrDefault(key: String, defaultInt: Int = 0): Int {
        if (getPreferences() == null) return defaultInt
        // For example, getIntOrDefault("k", 5) returns 5 when k is absent and 0 when 0 is stored.
        val refVal = getPreferences().getInt(key, defaultInt)
        if (refVal == 0)
            return 0

        return refVal
    }


    /**
     * save into shared preferences
     *
     * @param key - key resp String for save in shared preferences
     *
     * @param val - value for save in shared prefereces
     */
    fun savePreferencesForList(key: String, `val`: MutableList<String>?) {
        if (getPreferences() == null) return
        val editor = getPreferences().edit()
        var set: MutableSet<String>? = null
        if (`val` != null) {
            set = HashSet()
            set.addAll(`val`)
        }

        editor.putStringSet(key, set)
        editor.commit()
    }

    /**
     * save into shared preferences
     *
     * @param key - key resp String for save in shared preferences
     *
     * @param value - value for save in shared prefereces
     */
    fun savePharmaChannelDetailFragmentId(key: String, value: Int) {
        if (getPreferences() == null) return
        val editor = getPreferences().edit()
        editor.putInt(key, value)
        editor.commit()
    }

    /**
     * @param key - key resp String for save in shared preferences
     */
    fun isKeyExist(key: String): Boolean {
        if (getPreferences() == null) return false
        return getPreferences().contains(key)
    }


    fun getFromPreferencesForFloat(key: String, defaultValue: Float): Float? {
        // defaultValue is returned only when the key is absent.
        if (getPreferences() == null) return 0F
        return getPreferences().getFloat(key, defaultValue)
    }


    /**
     * Decrypts then re-encrypts every listed string value under its own key, leaving other keys
     * and non-string values untouched. All rewrites go into one commit, so an exception before the
     * commit leaves the store as it was.
     */
    fun loopInSharePref() {
        try {
            val preferences = getPreferences()
            val editor = preferences.edit()

            // Fetch the map of all preferences
            val map = preferences.all

            for ((key, value) in map) {
                // Only String values can carry encrypted data; string sets and numbers are
                // skipped.
                if (value != null && value.javaClass == String::class.java) {
                    if (decryptValueofKey(key)) {
                        // Decrypt the stored value
                        val decryptedValue = DecryptUtils().crypto(context, value.toString(), key, true)

                        // reencrypt
                        val reEncrptdecrptValue = DecryptUtils().crypto(context, decryptedValue, key, false)

                        editor.putString(key, reEncrptdecrptValue)
                    }
                }
            }

            editor.commit()
        } catch (e: Exception) {
        }
    }


    fun capitalize(s: String): String {
        return s
    }


    fun clearOnBoardingTempData() {
        // Removes only the onboarding keys in one commit; every other entry, including encrypted
        // user fields, remains.
        var editor = getPreferences().edit()
        editor.remove(country_id_onb)
        editor.remove(country_name_onb)
        editor.remove(country_code_onb)
        editor.remove(iso_code_onb)
        editor.remove(token_id)
        editor.remove(country_flag_onb)

        editor.remove(registerUserInfo)
        editor.remove(countryObj)

        editor.remove(selcted_college_id)
        editor.remove(selcted_college_name)
        editor.remove(selected_association)
        editor.remove(registerUserType)


        editor.remove(selcted_college_id)
        editor.remove(selcted_college_name)


        editor.commit()

    }


    /**
     * Removes every entry, encrypted user fields included, in one synchronous commit.
     */
    fun deletePreferences() {
        if (getPreferences() == null) {
            return
        }
        val editor: SharedPreferences.Editor = getPreferences().edit()
        editor.clear()
        editor.commit()
    }


    val locationData: DCLocationBModel? get() {

        try {
            val sharedPreferences: SharedPreferences = getPreferences()
            // A missing key gives "", which Gson parses to null, so both that and malformed JSON
            // return null.
            var locationBModel: DCLocationBModel? = Gson().fromJson(
                sharedPreferences.getString(PREF_LAST_UPDATED_LOCATION, ""),
                DCLocationBModel::class.java
            )
            return locationBModel
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun saveLocationData(lastLocation: DCLocationBModel?) {

        try {
            val editor: SharedPreferences.Editor = getPreferences().edit()
            // Gson writes "null" for a null location, which getLocationData reads back as null.
            val location: String? = Gson().toJson(lastLocation)
            editor.putString(PREF_LAST_UPDATED_LOCATION, location)
            editor.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    fun saveAnalyticsHighP(highPMap: Map<String, Boolean>) {
        val highP = Gson().toJson(highPMap)
        // Stored as one JSON object string, for example {"a":true}. The key is not in the
        // encrypted list, so it is written as plain text.
        getPreferences().edit().putString("pref_analytics_high_p", highP).commit()
    }



}
