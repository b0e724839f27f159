/*
 * Offers KeyModule's constant true as a Boolean factory under the HiltViewModelMap.KeySet
 * qualifier. It holds no state, so create returns one shared instance kept in InstanceHolder.
 */
package com.qualetro.feature.composite.posting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PostTopicListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostTopicListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the value stays defined in a single place.
    return PostTopicListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create first touches it. It relies
   * on the JVM's lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static final PostTopicListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostTopicListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
