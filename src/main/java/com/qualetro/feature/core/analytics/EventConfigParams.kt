/*
 * Carries an immutable set of optional event settings, each defaulting to null, and a mutable
 * builder that fills them in step by step. Callers chain Builder setters, which return the same
 * builder through apply, and then call build to copy the current values into a new
 * EventConfigParams. Setters may be called in any order or repeated; the last value wins, and any
 * field left unset stays null.
 */
package com.qualetro.feature.core.analytics

import org.json.JSONArray

/**
 * All properties are read-only, but filter holds a JSONArray reference, so that array's contents
 * can still change after construction.
 */
class EventConfigParams(
    val mainScreenType: Int? = null,
    val screenName: Int? = null,
    val screenNameV2: String? = null,
    val eventName: Int? = null,
    val productType: Int? = null,
    val productTypeId: Int? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val filter: JSONArray? = null,
    val safeUrl: String? = null,
    val appendedSpeciality : String? = null,
    val subProductId : Any? = null,
    val optionId : Int? = null,
) {
    /**
     * Each builder keeps its own private mutable fields, so one builder can produce several
     * instances, each reflecting the values set when build ran.
     */
    class Builder {
        private var mainScreenType: Int? = null
        private var screenName: Int? = null
        private var screenNameV2: String? = null
        private var eventName: Int? = null
        private var productType: Int? = null
        private var productTypeId: Int? = null
        private var startTime: Long? = null
        private var endTime: Long? = null
        private var latitude: Double? = null
        private var longitude: Double? = null
        private var filter: JSONArray? = null
        private var safeUrl: String? = null
        private var appendedSpeciality : String? = null
        private var subProductId : Any? = null
        private var optionId : Int? = null

        fun mainScreenType(value: Int?) = apply { this.mainScreenType = value }
        fun screenName(name: Int?) = apply { this.screenName = name }
        fun screenNameV2(name: String?) = apply { this.screenNameV2 = name }
        fun eventName(name: Int?) = apply { this.eventName = name }
        fun productType(type: Int?) = apply { this.productType = type }
        fun productTypeId(id: Int?) = apply { this.productTypeId = id }
        fun startTime(time: Long?) = apply { this.startTime = time }
        fun endTime(time: Long?) = apply { this.endTime = time }
        fun latitude(value: Double?) = apply { this.latitude = value }
        fun longitude(value: Double?) = apply { this.longitude = value }
        fun filter(value: JSONArray?) = apply { this.filter = value }
        fun safeUrl(value: String?) = apply { this.safeUrl = value }
        fun appendedSpeciality(value: String?) = apply { this.appendedSpeciality = value }
        /**
         * The parameter is typed Any, so no type check happens on this value.
         */
        fun subProductId(value: Any?) = apply { this.subProductId = value }
        fun optionId(value: Int?) = apply { this.optionId = value }

        /**
         * Arguments are passed by position, so their order must match the constructor. Swapping
         * two Int fields, such as screenName and eventName, would still compile.
         */
        fun build() = EventConfigParams(
            mainScreenType, screenName, screenNameV2, eventName,
            productType, productTypeId, startTime, endTime,
            latitude, longitude, filter, safeUrl, appendedSpeciality,subProductId, optionId
        )
    }

}
