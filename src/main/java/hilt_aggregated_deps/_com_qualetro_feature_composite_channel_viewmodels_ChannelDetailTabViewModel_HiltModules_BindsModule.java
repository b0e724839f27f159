/*
 * Installs the BindsModule nested in ChannelDetailTabViewModel_HiltModules in ViewModelComponent,
 * so its bindings join each ViewModel's graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.qualetro.feature.composite.channel.viewmodels.ChannelDetailTabViewModel_HiltModules.BindsModule")
public class _com_qualetro_feature_composite_channel_viewmodels_ChannelDetailTabViewModel_HiltModules_BindsModule {}
