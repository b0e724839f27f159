/*
 * Registers GrandRoundKmpHeroEntryPoint with SingletonComponent, so the application component
 * implements that interface and exposes its members.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.quarero.mobile.renletec.grandround.GrandRoundKmpHeroEntryPoint")
public class _com_quarero_mobile_renletec_grandround_GrandRoundKmpHeroEntryPoint {}
