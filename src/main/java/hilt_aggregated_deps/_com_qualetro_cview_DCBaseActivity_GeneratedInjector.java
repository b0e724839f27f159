/*
 * Registers DCBaseActivity_GeneratedInjector as an entry point of ActivityComponent, so that
 * component implements it for each activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.qualetro.cview.DCBaseActivity_GeneratedInjector")
public class _com_qualetro_cview_DCBaseActivity_GeneratedInjector {}
