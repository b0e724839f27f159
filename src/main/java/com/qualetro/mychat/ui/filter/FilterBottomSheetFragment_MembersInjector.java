/*
 * Fills the injectable fields of a FilterBottomSheetFragment from two Dagger providers. The
 * injector keeps both providers for its whole lifetime. Each injectMembers call assigns the
 * adapter manager as a Lazy wrapper and the localization manager as an instance fetched right
 * away. The static inject methods write the fields directly and can also be called on their own.
 */
package com.qualetro.mychat.ui.filter;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.mychat.ui.filter.adapter.factory.FilterBottomSheetAdapterManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterBottomSheetFragment_MembersInjector implements MembersInjector<FilterBottomSheetFragment> {
  private final Provider<FilterBottomSheetAdapterManager> compositeAdapterManagerProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public FilterBottomSheetFragment_MembersInjector(
      Provider<FilterBottomSheetAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.compositeAdapterManagerProvider = compositeAdapterManagerProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<FilterBottomSheetFragment> create(
      Provider<FilterBottomSheetAdapterManager> compositeAdapterManagerProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new FilterBottomSheetFragment_MembersInjector(compositeAdapterManagerProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(FilterBottomSheetFragment instance) {
    // DoubleCheck.lazy puts off building the adapter manager until the fragment first calls get()
    // on the wrapper, then returns that same instance on every later call; the provider is not
    // asked for anything during injection itself.
    injectCompositeAdapterManager(instance, DoubleCheck.lazy(compositeAdapterManagerProvider));
    // Unlike the adapter manager, the localization manager is resolved during injection, so a
    // failure while building it shows up here rather than at first use.
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.filter.FilterBottomSheetFragment.compositeAdapterManager")
  public static void injectCompositeAdapterManager(FilterBottomSheetFragment instance,
      Lazy<FilterBottomSheetAdapterManager> compositeAdapterManager) {
    instance.compositeAdapterManager = compositeAdapterManager;
  }

  @InjectedFieldSignature("com.qualetro.mychat.ui.filter.FilterBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(FilterBottomSheetFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
