/*
 * Dagger factory for the KeyModule boolean. get() goes through the static provide() to
 * KeyModule.provide(), which always returns true, and boxes the result. Because the factory holds
 * no state, create() returns the single instance kept in InstanceHolder.
 */
package com.qualetro.feature.composite.bookmark_listing.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookmarkListTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookmarkListTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookmarkListTabViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BookmarkListTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarkListTabViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
