/*
 * Shows one webinar in a WebinarDetailFragment inside R.id.container and manages
 * picture-in-picture (PIP) around it. Launch extras, written by start or openWebinarActivity,
 * either update the existing fragment or create a new one; onNewIntent repeats this because start
 * launches with single-top and reorder-to-front flags. PIP is entered from the back handler or
 * onUserLeaveHint when the fragment's shouldEnterPip agrees, and each mode change is pushed to
 * DCGlobalDataHolder, autoplayManager and the fragment. PIP control buttons arrive as broadcasts
 * that pipActionReceiver routes to the PipActionCallback methods, and each of those passes the
 * same action string to handlePipAction. onDestroy undoes the receiver and WebinarPipManager
 * registrations made in onCreate.
 */
package com.qualetro.feature.composite.webinar.screens.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.core.content.IntentCompat
import com.qualetro.feature.composite.BuildConfig
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ActivityWebinarDetailBinding
import com.qualetro.feature.composite.webinar.autoplay.WebinarAutoplayManager
import com.qualetro.feature.composite.webinar.screens.detail.WebinarDetailFragment
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.PlatformCompat
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Webinar detail activity with PIP (Picture-in-Picture) support.
 *
 * Features:
 * - PIP entry on back press or Home button
 */
@AndroidEntryPoint
class WebinarDetailActivity : Hilt_WebinarDetailActivity(), WebinarDetailFragment.PipActionCallback {

    private lateinit var binding: ActivityWebinarDetailBinding
    /**
     * Set only by the back handler just before finish(), and never reset. It blocks a second
     * finish and stops tryEnterPipFromActivity from entering PIP while finishing.
     */
    private var isFinishingActivity: Boolean = false
    /**
     * Mirrors the last value delivered to onPictureInPictureModeChanged. onResume reads the
     * framework's isInPictureInPictureMode instead.
     */
    private var isInPipMode: Boolean = false

    @Inject lateinit var autoplayManager: WebinarAutoplayManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Block screenshots and Recents thumbnails in production
        if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        super.onCreate(savedInstanceState)

        binding = ActivityWebinarDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Register this activity with PipManager
        WebinarPipManager.registerActivity(this)

