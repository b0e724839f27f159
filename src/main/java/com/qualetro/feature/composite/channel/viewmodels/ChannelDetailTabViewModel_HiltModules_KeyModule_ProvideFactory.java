/*
 * Exposes KeyModule's boolean for ChannelDetailTabViewModel through the Factory interface. get
 * delegates to the static provide, which returns KeyModule.provide(), so every call yields true.
 * create always returns one shared instance, held in InstanceHolder so it is built only when that
 * holder class is first used.
 */
package com.qualetro.feature.composite.channel.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChannelDetailTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelDetailTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelDetailTabViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ChannelDetailTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelDetailTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
