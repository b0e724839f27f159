/*
 * Fills the single injectable field of a DcDoctalkDetailFragmentNew. The instance keeps the
 * provider it was built with. Each injectMembers call asks that provider for a use case and writes
 * it into the fragment through the static setter, which can also be called on its own.
 */
package com.qualetro.mychat.ui.docktalk.fragment;

import com.qualetro.feature.composite.grandround.usecase.EventDispatcherHandlerUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DcDoctalkDetailFragmentNew_MembersInjector implements MembersInjector<DcDoctalkDetailFragmentNew> {
  private final Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider;

  public DcDoctalkDetailFragmentNew_MembersInjector(Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider) {
    this.eventDispatcherHandlerUseCaseProvider = eventDispatcherHandlerUseCaseProvider;
  }

  public static MembersInjector<DcDoctalkDetailFragmentNew> create(
      Provider<EventDispatcherHandlerUseCase> eventDispatcherHandlerUseCaseProvider) {
    return new DcDoctalkDetailFragmentNew_MembersInjector(eventDispatcherHandlerUseCaseProvider);
  }

  @Override
  public void injectMembers(DcDoctalkDetailFragmentNew instance) {
    // get() runs on every injection, so whether two fragments share one use case depends on how
    // the provider's binding is scoped.
    injectEventDispatcherHandlerUseCase(instance, eventDispatcherHandlerUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.docktalk.fragment.DcDoctalkDetailFragmentNew.eventDispatcherHandlerUseCase")
  public static void injectEventDispatcherHandlerUseCase(DcDoctalkDetailFragmentNew instance,
      EventDispatcherHandlerUseCase eventDispatcherHandlerUseCase) {
    // Assigns the field directly from another class, so the fragment field cannot be private.
    instance.eventDispatcherHandlerUseCase = eventDispatcherHandlerUseCase;
  }
}
