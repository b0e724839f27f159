/*
 * Registers LocalizationManagerEntryPoint with SingletonComponent, so the application component
 * implements that interface and callers can reach it.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.qualetro.data.core.util.LocalizationManagerEntryPoint")
public class _com_qualetro_data_core_util_LocalizationManagerEntryPoint {}
