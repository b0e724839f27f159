/*
 * Installs com.qualetro.data.cache.db.di.DataModule in SingletonComponent, adding its bindings to
 * the application graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.data.cache.db.di.DataModule")
public class _com_qualetro_data_cache_db_di_DataModule {}
