/*
 * Installs the composite package's NetworkModule in SingletonComponent, so its bindings are
 * available application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.data.composite.di.NetworkModule")
public class _com_qualetro_data_composite_di_NetworkModule {}
