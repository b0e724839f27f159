/*
 * Supplies the Boolean for KeyModule's key set entry. get() and the static provide() both delegate
 * to KeyModule.provide(). Since the factory holds no state, create returns one shared instance.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DcDocSpeakerVideoListVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DcDocSpeakerVideoListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DcDocSpeakerVideoListVM_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when this class is first used, on the first create() call, and
  // class initialization runs only once even when several threads call create.
  public static final class InstanceHolder {
    public static final DcDocSpeakerVideoListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DcDocSpeakerVideoListVM_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
