/*
 * Registers SocialAppsRefreshEntryPoint with SingletonComponent, which makes the component
 * implement that entry point interface.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.qualetro.core.SocialAppsRefreshEntryPoint")
public class _com_qualetro_core_SocialAppsRefreshEntryPoint {}
