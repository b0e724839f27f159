/*
 * Builds analytics events for follow and profile clicks, pop-ups, tagged users, deep links,
 * permission prompts, sync errors and session start and end. Each sender fills an
 * EventPurple.Builder with fixed event names plus values from its arguments or AnalyticsUIInfo,
 * then hands it to AnalyticsManagerPurple. Most senders wrap the builder in an
 * AnalyticsEventConfig marked sendToServer and tagged with this object's class name for debug. The
 * session-start sender and the permission-result overload instead pass the bare builder to
 * logFAccessEvent unless the user is logged in. No state is kept between calls.
 */
package com.qualetro.feature.core.analytics

import android.content.Context
import android.content.pm.PackageManager
import com.qualetro.obfuscated.EventBuilderSupport
import com.qualetro.obfuscated.EventDetailsHelper
import java.util.HashMap

object AnalyticsUtil {

    private const val DEEPLINK_PATTERN_1 = "https://links.example"
    private const val DEEPLINK_PATTERN_2 = "https://links-test.example"
    private const val DEEPLINK_PATTERN_3 = "https://api.dev.example/share"
    private const val DEEPLINK_PATTERN_4 = "https://api.dev.example/feed"
    /**
     * Returns the builder unchanged when the meta is null or isEffectivelyEmpty, so events without
     * meta carry no dreMeta fields; otherwise it passes algo, type and refKey to dreMeta. Every
     * caller chains it last, on the finished builder.
     */
    private fun EventPurple.Builder.applyPurpleDreMeta(meta: AnalyticsDreMeta?): EventPurple.Builder {
        if (meta == null || meta.isEffectivelyEmpty()) return this
        return dreMeta(meta.algo, meta.type, meta.refKey)
    }

    fun isBranchDeeplink(url: String): Boolean {
        return url.startsWith(DEEPLINK_PATTERN_1) || url.startsWith(DEEPLINK_PATTERN_2) || url.startsWith(DEEPLINK_PATTERN_3) || url.startsWith(DEEPLINK_PATTERN_4)
    }

