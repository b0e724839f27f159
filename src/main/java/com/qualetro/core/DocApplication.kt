/*
 * Sets up process-wide services when the Android process starts, and holds shared objects that
 * other code reaches through the companion's static accessors. onCreate registers lifecycle
 * callbacks, migrates preferences, starts analytics and session tracking, and hands the network,
 * Branch, crash-handler and CleverTap setup in initData to an IO thread before it queues
 * WorkManager jobs. Media playback gets an HTTP source backed by a read-only download cache, and
 * call screens share one lazily made Agora engine whose callbacks fan out to registered handlers.
 * On going to the background, the fragments of the current activity are inspected to log a
 * minimize event. The Realm configuration is built once and kept until destroyRealmConfiguration
 * clears it.
 */
package com.qualetro.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Process
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.quarero.resourcelib.R
import com.quarero.chat.DCCTChatManager
import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.TinodeSDK.model.MsgServerInfo
import com.droidnet.DroidNet
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.qualetro.core.realm.RealmDocModule
import com.qualetro.core.realm.RealmMigrations
import com.qualetro.core.samvaad.utils.chat.ChatHelper
import com.qualetro.cview.DCBaseActivity
import com.qualetro.data.cache.model.LegacyQuareroLog
import com.qualetro.data.cache.pref.SharedPrefManager
import com.qualetro.data.cache.pref.di.SharedPrefType
import com.qualetro.data.core.util.LocalizationHelper
import com.qualetro.data.network.environment.Environment
import com.qualetro.feature.composite.dxfeed.DxFeedFontCache
import com.qualetro.feature.composite.dxfeed.views.DxFeedDetailHtmlView
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
import com.qualetro.feature.core.analytics.AnalyticsInitConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsWorker
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.call.agora.AGEventHandler
import com.qualetro.mychat.ui.call.agora.BeforeCallEventHandler
import com.qualetro.mychat.ui.call.agora.CurrentUserSettings
import com.qualetro.mychat.ui.call.agora.DuringCallEventHandler
import com.qualetro.mychat.ui.call.agora.EngineConfig
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesDetailFrag
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesListActivity
import com.qualetro.mychat.ui.clinical_resources.DCClinicalResourcesVPFrag
import com.qualetro.mychat.ui.clinical_resources.mediaplayer.ui.DCClinicalResourcePlayerFragment
import com.qualetro.mychat.ui.docktalk.DcVideoDetailFullScreenActivity
import com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew
import com.qualetro.mychat.ui.feed.DcFeedDetailFullScreenActivity
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetail
import com.qualetro.mychat.ui.feed.fragment.DCFragmentFeedDetailVP
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.receiver.NetworkChangeReceiver
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.SessionUtil
import com.qualetro.util.SingleInstace
import com.qualetro.util.core.preference.migrateTo
import com.qualetro.utilres.LocaleHelper
import com.qualetro.workmanager.DCAnalyticDataUploadUtil
import com.qualetro.workmanager.WebinarVideoPlaybackWorker
import com.qualetro.workmanager.workerfactory.CombinedWorkerFactory

import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.branch.referral.Branch
import io.branch.referral.BranchUtil
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.File
import java.math.BigInteger
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import src.dcapputils.listener.OnRemoveOrRefreshListener
import src.dcapputils.model.appconfig.AppConfigResponseModel
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.network.DCNFSocket
import src.dcapputils.rguicomponent.interfaces.RGUIActivityCallbacks
import src.dcapputils.utilities.DCConstant
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Acts as WorkManager's configuration provider, so WorkManager creates workers through the
 * injected CombinedWorkerFactory instead of its default factory.
 */
@SuppressLint("NonConstantResourceId")
open class DocApplication : Application(), Configuration.Provider {
    @Inject
    lateinit var combinedWorkerFactory: CombinedWorkerFactory

    /**
     * The getter reads combinedWorkerFactory on each access, so injection must happen before
     * WorkManager first asks for its configuration, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .setWorkerFactory(combinedWorkerFactory)
            .build()

    /**
     * Puts a byte of 1 in front so BigInteger reads the array as a positive number and leading
     * zero bytes of b still change the result; for example {0x00, 0x05} becomes {0x01, 0x00,
     * 0x05}, the value 65541, instead of 5.
     */
    fun bytesToString(b: ByteArray): String? {
        val byteData = ByteArray(b.size + 1)
        byteData[0] = 1
        System.arraycopy(b, 0, byteData, 1, b.size)
        return BigInteger(byteData).toString(64)
    }

