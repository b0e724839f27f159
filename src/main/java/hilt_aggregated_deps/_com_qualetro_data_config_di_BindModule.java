/*
 * Installs the config package's BindModule in SingletonComponent, adding its bindings to the
 * application graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.data.config.di.BindModule")
public class _com_qualetro_data_config_di_BindModule {}
