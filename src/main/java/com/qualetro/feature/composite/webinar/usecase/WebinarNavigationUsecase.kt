/*
 * Moves the user between webinar screens in two ways: it starts activities from a Context, or it
 * swaps fragments into a container view through the caller's FragmentManager. Before the detail
 * activity starts, any picture-in-picture session is closed. The list screens get a Bundle in
 * which each optional key is written only when its value is non-null, and filter data is stored
 * according to its runtime type. Back handling and destination lookup both look at the fragment
 * now in the container, so they only recognise fragments that these methods put there. The class
 * has no fields, so one injected singleton can be shared by every caller.
 */
package com.qualetro.feature.composite.webinar.usecase

import android.content.Context
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.webinar.model.WebinarNavigationInfo
import com.qualetro.feature.composite.webinar.screens.activity.SpeakerActivity
import com.qualetro.feature.composite.webinar.screens.activity.WebinarActivity
import com.qualetro.feature.composite.webinar.screens.activity.WebinarDetailActivity
import com.qualetro.feature.composite.webinar.screens.credits.WebinarCreditsExampleFragment
import com.qualetro.feature.composite.webinar.screens.dashbaord.WebinarDashboardFragment
import com.qualetro.feature.composite.webinar.screens.detail.WebinarSpeakerFragment
import com.qualetro.feature.composite.webinar.screens.home.WebinarHomeFragment
import com.qualetro.feature.composite.webinar.screens.list.WebinarListFragment
import com.qualetro.feature.composite.webinar.screens.speaker.WebinarSpeakerListFragment
import com.qualetro.feature.composite.webinar.utils.WebinarPipManager
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Webinar Navigation Use Case
 * 
 * Domain-specific navigation for webinar module
 * Handles navigation between webinar destinations using XML Fragment support
 */
@Singleton
class WebinarNavigationUsecase @Inject constructor() {
    
    /**
     * Navigate directly to Webinar Detail
     */
    fun openWebinarDetailActivity(
        context: Context,
        webinarNavigationInfo: WebinarNavigationInfo,
        analyticsDreMeta: AnalyticsDreMeta? = null
    ) {
        // This runs before the try block, so picture-in-picture is closed even if starting the
        // detail activity then throws.
        WebinarPipManager.ensureClosed("new webinar loading")
        
        // The catch rethrows the same exception unchanged, so any failure from start still reaches
        // the caller exactly as it would without the try.
        try {
            // sourceScreen is passed twice: once directly, and once wrapped as the only field set
            // in the new AnalyticsUIInfo. Only analyticsDreMeta is taken from the caller as given,
            // and it may be null.
            WebinarDetailActivity.start(
                context = context,
                webinarId = webinarNavigationInfo.webinarId,
                legacyId = webinarNavigationInfo.legacyId,
                status = webinarNavigationInfo.status,
                sourceScreen = webinarNavigationInfo.sourceScreen,
                showCommentBottomSheet = webinarNavigationInfo.showCommentBottomSheet,
                analyticsDreMeta = analyticsDreMeta,
                analyticsUIInfo = AnalyticsUIInfo(
                    sourceScreenName = webinarNavigationInfo.sourceScreen
                )
            )
        } catch (e: Exception) {
            throw e
        }
    }
    
    /**
     * Open speaker details in a dedicated activity.
     */
    fun openSpeakerActivity(
        context: Context,
        speakerId: String,
        sourceContext: String = "SOURCE_NAVIGATION"
    ) {
        // When the caller omits sourceContext, the intent carries the literal "SOURCE_NAVIGATION".
        context.startActivity(SpeakerActivity.newIntent(context, speakerId, sourceContext))
    }

    /**
     * Open the Webinar module activity.
     */
    fun openWebinarActivity(
        context: Context,
        navigationType: String? = null,
        initialTabKey: String? = null,
        analyticsUIInfo: AnalyticsUIInfo? = null
    ) {
        // The navigation type, tab key and analytics info are passed through as given, including
        // nulls; any defaulting is left to WebinarActivity.newIntent.
        context.startActivity(
            WebinarActivity.newIntent(
                context,
                navigationType,
                initialTabKey,
                analyticsUIInfo
            )
        )
    }
    
