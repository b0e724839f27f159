/*
 * Hilt entry point in the fragment component: Hilt_ChannelAboutTabFragment casts its component to
 * this type on attach and calls this method to fill the fragment's fields.
 */
package com.qualetro.feature.composite.channel.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelAboutTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChannelAboutTabFragment_GeneratedInjector {
  void injectChannelAboutTabFragment(ChannelAboutTabFragment channelAboutTabFragment);
}
