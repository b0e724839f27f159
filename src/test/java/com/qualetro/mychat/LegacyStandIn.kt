package com.qualetro.mychat

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StandInBackend
import com.qualetro.api.RetrofitUrlPathUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DocApplication
import com.qualetro.mychat.purple.RetrofitManager
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.master.DCMasterScreen
import com.qualetro.mychat.ui.onboarding.bModel.DCRegistrationBModel
import com.qualetro.mychat.ui.story.data.cache.StoryResCache
import com.qualetro.util.DCGlobalUtil
import com.quarero.mobile.renletec.StartProgram
import com.quarero.mobile.renletec.resumeComposeDispatcher
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import src.dcapputils.network.DCInitNetworkUtils
import src.dcapputils.network.DCNetworkBase
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * The mychat screens' legacy network path (the repos build DCNetworkRequests on ApplicationLifecycleManager.mActivity
 * against the services DCInitNetworkUtils names) pointed at a running stand-in backend, with a live session and a user
 * signed in through the backend's OTP login, as the start leaves them.
 *
 * On a device Retrofit hands each answer to the main thread, where the repos set their LiveData and show toasts and
 * dialogs; it does so only when it sees Android's VM name, which Robolectric's JVM does not give. So its Platform is
 * first loaded under that name, in a sandbox of the tests' own ([SANDBOX]: Retrofit's classes are instrumented there,
 * which no other test's configuration asks), so that no earlier test has loaded it the JVM's way.
 */
class LegacyStandIn {
    companion object {
        const val SANDBOX = "retrofit2"

        /** How long a wait holds: on a loaded machine (another build beside the tests) the answers come slowly. */
        const val PATIENCE = 60_000L

        /** Runs the main looper until [condition] holds (the answers come back on it); fails, naming the wait, after [PATIENCE]. */
        fun await(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + PATIENCE
            while (!condition()) {
                if (System.currentTimeMillis() > deadline) {
                    throw AssertionError("Timed out waiting at " + Throwable().stackTrace.first { !it.className.startsWith(LegacyStandIn::class.java.name) })
                }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * Lays [list] out on a tall screen (a nested list fills a pass after its row) and taps the view that the text
         * [label] shows in, or the row that holds it.
         */
        fun tap(list: View, label: String) {
            repeat(2) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 1080, 5000)
                shadowOf(Looper.getMainLooper()).idle()
            }
            fun labelled(v: View): View? = if ((v as? TextView)?.text?.toString() == label) v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { labelled(g.getChildAt(it)) } }
            var view = labelled(list) ?: throw AssertionError("Nothing shows $label")
            while (!view.hasOnClickListeners()) view = view.parent as View
            view.performClick()
        }

