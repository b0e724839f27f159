package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets SingletonComponent inject QuareroApp's fields when the application starts.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.quarero.mobile.renletec.QuareroApp_GeneratedInjector")
public class _com_quarero_mobile_renletec_QuareroApp_GeneratedInjector {}