    /**
     * Navigate to Webinar Dashboard
     */
    fun navigateToWebinarDashboard(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container,
        initialTabKey: String? = null,
        analyticsUIInfo: AnalyticsUIInfo? = null
    ) {
        // replace removes every fragment currently in the container, and no back-stack entry is
        // added, so a back press cannot restore the earlier content through the back stack.
        val fragment = WebinarDashboardFragment.newInstance(initialTabKey, analyticsUIInfo)
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }
    
    /**
     * Navigate from Dashboard section view all to Webinar List
     */
    fun navigateFromDashboardToList(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container,
        filterMode: String? = null,
        filterData: Any? = null,
        sourceContext: String?
    ) {
        val fragment = WebinarListFragment()
        // The Bundle starts empty, so for every null argument the fragment sees a missing key
        // rather than a stored null.
        val args = bundleOf()
        
        // filterMode is written under two keys, "content_type" here and "filter_type" below. For
        // example, filterMode "live" leaves both keys holding "live".
        filterMode?.let { args.putString("content_type", it) }
        // Parcelable is tested first, so an object that is both Parcelable and Serializable goes
        // through putParcelable. Enums and boxed numbers are Serializable. A value that is neither
        // is stored as its toString() text, so the fragment gets a String, not the object.
        filterData?.let { data ->
            when (data) {
                is Parcelable -> args.putParcelable("filter_data", data)
                is Serializable -> args.putSerializable("filter_data", data)
                else -> args.putString("filter_data", data.toString())
            }
        }
        filterMode?.let { args.putString("filter_type", it) }
        // The caller's source is stored under "source_screen", while the speaker fragment reads
        // its source from a different key, "source_context".
        sourceContext?.let { args.putString("source_screen", it) }
        
        fragment.arguments = args
        
        // add keeps the fragment below it alive in the same container, and the named back-stack
        // entry lets one back press remove only the list.
        fragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack("WebinarListFragment")
            .commit()
    }
    
    /**
     * Navigate from Speaker List item click to Webinar Speaker Detail
     */
    fun navigateFromSpeakerListToSpeaker(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container,
        speakerId: String
    ) {
        // sourceContext is not forwarded, so the speaker fragment receives the default
        // "SOURCE_NAVIGATION".
        navigateToWebinarSpeaker(
            fragmentManager = fragmentManager,
            containerId = containerId,
            speakerId = speakerId
        )
    }
    
    /**
     * Navigate from Webinar Speaker to Speaker List
     */
    fun navigateFromSpeakerToList(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container,
        sectionKey: String?,
        sectionLabel: String
    ) {
        // No analytics info is forwarded, so the speaker list is created with null
        // analyticsUIInfo, and null section values become empty strings there.
        navigateToWebinarSpeakerList(
            fragmentManager = fragmentManager,
            containerId = containerId,
            sectionKey = sectionKey,
            sectionLabel = sectionLabel
        )
    }
    
    /**
     * Navigate from View All click to Webinar List
     */
    fun navigateFromViewAllClick(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container,
        sectionKey: String,
        contentType: String? = null,
        sectionLabel: String? = null,
        speakerCode: String? = null,
        sourceContext: String?
    ) {
        val fragment = WebinarListFragment()
        // sectionKey is non-null in this method, so "section_key" is always present, unlike in
        // navigateToWebinarList.
        val args = bundleOf("section_key" to sectionKey)
        
        contentType?.let { args.putString("content_type", it) }
        sectionLabel?.let { args.putString("section_label", it) }
        speakerCode?.let { args.putString("speaker_code", it) }
        sourceContext?.let { args.putString("source_screen", it) }
        
        fragment.arguments = args
        
        // The list is added on top rather than replacing, so the fragment beneath stays in the
        // container and reappears when this entry is popped.
        fragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack("WebinarListFragment")
            .commit()
    }
    