        // Must run after setContentView, because it looks up the fragment in R.id.container.
        handleIntentData()
        setupBackPressHandler()
        setupPipBroadcastReceiver()
    }

    private fun handleIntentData() {

        val webinarId = intent.getStringExtra(EXTRA_WEBINAR_ID)
        val statusFromIntent = intent.getStringExtra(EXTRA_WEBINAR_STATUS)
        val sourceScreen = intent.getStringExtra(EXTRA_SOURCE_SCREEN)
        // -1 means the extra is absent. For example, openWebinarActivity with a null deepLink
        // leaves both ids missing, so no fragment is created.
        val legacyId = intent.getIntExtra(EXTRA_LEGACY_ID, -1)
        // This key must stay equal to the literal that start writes.
        val showComments = intent.getBooleanExtra("showCommentBottomSheet", false)
        // The safe cast yields null when the extra is missing or has another type.
        val serializable = intent.getSerializableExtra(ARG_ANALYTICS_INFO) as? AnalyticsUIInfo
        val analyticsDreMeta = IntentCompat.getParcelableExtra(intent, EXTRA_ANALYTICS_DRE_META, AnalyticsDreMeta::class.java)
        if (webinarId != null || legacyId != -1) {

            val currentFragment = supportFragmentManager.findFragmentById(R.id.container)

            // On the onNewIntent path the fragment is reused. updateWebinarData does not receive
            // the AnalyticsUIInfo, which only newInstance gets.
            if (currentFragment is WebinarDetailFragment) {

                currentFragment.updateWebinarData(
                    webinarId = webinarId,
                    legacyId = legacyId,
                    status = statusFromIntent,
                    showCommentBottomSheet = showComments,
                    sourceScreen = sourceScreen,
                    analyticsDreMeta = analyticsDreMeta
                )

            } else {
                // replace is not added to the back stack, so the back handler's popBackStack
                // branch never removes this fragment.
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    WebinarDetailFragment.newInstance(
                        webinarId,
                        legacyId,
                        statusFromIntent,
                        showComments,
                        sourceScreen,
                        serializable,
                        analyticsDreMeta
                    )
                ).commit()
            }
        }
    }

    private fun setupBackPressHandler() {
        // The callback is enabled from the start and tied to this activity's lifecycle, so it
        // handles every back press. The checks run in order and the first one that matches
        // returns.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                val fm = supportFragmentManager
                val fragment =
                    fm.findFragmentById(R.id.container) as? WebinarDetailFragment

                //  Backstack handle
                if (fm.backStackEntryCount > 0) {
                    // Pending back-stack entries are popped before any fullscreen, PIP or finish
                    // handling.
                    fm.popBackStack()
                    return
                }

                if (fragment == null) {
                    // Without a detail fragment there is nothing to move into PIP, so the activity
                    // just finishes.
                    finish()
                    return
                }

                //  Fullscreen → exit fullscreen
                if (fragment.isInFullscreen()) {
                    fragment.handleBackPress()
                    return
                }

                //  Otherwise normal backpress handling (comments, dialogs etc.)
                if (fragment.handleBackPressFromActivity()) return

                //  IMPORTANT: enter PIP first if eligible
                if (fragment.shouldEnterPip()) {
                    // The activity stays alive and shrinks into PIP instead of finishing.
                    fragment.enterPipMode()
                    return
                }

                //  Only exit if not PIP
                if (!isFinishingActivity) {
                    isFinishingActivity = true
                    // Clears the fragment's PIP state before finishing.
                    fragment.onExitPipMode()
                    finish()
                }
            }
        })
    }

    /**
     * Receives PIP action button broadcasts and forwards them to the matching handler.
     */
    private val pipActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or an unlisted action does nothing.
            when (intent?.action) {
                "com.qualetro.action.PLAY_PAUSE" -> onPlayPause()
                "com.qualetro.action.FULLSCREEN" -> onFullscreen()
                "com.qualetro.action.LIVE_INDICATOR" -> onLiveIndicator()
                "com.qualetro.action.REWIND" -> onRewind()
                "com.qualetro.action.FORWARD" -> onForward()
                "com.qualetro.action.CLOSE" -> onClose()
            }
        }
    }

    private fun setupPipBroadcastReceiver() {
        // Below API 26 no receiver is registered. The unregister call in onDestroy then throws,
        // and that exception is caught there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val filter = IntentFilter().apply {
                addAction("com.qualetro.action.PLAY_PAUSE")
                addAction("com.qualetro.action.REWIND")
                addAction("com.qualetro.action.FORWARD")
                addAction("com.qualetro.action.LIVE_INDICATOR")
                addAction("com.qualetro.action.CLOSE")
                addAction("com.qualetro.action.FULLSCREEN")
            }
            // On API 33 and above registration goes through
            // PlatformCompat.registerActivityReceiver; below that the plain registerReceiver
            // overload is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+ registration goes through the compat helper
                PlatformCompat.registerActivityReceiver(this, pipActionReceiver, filter)
            } else {
                registerReceiver(pipActionReceiver, filter)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Objects.toString(intent)
        // Update intent and handle new webinar data
        setIntent(intent)
        // setIntent first, so that handleIntentData reads the new extras and not the ones from the
        // original launch.
        handleIntentData()
    }

    /**
     * Called when user presses Home button (auto-trigger).
     * Tries to enter PIP.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Lets the Home button move playback into PIP when the fragment allows it.
        tryEnterPipFromActivity()
    }

    /**
     * Called when PIP mode changes (enter/exit/restore).
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isInPipMode = isInPictureInPictureMode
// ✅ Notify holder
        DCGlobalDataHolder.isAnyActivityInPipMode = isInPictureInPictureMode

// ✅ Update autoplay
        try {
            // Any exception here is dropped, so the fragment below is still notified.
            autoplayManager.setPipModeActive(isInPictureInPictureMode)
        } catch (e: Exception) {
        }

// ✅ Notify fragment (UI sync only)
        val fragment =
            supportFragmentManager.findFragmentById(R.id.container)

        if (fragment is WebinarDetailFragment) {

            fragment.onPictureInPictureStateChanged(isInPictureInPictureMode)

// ✅ Exit PIP — clear state
            if (!isInPictureInPictureMode) {
                // When leaving PIP the fragment's PIP state is cleared. On the back-press finish
                // path onExitPipMode may already have been called.
                fragment.onExitPipMode()
            }
        }
    }

    // Helper method to check PIP support safely
    private fun supportsPictureInPictureMode(): Boolean {
        // PIP needs API 26 (O).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    // Enters PIP if the fragment allows it
    fun tryEnterPipFromActivity() {
// ✅ PIP support check
        if (!supportsPictureInPictureMode()) return

// ✅ Never enter during finish
        if (isFinishingActivity) return

        val activity = this

// ✅ Safety — avoid illegal states
        if (activity.isDestroyed) return

        val fragment =
            supportFragmentManager.findFragmentById(R.id.container)

        val f = fragment as? WebinarDetailFragment ?: return
        val shouldEnter = f.shouldEnterPip()

        if (shouldEnter) {
            f.enterPipMode()
        }
    }

    override fun onResume() {
        super.onResume()
        // If activity resumed from PIP and not currently in PIP mode,
        // ensure fragment state is clean.
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is WebinarDetailFragment) {
            // If activity is not in PIP mode but fragment thinks it is, reset it
            if (!isInPictureInPictureMode) {
                // Covers a fragment that is still marked as in PIP after the activity has left it,
                // for example when onPictureInPictureModeChanged did not reach it.
                if (fragment.isInPipMode) {
                    fragment.onExitPipMode()
                }
            }
        }
    }

    /**
     * The six PipActionCallback overrides each look up the current fragment and do nothing if it
     * is not a WebinarDetailFragment.
     */
    override fun onPlayPause() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        (fragment as? WebinarDetailFragment)?.handlePipAction("com.qualetro.action.PLAY_PAUSE")
    }

    override fun onFullscreen() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        (fragment as? WebinarDetailFragment)?.handlePipAction("com.qualetro.action.FULLSCREEN")
    }

    override fun onLiveIndicator() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        (fragment as? WebinarDetailFragment)?.handlePipAction("com.qualetro.action.LIVE_INDICATOR")
    }

    override fun onRewind() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        (fragment as? WebinarDetailFragment)?.handlePipAction("com.qualetro.action.REWIND")
    }

    override fun onForward() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        (fragment as? WebinarDetailFragment)?.handlePipAction("com.qualetro.action.FORWARD")
    }

    override fun onClose() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        (fragment as? WebinarDetailFragment)?.handlePipAction("com.qualetro.action.CLOSE")
    }

    override fun finish() {
        super.finish()
    }

    override fun finishAndRemoveTask() {
        super.finishAndRemoveTask()
    }

    override fun onDestroy() {
        // Unregister broadcast receiver
        try {
            // Throws when nothing was registered, for example below API 26, and the exception is
            // swallowed.
            unregisterReceiver(pipActionReceiver)
        } catch (e: Exception) {
            // Receiver may not be registered, ignore
            e.message
        }
        // Clear PIP tracking
        WebinarPipManager.clearActivity(this)

        super.onDestroy()
    }

    companion object {
        private const val EXTRA_WEBINAR_ID = "webinar_id"
        private const val EXTRA_WEBINAR_STATUS = "webinar_status"
        private const val EXTRA_SOURCE_SCREEN = "source_screen"
        private const val EXTRA_LEGACY_ID = "legacy_id"
        private const val ARG_ANALYTICS_INFO = "ARG_ANALYTICS_INFO"
        /**
         * Public so other code can read the same parcelable extra.
         */
        const val EXTRA_ANALYTICS_DRE_META = "extra_analytics_dre_meta"

        /**
         * status is required. A null webinarId is allowed as long as legacyId identifies the
         * webinar, because handleIntentData accepts either id.
         */
        fun start(
            context: Context,
            webinarId: String?,
            legacyId: Int? = null,
            status: String,
            sourceScreen: String? = null,
            showCommentBottomSheet: Boolean = false,
            analyticsUIInfo: AnalyticsUIInfo?,
            analyticsDreMeta: AnalyticsDreMeta? = null
        ) {

            // ✅ ALWAYS ensure PiP is closed before loading new webinar
            WebinarPipManager.ensureClosed("new webinar loading")

            // ensureClosed has already run at this point, even if startActivity below throws.
            try {

                // ✅ Allow null ids + add singleTop and reorder-to-front
                val intent = Intent(context, WebinarDetailActivity::class.java).apply {
                    putExtra(EXTRA_WEBINAR_ID, webinarId)
                    putExtra(EXTRA_LEGACY_ID, legacyId)
                    putExtra(EXTRA_WEBINAR_STATUS, status)
                    putExtra(ARG_ANALYTICS_INFO, analyticsUIInfo)
                    // The cast selects the Parcelable putExtra overload, which
                    // IntentCompat.getParcelableExtra reads back.
                    putExtra(EXTRA_ANALYTICS_DRE_META, analyticsDreMeta as Parcelable?)
                    // Omitted when null. Reading it back then yields null either way.
                    sourceScreen?.let {
                        putExtra(EXTRA_SOURCE_SCREEN, it)
                    }
                    putExtra("showCommentBottomSheet", showCommentBottomSheet)
                    // REORDER_TO_FRONT brings an existing instance forward instead of stacking a
                    // new one. SINGLE_TOP routes the intent to onNewIntent when the activity is
                    // already on top, so the shown fragment is updated in place.
                    addFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                }

                context.startActivity(intent)

            } catch (e: Exception) {
            e.message
                // The failure is rethrown to the caller after the message is read.
                throw e
            }
        }

        fun openWebinarActivity(context: Context?, deepLink: String?) {
            // A null context makes this a no-op. Unlike start, it does not close PIP first, and it
            // always uses the status "UPCOMING" with deepLink as the webinar id.
            context?.let { ctx ->
                val intent = CallbackHelper.createIntent(ctx, WebinarDetailActivity::class.java, EXTRA_WEBINAR_ID, deepLink).apply {
                    putExtra(EXTRA_WEBINAR_STATUS, "UPCOMING")
                }

                ctx.startActivity(intent)
            }
        }
    }
}
