/*
 * Installs HiltWrapper_BindModule from the cache package in SingletonComponent, so its bindings
 * are available application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.data.cache.di.HiltWrapper_BindModule")
public class _com_qualetro_data_cache_di_HiltWrapper_BindModule {}
