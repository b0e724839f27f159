/*
 * Installs AnalyticsBindModule in SingletonComponent, so its bindings join the application-wide
 * graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.analytics.di.module.AnalyticsBindModule")
public class _com_qualetro_analytics_di_module_AnalyticsBindModule {}