    /**
     * Navigate to Webinar List
     */
    fun navigateToWebinarList(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container,
        sectionKey: String? = null,
        contentType: String? = null,
        sectionLabel: String? = null,
        filterData: Any? = null,
        filterType: String? = null,
        sourceContext: String? = null,
        analyticsUIInfo: AnalyticsUIInfo? = null
    ) {
        val fragment = WebinarListFragment()
        val args = bundleOf()
        
        // Every key is optional here, so a call with no arguments gives the list fragment an empty
        // Bundle.
        sectionKey?.let { args.putString("section_key", it) }
        contentType?.let { args.putString("content_type", it) }
        sectionLabel?.let { args.putString("section_label", it) }
        sourceContext?.let { args.putString("source_screen", it) }
        
        // Handle filterData - could be a data class, enum, or Serializable
        filterData?.let { data ->
            when (data) {
                is Parcelable -> args.putParcelable("filter_data", data)
                is Serializable -> args.putSerializable("filter_data", data)
                else -> args.putString("filter_data", data.toString()) // Fallback: convert to string
            }
        }
        // Unlike navigateFromDashboardToList, "filter_type" comes from its own parameter, so it
        // can differ from "content_type".
        filterType?.let { args.putString("filter_type", it) }
        
        fragment.arguments = args
        
        // replace together with addToBackStack means popping this entry restores whatever the
        // container held before.
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack("WebinarListFragment")
            .commit()
    }

