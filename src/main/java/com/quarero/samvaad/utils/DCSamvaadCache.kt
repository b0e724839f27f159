/*
 * Holds process-wide chat state behind one lazily created instance: the application context, the
 * background flag, the selected topic, and the Tinode client with its SQL store. getTinode builds
 * the client on first use, but only once the context, an app name from the stored config,
 * versionName and eventListener are all set, so callers must supply those first. attachMeTopic and
 * attachFndTopic then subscribe through that client. Configuration and several JSON-encoded maps
 * are kept in the default SharedPreferences through Gson, and DCSamvaadUtil reads the stored
 * config back for the app name and session key. invalidate logs out and drops the client, so the
 * next getTinode call builds a fresh one.
 */
package com.quarero.samvaad.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.preference.PreferenceManager
import com.quarero.samvaad.TinodeSDK.ComTopic
import com.quarero.samvaad.TinodeSDK.MeTopic
import com.quarero.samvaad.TinodeSDK.PromisedReply
import com.quarero.samvaad.TinodeSDK.Tinode
import com.quarero.samvaad.TinodeSDK.Tinode.EventListener
import com.quarero.samvaad.TinodeSDK.Topic
import com.quarero.samvaad.TinodeSDK.db.BaseDb
import com.quarero.samvaad.TinodeSDK.db.SqlStore
import com.quarero.samvaad.TinodeSDK.media.VxCard
import com.quarero.samvaad.TinodeSDK.model.PrivateType
import com.quarero.samvaad.TinodeSDK.model.ServerMessage
import com.quarero.samvaad.TinodeSDK.model.Subscription.LastMessage
import com.quarero.samvaad.domain.model.NotificationDataBModel
import com.quarero.samvaad.domain.model.SamvaadConfigModel
import com.quarero.samvaad.utils.DCSamvaadUtil.SHARED_PREF_SAMVAAD_CONFIG
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

class DCSamvaadCache {
    private var context: Context? = null
    private var isAppInBackground: Boolean? = null
    private var mTinode: Tinode? = null
    private var appName: String? = null
    var versionName: String? = null

    private var mTopicSelected: String? = null

    private var mStore: SqlStore? = null
    /**
     * Set while a me-topic subscribe is outstanding, so repeated attachMeTopic calls do not send a
     * second one; the request's finally handler clears it.
     */
    internal var isMeTopicSubInProgress: Boolean = false
    /**
     * Besides storing the value, the setter registers it on the shared instance's client if one
     * already exists. getTinode also passes it to the client constructor and builds no client
     * while it is null.
     */
    var eventListener: EventListener? = null
        set(value) {
            field = value
            instance.mTinode?.addListener(field)
        }

    fun getApplicationContext(): Context? {
        return context
    }

    fun setApplicationContext(context: Context) {
        this.context = context
    }

    fun getIsAppInBackground(): Boolean? {
        return isAppInBackground
    }

    fun setIsAppInBackground(isAppInBackground: Boolean) {
        this.isAppInBackground = isAppInBackground
    }


    /**
     * Gets or creates the me topic and installs the listener when one is given. It subscribes only
     * if the topic is not attached and no earlier subscribe is pending, asking for credentials,
     * description, subscriptions and tags. It returns Unit when it starts a subscribe, and
     * otherwise an already resolved PromisedReply holding null.
     */
    fun attachMeTopic(l: MeTopic.MeListener<VxCard>?): Any {
        val me = getTinode().getOrCreateMeTopic()
        if (l != null) {
            me.setListener(l)
        }
        if (!me.isAttached) {
            if (!instance.isMeTopicSubInProgress) {
                instance.isMeTopicSubInProgress = true
                me.subscribe(null,
                    me.metaGetBuilder
                        .withCred()
                        .withDesc()
                        .withSub()
                        .withTags()
                        .build()
                ).thenFinally(object : PromisedReply.FinalListener() {
                    // Runs on success and on failure, so a failed subscribe does not leave the
                    // flag set and block later attempts.
                    override fun onFinally() {
                        instance.isMeTopicSubInProgress = false
                    }
                })
                return Unit
            }
        }

        return PromisedReply<Any?>(null)
    }

