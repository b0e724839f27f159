/*
 * Tracks pending master and profile data updates, decides when a refresh nudge may be shown, and
 * runs a full refresh. Callers raise flags through the setters; shouldShowTooltip and the trigger
 * methods read them; performAppRefresh clears every flag, shows a shimmer, fetches master data and
 * then profile data, and finally dismisses the shimmer, closes picture-in-picture screens and
 * restarts the app. All methods read and write the single NudgeState instance held by this object,
 * so a refresh wipes flags that other callers set earlier.
 */
package com.qualetro.util

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.composite.grandround.fragments.AppRefreshShimmerFragment
import com.qualetro.feature.composite.grandround.fragments.GrandRoundFragment
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.master.DCMasterAPIRepo
import com.qualetro.mychat.ui.profile.DCProfileRepo
import com.qualetro.listener.OnGlobalCallListener
import src.dcapputils.network.DCNetworkRequest
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

object RefreshNudgeManager {
    private const val TAG = "RefreshNudgeManager"
    
    // State tracking
    data class NudgeState(
        var isRefreshNudgeShown: Boolean = false,
        var isUserOnHomePage: Boolean = false,
        var isBackgroundRefreshInProgress: Boolean = false,
        var message: String? = null,
        // Foreground updates (user is on app)
        var isMasterUpdateAvailable: Boolean = false,
        var isProfileForegroundUpdateAvailable: Boolean = false,
        // Background updates (user is not on app)
        var isBackgroundMasterUpdateAvailable: Boolean = false,
        var isProfileBackgroundUpdateAvailable: Boolean = false
    )

    private val state = NudgeState()
    private var shimmerListener: Any? = null
    
    fun registerShimmerListener(listener: Any) {
        shimmerListener = listener
    }
    
    /**
     * The message is replaced only when available is true, so calling with false clears the flag
     * but leaves the earlier message in place.
     */
    fun setProfileForegroundUpdateAvailable(available: Boolean, message: String? = null) {
        state.isProfileForegroundUpdateAvailable = available
        if (available) {
            state.message = message
        }
    }

    fun setMasterForegroundUpdateAvailable(available: Boolean, message: String? = null) {
        state.isMasterUpdateAvailable = available
        if (available) {
            state.message = message
        }
    }
    
    fun setProfileBackgroundUpdateAvailable(available: Boolean) {
        state.isProfileBackgroundUpdateAvailable = available
    }

    fun setBackgroundMasterUpdateAvailable(available: Boolean) {
        state.isBackgroundMasterUpdateAvailable = available
    }
    
    /**
     * Returns early while the in-progress flag is set; otherwise any one of the four update flags
     * is enough to reach handleBackgroundRefresh, which adds its own permission and visibility
     * checks.
     */
    fun handleBackgroundRefreshIfUpdatesAvailable() {
        getAvailableUpdatesSummary()
        if (state.isBackgroundRefreshInProgress) {
            return
        }
        if (hasAnyUpdateAvailable()) {
            handleBackgroundRefresh()
        }
    }
    
    /**
     * The result is true only when the current activity is DCLandingHomeScreen and its view
     * model's current fragment is one of the two grand-round fragment types; a null view model
     * yields a null fragment and so false.
     */
    private fun updateUserOnHomePageStatus() {
        val activity = ApplicationLifecycleManager.mActivity
        state.isUserOnHomePage = if (activity is DCLandingHomeScreen) {
            val currentFragment = activity.viewModel?.mCurrentFragment
            currentFragment is DcGrandRoundFragment ||
            currentFragment is GrandRoundFragment
        } else {
            false
        }
    }
    
    fun shouldShowTooltip(): Boolean {
        // Recomputed on each call because the activity and fragment may have changed since the
        // last check.
        updateUserOnHomePageStatus()
        return shouldShowRefreshNudge()
    }
    
    /**
     * All four conditions must hold; for example, being on the grand-round screen with a pending
     * master update and no refresh in progress returns true, but the same case with no update flag
     * set returns false.
     */
    private fun shouldShowRefreshNudge(): Boolean {
        return state.isUserOnHomePage && 
               !state.isRefreshNudgeShown &&
               !state.isBackgroundRefreshInProgress &&
               hasAnyUpdateAvailable()
    }
    
