/*
 * Dagger factory that builds DcGrandRoundVM, which needs a DCBranchUtils. The factory holds a
 * provider rather than a ready object, so each get call asks the provider again and then
 * constructs a new view model. The static create and newInstance methods let generated graph code
 * build the factory, or the view model directly, without an instance.
 */
package com.qualetro.mychat.ui.grandround.viewmodel;

import com.qualetro.util.DCBranchUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DcGrandRoundVM_Factory implements Factory<DcGrandRoundVM> {
  private final Provider<DCBranchUtils> branchUtilsProvider;

  public DcGrandRoundVM_Factory(Provider<DCBranchUtils> branchUtilsProvider) {
    this.branchUtilsProvider = branchUtilsProvider;
  }

  @Override
  public DcGrandRoundVM get() {
    // Resolves the dependency only at this point, so whatever scoping the provider applies decides
    // whether instances are shared between view models.
    return newInstance(branchUtilsProvider.get());
  }

  public static DcGrandRoundVM_Factory create(Provider<DCBranchUtils> branchUtilsProvider) {
    return new DcGrandRoundVM_Factory(branchUtilsProvider);
  }

  /**
   * Direct constructor call, used both by get and by code that already holds a DCBranchUtils.
   */
  public static DcGrandRoundVM newInstance(DCBranchUtils branchUtils) {
    return new DcGrandRoundVM(branchUtils);
  }
}
