/*
 * Factory for the key-set entry that KeyModule provides. get delegates to the static provide,
 * which returns KeyModule.provide, that is true. create returns one shared instance held in
 * InstanceHolder, which is built when that holder class is first loaded; sharing works because the
 * factory keeps no state.
 */
package com.qualetro.mychat.ui.newrepost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RepostBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepostBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepostBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RepostBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepostBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
