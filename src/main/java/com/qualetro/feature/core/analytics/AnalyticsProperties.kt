package com.qualetro.feature.core.analytics

/**
 * This extends HashMap (values may be null), so concurrent writers must synchronize externally.
 */
class AnalyticsProperties<T, out U> : HashMap<BasePropertyKey, Any?>() {
}
