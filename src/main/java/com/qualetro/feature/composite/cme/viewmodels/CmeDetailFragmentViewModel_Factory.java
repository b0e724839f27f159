/*
 * Builds CmeDetailFragmentViewModel objects by pairing each of its eighteen constructor arguments
 * with a Provider kept in a final field. The constructor and the static create method only store
 * these providers, so no dependency is resolved until get() runs. Each get() asks every provider
 * once for its current value and passes the results, in constructor order, to newInstance.
 * newInstance is the one place that calls the ViewModel's constructor. The factory keeps no other
 * state and caches nothing, so two get() calls produce two ViewModel objects. Whether those
 * objects share any dependency depends only on how each provider is bound.
 */
package com.qualetro.feature.composite.cme.viewmodels;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeCertificateUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeDetailFromLegacyIdUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeDetailUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeListUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleDetailUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleListUseCase;
import com.qualetro.domain.composite.cme.usecases.GetCmeParentModuleNextStepUseCase;
import com.qualetro.domain.composite.profile.usecases.GetUsersByCodesUseCase;
import com.qualetro.domain.composite.purple.usecase.BookmarkSocialActionsUseCase;
import com.qualetro.domain.composite.purple.usecase.ShareSocialActionsUseCase;
import com.qualetro.domain.composite.webinar.usecase.WebinarConsentSubmitUseCase;
import com.qualetro.feature.composite.cme.mapper.CmeAllTabListUiMapper;
import com.qualetro.feature.composite.cme.mapper.CmeDetailProductsUpdateMapper;
import com.qualetro.feature.composite.cme.mapper.CmeDetailUiMapper;
import com.qualetro.feature.composite.keeper.mapper.KeeperMediaDataModelMapper;
import com.qualetro.feature.composite.keeper.usecase.GetKeeperMediaTypeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata and QualifierMetadata annotations record that the ViewModel carries no
 * scope and that none of its constructor parameters has a qualifier. This matches the factory
 * building a new instance on every request instead of holding one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeDetailFragmentViewModel_Factory implements Factory<CmeDetailFragmentViewModel> {
  /**
   * Each provider field matches one constructor parameter of CmeDetailFragmentViewModel. The
   * fields are final and assigned once, so a factory resolves against the same eighteen providers
   * for its whole life.
   */
  private final Provider<CmeDetailUiMapper> cmeDetailUiMapperProvider;

  private final Provider<CmeAllTabListUiMapper> cmeAllTabListUiMapperProvider;

  private final Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider;

  private final Provider<GetCmeListUseCase> getCmeListUseCaseProvider;

  private final Provider<GetCmeParentModuleListUseCase> getCmeParentModuleListUseCaseProvider;

  private final Provider<GetCmeParentModuleDetailUseCase> getCmeParentModuleDetailUseCaseProvider;

  private final Provider<CmeDetailProductsUpdateMapper> cmeDetailProductsUpdateMapperProvider;

  private final Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider;

  private final Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider;

  private final Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider;

  private final Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider;

  private final Provider<KeeperMediaDataModelMapper> keeperMediaDataModelMapperProvider;

  private final Provider<GetCmeCertificateUseCase> getCmeCertificateUseCaseProvider;

  /**
   * Provides the GetCmeDetailFromLegacyIdUseCase that reaches the ViewModel as its
   * cmeDetailFromLegacyIdUseCase argument.
   */
  private final Provider<GetCmeDetailFromLegacyIdUseCase> cmeDetailFromLegacyIdUseCaseProvider;

  /**
   * Provides a WebinarConsentSubmitUseCase, which is passed to the ViewModel as its
   * registerSubmitUseCase argument.
   */
  private final Provider<WebinarConsentSubmitUseCase> registerSubmitUseCaseProvider;

  private final Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  /**
   * Provides a GetUsersByCodesUseCase, passed as the speakerUserCase argument. It is the
   * eighteenth and last parameter.
   */
  private final Provider<GetUsersByCodesUseCase> speakerUserCaseProvider;

  /**
   * Takes the providers in exactly the order of the ViewModel's constructor parameters. No
   * provider is called here, so creating the factory starts no dependency work and cannot fail
   * because a dependency is unavailable.
   */
  public CmeDetailFragmentViewModel_Factory(
      Provider<CmeDetailUiMapper> cmeDetailUiMapperProvider,
      Provider<CmeAllTabListUiMapper> cmeAllTabListUiMapperProvider,
      Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider,
      Provider<GetCmeListUseCase> getCmeListUseCaseProvider,
      Provider<GetCmeParentModuleListUseCase> getCmeParentModuleListUseCaseProvider,
      Provider<GetCmeParentModuleDetailUseCase> getCmeParentModuleDetailUseCaseProvider,
      Provider<CmeDetailProductsUpdateMapper> cmeDetailProductsUpdateMapperProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<KeeperMediaDataModelMapper> keeperMediaDataModelMapperProvider,
      Provider<GetCmeCertificateUseCase> getCmeCertificateUseCaseProvider,
      Provider<GetCmeDetailFromLegacyIdUseCase> cmeDetailFromLegacyIdUseCaseProvider,
      Provider<WebinarConsentSubmitUseCase> registerSubmitUseCaseProvider,
      Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetUsersByCodesUseCase> speakerUserCaseProvider) {
    // Providers are stored without null checks. A null provider shows up only later, as a
    // NullPointerException when get() reaches that argument.
    this.cmeDetailUiMapperProvider = cmeDetailUiMapperProvider;
    this.cmeAllTabListUiMapperProvider = cmeAllTabListUiMapperProvider;
    this.getCmeDetailUseCaseProvider = getCmeDetailUseCaseProvider;
    this.getCmeListUseCaseProvider = getCmeListUseCaseProvider;
    this.getCmeParentModuleListUseCaseProvider = getCmeParentModuleListUseCaseProvider;
    this.getCmeParentModuleDetailUseCaseProvider = getCmeParentModuleDetailUseCaseProvider;
    this.cmeDetailProductsUpdateMapperProvider = cmeDetailProductsUpdateMapperProvider;
    this.getSpecialityListUseCaseProvider = getSpecialityListUseCaseProvider;
    this.shareSocialActionsUseCaseProvider = shareSocialActionsUseCaseProvider;
    this.bookmarkSocialActionsUseCaseProvider = bookmarkSocialActionsUseCaseProvider;
    this.getKeeperMediaTypeUseCaseProvider = getKeeperMediaTypeUseCaseProvider;
    this.keeperMediaDataModelMapperProvider = keeperMediaDataModelMapperProvider;
    this.getCmeCertificateUseCaseProvider = getCmeCertificateUseCaseProvider;
    this.cmeDetailFromLegacyIdUseCaseProvider = cmeDetailFromLegacyIdUseCaseProvider;
    this.registerSubmitUseCaseProvider = registerSubmitUseCaseProvider;
    this.getCmeParentModuleNextStepUseCaseProvider = getCmeParentModuleNextStepUseCaseProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.speakerUserCaseProvider = speakerUserCaseProvider;
  }

  @Override
  public CmeDetailFragmentViewModel get() {
    // Java evaluates these arguments left to right, so providers are queried in constructor order.
    // If one throws, the providers after it are never called and no ViewModel is built. For
    // example, if getCmeCertificateUseCaseProvider, the thirteenth, fails, the last five
    // providers, from cmeDetailFromLegacyIdUseCaseProvider through speakerUserCaseProvider, stay
    // untouched.
    return newInstance(cmeDetailUiMapperProvider.get(), cmeAllTabListUiMapperProvider.get(), getCmeDetailUseCaseProvider.get(), getCmeListUseCaseProvider.get(), getCmeParentModuleListUseCaseProvider.get(), getCmeParentModuleDetailUseCaseProvider.get(), cmeDetailProductsUpdateMapperProvider.get(), getSpecialityListUseCaseProvider.get(), shareSocialActionsUseCaseProvider.get(), bookmarkSocialActionsUseCaseProvider.get(), getKeeperMediaTypeUseCaseProvider.get(), keeperMediaDataModelMapperProvider.get(), getCmeCertificateUseCaseProvider.get(), cmeDetailFromLegacyIdUseCaseProvider.get(), registerSubmitUseCaseProvider.get(), getCmeParentModuleNextStepUseCaseProvider.get(), localizationManagerProvider.get(), speakerUserCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order. It returns
   * a new factory on each call rather than a shared one, so any sharing of factories is up to the
   * caller.
   */
  public static CmeDetailFragmentViewModel_Factory create(
      Provider<CmeDetailUiMapper> cmeDetailUiMapperProvider,
      Provider<CmeAllTabListUiMapper> cmeAllTabListUiMapperProvider,
      Provider<GetCmeDetailUseCase> getCmeDetailUseCaseProvider,
      Provider<GetCmeListUseCase> getCmeListUseCaseProvider,
      Provider<GetCmeParentModuleListUseCase> getCmeParentModuleListUseCaseProvider,
      Provider<GetCmeParentModuleDetailUseCase> getCmeParentModuleDetailUseCaseProvider,
      Provider<CmeDetailProductsUpdateMapper> cmeDetailProductsUpdateMapperProvider,
      Provider<GetSpecialityListUseCase> getSpecialityListUseCaseProvider,
      Provider<ShareSocialActionsUseCase> shareSocialActionsUseCaseProvider,
      Provider<BookmarkSocialActionsUseCase> bookmarkSocialActionsUseCaseProvider,
      Provider<GetKeeperMediaTypeUseCase> getKeeperMediaTypeUseCaseProvider,
      Provider<KeeperMediaDataModelMapper> keeperMediaDataModelMapperProvider,
      Provider<GetCmeCertificateUseCase> getCmeCertificateUseCaseProvider,
      Provider<GetCmeDetailFromLegacyIdUseCase> cmeDetailFromLegacyIdUseCaseProvider,
      Provider<WebinarConsentSubmitUseCase> registerSubmitUseCaseProvider,
      Provider<GetCmeParentModuleNextStepUseCase> getCmeParentModuleNextStepUseCaseProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<GetUsersByCodesUseCase> speakerUserCaseProvider) {
    return new CmeDetailFragmentViewModel_Factory(cmeDetailUiMapperProvider, cmeAllTabListUiMapperProvider, getCmeDetailUseCaseProvider, getCmeListUseCaseProvider, getCmeParentModuleListUseCaseProvider, getCmeParentModuleDetailUseCaseProvider, cmeDetailProductsUpdateMapperProvider, getSpecialityListUseCaseProvider, shareSocialActionsUseCaseProvider, bookmarkSocialActionsUseCaseProvider, getKeeperMediaTypeUseCaseProvider, keeperMediaDataModelMapperProvider, getCmeCertificateUseCaseProvider, cmeDetailFromLegacyIdUseCaseProvider, registerSubmitUseCaseProvider, getCmeParentModuleNextStepUseCaseProvider, localizationManagerProvider, speakerUserCaseProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies that are already resolved, with no providers
   * involved. Tests or other wiring can call it with their own instances. get() also routes
   * through here, so the constructor call exists only once. Values are forwarded unchanged, null
   * included, because nothing here checks them.
   */
  public static CmeDetailFragmentViewModel newInstance(CmeDetailUiMapper cmeDetailUiMapper,
      CmeAllTabListUiMapper cmeAllTabListUiMapper, GetCmeDetailUseCase getCmeDetailUseCase,
      GetCmeListUseCase getCmeListUseCase, GetCmeParentModuleListUseCase getCmeParentModuleListUseCase,
      GetCmeParentModuleDetailUseCase getCmeParentModuleDetailUseCase,
      CmeDetailProductsUpdateMapper cmeDetailProductsUpdateMapper,
      GetSpecialityListUseCase getSpecialityListUseCase,
      ShareSocialActionsUseCase shareSocialActionsUseCase,
      BookmarkSocialActionsUseCase bookmarkSocialActionsUseCase,
      GetKeeperMediaTypeUseCase getKeeperMediaTypeUseCase,
      KeeperMediaDataModelMapper keeperMediaDataModelMapper,
      GetCmeCertificateUseCase getCmeCertificateUseCase,
      GetCmeDetailFromLegacyIdUseCase cmeDetailFromLegacyIdUseCase,
      WebinarConsentSubmitUseCase registerSubmitUseCase,
      GetCmeParentModuleNextStepUseCase getCmeParentModuleNextStepUseCase,
      LocalizationManager localizationManager, GetUsersByCodesUseCase speakerUserCase) {
    // The argument order here must stay in step with CmeDetailFragmentViewModel's constructor. To
    // add or remove a dependency, change the field list, the constructor, create, get() and this
    // call together, keeping the same position in each. Otherwise a provider's value would land in
    // the wrong parameter or fail to compile.
    return new CmeDetailFragmentViewModel(cmeDetailUiMapper, cmeAllTabListUiMapper, getCmeDetailUseCase, getCmeListUseCase, getCmeParentModuleListUseCase, getCmeParentModuleDetailUseCase, cmeDetailProductsUpdateMapper, getSpecialityListUseCase, shareSocialActionsUseCase, bookmarkSocialActionsUseCase, getKeeperMediaTypeUseCase, keeperMediaDataModelMapper, getCmeCertificateUseCase, cmeDetailFromLegacyIdUseCase, registerSubmitUseCase, getCmeParentModuleNextStepUseCase, localizationManager, speakerUserCase);
  }
}
