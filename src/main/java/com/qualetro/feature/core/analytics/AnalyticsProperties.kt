package com.qualetro.feature.core.analytics

/**
 * This extends HashMap, so concurrent writers must synchronize externally.
 */
class AnalyticsProperties<T, U> : HashMap<BasePropertyKey, Any>() {
}