    private fun hasAnyUpdateAvailable(): Boolean {
        return state.isMasterUpdateAvailable || 
               state.isProfileForegroundUpdateAvailable ||
               state.isBackgroundMasterUpdateAvailable ||
               state.isProfileBackgroundUpdateAvailable
    }
    
    fun performRefreshFromTooltip() {
        performAppRefresh()
    }
    
    private fun performAppRefresh() {
        // Clearing state first means a repeated trigger call does nothing until a setter raises a
        // flag again.
        reset()
        val mActivity = ApplicationLifecycleManager.mActivity
        // Activities that are not FragmentActivity give a null manager, and the shimmer show and
        // dismiss steps are then skipped.
        val fragmentManager = if (mActivity is androidx.fragment.app.FragmentActivity) mActivity.supportFragmentManager else null
        
        safeShowShimmerFragment(fragmentManager)
        
        val repo = DCMasterAPIRepo()
        // Every outcome of the master call, including an exception, moves on to the profile call,
        // so a master failure still ends in an app restart.
        repo.getMasterData(object : DCNetworkRequest.IOnResponse {
            override fun onException(exception: Throwable?) {
                callProfileApi()
            }

            override fun onFailed(status: Int?, message: String?, extraInfo: Any?, data: String?) {
                callProfileApi()
            }

            override fun onSuccess(status: Int?, message: String?, extraInfo: Any?, data: String?) {
                callProfileApi()
            }
        })
    }
    
    private fun handleBackgroundRefresh() {
        // The automatic refresh depends on the stored permission string; a missing value or any
        // other string blocks it.
        val userPermission = DCSharedPrefUtils.getInstance().getFromPreferences("user_permission")
        val shouldAllowAutomaticCallApi = (userPermission=="all" || userPermission=="limited")
        // Runs only when the stored permission is "all" or "limited" and the app is not
        // visible; otherwise nothing happens.
        if (shouldAllowAutomaticCallApi && !ApplicationLifecycleManager.isAppVisible()) {
            state.isBackgroundRefreshInProgress = true
            performAppRefresh()
        }
    }
    
    fun triggerMasterForegroundRefresh() {
        // The foreground triggers act only on their own flag, but the refresh they start clears
        // all four flags.
        if (state.isMasterUpdateAvailable) {
            performAppRefresh()
        }
    }
    
    fun triggerProfileForegroundRefresh() {
        if (state.isProfileForegroundUpdateAvailable) {
            performAppRefresh()
        }
    }
    
    /**
     * Unlike the foreground path, the background triggers fetch data with empty callbacks: no
     * shimmer, no restart, and the flags stay set.
     */
    fun triggerBackgroundMasterRefresh() {
        if (state.isBackgroundMasterUpdateAvailable) {
            val repo = DCMasterAPIRepo()
            repo.getMasterData(object : DCNetworkRequest.IOnResponse {
                override fun onSuccess(status: Int?, message: String?, extraInfo: Any?, data: String?) {}
                override fun onFailed(status: Int?, message: String?, extraInfo: Any?, data: String?) {}
                override fun onException(exception: Throwable?) {}
            })
        }
    }
    
    fun triggerProfileBackgroundRefresh() {
        if (state.isProfileBackgroundUpdateAvailable) {
            val profileRepo = DCProfileRepo(MutableLiveData())
            profileRepo.getProfileDetail(
                DCGlobalDataHolder.myCustomId,
                object : OnGlobalCallListener {
                    override fun onSuccess(response: Any) {}
                    override fun onError(message: Any) {}
                },
                isFromBackGround = true
            )
        }
    }
    
    /**
     * Profile success and profile error run the same sequence, so the restart happens whether or
     * not the profile data arrived.
     */
    private fun callProfileApi() {
        val mActivity = ApplicationLifecycleManager.mActivity
        // The manager is taken from whatever activity is current when the master call finishes,
        // which may not be the one that showed the shimmer.
        val fragmentManager = if (mActivity is androidx.fragment.app.FragmentActivity) mActivity.supportFragmentManager else null

        val profileRepo = DCProfileRepo(MutableLiveData())
        profileRepo.getProfileDetail(
            DCGlobalDataHolder.myCustomId,
            object : OnGlobalCallListener {
                override fun onSuccess(response: Any) {
                    safeDismissShimmerFragment(fragmentManager)
                    closeActivePiPActivities()
                    // The restart runs last, after the shimmer is dismissed and picture-in-picture
                    // screens are told to finish.
                    DCGlobalUtil.appRestart()
                }
                override fun onError(message: Any) {
                    safeDismissShimmerFragment(fragmentManager)
                    closeActivePiPActivities()
                    DCGlobalUtil.appRestart()
                }
            },
            isFromBackGround = false
        )
    }
    
