/*
 * Supplies DoctalkLayoutClickUseCase instances to Dagger by resolving three collaborators, a
 * doc-talk click use case, a mask handler and a doc-talk video click use case, and handing them to
 * its constructor. create() and the public constructor only store the providers, so no dependency
 * is resolved until get() runs. The activity scope in the metadata is applied by the component,
 * not here, because get() builds a fresh object on every call. The empty qualifier metadata means
 * none of the three inputs carries a qualifier.
 */
package com.qualetro.feature.composite.grandround.usecase.doctalk;

import com.qualetro.feature.composite.grandround.usecase.GRDocTalkAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.GRDocTalkVideoAdapterClickUseCase;
import com.qualetro.feature.composite.grandround.usecase.MaskHandlerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class DoctalkLayoutClickUseCase_Factory implements Factory<DoctalkLayoutClickUseCase> {
  private final Provider<GRDocTalkAdapterClickUseCase> grDocTalkAdapterClickUseCaseProvider;

  private final Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider;

  private final Provider<GRDocTalkVideoAdapterClickUseCase> docTalkVideoAdapterClickUseCaseProvider;

  /**
   * Stores the providers as given; nothing is resolved or checked at this point.
   */
  public DoctalkLayoutClickUseCase_Factory(
      Provider<GRDocTalkAdapterClickUseCase> grDocTalkAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<GRDocTalkVideoAdapterClickUseCase> docTalkVideoAdapterClickUseCaseProvider) {
    this.grDocTalkAdapterClickUseCaseProvider = grDocTalkAdapterClickUseCaseProvider;
    this.maskHandlerUseCaseProvider = maskHandlerUseCaseProvider;
    this.docTalkVideoAdapterClickUseCaseProvider = docTalkVideoAdapterClickUseCaseProvider;
  }

  @Override
  public DoctalkLayoutClickUseCase get() {
    // Each provider is asked once per call, in field order, and the results map by position onto
    // newInstance's parameters: doc-talk use case, then mask handler, then video use case.
    return newInstance(grDocTalkAdapterClickUseCaseProvider.get(), maskHandlerUseCaseProvider.get(), docTalkVideoAdapterClickUseCaseProvider.get());
  }

  public static DoctalkLayoutClickUseCase_Factory create(
      Provider<GRDocTalkAdapterClickUseCase> grDocTalkAdapterClickUseCaseProvider,
      Provider<MaskHandlerUseCase> maskHandlerUseCaseProvider,
      Provider<GRDocTalkVideoAdapterClickUseCase> docTalkVideoAdapterClickUseCaseProvider) {
    return new DoctalkLayoutClickUseCase_Factory(grDocTalkAdapterClickUseCaseProvider, maskHandlerUseCaseProvider, docTalkVideoAdapterClickUseCaseProvider);
  }

  /**
   * The second parameter is named maskHandler while its provider is maskHandlerUseCaseProvider;
   * position, not name, links them.
   */
  public static DoctalkLayoutClickUseCase newInstance(
      GRDocTalkAdapterClickUseCase grDocTalkAdapterClickUseCase, MaskHandlerUseCase maskHandler,
      GRDocTalkVideoAdapterClickUseCase docTalkVideoAdapterClickUseCase) {
    return new DoctalkLayoutClickUseCase(grDocTalkAdapterClickUseCase, maskHandler, docTalkVideoAdapterClickUseCase);
  }
}
