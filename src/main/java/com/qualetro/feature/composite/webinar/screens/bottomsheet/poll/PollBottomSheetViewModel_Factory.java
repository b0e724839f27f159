/*
 * Builds PollBottomSheetViewModel from a PollListDelegateItemMapper and a SubmitPollUseCase. get()
 * asks both providers for a value on every call and passes them to newInstance. Whether those
 * values are shared or new depends on how the providers are scoped. create only stores the
 * providers, while newInstance is the bare constructor call for use without providers.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll;

import com.qualetro.domain.composite.webinar.usecase.SubmitPollUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollBottomSheetViewModel_Factory implements Factory<PollBottomSheetViewModel> {
  private final Provider<PollListDelegateItemMapper> pollDelegateItemMapperProvider;

  private final Provider<SubmitPollUseCase> submitPollUseCaseProvider;

  public PollBottomSheetViewModel_Factory(
      Provider<PollListDelegateItemMapper> pollDelegateItemMapperProvider,
      Provider<SubmitPollUseCase> submitPollUseCaseProvider) {
    this.pollDelegateItemMapperProvider = pollDelegateItemMapperProvider;
    this.submitPollUseCaseProvider = submitPollUseCaseProvider;
  }

  @Override
  public PollBottomSheetViewModel get() {
    // The mapper is resolved before the use case, matching the constructor's parameter order.
    return newInstance(pollDelegateItemMapperProvider.get(), submitPollUseCaseProvider.get());
  }

  public static PollBottomSheetViewModel_Factory create(
      Provider<PollListDelegateItemMapper> pollDelegateItemMapperProvider,
      Provider<SubmitPollUseCase> submitPollUseCaseProvider) {
    return new PollBottomSheetViewModel_Factory(pollDelegateItemMapperProvider, submitPollUseCaseProvider);
  }

  public static PollBottomSheetViewModel newInstance(PollListDelegateItemMapper pollDelegateItemMapper,
      SubmitPollUseCase submitPollUseCase) {
    return new PollBottomSheetViewModel(pollDelegateItemMapper, submitPollUseCase);
  }
}
