/*
 * Installs InteractorModule in SingletonComponent, adding its bindings to the application-wide
 * graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.di.modules.InteractorModule")
public class _com_qualetro_di_modules_InteractorModule {}