    /**
     * Event name, actionOn and ctaType default to CLICK_SUB, FOLLOW and BUTTON only when the info
     * or that field is null, so callers can reuse this for other follow-style clicks.
     */
    fun sendAnalyticsChannelFollowClick(context: Context, analyticsUIInfo: AnalyticsUIInfo?) {
        val event = EventPurple.Builder()
            .eventName(analyticsUIInfo?.eventName ?: "CLICK_SUB")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .entityType(analyticsUIInfo?.entityType ?: 0)
            .entityCode("${analyticsUIInfo?.entityCode}")
            .actionType("CLICK")
            .actionOn(analyticsUIInfo?.actionOn ?: "FOLLOW")
            .ctaType(analyticsUIInfo?.ctaType ?: "BUTTON")
            .subEntityCode(analyticsUIInfo?.subEntityCode ?: "")
            .subEntityType(analyticsUIInfo?.subEntityType ?: 0)
            .applyPurpleDreMeta(analyticsUIInfo?.analyticsDreMeta)

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}"))
                .build(),
            context
        )
    }

    /**
     * Event name and ctaType are fixed here, and only the screen, entity, actionOn and meta come
     * from the info, with actionOn defaulting to "".
     */
    fun sendAnalyticsChannelPopUpButtonClick(context: Context, analyticsUIInfo: AnalyticsUIInfo?) {
        val event = EventPurple.Builder()
            .eventName("CLICK")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .entityType(analyticsUIInfo?.entityType ?: 0)
            .entityCode("${analyticsUIInfo?.entityCode}")
            .actionType("CLICK")
            .actionOn(analyticsUIInfo?.actionOn ?: "")
            .ctaType("BUTTON")
            .applyPurpleDreMeta(analyticsUIInfo?.analyticsDreMeta)

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}"))
                .build(),
            context
        )
    }

    /**
     * Carries no screen or entity fields; a null error is sent as an empty type.
     */
    fun sendAnalyticsEventSyncFailed(error: String?, context: Context) {
        val event = EventPurple.Builder()
            .eventName("ERROR")
            .transactionType("ANALYTICS_DATA_SYNC")
            .type(error ?: "")

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}"))
                .build(),
            context
        )
    }

    /**
     * Records the pop-up under a fixed transaction type and sends no action or CTA fields, unlike
     * the two click senders.
     */
    fun sendAnalyticsForChannelPopUp(context: Context, analyticsUIInfo: AnalyticsUIInfo?) {
        val event = EventPurple.Builder()
            .eventName("ITEM_TRIGGERED")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .entityType(analyticsUIInfo?.entityType ?: 0)
            .entityCode("${analyticsUIInfo?.entityCode}")
            .transactionType("CHANNEL_FOLLOW_POPUP")
            .applyPurpleDreMeta(analyticsUIInfo?.analyticsDreMeta)

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}"))
                .build(),
            context
        )
    }

    /**
     * Does nothing for URLs that fail isBranchDeeplink, and a null context is still passed through
     * to logEvent.
     */
    fun sendAnalyticsForDeepLinkClick(context: Context?, screenName: String?, url: String) {
        if (isBranchDeeplink(url)) {
            // The base builder goes through withScreenDetails with the screen name, DEEPLINK_URL,
            // CLICK and LINK, and that result goes through withExtra, which receives the full URL
            // under the key URL.
            val mData = EventBuilderSupport.withExtra(
                "URL", url,
                EventBuilderSupport.withScreenDetails(
                    EventPurple.Builder().eventName("CLICK"),
                    screenName ?: "", "DEEPLINK_URL", "CLICK", "LINK"
                )
            )
            AnalyticsManagerPurple.logEvent(
                AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(mData)
                    .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}"))
                    .build(),
                context
            )
        }
    }

    /**
     * This overload sends no grant results and always goes through logEvent, whatever the login
     * state.
     */
    fun sendAnalyticsForRequestPermission(
        context: Context?,
        screenName: String,
        permissionType: String,
        actionOn: String
    ) {
        val event = EventPurple.Builder()
            .eventName("APP_PERMISSION")
            .screenName(screenName)
            .actionOn(actionOn)
            .type(permissionType)

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}")).build(), context
        )
    }

    /**
     * Only the event name is set; no screen or source is attached.
     */
    fun sendAnalyticsForSessionEnd(context: Context?) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(EventPurple.Builder().eventName("SESSION_END"))
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}"))
                .build(),
            context
        )
    }

    fun sendAnalyticsForSessionStart(
        context: Context?,
        source: String,
        isLoggedIn: Boolean
    ) {
        val event = EventPurple.Builder()
            .eventName("SESSION_START")
            .sourceScreenName(source)
        // Logged-in sessions get the full config with sendToServer; otherwise the bare builder
        // goes to logFAccessEvent without the config or debug tag.
        if (isLoggedIn) AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}"))
                .build(),
            context
        )
        else AnalyticsManagerPurple.logFAccessEvent(event,context)
    }

    /**
     * Entity and sub-entity are swapped relative to the follow click: the sub-entity fields fill
     * entityType and entityCode, and the entity fields fill the sub-entity slots. The templated
     * subEntityCode turns a null info into "null".
     */
    fun sendAnalyticsProfileClick(context: Context, analyticsUIInfo: AnalyticsUIInfo?) {
        val event = EventPurple.Builder()
            .eventName("CLICK_SUB")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .entityType(analyticsUIInfo?.subEntityType ?: 0)
            .entityCode(analyticsUIInfo?.subEntityCode ?: "")
            .actionType("CLICK")
            .actionOn("VIEW_USER_PROFILE")
            .ctaType(analyticsUIInfo?.ctaType ?: "CARD")
            .subEntityCode("${analyticsUIInfo?.entityCode}")
            .subEntityType(analyticsUIInfo?.entityType ?: 0)
            .applyPurpleDreMeta(analyticsUIInfo?.analyticsDreMeta)

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}"))
                .build(),
            context
        )
    }

    fun sendAnalyticsTagUserClick(context: Context, analyticsUIInfo: AnalyticsUIInfo?) {
        // applyEventDetails receives the partly built builder plus the entity code and the fixed
        // CLICK, TAGGED_USER and TEXT values, and the sub-entity fields and meta are chained onto
        // the builder it returns.
        val event = EventDetailsHelper.applyEventDetails(
            EventPurple.Builder()
                .eventName("CLICK_SUB")
                .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
                .entityType(analyticsUIInfo?.entityType ?: 0),
            analyticsUIInfo?.entityCode ?: "",
            "CLICK",
            "TAGGED_USER",
            "TEXT"
        )
            .subEntityCode(analyticsUIInfo?.subEntityCode ?: "")
            .subEntityType(analyticsUIInfo?.subEntityType ?: 0)
            .applyPurpleDreMeta(analyticsUIInfo?.analyticsDreMeta)

        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}"))
                .build(),
            context
        )
    }

    /**
     * Reports each permission's grant result as an extra map.
     */
    fun sendAnalyticsForRequestPermission(
        context: Context?,
        screenName: String,
        permissionType: String,
        actionOn: String,
        requestPermission: Array<out String>,
        grantPermission: IntArray,
        isLoggedIn: Boolean?=null
    ) {
        // Returns without logging anything when either array is empty.
        if (requestPermission.isEmpty() || grantPermission.isEmpty()) return

        val arguments: MutableMap<String, String> = HashMap()
        requestPermission.forEachIndexed { index, s ->
            val key = s.split(".").last()
            // Reads grantPermission at the same index, so it relies on that array being at least
            // as long as requestPermission. Any result other than PERMISSION_GRANTED counts as
            // DENIED.
            val value = if (grantPermission[index] == PackageManager.PERMISSION_GRANTED) "ALLOWED" else "DENIED"
            arguments[key] = value
        }
        val event = EventPurple.Builder()
            .eventName("APP_PERMISSION")
            .screenName(screenName)
            .actionOn(actionOn)
            .type(permissionType)
            .extra(arguments)

        // A null isLoggedIn is treated like false and routed to logFAccessEvent.
        if(isLoggedIn==true) AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug("${AnalyticsUtil::class.java.name}")).build(), context)
        else AnalyticsManagerPurple.logFAccessEvent(event,context)
    }

}
