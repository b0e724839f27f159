/*
 * Installs the network package's NetworkModule in SingletonComponent, so its bindings are
 * available application-wide.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.data.network.di.NetworkModule")
public class _com_qualetro_data_network_di_NetworkModule {}