    /**
     * Resolved once by getDownloadDirectory and then reused for the rest of the process.
     */
    private var downloadDirectory: File? = null
    /**
     * ExoPlayer's SimpleCache does not allow two instances on the same folder, so this single
     * instance is only made through the synchronized getDownloadCache.
     */
    private var downloadCache: Cache? = null
    /**
     * Holds the handler that was installed before initData swapped in mCaughtExceptionHandler;
     * crashes are handed back to it after the restart count is updated.
     */
    private var mDefaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * This replaces the default handler once initData has run. It counts restarts in
     * "pref_re_open_count". When the count is already 2 it does not restart and passes the crash
     * to the previous handler.
     */
    private val mCaughtExceptionHandler =
        Thread.UncaughtExceptionHandler { thread, e ->
            e.printStackTrace()
            // The shared player is released first, so playback stops before the crash goes any
            // further.
            SingleInstace.getInstace().releaseCurrentPlayer()
            // Preferences are bound to the activity ApplicationLifecycleManager last recorded
            // before the count is read.
            DCSharedPrefUtils.getInstance().initContext(ApplicationLifecycleManager.mActivity)
            var isCrashCount =
                DCSharedPrefUtils.getInstance().getFromPreferencesIntval("pref_re_open_count")

            // Count progression: a first crash reads 0, stores 1 and restarts; the next reads 1,
            // stores 2 and restarts; a third reads 2 and goes straight to the old handler. This
            // class never resets the count, so once it reaches 2 every later crash skips the
            // restart.
            if (isCrashCount == 2) {
                mDefaultUncaughtExceptionHandler?.uncaughtException(thread, e)
                return@UncaughtExceptionHandler
            }
            DCSharedPrefUtils.getInstance()
                .savePreferencesIntval("pref_re_open_count", ++isCrashCount)
            // The restart is requested before the crash is passed to the old handler, because that
            // handler usually ends the process.
            DCGlobalUtil.appRestart(null)
            mDefaultUncaughtExceptionHandler!!.uncaughtException(thread, e)
        }
    /**
     * Set by initData on the IO thread; it stays null if CleverTap setup throws.
     */
    var cleverTapAPI: CleverTapAPI? = null
    /**
     * Kept at application level so the player fragment can outlive a single screen; set by
     * initPlayerFragment and torn down by destroyPlayerFragment.
     */
    var playerFragment: DCClinicalResourcePlayerFragment? = null
    private var socket: DCNFSocket? = null
    /**
     * Created while the Application is constructed on the main thread, so the delayed post that
     * initData makes from the IO thread runs on the main looper.
     */
    var handler: Handler = Handler()
    /**
     * Built once in onCreate; buildHttpDataSourceFactory attaches it to every HTTP media request.
     */
    private var userAgent: String? = null
    /**
     * Chooses a handler by the type of the activity ApplicationLifecycleManager holds; for any
     * other activity type, or for null, nothing is logged.
     */
    fun handleAppMinimizeEvent() {
        val activity: Activity? = ApplicationLifecycleManager.mActivity

        if (activity is DCClinicalResourcesListActivity) {
            handleClinicalResourcesListActivity(activity as DCClinicalResourcesListActivity?)
        }
        else if (activity is DCLandingHomeScreen) {
            handleLandingHomeScreen(activity as DCLandingHomeScreen?)
        }
        else if (activity is DcFeedDetailFullScreenActivity) {
            handleFeedDetailFullScreenActivity(activity as DcFeedDetailFullScreenActivity?)
        }
        else if (activity is DcVideoDetailFullScreenActivity) {
            handleVideoDetailFullScreenActivity(activity as DcVideoDetailFullScreenActivity?)
        }
    }

