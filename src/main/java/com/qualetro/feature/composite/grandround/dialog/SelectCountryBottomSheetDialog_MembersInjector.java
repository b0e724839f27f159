/*
 * Fills three fields of a SelectCountryBottomSheetDialog (localizationManager, imageLoader and
 * adapter) from Dagger providers. The providers are stored at construction and resolved only
 * inside injectMembers, with one get() per field. Each result goes to a public static setter that
 * assigns the field directly, so a caller can set one field without touching the others.
 */
package com.qualetro.feature.composite.grandround.dialog;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.adapter.SelectCountryItemDelegateAdapter;
import com.qualetro.feature.core.image.loader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SelectCountryBottomSheetDialog_MembersInjector implements MembersInjector<SelectCountryBottomSheetDialog> {
  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Resolved with get() on every injection, so whether two dialogs share one adapter depends on
   * how the adapter binding is scoped.
   */
  private final Provider<SelectCountryItemDelegateAdapter> adapterProvider;

  public SelectCountryBottomSheetDialog_MembersInjector(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SelectCountryItemDelegateAdapter> adapterProvider) {
    this.localizationManagerProvider = localizationManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SelectCountryBottomSheetDialog> create(
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SelectCountryItemDelegateAdapter> adapterProvider) {
    return new SelectCountryBottomSheetDialog_MembersInjector(localizationManagerProvider, imageLoaderProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SelectCountryBottomSheetDialog instance) {
    // Fields are set in the order localizationManager, imageLoader, then adapter. Each get() runs
    // right away, so if building the adapter fails, the first two fields are already assigned.
    injectLocalizationManager(instance, localizationManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog.localizationManager")
  public static void injectLocalizationManager(SelectCountryBottomSheetDialog instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog.imageLoader")
  public static void injectImageLoader(SelectCountryBottomSheetDialog instance,
      ImageLoader imageLoader) {
    // A plain assignment with no null check: whatever the provider returned is stored as is.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.dialog.SelectCountryBottomSheetDialog.adapter")
  public static void injectAdapter(SelectCountryBottomSheetDialog instance,
      SelectCountryItemDelegateAdapter adapter) {
    instance.adapter = adapter;
  }
}
