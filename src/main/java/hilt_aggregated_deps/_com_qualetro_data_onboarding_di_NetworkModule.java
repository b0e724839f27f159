/*
 * Installs the onboarding package's NetworkModule in SingletonComponent, alongside the other
 * NetworkModule classes of the same simple name.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.qualetro.data.onboarding.di.NetworkModule")
public class _com_qualetro_data_onboarding_di_NetworkModule {}