    /**
     * Navigate to Webinar Home
     */
    fun navigateToWebinarHome(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container
    ) {
        // The home screen replaces the container content and, like the dashboard, gets no
        // back-stack entry.
        val fragment = WebinarHomeFragment()
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }
    /**
     * Navigate to Webinar Speaker
     */
    fun navigateToWebinarSpeaker(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container,
        speakerId: String,
        sourceContext: String = "SOURCE_NAVIGATION"
    ) {
        val fragment = WebinarSpeakerFragment()
        // Both keys are always set, because speakerId is required and sourceContext falls back to
        // "SOURCE_NAVIGATION".
        fragment.arguments = bundleOf(
            "speaker_id" to speakerId,
            "source_context" to sourceContext
        )
        // The speaker screen is added over the current fragment with the standard open transition,
        // and the named back-stack entry lets one back press remove it.
        fragmentManager.beginTransaction()
            .add(containerId, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack("WebinarSpeakerFragment")
            .commit()
    }

    /**
     * Navigate to Webinar Speaker List
     */
    fun navigateToWebinarSpeakerList(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container,
        sectionKey: String?,
        sectionLabel: String?,
        analyticsUIInfo: AnalyticsUIInfo? = null
    ) {
        // Null section values become empty strings, so newInstance never receives null for them.
        // For example, sectionKey null and sectionLabel "Top" give ("", "Top").
        val fragment = WebinarSpeakerListFragment.newInstance(
            sectionKey ?: "", 
            sectionLabel ?: "", 
            analyticsUIInfo
        )
        // replace with a back-stack entry, so popping it brings back the previous container
        // content.
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack("WebinarSpeakerListFragment")
            .commit()
    }
    
    /**
     * Navigate to Webinar Credits Example
     */
    fun navigateToWebinarCreditsExample(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container,
        analyticsUIInfo: AnalyticsUIInfo? = null
    ) {
        // The credits screen replaces the container with no back-stack entry; the analytics
        // argument is not passed to the fragment.
        val fragment = WebinarCreditsExampleFragment()
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }
    
    /**
     * Handle back navigation within the webinar domain
     */
    fun handleBackNavigation(
        fragmentManager: FragmentManager,
        containerId: Int = R.id.container
    ): Boolean {
        // Because add stacks fragments in one container, this lookup yields the most recently
        // added one, for example a speaker screen added on top of a list.
        val currentFragment = fragmentManager.findFragmentById(containerId)
        
        // Returning true tells the caller the back press was handled. The dashboard itself and any
        // unrecognised fragment return false, so the activity's own back handling applies.
        return when (currentFragment) {
            is WebinarListFragment -> {
                // From webinar list, go back to dashboard
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                navigateToWebinarDashboard(fragmentManager, containerId)
                // The dashboard goes in with replace and no back-stack entry. Entries pushed by
                // the earlier add/replace calls are popped first.
                true
            }
            is WebinarSpeakerFragment -> {
                // From webinar speaker, go back to dashboard
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                // Same sequence as the list case: clear the whole back stack, then put in a fresh
                // dashboard.
                navigateToWebinarDashboard(fragmentManager, containerId)
                true
            }
            is WebinarSpeakerListFragment -> {
                // From webinar speaker list, go back to dashboard
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                navigateToWebinarDashboard(fragmentManager, containerId)
                true
            }
            is WebinarHomeFragment -> {
                // From webinar home, go back to dashboard
                navigateToWebinarDashboard(fragmentManager, containerId)
                // Unlike the three branches above, this one replaces without clearing the back
                // stack, so any earlier entries remain.
                true
            }
            is WebinarCreditsExampleFragment -> {
                // From credits example, go back to dashboard
                navigateToWebinarDashboard(fragmentManager, containerId)
                // As with home, back-stack entries are kept, and only the container content
                // changes to the dashboard.
                true
            }
            else -> false // Let the activity handle it
        }
    }
    
    /**
     * Get current destination for this domain
     */
    fun getCurrentDestination(
        fragmentManager: FragmentManager,
        containerId: Int
    ): String? {
        // containerId has no default here, unlike the navigation methods, so callers must pass the
        // container they used.
        val currentFragment = fragmentManager.findFragmentById(containerId)
        // Each recognised fragment type maps to one Destinations string, and anything else gives
        // null.
        return when (currentFragment) {
            is WebinarDashboardFragment -> Destinations.WEBINAR_DASHBOARD
            is WebinarListFragment -> Destinations.WEBINAR_LIST
            is WebinarSpeakerFragment -> Destinations.WEBINAR_SPEAKER
            is WebinarSpeakerListFragment -> Destinations.WEBINAR_SPEAKER_LIST
            is WebinarHomeFragment -> Destinations.WEBINAR_HOME
            is WebinarCreditsExampleFragment -> Destinations.WEBINAR_CREDITS_EXAMPLE
            else -> null
        }
    }
    
    /**
     * Check if current destination matches the given destination
     */
    fun isDestinationActive(
        fragmentManager: FragmentManager,
        containerId: Int,
        destination: String
    ): Boolean {
        // A null current destination never equals the non-null argument, so this returns false
        // when the container holds an unknown fragment or is empty. For example, with a list shown
        // and "webinar_list" passed, the result is true.
        return getCurrentDestination(fragmentManager, containerId) == destination
    }
    
    // ==================== BOTTOM SHEET NAVIGATION ====================
    
    /**
     * Show webinar detail as bottom sheet; currently does nothing
     */
    fun showWebinarDetailBottomSheet(
        fragmentManager: FragmentManager,
        webinarId: String,
        webinarTitle: String? = null
    ) {
    }
    
    /**
     * Show webinar consent as bottom sheet; currently does nothing
     */
    fun showWebinarConsentBottomSheet(
        fragmentManager: FragmentManager,
        webinarId: String,
        webinarTitle: String? = null
    ) {
    }
    
    /**
     * Show webinar comment as bottom sheet; currently does nothing
     */
    fun showWebinarCommentBottomSheet(
        fragmentManager: FragmentManager,
        webinarId: String,
        webinarTitle: String? = null
    ) {
    }
    
    /**
     * Show webinar speaker as bottom sheet; currently does nothing
     */
    fun showWebinarSpeakerBottomSheet(
        fragmentManager: FragmentManager,
        speakerId: String,
        speakerName: String? = null
    ) {
    }
    
    /**
     * Navigation Types Constants
     */
    object NavigationTypes {
        /**
         * WEBINAR_DASHBOARD and WEBINAR_LIST hold the same strings as their Destinations
         * counterparts, so values from the two objects compare equal.
         */
        const val WEBINAR_DASHBOARD = "webinar_dashboard"
        const val WEBINAR_LIST = "webinar_list"
        const val WEBINAR_CREDITS_EXAMPLE = "webinar_credits_example"
    }
    
    /**
     * Destination constants for navigation
     */
    object Destinations {
        /**
         * getCurrentDestination never returns this value, because the detail screen is started as
         * an activity, not placed as a fragment.
         */
        const val WEBINAR_DETAIL = "webinar_detail"
        const val WEBINAR_LIST = "webinar_list"
        const val WEBINAR_DASHBOARD = "webinar_dashboard"
        const val WEBINAR_SPEAKER = "webinar_speaker"
        const val WEBINAR_SPEAKER_LIST = "webinar_speaker_list"
        const val WEBINAR_HOME = "webinar_home"
        const val WEBINAR_CREDITS_EXAMPLE = "webinar_credits_example"
    }
}
