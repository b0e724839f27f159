package com.qualetro.feature.core.analytics

/**
 * Built only through Builder, so CleverTap on and server off apply unless overridden.
 */
class AnalyticsEventConfig private constructor(
    val properties: AnalyticsProperties<BasePropertyKey, Any?>?,
    val propertiesPurple: EventPurple.Builder?,
    val eventType: BaseEventType,
    val eventConfigParams: EventConfigParams?,
    val sendToCleverTap: Boolean,
    val sendToServer: Boolean,
    private val debug: AnalyticsDebug?
) {
    /**
     * Read-only view of the private debug field; null unless Builder.debug() was called.
     */
    val debugValues: AnalyticsDebug?
        get() = debug

    class Builder(private val eventType: BaseEventType) {
        private var properties: AnalyticsProperties<BasePropertyKey, Any?>? = null
        private var debug: AnalyticsDebug? = null
        private var propertiesPurple: EventPurple.Builder? = null
        private var eventConfigParams: EventConfigParams? = null
        private var sendToCleverTap: Boolean = true
        private var sendToServer: Boolean = false

        fun build(): AnalyticsEventConfig {
            return AnalyticsEventConfig(
                properties = properties,
                propertiesPurple = propertiesPurple,
                eventType = eventType,
                sendToCleverTap = sendToCleverTap,
                sendToServer = sendToServer,
                eventConfigParams = eventConfigParams,
                debug = debug
            )
        }

        /**
         * Debug values identifying the class that sends the event.
         */
        fun debug(debugValues: AnalyticsDebug) = apply { this.debug = debugValues }

        /**
         * Enable or disable sending this event to CleverTap.
         * Default is true.
         */
        fun sendToCleverTap(enabled: Boolean) = apply { this.sendToCleverTap = enabled }

        /**
         * Enable or disable sending this event to the server.
         * Default is false.
         */
        fun sendToServer(enabled: Boolean) = apply { this.sendToServer = enabled }

        fun setParams(config: EventConfigParams.Builder.() -> Unit): Builder {
            // Each call builds a new EventConfigParams and replaces any earlier one rather than
            // merging.
            val params = EventConfigParams.Builder().apply(config).build()
            this.eventConfigParams = params
            return this
        }

        /**
         * Set event properties using AnalyticsProperties
         */
        fun setProperties(properties: AnalyticsProperties<BasePropertyKey, Any?>?): Builder {
            // Passing null clears properties set by an earlier call.
            this.properties = properties
            return this
        }

        /**
         * Set event properties using EventPurple
         * @param properties EventPurple builder containing event properties
         */
        fun setPropertiesPurple(properties: EventPurple.Builder): Builder {
            // Keeps the builder itself, so later changes to it are seen through propertiesPurple.
            this.propertiesPurple = properties
            return this
        }
    }
}
