package com.qualetro.mychat.ui;

import com.qualetro.util.DCBranchUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DCLandingHomeScreenVM_Factory implements Factory<DCLandingHomeScreenVM> {
  private final Provider<DCBranchUtils> branchUtilsProvider;

  public DCLandingHomeScreenVM_Factory(Provider<DCBranchUtils> branchUtilsProvider) {
    this.branchUtilsProvider = branchUtilsProvider;
  }

  @Override
  public DCLandingHomeScreenVM get() {
    return newInstance(branchUtilsProvider.get());
  }

  public static DCLandingHomeScreenVM_Factory create(Provider<DCBranchUtils> branchUtilsProvider) {
    return new DCLandingHomeScreenVM_Factory(branchUtilsProvider);
  }

  // Static entry for generated components that already hold a DCBranchUtils.
  public static DCLandingHomeScreenVM newInstance(DCBranchUtils branchUtils) {
    return new DCLandingHomeScreenVM(branchUtils);
  }
}