    /**
     * Unlike attachMeTopic, this always replaces the listener and has no in-progress flag. An
     * attached topic yields an already resolved reply holding null.
     */
    fun attachFndTopic(l: Topic.Listener<*, *, *, *>):
            PromisedReply<ServerMessage<*, *, *, *>>? {
        val me = getTinode().getOrCreateFndTopic()
        me.setListener(l)
        return if (!me.isAttached) {
            me.subscribe(null, null)
        } else {
            PromisedReply(null)
        }
    }

    /**
     * Synchronized so that concurrent first calls build a single client. If context, app name,
     * versionName or eventListener is missing, mTinode stays null and the final non-null assertion
     * throws NullPointerException. The first constructor argument joins app name and version with
     * no separator, e.g. "chat" and "1.2" give "chat1.2". The app name is read from
     * SharedPreferences, so the config must be saved before the first call.
     */
    @Synchronized
    fun getTinode(): Tinode {
        if (mTinode == null) {
            if (getApplicationContext() != null && getAppName() != null && versionName != null && eventListener != null) {
                // The store must be fetched before the constructor, which receives it.
                setMStore()
                mTinode = Tinode(
                    getAppName() + versionName,
                    DCSamvaadUtil.getSessionKey(),
                    mStore,
                    eventListener
                )
            }
            // Runs whenever mTinode was null on entry; the safe calls make these no-ops when the
            // build above was skipped.
            mTinode?.setOsString(Build.VERSION.RELEASE)
            mTinode?.setDefaultTypeOfMetaPacket(VxCard::class.java, PrivateType::class.java)
            mTinode?.setMeTypeOfMetaPacket(VxCard::class.java)
            mTinode?.setFndTypeOfMetaPacket(VxCard::class.java)
            mTinode?.setLanguage(Locale.getDefault().toString())
        }
        return mTinode!!
    }

    private fun setMStore() {
        mStore.toString()
        mStore = BaseDb.getInstance().getStore()
    }

    fun getMStore(): SqlStore? {
        mStore.toString()
        return mStore
    }

    /**
     * Clears the selection before dropping the client, because setSelectedTopicName only leaves
     * the old topic while mTinode is non-null. The next getTinode call then builds a new client
     * from current settings.
     */
    fun invalidate() {
        setSelectedTopicName(null)
        instance.mTinode?.logout()
        instance.mTinode = null
    }

    /**
     * Leaves the previous topic only when a client exists, a previous name was set and it differs
     * from the new name, and only if that topic is a ComTopic. For example, switching from A to B
     * leaves A, while going from null to A, or from A to A, leaves nothing.
     */
    fun setSelectedTopicName(topicName: String?) {
        val oldName = instance.mTopicSelected
        instance.mTopicSelected = topicName
        if (instance.mTinode != null && oldName != null && oldName != topicName) {
            (instance.mTinode?.getTopic(oldName) as? ComTopic<*>)?.leave()
        }
    }

    fun getAppName(): String? {
        return DCSamvaadUtil.getAppName()
    }

    val selectedTopicName: String?
        get() = instance.mTopicSelected

    /**
     * Returns null before setApplicationContext is called, which turns every save below into a
     * no-op and every read into null.
     */
    private fun getSharedPref(): SharedPreferences? {
        val applicationContext = getApplicationContext()
        if (applicationContext != null) {
            return PreferenceManager.getDefaultSharedPreferences(applicationContext)
        }
        return null
    }

    fun saveSamvaadConfigInSharedPref(samvaadConfig: SamvaadConfigModel) {
        val appPrefs = instance.getSharedPref()
        appPrefs?.let { prefs ->
            val samvaadConfigJson = Gson().toJson(samvaadConfig)
            val prefsEditor = prefs.edit()
            prefsEditor.putString(SHARED_PREF_SAMVAAD_CONFIG, samvaadConfigJson)
            prefsEditor.apply()
        }
    }

