/*
 * Dagger members injector that sets two fields of WebinarSuggestionBottomSheetFragment, the
 * suggestion item adapter and the localization manager. The constructor or create() stores one
 * provider for each field. injectMembers then wraps each provider in a Lazy and passes it to a
 * static setter per field, and those setters can also be called on their own with a ready Lazy.
 */
package com.qualetro.feature.composite.webinar.screens.bottomsheet;

import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.webinar.screens.bottomsheet.adapter.WebinarSuggestionItemDelegateAdapter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebinarSuggestionBottomSheetFragment_MembersInjector implements MembersInjector<WebinarSuggestionBottomSheetFragment> {
  private final Provider<WebinarSuggestionItemDelegateAdapter> suggestionItemDelegateAdapterProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  public WebinarSuggestionBottomSheetFragment_MembersInjector(
      Provider<WebinarSuggestionItemDelegateAdapter> suggestionItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    this.suggestionItemDelegateAdapterProvider = suggestionItemDelegateAdapterProvider;
    this.localizationManagerProvider = localizationManagerProvider;
  }

  public static MembersInjector<WebinarSuggestionBottomSheetFragment> create(
      Provider<WebinarSuggestionItemDelegateAdapter> suggestionItemDelegateAdapterProvider,
      Provider<LocalizationManager> localizationManagerProvider) {
    return new WebinarSuggestionBottomSheetFragment_MembersInjector(suggestionItemDelegateAdapterProvider, localizationManagerProvider);
  }

  @Override
  public void injectMembers(WebinarSuggestionBottomSheetFragment instance) {
    // DoubleCheck.lazy makes a new Lazy on each injectMembers call, so no provider is called
    // during injection. Each fragment instance resolves its own value on its first get() and
    // reuses it after that. The two fields are independent, so their order does not matter.
    injectSuggestionItemDelegateAdapter(instance, DoubleCheck.lazy(suggestionItemDelegateAdapterProvider));
    injectLocalizationManager(instance, DoubleCheck.lazy(localizationManagerProvider));
  }

  /**
   * The annotation records the fully qualified target field, which must not be private because it
   * is assigned directly from this package.
   */
  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment.suggestionItemDelegateAdapter")
  public static void injectSuggestionItemDelegateAdapter(
      WebinarSuggestionBottomSheetFragment instance,
      Lazy<WebinarSuggestionItemDelegateAdapter> suggestionItemDelegateAdapter) {
    // Replaces whatever the field held before, so injecting the same fragment twice leaves the
    // second Lazy in place.
    instance.suggestionItemDelegateAdapter = suggestionItemDelegateAdapter;
  }

  @InjectedFieldSignature("com.qualetro.feature.composite.webinar.screens.bottomsheet.WebinarSuggestionBottomSheetFragment.localizationManager")
  public static void injectLocalizationManager(WebinarSuggestionBottomSheetFragment instance,
      Lazy<LocalizationManager> localizationManager) {
    // Works the same way as the adapter setter: a direct assignment that needs package access to
    // the field.
    instance.localizationManager = localizationManager;
  }
}
