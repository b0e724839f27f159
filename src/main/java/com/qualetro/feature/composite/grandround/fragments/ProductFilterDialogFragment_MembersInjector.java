/*
 * Fills the four injectable fields of a ProductFilterDialogFragment from providers captured at
 * construction. The create factory and the constructor only store the providers; nothing is
 * resolved until injectMembers runs. That method pulls one value from each provider and hands it
 * to the matching static setter. The setters write the fragment's fields directly, so those fields
 * must stay non-private and reachable from this package.
 */
package com.qualetro.feature.composite.grandround.fragments;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.grandround.adapter.ProductFilterDelegateAdapter;
import com.qualetro.feature.composite.grandround.adapter.ProductFilterTypeDelegateAdapter;
import com.qualetro.feature.composite.grandround.uistateholder.ProductFilterSelectionStateHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProductFilterDialogFragment_MembersInjector implements MembersInjector<ProductFilterDialogFragment> {
  /**
   * Each provider's binding decides whether get() returns a shared instance or a new one.
   */
  private final Provider<ProductFilterTypeDelegateAdapter> filterTypeAdapterProvider;

  private final Provider<ProductFilterDelegateAdapter> filterAdapterProvider;

  private final Provider<ProductFilterSelectionStateHolder> selectionStateHolderProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public ProductFilterDialogFragment_MembersInjector(
      Provider<ProductFilterTypeDelegateAdapter> filterTypeAdapterProvider,
      Provider<ProductFilterDelegateAdapter> filterAdapterProvider,
      Provider<ProductFilterSelectionStateHolder> selectionStateHolderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.filterTypeAdapterProvider = filterTypeAdapterProvider;
    this.filterAdapterProvider = filterAdapterProvider;
    this.selectionStateHolderProvider = selectionStateHolderProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  /**
   * Works the same as the constructor but returns the injector typed as MembersInjector, so
   * callers need not name this class.
   */
  public static MembersInjector<ProductFilterDialogFragment> create(
      Provider<ProductFilterTypeDelegateAdapter> filterTypeAdapterProvider,
      Provider<ProductFilterDelegateAdapter> filterAdapterProvider,
      Provider<ProductFilterSelectionStateHolder> selectionStateHolderProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new ProductFilterDialogFragment_MembersInjector(filterTypeAdapterProvider, filterAdapterProvider, selectionStateHolderProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(ProductFilterDialogFragment instance) {
    injectFilterTypeAdapter(instance, filterTypeAdapterProvider.get());
    injectFilterAdapter(instance, filterAdapterProvider.get());
    injectSelectionStateHolder(instance, selectionStateHolderProvider.get());
    injectLocalizationManager(instance, localizationManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. The setter makes a plain assignment
   * with no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.ProductFilterDialogFragment.filterTypeAdapter")
  public static void injectFilterTypeAdapter(ProductFilterDialogFragment instance,
      ProductFilterTypeDelegateAdapter filterTypeAdapter) {
    instance.filterTypeAdapter = filterTypeAdapter;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.ProductFilterDialogFragment.filterAdapter")
  public static void injectFilterAdapter(ProductFilterDialogFragment instance,
      ProductFilterDelegateAdapter filterAdapter) {
    instance.filterAdapter = filterAdapter;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.ProductFilterDialogFragment.selectionStateHolder")
  public static void injectSelectionStateHolder(ProductFilterDialogFragment instance,
      ProductFilterSelectionStateHolder selectionStateHolder) {
    instance.selectionStateHolder = selectionStateHolder;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.grandround.fragments.ProductFilterDialogFragment.localizationManager")
  public static void injectLocalizationManager(ProductFilterDialogFragment instance,
      LocalizationManager localizationManager) {
    instance.localizationManager = localizationManager;
  }
}