    /**
     * Returns null when no context is set; when nothing is stored under the key, Gson's fromJson
     * on a null string also returns null.
     */
    fun getSamvaadConfigInSharedPref(): SamvaadConfigModel? {
        val appPrefs = instance.getSharedPref()
        appPrefs ?: return null
        val samvaadConfigJson = appPrefs.getString(SHARED_PREF_SAMVAAD_CONFIG, null)
        val samvaadConfigModel: SamvaadConfigModel? =
            Gson().fromJson<SamvaadConfigModel>(samvaadConfigJson, object : TypeToken<SamvaadConfigModel>() {}.type)
        return samvaadConfigModel
    }


    /**
     * Gson decodes untyped values to its default types, so JSON numbers come back as Double; a
     * saved 3 reads back as 3.0.
     */
    fun getHashMapFromSharedPref(key: String): HashMap<String, Any>? {
        val appPrefs = instance.getSharedPref()
        appPrefs?.let { prefs ->
            val result = prefs.getString(key, null)
            return Gson().fromJson<HashMap<String, Any>>(result, object : TypeToken<HashMap<String, Any>>() {}.type)
        }
        return null
    }

    fun saveHashMapInSharedPref(key: String, hashMap: HashMap<String, Any?>) {
        val appPrefs = instance.getSharedPref()
        appPrefs?.let { prefs ->
            val result = Gson().toJson(hashMap)
            val prefsEditor = prefs.edit()
            prefsEditor.putString(key, result)
            prefsEditor.apply()
        }
    }

    /**
     * Decodes the map that saveNotificationData writes under the same key; a missing key or a
     * missing context gives null.
     */
    fun getNotificationData(key: String): HashMap<String, NotificationDataBModel>? {
        val appPrefs = instance.getSharedPref()
        appPrefs?.let { prefs ->
            val notificationDataJson = prefs.getString(key, null)
            val notificationDataBModelList: HashMap<String, NotificationDataBModel>? =
                Gson().fromJson<HashMap<String, NotificationDataBModel>>(
                    notificationDataJson,
                    object : TypeToken<HashMap<String, NotificationDataBModel>>() {}.type
                )
            return notificationDataBModelList
        }
        return null
    }

    fun saveNotificationData(key: String, notificationModelHashMap: HashMap<String, NotificationDataBModel>) {
        val appPrefs = instance.getSharedPref()
        appPrefs?.let { prefs ->
            val notificationString = Gson().toJson(notificationModelHashMap)
            val prefsEditor = prefs.edit()
            prefsEditor.putString(key, notificationString)
            prefsEditor.apply()
        }
    }

    /**
     * apply writes to disk asynchronously, so readers in this process see the new value at once,
     * but it may not be persisted if the process dies straight after.
     */
    fun saveLastMsg(key: String, lastMsgHashMap: HashMap<String, LastMessage?>) {
        val appPrefs = instance.getSharedPref()
        appPrefs?.let { prefs ->
            val notificationString = Gson().toJson(lastMsgHashMap)
            val prefsEditor = prefs.edit()
            prefsEditor.putString(key, notificationString)
            prefsEditor.apply()
        }
    }

    fun getLastMsg(key: String): HashMap<String, LastMessage?>? {
        val appPrefs = instance.getSharedPref()
        appPrefs?.let { prefs ->
            val lastMsgString = prefs.getString(key, null)
            val lastMsgList: HashMap<String, LastMessage?>? =
                Gson().fromJson<HashMap<String, LastMessage?>>(
                    lastMsgString,
                    object : TypeToken<HashMap<String, LastMessage?>>() {}.type
                )
            return lastMsgList
        }
        return null
    }

    /**
     * Removes every key in the default preferences file, including the stored config, so
     * afterwards getAppName returns null and getTinode cannot build a new client.
     */
    fun clearPref() {
        val appPrefs = instance.getSharedPref()
        appPrefs?.let { prefs ->
            val prefsEditor = prefs.edit()
            prefsEditor.clear()
            prefsEditor.apply()
        }
    }

    companion object {
        private val TAG = DCSamvaadCache::class.java.simpleName

        // Singleton pattern
        @Volatile
        private var sInstance: DCSamvaadCache? = null
        val instance: DCSamvaadCache
            get() {
                if (sInstance == null) {
                    synchronized(this) {
                        sInstance = if (sInstance == null) {
                            DCSamvaadCache()
                        } else {
                            return sInstance!!
                        }
                    }
                }
                return sInstance!!
            }
    }
}
