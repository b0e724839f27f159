/*
 * Base for bottom sheets that keeps an optional AnalyticsUIInfo and, when entryExitEventsEnabled
 * is true, logs an ENTRY event on every resume and an EXIT event on every pause. analyticsInfo
 * fills a missing or empty screen name from defaultScreenName before returning.
 * updateAnalyticsUIInfo merges new values over the stored ones. The start time returned when ENTRY
 * is logged is kept and sent with the next EXIT. Either event is skipped when there is no info or
 * no screen name, and exceptions thrown while building or logging are caught and dropped.
 */
package com.qualetro.feature.core.view.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType

/**
 * Base class for BottomSheetDialogFragment that automatically manages analytics information.
 */
abstract class AnalyticsBottomSheetDialogFragment<T : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
    private val entryExitEventsEnabled: Boolean
) : BaseBottomSheetDialogFragment<T>(inflate) {

    /**
     * Set from the metadata returned by logging ENTRY, and overwritten (possibly to null) by each
     * later ENTRY; EXIT sends "" when it is null.
     */
    private var entryStartTime: String? = null

    /**
     * Stays null until set through setAnalyticsUIInfo or updateAnalyticsUIInfo, or built by
     * syncAnalytics from defaultScreenName.
     */
    private var analyticsUIInfo: AnalyticsUIInfo? = null

    /**
     * Fallback screen name for subclasses to override; null or empty means there is no fallback.
     */
    open val defaultScreenName: String? = null

    /**
     * With default "Cart": null info becomes an info holding only screen name "Cart"; info named
     * "" is copied with "Cart"; info named "Home" is left unchanged.
     */
    private fun syncAnalytics() {
        // If analyticsUIInfo is null but we have a default name, initialize it
        if (analyticsUIInfo == null && !defaultScreenName.isNullOrEmpty()) {
            analyticsUIInfo = AnalyticsUIInfo(
                analyticsScreenName = defaultScreenName
            )
            return
        }
        
        // If analyticsUIInfo exists but its screenName is empty, update it with the default
        if (analyticsUIInfo?.analyticsScreenName.isNullOrEmpty() && !defaultScreenName.isNullOrEmpty()) {
            analyticsUIInfo = analyticsUIInfo?.copy(
                analyticsScreenName = defaultScreenName
            )
        }
    }

    /**
     * Can still return null when no info was set and defaultScreenName is null or empty.
     */
    fun analyticsInfo(): AnalyticsUIInfo? {
        syncAnalytics()
        return analyticsUIInfo
    }

    /**
     * Replaces the whole object; passing null clears it, and the next analyticsInfo call may
     * rebuild it from defaultScreenName.
     */
    fun setAnalyticsUIInfo(info: AnalyticsUIInfo?) {
        this.analyticsUIInfo = info
    }

    /**
     * Helper to safely get the best available screen name immediately.
     * Prioritizes: analyticsUIInfo.analyticsScreenName -> defaultScreenName
     */
    fun finalScreenName(): String? {
        // Does not sync, and ?: only replaces null, so an info name of "" wins over the default;
        // the fire methods call analyticsInfo first, so a non-empty default has already filled
        // that gap.
        return analyticsUIInfo?.analyticsScreenName ?: defaultScreenName
    }

    /**
     * Updates specific fields of the analyticsUIInfo.
     * Fields not provided keep their current values; the screen name is kept,
     * falling back to defaultScreenName.
     */
    fun updateAnalyticsUIInfo(
        sourceScreenName: String? = null,
        redirectionFromBottomBar: Boolean? = null,
        startTime: String? = null,
        entityCode: String? = null,
        entityType: Int? = null,
        actionOn: String? = null,
        subEntityType: Int? = null,
        subEntityCode: String? = null,
        ctaType: String? = null,
        eventName: String? = null,
        analyticsDreMeta: AnalyticsDreMeta
    ) {
        val info = analyticsInfo()
        val current = info ?: AnalyticsUIInfo()
        // A non-null argument overrides, otherwise the stored value is kept, so null can never
        // clear a field; with stored entityCode "A" and a call passing only entityType 3, the
        // result has "A" and 3. analyticsDreMeta is always replaced.
        analyticsUIInfo = current.copy(
            analyticsScreenName = info?.analyticsScreenName ?: defaultScreenName,
            sourceScreenName = sourceScreenName ?: info?.sourceScreenName,
            redirectionFromBottomBar = redirectionFromBottomBar ?: info?.redirectionFromBottomBar ?: false,
            startTime = startTime ?: info?.startTime,
            entityCode = entityCode ?: info?.entityCode,
            entityType = entityType ?: info?.entityType,
            actionOn = actionOn ?: info?.actionOn,
            subEntityType = subEntityType ?: info?.subEntityType,
            subEntityCode = subEntityCode ?: info?.subEntityCode,
            ctaType = ctaType ?: info?.ctaType,
            eventName = eventName ?: info?.eventName,
            analyticsDreMeta = analyticsDreMeta
        )
    }

    /**
     * Fires the ENTRY analytics event.
     */
    fun fireEntryEvent() {
        try {
            // These returns sit inside try, so a missing info or screen name skips the event
            // without logging anything.
            val info = analyticsInfo() ?: return
            val screenName = finalScreenName() ?: return
            val properties = EventPurple.Builder()
                .eventName("ENTRY")
                .screenName(screenName)
                .sourceScreenName(info.sourceScreenName ?: "")

            // Optional entity fields are added only when present.
            info.entityType?.let { properties.entityType(it) }
            info.entityCode?.let { properties.entityCode(it) }
            info.subEntityType?.let { properties.subEntityType(it) }
            info.subEntityCode?.let { properties.subEntityCode(it) }
            
            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(this.javaClass.name))
                .build()
            // requireContext throws when the fragment is not attached; the catch below absorbs
            // that.
            val meta = AnalyticsManagerPurple.logEvent(eventConfig, requireContext())
            entryStartTime = meta?.startTime
        } catch (e: Exception) {
            // Keep analytics safe.
        }
    }

    /**
     * Fires the EXIT analytics event.
     */
    fun fireExitEvent() {
        try {
            val info = analyticsInfo() ?: return
            val screenName = finalScreenName() ?: return
            val properties = EventPurple.Builder()
                .eventName("EXIT")
                .screenName(screenName)
                .sourceScreenName(info.sourceScreenName ?: "")
                .startTime(entryStartTime ?: "")
            info.entityType?.let { properties.entityType(it) }
            info.entityCode?.let { properties.entityCode(it) }
            info.subEntityType?.let { properties.subEntityType(it) }
            info.subEntityCode?.let { properties.subEntityCode(it) }

            val eventConfig = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(this.javaClass.name))
                .build()
            AnalyticsManagerPurple.logEvent(eventConfig, requireContext())
        } catch (e: Exception) {
            // Keep analytics safe.
        }
    }

    override fun onResume() {
        super.onResume()
        if (entryExitEventsEnabled) {
            // ENTRY is logged after super.onResume, and EXIT before super.onPause, so each visible
            // period yields one ENTRY/EXIT pair.
            fireEntryEvent()
        }
    }

    override fun onPause() {
        if (entryExitEventsEnabled) {
            fireExitEvent()
        }
        super.onPause()
    }
}