        /**
         * The device is online on an ordinary link: the app tells a refusal from being offline by the active network's
         * capabilities, and a poor network (its banner) by their downstream bandwidth.
         */
        fun online(context: Context) {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val online = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).setLinkDownstreamBandwidthKbps(20_000)
            }
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        }
    }

    init {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform", true, LegacyStandIn::class.java.classLoader)
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }

    val backend = StandInBackend.start()
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val user: StandInBackend.User

    init {
        resumeComposeDispatcher()
        val prefs = DCSharedPrefUtils.getInstance()
        prefs.initContext(activity.application)
        prefs.clearPreference()
        // What the app config's urls name: every service the tests reach is the stand-in.
        with(DCInitNetworkUtils) {
            server_path2 = backend.baseUrl; registration = backend.baseUrl; event = backend.baseUrl
            notification = backend.baseUrl; feed = backend.baseUrl; community = backend.baseUrl; pharma = backend.baseUrl; like = backend.baseUrl
            user = backend.baseUrl; chat = backend.baseUrl; profile = backend.baseUrl; survey = backend.baseUrl; cme = backend.baseUrl
            payment = backend.baseUrl; edetailing = backend.baseUrl; userStory = backend.baseUrl; verificationNudge = backend.baseUrl
            profileNudge = backend.baseUrl; mr_connect = backend.baseUrl; keeper = backend.baseUrl; search = backend.baseUrl
            others = backend.baseUrl; referral = backend.baseUrl; report_user = backend.baseUrl; comment = backend.baseUrl; dfs = backend.baseUrl
            journal = backend.baseUrl; forwordFlow = backend.baseUrl; editor = backend.baseUrl; nudge = backend.baseUrl; socket_comment = backend.content.socket.url
            background = backend.baseUrl; webinar = backend.baseUrl; bookmark = backend.baseUrl
            // ...and the signature's own calls (a screen asks for a new one when the stored one has no expiry), else
            // another backend's signature would be kept and this one would refuse the signed requests.
            genToken = backend.baseUrl; refreshToken = backend.baseUrl
        }
        // RetrofitManager keeps the clients it built for the backend of an earlier test; they are built again for this one.
        (RetrofitManager::class.java.getDeclaredField("retroMap").apply { isAccessible = true }.get(RetrofitManager) as MutableMap<*, *>).clear()
        // Screens an earlier test left open keep their fragment frames registered; this test's screens register their own.
        (DCFragmentTransaction::class.java.getDeclaredField("frames").apply { isAccessible = true }.get(DCFragmentTransaction) as MutableMap<*, *>).clear()
        ApplicationLifecycleManager.mActivity = activity
        // A story screen an earlier test left open keeps the stories it cached by user code (the ids here start again).
        StoryResCache.destroy()
        // A back press of an earlier test holds the next one back until a delayed post that went with that test's looper.
        DCGlobalUtil.setBackPressClickable(true)
        online(activity)
        // DocApplication hands out the application context it was created with; the tests run on a plain Application.
        DocApplication::class.java.getDeclaredField("mContext").apply { isAccessible = true }.set(null, activity.application)
        // The app config the splash stores, whose urls the injected data layer reads: every service is the stand-in.
        prefs.savePreferences("appConfigData", java.net.URL("${backend.baseUrl}/api/v2/config/app").readText())
        backend.sessions.add("session-1")
        prefs.savePreferences("sessionUserToken", "session-1")
        user = logIn("9876500001")
    }

    /** OTP request and verify as the login screen sends them; the account's key then goes with every request. */
    fun logIn(mobile: String): StandInBackend.User {
        val otp = JSONObject(send(registration(RetrofitUrlPathUtil.OTP_REQUEST, hashMapOf("mobile" to mobile))) as String)
        val verify = send(registration(RetrofitUrlPathUtil.VERIFY_MOBILE, hashMapOf("mobile" to mobile, "otp" to otp.getInt("otp"), "token_id" to otp.getString("token_id"))))
        val login = JSONObject(verify as String)
        // The account is kept as the app's login code keeps it (the data layer's headers and the live comments read it there).
        val account = login.getJSONObject("login_data").toString()
        // ...and the identity cached from an earlier login is read again from it, as after the app's new session.
        DCRegistrationBModel().apply { saveUserResponse(account) }.parseUserResponseRefresh(account)
        DCGlobalDataHolder.myAuthKey = login.getJSONObject("login_data").getString("auth_key")
        // The signed (magistrate) requests carry the signature the login handed out.
        val signature = login.getJSONObject("signature")
        DCSharedPrefUtils.getInstance().savePreferences("pref_signature", signature.getString("ttype") + " " + signature.getString("at"))
        return backend.user(mobile)!!
    }

    private fun registration(path: String, params: HashMap<String, Any?>) = DCNetworkRequest(
        activity, DCNetworkBase(DCEnumAnnotation(48), activity).apply { initializeService() }, path, DCEnumAnnotation(2), params
    )

    private fun send(request: DCNetworkRequest): Any? {
        var data: Any? = null
        var done = false
        request.callService(object : DCNetworkRequest.IOnResponse {
            override fun onSuccess(code: Int?, message: String?, data1: Any?, rawResponse: String?) { data = data1; done = true }
            override fun onFailed(code: Int?, message: String?, data1: Any?, rawResponse: String?) { done = true }
            override fun onException(t: Throwable?) { done = true }
        })
        await { done }
        return data
    }

    private var home: DCLandingHomeScreen? = null

    /**
     * The signed-in user's landing home, as the splash opens it after a login: the master screen fetches the master list
     * (its tabs, drawer and settings), then opens the home, which [stop] leaves (StartProgram.leaveHome).
     */
    fun home(): ActivityController<DCLandingHomeScreen> {
        DCMasterScreen.openDCMasterScreen(activity) {}
        val master = Robolectric.buildActivity(DCMasterScreen::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(DCLandingHomeScreen::class.java, StartProgram.nextScreen(master, 20_000)).setup().also { home = it.get() }
    }

    /** Runs the main looper until [condition] holds (see the companion's [LegacyStandIn.await]). */
    fun await(condition: () -> Boolean) = Companion.await(condition)

    /** The screens the test opened: closed at [stop], newest first, as the system closes a finished screen (their players go with them). */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Keeps [controller]'s screen to be closed at [stop]. */
    fun <T : Activity> opened(controller: ActivityController<T>) = controller.also { screens.add(it) }

    /** Closes an [opened] screen now, as the system closes a finished one. */
    fun close(screen: Activity) {
        val controller = screens.single { it.get() === screen }.also { screens.remove(it) }
        screen.finish()
        controller.pause().stop().destroy()
    }

    fun stop() {
        screens.reversed().forEach { close(it.get()) }
        home?.let { StartProgram.leaveHome(it) }
        DCGlobalDataHolder.myAuthKey = ""
        backend.stop()
        // Nor do later tests get the clients built for this test's backend, gone now (those of the app's own stand-in
        // on 8787 build them only where none is kept).
        (RetrofitManager::class.java.getDeclaredField("retroMap").apply { isAccessible = true }.get(RetrofitManager) as MutableMap<*, *>).clear()
        // Nor is a later test's back press held back by one of this test's: the delayed post that lets back presses
        // through again went with this test's looper.
        DCGlobalUtil.setBackPressClickable(true)
    }
}