    fun reset() {
        state.isRefreshNudgeShown = false
        state.isBackgroundRefreshInProgress = false
        state.isUserOnHomePage = false
        state.message = null
        state.isMasterUpdateAvailable = false
        state.isProfileForegroundUpdateAvailable = false
        state.isBackgroundMasterUpdateAvailable = false
        state.isProfileBackgroundUpdateAvailable = false
    }
    
    /**
     * Builds a readable dump of every field for logging; it does not change state.
     */
    fun getCurrentState(): String {
        return "RefreshNudgeManager State: " +
                "isRefreshNudgeShown=${state.isRefreshNudgeShown}, " +
                "isUserOnHomePage=${state.isUserOnHomePage}, " +
                "isBackgroundRefreshInProgress=${state.isBackgroundRefreshInProgress}, " +
                "message=${state.message}, " +
                "masterUpdate=${state.isMasterUpdateAvailable}, " +
                "profileForegroundUpdate=${state.isProfileForegroundUpdateAvailable}, " +
                "backgroundMasterUpdate=${state.isBackgroundMasterUpdateAvailable}, " +
                "profileBackgroundUpdate=${state.isProfileBackgroundUpdateAvailable}"
    }
    
    /**
     * Lists the set flags in a fixed order; for example, a master foreground flag plus a profile
     * background flag gives "Available updates: Master Foreground, Profile Background".
     */
    fun getAvailableUpdatesSummary(): String {
        val updates = mutableListOf<String>()
        if (state.isMasterUpdateAvailable) updates.add("Master Foreground")
        if (state.isProfileForegroundUpdateAvailable) updates.add("Profile Foreground")
        if (state.isBackgroundMasterUpdateAvailable) updates.add("Master Background")
        if (state.isProfileBackgroundUpdateAvailable) updates.add("Profile Background")
        return if (updates.isNotEmpty()) "Available updates: ${updates.joinToString(", ")}" else "No updates available"
    }
    
    /**
     * When the global flag is set, it is cleared first, a broadcast with the action
     * FINISH_PIP_ACTIVITY is sent from the current activity, and the calling thread pauses 100 ms
     * before the restart continues; any exception is swallowed so the restart still runs.
     */
    private fun closeActivePiPActivities() {
        try {
            if (DCGlobalDataHolder.isAnyActivityInPipMode
            ) {
                DCGlobalDataHolder.isAnyActivityInPipMode = false
                ApplicationLifecycleManager.mActivity?.sendBroadcast(Intent("FINISH_PIP_ACTIVITY"))
                Thread.sleep(100)
            }
        } catch (e: Exception) {
            e.message
        }
    }
    
    /**
     * Dismissing is skipped unless the activity is alive and the fragment manager is neither
     * destroyed nor past state saving, since fragment transactions after state is saved throw
     * IllegalStateException; other failures are caught and ignored.
     */
    private fun safeDismissShimmerFragment(activityForFragments: FragmentManager?) {
        try {
            val activity = ApplicationLifecycleManager.mActivity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && 
                activityForFragments != null && !activityForFragments.isDestroyed && 
                !activityForFragments.isStateSaved) {
                AppRefreshShimmerFragment.dismiss(activityForFragments)
            }
        } catch (e: Exception) {
            // Do nothing
        }
    }
    
    /**
     * Uses the same guards as the dismiss path, so a refresh started while the app is in the
     * background runs without a shimmer.
     */
    private fun safeShowShimmerFragment(activityForFragments: FragmentManager?) {
        try {
            val activity = ApplicationLifecycleManager.mActivity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed && 
                activityForFragments != null && !activityForFragments.isDestroyed && 
                !activityForFragments.isStateSaved) {
                AppRefreshShimmerFragment.show(activityForFragments)
            }
        } catch (e: Exception) {
            // Do nothing
        }
    }
}
