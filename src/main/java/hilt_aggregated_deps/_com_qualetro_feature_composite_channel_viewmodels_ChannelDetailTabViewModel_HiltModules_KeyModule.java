/*
 * Installs the matching KeyModule in ActivityRetainedComponent rather than in ViewModelComponent,
 * which is where its BindsModule pair is installed.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.qualetro.feature.composite.channel.viewmodels.ChannelDetailTabViewModel_HiltModules.KeyModule")
public class _com_qualetro_feature_composite_channel_viewmodels_ChannelDetailTabViewModel_HiltModules_KeyModule {}
