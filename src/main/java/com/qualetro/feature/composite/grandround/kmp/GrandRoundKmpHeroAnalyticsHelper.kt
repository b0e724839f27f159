/*
 * Turns hero carousel slide events into analytics: a slide entering or leaving the screen starts
 * or ends a horizontal home-feed card session, and hero interactions send Purple events to the
 * server. Only payloads whose entity type is FEED or REFERENCE (any case) are tracked. Lifecycle
 * calls also need the product to be a DxFeedDataModel or GRArticleDataModel. DRE metadata is read
 * from the product on every path. Lifecycle config building and the manager call run on the IO
 * dispatcher inside the fragment's lifecycleScope, while Purple events are logged on the calling
 * thread.
 */
package com.qualetro.feature.composite.grandround.kmp

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.qualetro.data.composite.grandround.constants.DQProductSubType
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.grandround.model.DxFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.extensions.toAnalyticsDreMetaOrNull
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsDreMeta
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManager
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.HomeFeedCardConfig
import com.qualetro.feature.core.analytics.PurpleEventType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hero carousel analytics (home-feed card lifecycle + Purple events).
 */
class GrandRoundKmpHeroAnalyticsHelper @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * Matches a literal backslash, a "u" and exactly four hex digits; it is compiled once per
     * helper instance and reused by every title decode.
     */
    private val UNICODE_ESCAPE_PATTERN: Regex = Regex("""\\u([0-9a-fA-F]{4})""")

    /** Builds the home-feed card config used for hero card entry/exit analytics. */
    private fun buildHeroHomeFeedCardConfig(
        payload: GrandRoundKmpHeroPayload,
        productType: Int,
        entityTypeName: String,
        dre: AnalyticsDreMeta?,
    ): HomeFeedCardConfig =
        HomeFeedCardConfig.Builder(HomeFeedCardScrollType.HORIZONTAL)
            .setParams {
                productType(productType)
                productTypeId(payload.legacyId)
                screenNameV2(ScreenType.GRAND_ROUND.id)
                dreMetaAlgo(dre?.algo)
                dreMetaType(dre?.type)
                // Unlike algo and type, which may be passed as null, the ref key falls back to an
                // empty string when DRE meta or its key is missing.
                dreMetaRefKey(dre?.refKey.orEmpty())
                entityCode(payload.entityCode)
                entityType(entityTypeName)
                analyticsExtraWidget(EXTRA_WIDGET_HERO)
            }.build()

    /**
     * Only the two product classes carry DRE metadata here; null or any other product type yields
     * no meta, and the conversion itself may also return null.
     */
    private fun heroDreMetaFromProduct(product: GRProductsDataModel?): AnalyticsDreMeta? =
        when (product) {
            is DxFeedDataModel -> product.metaDataModel?.toAnalyticsDreMetaOrNull()
            is GRArticleDataModel -> product.metaDataResponse?.toAnalyticsDreMetaOrNull()
            else -> null
        }

    /**
     * REFERENCE payloads are reported as ARTICLE. Any other entity type returns null, which stops
     * lifecycle logging, so this mapping must stay in step with heroLifecycleProductTypeInt.
     */
    private fun heroLifecycleEntityTypeName(payload: GrandRoundKmpHeroPayload): String? = when {
        payload.entityType.equals("FEED", ignoreCase = true) -> "FEED"
        payload.entityType.equals("REFERENCE", ignoreCase = true) ->
            "ARTICLE"
        else -> null
    }

    /**
     * Gives the same two mappings as numeric ids. A null here blocks both the lifecycle calls and
     * logHeroFireEvent.
     */
    private fun heroLifecycleProductTypeInt(payload: GrandRoundKmpHeroPayload): Int? = when {
        payload.entityType.equals("FEED", ignoreCase = true) -> GRProductType.FEED.id
        payload.entityType.equals("REFERENCE", ignoreCase = true) ->
            GRProductType.ARTICLE.id
        else -> null
    }

    private fun heroPurpleExtras(payload: GrandRoundKmpHeroPayload): Map<String, String> = mapOf(
        EXTRA_KEY_LEGACY_ID to payload.legacyId.toString(),
        EXTRA_KEY_WIDGET to EXTRA_WIDGET_HERO,
        EXTRA_KEY_HERO_TITLE_ID to heroSectionTitleForAnalytics(payload.sectionTitle),
    )

    /** Decodes literal `\uXXXX` escape sequences in the section title. */
    private fun heroSectionTitleForAnalytics(raw: String): String {
        // Titles with no backslash-u marker skip the regex and are returned unchanged.
        if (!raw.contains("\\u")) return raw
        return UNICODE_ESCAPE_PATTERN.replace(raw) { m ->
            val code = m.groupValues[1].toInt(16)
            code.toChar().toString()
        }
    }

    /**
     * Maps the payload's subtype label to a Purple sub-entity type.
     * Unknown or empty values give -2.
     */
    private fun heroSubEntityTypeForPurple(payload: GrandRoundKmpHeroPayload): Int {
        // Trimming makes a whitespace-only label count as empty and lets padded labels still
        // match.
        val raw = payload.entitySubType.trim()
        if (raw.isEmpty()) return -2
        // Lookup order is GRProductType names, then DQProductSubType labels (mapped to their main
        // product's number), then DQProductType labels. The first match wins, so a label found in
        // several tables takes the earliest one. For example, "feed" returns
        // GRProductType.FEED.id.
        GRProductType.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) }?.let { return it.id }
        DQProductSubType.entries.firstOrNull { it.stringVal.equals(raw, ignoreCase = true) }?.let {
            return it.mainProduct.numVal
        }
        DQProductType.entries.firstOrNull { it.stringVal.equals(raw, ignoreCase = true) }?.let { return it.numVal }
        return -2
    }

    private fun shouldEmitHeroLifecycleAnalytics(
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
    ): Boolean {
        // Both the entity type mapping and the product class must pass before lifecycle analytics
        // are sent.
        if (heroLifecycleProductTypeInt(payload) == null) return false
        return product is DxFeedDataModel || product is GRArticleDataModel
    }

    /**
     * Starts home-feed card analytics when a hero slide enters the screen.
     */
    fun logCardEntry(
        fragment: Fragment,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
    ) {
        if (!shouldEmitHeroLifecycleAnalytics(payload, product)) return
        // These lookups cannot fail once the guard above has passed; they only turn the nullable
        // results into non-null values.
        val productTypeInt = heroLifecycleProductTypeInt(payload) ?: return
        val entityTypeName = heroLifecycleEntityTypeName(payload) ?: return
        val dre = heroDreMetaFromProduct(product)
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled if that
        // lifecycle is destroyed before it finishes.
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val config = buildHeroHomeFeedCardConfig(payload, productTypeInt, entityTypeName, dre)
                analyticsManager.startHomeFeedCardAnalytics(config)
            }
        }
    }

    /**
     * Guards and config building are the same as in logCardEntry; only the manager call differs,
     * which ends the card analytics instead of starting it.
     */
    fun logCardExit(
        fragment: Fragment,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
    ) {
        if (!shouldEmitHeroLifecycleAnalytics(payload, product)) return
        val productTypeInt = heroLifecycleProductTypeInt(payload) ?: return
        val entityTypeName = heroLifecycleEntityTypeName(payload) ?: return
        val dre = heroDreMetaFromProduct(product)
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val config = buildHeroHomeFeedCardConfig(payload, productTypeInt, entityTypeName, dre)
                analyticsManager.endHomeFeedCardAnalytics(config)
            }
        }
    }

    /**
     * Sends a Purple event for a hero section interaction.
     */
    fun logHeroFireEvent(
        context: Context,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
        eventName: String,
        actionOn: String,
        actionType: String = "CLICK",
        ctaType: String = "ENGAGEMENT_BAR",
    ) {
        // Unlike the lifecycle methods, only the entity type is checked here. The product may be
        // null or of any class, and then no DRE meta is attached.
        val entityTypeInt = heroLifecycleProductTypeInt(payload) ?: return
        val builder = EventPurple.Builder()
            .eventName(eventName)
            .screenName("GRAND_ROUND")
            .actionOn(actionOn)
            .actionType(actionType)
            .ctaType(ctaType)
            .entityType(entityTypeInt)
            .entityCode(payload.entityCode)
            .subEntityType(heroSubEntityTypeForPurple(payload))
            .extra(heroPurpleExtras(payload))

        val dre = heroDreMetaFromProduct(product)
        // DRE meta is added only when it exists and is not effectively empty; otherwise the event
        // goes out without it.
        val builder2 = if (dre != null && !dre.isEffectivelyEmpty()) builder.dreMeta(dre) else builder

        // The event is marked for sending to the server, and the debug tag is this class's name.
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(builder2)
            .debug(AnalyticsDebug(GrandRoundKmpHeroAnalyticsHelper::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, context)
    }

    /** Horizontal hero list scroll. */
    fun logHorizontalScrollPurple(
        fragment: Fragment,
        payload: GrandRoundKmpHeroPayload,
        product: GRProductsDataModel?,
    ) {
        // If the fragment is not attached to a context, nothing is logged.
        val context = fragment.context ?: return
        logHeroFireEvent(
            context = context,
            payload = payload,
            product = product,
            eventName = "CLICK",
            actionOn = ACTION_ON_HERO_SECTION,
            actionType = ACTION_TYPE_HORIZONTAL_SCROLL,
            ctaType = "CARD",
        )
    }

    /**
     * Action and extra-key labels used by the Purple events; EXTRA_WIDGET_HERO is also the widget
     * value in the lifecycle card config.
     */
    private companion object {
        private const val ACTION_ON_HERO_SECTION = "HERO_SECTION"
        private const val ACTION_TYPE_HORIZONTAL_SCROLL = "HORIZONTAL_SCROLL"
        private const val EXTRA_KEY_HERO_TITLE_ID = "HERO_TITLE_ID"
        private const val EXTRA_KEY_LEGACY_ID = "LEGACY_ID"
        private const val EXTRA_KEY_WIDGET = "WIDGET"
        private const val EXTRA_WIDGET_HERO = "HERO"
    }
}
