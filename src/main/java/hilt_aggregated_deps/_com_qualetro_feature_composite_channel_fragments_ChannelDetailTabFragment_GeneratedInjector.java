/*
 * Registers ChannelDetailTabFragment_GeneratedInjector as an entry point of FragmentComponent, so
 * the component implements it and can inject that fragment.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.qualetro.feature.composite.channel.fragments.ChannelDetailTabFragment_GeneratedInjector")
public class _com_qualetro_feature_composite_channel_fragments_ChannelDetailTabFragment_GeneratedInjector {}