    /**
     * Only the most recently added fragment is checked; if it is a DCClinicalResourcesVPFrag, its
     * pager is searched for the article whose event is logged.
     */
    private fun handleClinicalResourcesListActivity(activity: DCClinicalResourcesListActivity?) {
        if(activity?.supportFragmentManager?.fragments!!.isNotEmpty()) {
            if (activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1] is DCClinicalResourcesVPFrag) {
                var fragment =
                    activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1]
                handleClinicalResourcesVPFrag(fragment as DCClinicalResourcesVPFrag)
            }
        }
    }

    /**
     * Looks only at the pager's first child fragment, and logs the article minimize event only
     * while both the pager and the article are still added.
     */
    private fun handleClinicalResourcesVPFrag(fragment: DCClinicalResourcesVPFrag?) {
        if(fragment!=null&& fragment.isAdded&&fragment.childFragmentManager!=null){
            if(fragment.childFragmentManager.fragments.isNotEmpty()){
                val fragmentWrapper = fragment.childFragmentManager.fragments[0]

                if (fragmentWrapper is DCClinicalResourcesDetailFrag) {
                    var frag = fragment.childFragmentManager.fragments[0] as DCClinicalResourcesDetailFrag

                    if(frag.isAdded)
                        frag.analyticArticleAppMinimizeEvent()
                }
            }
        }
    }

    /**
     * Both grand round fragment types are checked in turn, so whichever one is the view model's
     * current fragment logs its minimize event if it is still added.
     */
    private fun handleLandingHomeScreen(homeScreen: DCLandingHomeScreen?) {
        if (homeScreen?.viewModel != null && homeScreen?.viewModel!!.mCurrentFragment is DcGrandRoundFragment) {
            var fragment = homeScreen?.viewModel!!.mCurrentFragment as DcGrandRoundFragment

            if(fragment.isAdded)
                fragment.analyticGrAppMinimizeEvent()
        }
        if (homeScreen?.viewModel!!.mCurrentFragment is GrandRoundFragment) {
            var fragment = homeScreen?.viewModel!!.mCurrentFragment as GrandRoundFragment

            if(fragment.isAdded)
                fragment.analyticGrAppMinimizeEvent()
        }
    }

    /**
     * Follows the clinical resources path: the last fragment must be the feed pager, and that
     * pager's first child feed detail logs the event.
     */
    private fun handleFeedDetailFullScreenActivity(activity: DcFeedDetailFullScreenActivity?) {
        if(activity?.supportFragmentManager?.fragments!!.isNotEmpty()) {
            if (activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1] is DCFragmentFeedDetailVP) {
                var fragment =
                    activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1]

                handleDCFragmentFeedDetailVP(fragment as DCFragmentFeedDetailVP)
            }
        }
    }

    /**
     * Logs the feed minimize event only for an added DCFragmentFeedDetail found at child index 0.
     */
    private fun handleDCFragmentFeedDetailVP(fragment: DCFragmentFeedDetailVP?) {
        if(fragment!=null&& fragment.isAdded&&fragment.childFragmentManager!=null){
            if(fragment.childFragmentManager.fragments.isNotEmpty()){
                val fragmentWrapper = fragment.childFragmentManager.fragments[0]

                if (fragmentWrapper is DCFragmentFeedDetail) {
                    var frag = fragmentWrapper as DCFragmentFeedDetail

                    if(frag.isAdded)
                        frag.analyticFeedAppMinimizeEvent()
                }
            }
        }
    }

    /**
     * Here the last fragment is itself the webinar detail, so no pager lookup is needed before
     * logging.
     */
    @SuppressLint("RestrictedApi")
    private fun handleVideoDetailFullScreenActivity(activity: DcVideoDetailFullScreenActivity?) {
        if(activity?.supportFragmentManager?.fragments!!.isNotEmpty()) {
            if (activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1] is DcDoctalkDetailFragmentNew) {
                var fragment =
                    activity.supportFragmentManager.fragments[activity.supportFragmentManager.fragments.size - 1]

                (fragment as DcDoctalkDetailFragmentNew).analyticWebinarAppMinimizeEvent()
            }
        }
    }

    /**
     * The static context and instance are set before anything else, so the companion accessors and
     * getDefaultConfig work for every call that follows.
     */
    override fun onCreate() {
        super.onCreate()
        mContext = this
        mInstance = this
        ActivityLifecycleCallback.register(this)
        // ApplicationLifecycleManager records the activity that the crash handler, the minimize
        // handling and the profile nudge observer all read.
        registerActivityLifecycleCallbacks(ApplicationLifecycleManager())
        registerActivityLifecycleCallbacks(RGUIActivityCallbacks())
        try {
            // Crashlytics throws IllegalStateException when Firebase is not set up; that case is
            // ignored so launch continues.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        } catch (e: IllegalStateException) {
        }
        DCGlobalDataHolder.applicationContext = applicationContext
        // The preference helper needs a context before prefMigration and initAnalytics read from
        // it.
        DCSharedPrefUtils.getInstance().initContext(this)
        prefMigration()
// Initialize AnalyticsManagerPurple
        initAnalytics()
        // Runs after analytics is initialised and before the process lifecycle observer is added,
        // so the session is created or updated once for each new process.
        checkIfAppRestartedFromBackground()
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))

        DCGlobalUtil.setCurrentLanguage()
        LocalizationHelper.initialize(this)
        ChatHelper.getInstance()
        DroidNet.init(this)
        DCInitNetworkUtils.app_auth = resources.getString(R.string.app_auth)
        val tracking_id = DCSharedPrefUtils.getInstance().getFromPreferences("track_id")

        // Each app config refresh restarts the analytics upload work through analyticsWork; the
        // remove and data callbacks do nothing.
        DCGlobalDataHolder.appConfigLoad= object : OnRemoveOrRefreshListener{
            override fun onRefresh() {
                analyticsWork()
            }
            override fun onRemove(data: Any?) {
            }
            override fun onRefreshData(data: Any?) {
            }
        }
        try {
            // Tags crash reports with the stored tracking id; any failure here is ignored.
            FirebaseCrashlytics.getInstance().setUserId(tracking_id)
        }catch (e:Exception){

        }

        userAgent = Util.getUserAgent(this, "ExoPlayerDemo")
        // Font and HTML header warming runs on its own thread, so onCreate does not wait for it.
        warmDxFeedCacheInBackground()

        // initData runs on an IO thread and both its result and any error are dropped, so an
        // exception there silently stops every step after the one that threw.
        Single.fromCallable { initData() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Boolean> {
                override fun onSubscribe(d: Disposable) {
                    // Not implemented
                }

                override fun onSuccess(t: Boolean) {
                    // Not implemented
                }

                override fun onError(e: Throwable) {
                    // Not implemented
                }
            })
        // A nudge is shown only while the process lifecycle is at least started and only when the
        // recorded activity is a DCBaseActivity; otherwise the message is skipped.
        DCSamvaadManager.getInstance().getProfileNudgeMessage().observe(ProcessLifecycleOwner.get(), Observer<MsgServerInfo> {
            val topActivity =ApplicationLifecycleManager.mActivity
            if (topActivity !is DCBaseActivity) return@Observer
            val activity = topActivity as DCBaseActivity
            val campaignId = it.content.eventName
            activity.showProfileNudge(campaignId)
        })
        // The receiver is kept in a field so onTerminate can unregister the same instance.
        batteryLevelReceiver = BatteryLevelReceiver()
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(batteryLevelReceiver, intentFilter)
        // Queues the webinar one-time job and the daily analytics job on every process start.
        setWorkManagers()

    }


    /**
     * Forwards the stop event to the minimize handling.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        handleAppMinimizeEvent()
    }

    /**
     * True when storage is mounted either read-write or read-only.
     */
    fun isExternalStorageReadable(): Boolean {
        val state = android.os.Environment.getExternalStorageState()
        if (android.os.Environment.MEDIA_MOUNTED == state || android.os.Environment.MEDIA_MOUNTED_READ_ONLY == state) {
            return true
        }
        return false
    }

    /**
     * True only for a read-write mount; a read-only mount returns false.
     */
    fun isExternalStorageWritable(): Boolean {
        val state = android.os.Environment.getExternalStorageState()
        return if (android.os.Environment.MEDIA_MOUNTED == state) {
            true
        } else {
            false
        }
    }

    /**
     * On a cache miss, reads go to upstreamFactory, but because there is no write sink nothing
     * fetched is stored. FLAG_IGNORE_CACHE_ON_ERROR sends reads to upstream after a cache read
     * error.
     */
    private fun buildReadOnlyCacheDataSource(
        upstreamFactory: DefaultDataSource.Factory,
        cache: Cache
    ): CacheDataSource.Factory {
        return FileDataSource.Factory().let {
            CacheDataSource.Factory().setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .setEventListener(null)
        }
    }

    /**
     * Every request made through this factory carries the userAgent built in onCreate.
     */
    fun buildHttpDataSourceFactory(): HttpDataSource.Factory? {
        return DefaultHttpDataSource.Factory().setUserAgent(
            userAgent
        )
    }

    /**
     * Calls the fragment's view and destroy callbacks directly, then clears the reference even
     * when none was set.
     */
    fun destroyPlayerFragment() {
        if (playerFragment != null) {
            playerFragment!!.onDestroyView()
            playerFragment!!.onDestroy()
        }
        playerFragment = null
    }

    fun initPlayerFragment(clinicalResourcePlayerFragment: DCClinicalResourcePlayerFragment?) {
        playerFragment = clinicalResourcePlayerFragment
    }

    // The call screens' one Agora engine, its channel config and the user's call settings.
    private var mRtcEngine: RtcEngine? = null
    private val mEngineConfig = EngineConfig()
    private val mUserSettings = CurrentUserSettings()
    /**
     * Copy-on-write set: callbacks iterate a snapshot, so handlers can be added or removed while a
     * callback runs, and adding the same handler twice has no effect.
     */
    private val mEventHandlers = CopyOnWriteArraySet<AGEventHandler>()

    // Forwards the engine's callbacks to the registered handlers; the extra types are those
    // OnGoingCallService.onExtraCallback reads (9 error, 7 audio muted, 6 video muted, 3 stream message).
    private val mEngineEventHandler = object : IRtcEngineEventHandler() {
        // Delivers a callback only to handlers that are DuringCallEventHandler; other
        // AGEventHandler types are skipped.
        private fun during(block: (DuringCallEventHandler) -> Unit) {
            mEventHandlers.forEach { if (it is DuringCallEventHandler) block(it) }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            // The local uid is stored before the handlers run, so they can read it from config().
            mEngineConfig.mUid = uid
            during { it.onJoinChannelSuccess(channel, uid, elapsed) }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) = during { it.onUserJoined(uid) }

        override fun onUserOffline(uid: Int, reason: Int) = during { it.onUserOffline(uid, reason) }

        override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) =
            during { it.onFirstRemoteVideoDecoded(uid, width, height, elapsed) }

        override fun onError(err: Int) = during { it.onExtraCallback(9, err, "error $err") }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            // Only remote mute and unmute reasons are forwarded and other audio state changes are
            // dropped; for example, REMOTE_MUTED from uid 42 sends (7, 42, true).
            if (reason == Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED || reason == Constants.REMOTE_AUDIO_REASON_REMOTE_UNMUTED) {
                val muted = reason == Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED
                during { it.onExtraCallback(7, uid, muted) }
            }
        }

        override fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            // Applies the same filter for video; REMOTE_UNMUTED from uid 42 sends (6, 42, false).
            if (reason == Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED || reason == Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_UNMUTED) {
                val muted = reason == Constants.REMOTE_VIDEO_STATE_REASON_REMOTE_MUTED
                during { it.onExtraCallback(6, uid, muted) }
            }
        }

        override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) =
            during { it.onExtraCallback(3, uid, data) }

        // Pre-call network test results go only to BeforeCallEventHandler instances.
        override fun onLastmileQuality(quality: Int) {
            mEventHandlers.forEach { if (it is BeforeCallEventHandler) it.onLastmileQuality(quality) }
        }

        override fun onLastmileProbeResult(result: LastmileProbeResult?) {
            mEventHandlers.forEach { if (it is BeforeCallEventHandler) it.onLastmileProbeResult(result) }
        }
    }

    /** The engine, made on first use with the app's Agora id; null when it can't be made. */
    @Synchronized
    fun rtcEngine(): RtcEngine? {
        if (mRtcEngine == null) {
            try {
                // Engine events go through mEngineEventHandler, so handlers registered later still
                // receive them; if creation fails, mRtcEngine stays null and the next call tries
                // again.
                mRtcEngine = RtcEngine.create(applicationContext, getString(R.string.agora_app_id), mEngineEventHandler)
            } catch (e: Exception) {
                Log.e("DocApplication", Log.getStackTraceString(e))
            }
        }
        return mRtcEngine
    }

    /**
     * Returns the shared mutable config, whose uid is filled in when a channel is joined.
     */
    fun config(): EngineConfig = mEngineConfig

    fun userSettings(): CurrentUserSettings = mUserSettings

    fun addEventHandler(handler: AGEventHandler) {
        mEventHandlers.add(handler)
    }

    fun removeEventHandler(handler: AGEventHandler) {
        mEventHandlers.remove(handler)
    }

    @Synchronized
    private fun getDownloadCache(): Cache {
        // Example: when external files are available the cache lives in the downloads folder
        // there, otherwise in the downloads folder of internal files; NoOpCacheEvictor means the
        // cache itself never removes stored media.
        if (downloadCache == null) {
            val downloadContentDirectory =
                File(getDownloadDirectory(), DOWNLOAD_CONTENT_DIRECTORY)
            downloadCache = SimpleCache(downloadContentDirectory, NoOpCacheEvictor())
        }
        return downloadCache!!
    }

    /**
     * Prefers app-specific external storage and falls back to internal files when that is
     * unavailable; it is only called from getDownloadCache, which holds the lock.
     */
    private fun getDownloadDirectory(): File? {
        if (downloadDirectory == null) {
            downloadDirectory = getExternalFilesDir(null)
            if (downloadDirectory == null) {
                downloadDirectory = getFilesDir()
            }
        }
        return downloadDirectory
    }

    private val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
    /**
     * Combines the HTTP factory with DefaultDataSource's local sources, then wraps them in the
     * shared read-only download cache.
     */
    fun buildDataSourceFactory(): DataSource.Factory {
        val upstreamFactory = DefaultDataSource.Factory(this, buildHttpDataSourceFactory()!!)
        return buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache())
    }

    /**
     * Registered at runtime from initData, with a new receiver instance on each call.
     */
    private fun registerNetworkReceiver() {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(NetworkChangeReceiver(), intentFilter)
    }

    fun useExtensionRenderers(): Boolean { return false }

    /**
     * Returns true only so it can serve as the fromCallable result.
     */
    private fun initData():Boolean{
        // Network base paths come from string resources and are set on the IO thread before the
        // rest of initData runs.
        DCInitNetworkUtils.app_auth = resources.getString(R.string.app_auth)
        DCInitNetworkUtils.server_path = resources.getString(R.string.server_path)
        DCInitNetworkUtils.server_path2 = resources.getString(R.string.server_path2)
        DCInitNetworkUtils.server_path_node_api = resources.getString(R.string.server_path_node_api)
        DCInitNetworkUtils.dStream_baseUrl = resources.getString(R.string.dStream_baseUrl)

        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        } catch (e: Exception) {
        }
        // In Branch test mode the SDK switches to test mode; otherwise it waits for session
        // initialisation to be triggered later.
        if (BranchUtil.isTestModeEnabled())
            Branch.enableTestMode()
        else
            Branch.expectDelayedSessionInitialization(true)
        Branch.getAutoInstance(applicationContext)
        socket = DCNFSocket
        // The previous default handler is saved before the custom one is installed, so the custom
        // handler can pass crashes on to it.
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(mCaughtExceptionHandler)
        registerNetworkReceiver()
        createNotificationChannel()
        try {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(applicationContext)
            cleverTapAPI!!.enableDeviceNetworkInfoReporting(true)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Link the CleverTap id to Firebase once both SDKs are up
        handler.postDelayed({
            // The 1500 ms delay gives CleverTap time before its id is read; the step is skipped
            // when Firebase Analytics could not be created.
            val firebaseAnalytics = mFirebaseAnalytics
            if (firebaseAnalytics != null) {
                val cleverTapAPI = CleverTapAPI.getDefaultInstance(applicationContext)
                val cleverTapObjectId = Objects.requireNonNull(cleverTapAPI)!!.cleverTapID
                firebaseAnalytics.setUserProperty("ct_objectId", cleverTapObjectId)
            }
        }, 1500)
        initSampleConfigs()


        return true
    }

    /** Sets up the QuickBlox chat settings and session (the chat helper calls it again when the chat service is not ready). */
    fun initQBSetting() {
        DCCTChatManager.initChatManager(this)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; older versions need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationBuilder.getNotificationChannel(null, false)
            val notificationManager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                notificationChannel
            )
        }
    }

    private fun initSampleConfigs() {
    }

    private fun warmDxFeedCacheInBackground() {
        val warmTask = Runnable {
            try {
                DxFeedFontCache.warm(applicationContext)
                DxFeedDetailHtmlView.warmHtmlHeader(applicationContext)
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
        val warmThread = Thread(warmTask, "DxFeedCacheWarm")
        // The per-thread handler records anything thrown outside the try block, so a failure on
        // this thread reaches Crashlytics instead of the app-wide crash handler.
        warmThread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { t, th ->
            t.name
            FirebaseCrashlytics.getInstance().recordException(th)
        }
        warmThread.start()
    }

    /**
     * Runs before onCreate; the base context is wrapped for the saved locale before MultiDex is
     * installed.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
        MultiDex.install(this)
    }

    private fun handleAppRestart() {
        try {
            // A failed session update is ignored so launch continues.
            SessionUtil(applicationContext).updateSession()
        } catch (e: Exception) {

        }

    }

    private fun handleFreshAppLaunch() {
        try {
            // The first argument is true when no campaign id is held.
            SessionUtil(applicationContext).createSession(
                DCGlobalDataHolder.getCampaignId()
                    .isNullOrBlank(), "APP_LAUNCH"
            )
        } catch (e: Exception) {

        }

    }

    private fun checkIfAppRestartedFromBackground() {
        // If the preferences cannot be opened, both the detection and the pid update are skipped.
        val mPrefs = try {
            getSharedPreferences("app_prefs", MODE_PRIVATE)
        } catch (e: Exception) {
            return
        }
        val lastProcessId: Int = mPrefs.getInt("process_id", -1)
        val wasInBackground = mPrefs.getBoolean("app_in_background", false)
        val currentProcessId = Process.myPid()

        // Example: stored pid -1 gives a fresh launch; stored 1234 with current pid 5678 gives a
        // fresh launch; stored 5678 with current 5678 and the flag true gives a session update;
        // the same pid with the flag false does nothing.
        if (lastProcessId == -1) {
            // First run or cleared data
            handleFreshAppLaunch()
        } else if (lastProcessId != currentProcessId) {
            // Process ID has changed → app was killed earlier
            handleFreshAppLaunch()
        } else if (wasInBackground) {
            // Same process → restarted from background
            handleAppRestart()
        }

        // Update preferences
        val editor = mPrefs.edit()
        // Stores this pid and clears the flag, so handleAppRestart can run later only if the flag
        // is set back to true while this same process lives.
        editor.putInt("process_id", currentProcessId)
        editor.putBoolean("app_in_background", false) // Reset after start
        editor.apply()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Every connectivity listener is dropped, and none is added back here.
        DroidNet.getInstance().removeAllInternetConnectivityChangeListeners()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Unregisters the receiver instance registered in onCreate.
        unregisterReceiver(batteryLevelReceiver)
    }

    private var batteryLevelReceiver: BatteryLevelReceiver? = null
    /**
     * Guards initAnalytics, so a second call does nothing.
     */
    private var analyticsInitialised = false
    /**
     * Initializes AnalyticsManagerPurple with configuration from SharedPreferences
     */
    private fun initAnalytics() {
        if (!analyticsInitialised) {
            analyticsInitialised = true

        // Get location data from shared prefs
        val locationModel = DCSharedPrefUtils.getInstance().locationData
        // When no location is stored, the log uses 0.0 for latitude and longitude, along with the
        // device time zone id and country code.
        val geoLog = LegacyQuareroLog(
            latitude = locationModel?.latitude ?: 0.0,
            longitude = locationModel?.longitude ?: 0.0,
            time_zone = TimeZone.getDefault().id,
            local = Locale.getDefault().country
        )

        // Get UUID if user is logged in
        val uuid = if (DCSharedPrefUtils.getInstance()
                .getFromPreferencesForBoolean("isloggedinUser")
        ) {
            // Users who are not logged in get an empty uuid.
            DCGlobalDataHolder.myTrackId
        } else ""

        val env = "production"


        val langauge = DCSharedPrefUtils.getInstance()
            .getFromPreferences(DCConstant.currentLang);
        // Which URL is used depends on whether env contains the Environment values' strings,
        // checked for production first and then for UAT.
        val baseUrl = if (env.contains(Environment.PRODUCTION.value)) {
            "${getString(R.string.analytics_purple)}/"
        } else
        if (env.contains(Environment.UAT.value)) {
            "https://id.uat.app.example/"
        } else {
            "https://id.dev.app.example/"
        }

            // Defaults of 50 and 60 are passed to syncThreshold and syncInterval when the app
            // config is missing, lacks the values or fails to parse.
            var analiticsSyncThreashold = 50L
            var analiticsSyncInterval =60L

            try {


        val appConfigData = DCSharedPrefUtils.getInstance()
            .getFromPreferences("appConfigData")
        // Gson returns null for a null string, and the safe calls below turn that into the
        // defaults; malformed JSON throws, and the catch keeps the defaults.
        val modelAppconfig = Gson().fromJson(appConfigData, AppConfigResponseModel::class.java)

            // Each value is taken from the first lc entry on its own, so a record of 100 with no
            // time gives a threshold of 100 and an interval of 60.
            analiticsSyncThreashold =
                modelAppconfig?.lc?.firstOrNull()?.analytics?.record?.toLong() ?:analiticsSyncThreashold
            analiticsSyncInterval =
            modelAppconfig?.lc?.firstOrNull()?.analytics?.time?.toLong() ?:analiticsSyncInterval

            }catch (e:Exception){
            }
        val config = AnalyticsInitConfig.Builder()
            .syncThreshold(analiticsSyncThreashold)
            .syncInterval(analiticsSyncInterval)
            .appVersion("4284")
            .deviceResolution(getScreenResolution())
            .locationLog(geoLog)
            .uuid(uuid) // Assign user ID
            .lang(langauge)
            .releaseVersion("20") // Set release version
            .baseUrl(baseUrl) // Base URL for API
            .fallBackUrl(baseUrl) // Fallback URL in case the base URL fails
            .build()
        // Initialize AnalyticsManagerPurple
        AnalyticsManagerPurple.init(applicationContext, config)
        val dcSharedPrefUtils = DCSharedPrefUtils.getInstance()
        // A logged-in user with a non-empty signature sends pending analytics, then other users'
        // stored data, then fills empty uuids with the track id; anyone else sends every stored
        // user's data with null.
        if(dcSharedPrefUtils.getFromPreferencesForBoolean("isloggedinUser")&&dcSharedPrefUtils.getFromPreferences("pref_signature").length>0) {

            AnalyticsManagerPurple.sendAllAnalytics(applicationContext, {})
            AnalyticsManagerPurple.sendAnalyticsOfAllUserInDBExpectCurrentUser(
                uuid,
                applicationContext
            )
            DCGlobalDataHolder.myTrackId?.let {
                AnalyticsManagerPurple.updatedEmptyUUIDs(
                    it
                )
            }

        }else{
            AnalyticsManagerPurple.sendAnalyticsOfAllUserInDB(null)

        }
        }
    }
    /**
     * Cancels the upload requests before queuing a one-time and a periodic request again; any
     * exception is ignored.
     */
    private fun analyticsWork(){
        try {
            DCAnalyticDataUploadUtil.cancelWorkManagerRequest()
            DCAnalyticDataUploadUtil.startOneTimeRequest()
            DCAnalyticDataUploadUtil.startPreodicRequest()
        }catch (e:Exception){

        }
    }
    private fun setWorkManagers(){
        createWebinarVideoPlaybackWorker()
        createWorkManagerAnalyticsSync()
    }
    /**
     * Gets the screen resolution as a string.
     * Uses modern APIs based on Android version.
     */
    @SuppressLint("ObsoleteSdkInt")
    private fun getScreenResolution(): String {
        // Produces a "width*height" string such as "1080*2400", taken from the window bounds on
        // API 30 and later and from the display metrics below that.
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use new API for Android 11+
            val metrics = windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            "${bounds.width()}*${bounds.height()}"
        } else {
            // Use deprecated DisplayMetrics for older versions
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            "${displayMetrics.widthPixels}*${displayMetrics.heightPixels}"
        }
    }
    private fun createWebinarVideoPlaybackWorker() {
        // Queued as plain rather than unique work, so every process start adds one more request.
        val webinarWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(WebinarVideoPlaybackWorker::class.java)
                .build()
        WorkManager.getInstance(this)
            .enqueue(webinarWorkRequest)
    }

    private fun createWorkManagerAnalyticsSync() {
        // Runs only with a network connection; setRequiresBatteryNotLow(false) lets it run on low
        // battery too.
        val mConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(false)
            .build()
        val workRequest = PeriodicWorkRequest.Builder(AnalyticsWorker::class.java, 24, TimeUnit.HOURS )
            .setConstraints(mConstraints)
            .addTag("AnalyticsWorker")
            .build()

        // REPLACE cancels any existing job with this name and schedules the new one, so each start
        // resets the 24-hour period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "AnalyticsWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }


    companion object {
        /**
         * Throws UninitializedPropertyAccessException if called before onCreate sets mInstance.
         */
        @Synchronized
        fun getInstance(): DocApplication {
            return mInstance
        }

        /**
         * Builds the encrypted Realm configuration on first use and returns the same
         * configuration afterwards.
         */
        @JvmStatic
        fun getDefaultConfig(): RealmConfiguration? {
            if(realmConfiguration == null){
                // The file name comes from preferences, defaulting to "quarero.realm". Calling
                // this before onCreate sets mContext throws.
                val fileName: String = DCSharedPrefUtils.getInstance().getFromPreferencesWithDefaultValue("realmFileName","quarero.realm")
                // Realm must be initialised with a context before its configuration is built.
                Realm.init(mContext)
                // Schema version 21 with RealmMigrations upgrades older files; Realm requires a
                // 64-byte encryption key, so the resource string's UTF-8 bytes must be exactly
                // that long.
                realmConfiguration = RealmConfiguration.Builder()
                    .name(fileName)
                    .schemaVersion(21)
                    .allowQueriesOnUiThread(true)
                    .allowWritesOnUiThread(true)
                    .encryptionKey(mContext.resources.getString(R.string.saltKey2).toByteArray())
                    .modules(RealmDocModule())
                    .migration(RealmMigrations())
                    .build()
            }
            return realmConfiguration

        }
        /**
         * Clearing the cached configuration makes the next getDefaultConfig call rebuild it and
         * read the file name preference again.
         */
        fun destroyRealmConfiguration(){
            realmConfiguration = null;
        }

        @JvmStatic
        fun getContext(): Context {
            return mContext
        }

        /**
         * Null until initData has run on the IO thread, and also when Firebase Analytics could not
         * be created.
         */
        @JvmStatic
        fun getFirebaseAnalytics(): FirebaseAnalytics? {
            return mFirebaseAnalytics
        }

        private const val TAG = "DocApplication"
        private lateinit var mInstance: DocApplication
        /**
         * Set at the start of onCreate; getContext and getDefaultConfig throw if called before
         * that.
         */
        private lateinit var mContext: Context
        private var realmConfiguration: RealmConfiguration? = null
        private var mFirebaseAnalytics: FirebaseAnalytics? = null
    }

    private fun prefMigration(){
        /**
         * Execute this function only one time during first install.
         * This method will migrate all the required preference information to updated preference.
         * After migration process execution completed it will set a flag {  @code migrated } to true.
         */
        try {
            val oldPreference =
                applicationContext.getSharedPreferences(
                    "SplashActivity",
                    Context.MODE_PRIVATE
                )

            // Skipped when the old file already holds pref_migration or the manager reports
            // migrated; an uninjected sharedPrefManager throws here, and the catch skips the
            // migration.
            if (!oldPreference.contains("pref_migration") && !sharedPrefManager.migrated) {

                val newPreference = applicationContext.getSharedPreferences(
                    SharedPrefType.CORE_PREF.value,
                    Context.MODE_PRIVATE
                )
                // Runs migrateTo from the old SplashActivity file into the core preference file,
                // then sets the flag so later launches skip this step.
                oldPreference migrateTo newPreference
                sharedPrefManager.migrated = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Must be injected before onCreate calls prefMigration, since that method reads it.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager


}
