/*
 * Installs the preferences DataModule in SingletonComponent. It is separate from the database
 * DataModule, despite sharing its simple name.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.data.cache.pref.di.DataModule")
public class _com_qualetro_data_cache_pref_di_DataModule {}
