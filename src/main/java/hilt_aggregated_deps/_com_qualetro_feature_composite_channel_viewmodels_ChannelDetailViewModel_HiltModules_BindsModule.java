/*
 * Installs the BindsModule nested in ChannelDetailViewModel_HiltModules in ViewModelComponent, so
 * its bindings join each ViewModel's graph.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.qualetro.feature.composite.channel.viewmodels.ChannelDetailViewModel_HiltModules.BindsModule")
public class _com_qualetro_feature_composite_channel_viewmodels_ChannelDetailViewModel_HiltModules_BindsModule {}
