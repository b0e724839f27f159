/*
 * Installs AppNavigationModule in SingletonComponent, so its bindings are available across the
 * whole application.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.di.modules.AppNavigationModule")
public class _com_qualetro_di_modules_AppNavigationModule {}
