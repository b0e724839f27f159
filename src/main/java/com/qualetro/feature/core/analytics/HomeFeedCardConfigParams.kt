/*
 * Carries analytics parameters for a home feed card in ten nullable fields, with the Int fields
 * defaulting to 0 and the String fields to null. Its nested Builder keeps the same defaults, sets
 * each field through chainable setters and hands the collected values to the constructor in
 * build(). productType, productTypeId, screenName and entityCode can still be changed after
 * construction.
 */
package com.qualetro.feature.core.analytics

class HomeFeedCardConfigParams(
    var productType: Int? = 0,
    var productTypeId: Int? = 0,
    var screenName: Int? = 0,
    val screenNameV2: String? = null,
    val dreMetaAlgo: String? = null,
    val dreMetaType: String? = null,
    val dreMetaRefKey: String? = null,
    val analyticsExtraWidget: String? = null,
    var entityCode: String? = null,
    val entityType: String? = null,

    ) {
    class Builder {
        private var productType: Int? = 0
        private var productTypeId: Int? = 0
        private var screenName: Int? = 0
        private var screenNameV2: String? = null
        private var dreMetaAlgo: String? = null
        private var dreMetaType: String? = null
        private var dreMetaRefKey: String? = null
        private var analyticsExtraWidget: String? = null
        private var entityCode: String? = null
        private var entityType: String? =null

        /**
         * apply returns the builder itself, so Builder().productType(2).screenName(5).build()
         * leaves every other field at its default.
         */
        fun productType(productType: Int?) = apply { this.productType = productType }
        fun productTypeId(productTypeId: Int?) = apply { this.productTypeId = productTypeId }

        fun screenName(screenName: Int?) = apply { this.screenName = screenName }
        fun screenNameV2(screenNameV2: String?) = apply { this.screenNameV2 = screenNameV2 }


        fun dreMetaAlgo(dreMetaAlgo: String?) = apply { this.dreMetaAlgo = dreMetaAlgo }
        fun dreMetaType(dreMetaType: String?) = apply { this.dreMetaType = dreMetaType }
        fun dreMetaRefKey(dreMetaRefKey: String?) = apply { this.dreMetaRefKey = dreMetaRefKey }
        fun analyticsExtraWidget(analyticsExtraWidget: String?) =
            apply { this.analyticsExtraWidget = analyticsExtraWidget }
        fun entityCode(entityCode: String?) = apply { this.entityCode = entityCode }
        fun entityType(entityType: String?) = apply { this.entityType = entityType }
        /**
         * Values are passed by position, so their order must match the constructor; swapping two
         * of the String arguments would still compile.
         */
        fun build() = HomeFeedCardConfigParams(
            productType,
            productTypeId,
            screenName,
            screenNameV2,
            dreMetaAlgo,
            dreMetaType,
            dreMetaRefKey,
            analyticsExtraWidget,
            entityCode,
            entityType
        )


    }
}
