/*
 * Fills the two injected fields of PollBottomSheetFragment from providers. The adapter manager
 * provider is wrapped in DoubleCheck.lazy, so the manager is only obtained on the fragment's first
 * get() and is then cached. The localization manager, in contrast, is fetched at once. The static
 * inject methods assign the fields directly and can be used one at a time without a
 * MembersInjector instance.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet.poll;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.webinar.adapters.manager.PollSheetAdapterManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PollBottomSheetFragment_MembersInjector implements MembersInjector<PollBottomSheetFragment> {
  private final Provider<PollSheetAdapterManager> compositeAdapterManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public PollBottomSheetFragment_MembersInjector(
      Provider<PollSheetAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<PollBottomSheetFragment> create(
      Provider<PollSheetAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new PollBottomSheetFragment_MembersInjector(compositeAdapterManagerProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(PollBottomSheetFragment instance) {
    // A new Lazy is made on each call, so each fragment instance caches its own adapter manager.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // Resolved during injection, unlike the adapter manager above.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(PollBottomSheetFragment instance,
      Lazy<PollSheetAdapterManager> compositeAdapterManager) {
    // Assigns the field directly, so it must be visible from this package.
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.poll.PollBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(PollBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
