/*
 * Assembles CmeDetailUiMapper from seven collaborators: an all-tab list mapper, a localization
 * manager, media and web view mappers, a parent module list mapper, shared preferences and a
 * speaker mapper. The all-tab list mapper is itself built by CmeAllTabListUiMapper_Factory, which
 * pulls in CmeListProductUiMapper, so one get call walks several layers of the graph. create
 * stores the seven providers, get resolves them, and newInstance forwards them to the constructor.
 */
package com.qualetro.feature.composite.cme.mapper;

import com.qualetro.data.cache.pref.SharedPrefManager;
import com.qualetro.data.core.locale.LocalizationManager;
import com.qualetro.feature.composite.cme.mapper.module.CmeParentModuleListUiModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CmeDetailUiMapper_Factory implements Factory<CmeDetailUiMapper> {
  /**
   * Named for a suggested list although its type is CmeAllTabListUiMapper. The constructor
   * receives it as its first argument.
   */
  private final Provider<CmeAllTabListUiMapper> suggestedListMapperProvider;

  private final Provider<LocalizationManager> localizationManagerProvider;

  private final Provider<MediaUiMapper> mediaUiMapperProvider;

  private final Provider<WebViewUiMapper> webViewUiMapperProvider;

  private final Provider<CmeParentModuleListUiModelMapper> cmeParentModuleListUiModelMapperProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<CmeSpeakerUiMapper> cmeSpeakerUiMapperProvider;

  /**
   * Parameter order here, in create and in newInstance follows the CmeDetailUiMapper constructor
   * exactly, with one provider per constructor argument.
   */
  public CmeDetailUiMapper_Factory(Provider<CmeAllTabListUiMapper> suggestedListMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MediaUiMapper> mediaUiMapperProvider,
      Provider<WebViewUiMapper> webViewUiMapperProvider,
      Provider<CmeParentModuleListUiModelMapper> cmeParentModuleListUiModelMapperProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CmeSpeakerUiMapper> cmeSpeakerUiMapperProvider) {
    this.suggestedListMapperProvider = suggestedListMapperProvider;
    this.localizationManagerProvider = localizationManagerProvider;
    this.mediaUiMapperProvider = mediaUiMapperProvider;
    this.webViewUiMapperProvider = webViewUiMapperProvider;
    this.cmeParentModuleListUiModelMapperProvider = cmeParentModuleListUiModelMapperProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.cmeSpeakerUiMapperProvider = cmeSpeakerUiMapperProvider;
  }

  @Override
  public CmeDetailUiMapper get() {
    // Resolves the seven providers left to right in field order on every call: suggested list,
    // localization, media, web view, parent module list, shared preferences, speaker. Any of them
    // that builds fresh objects therefore does so once per detail mapper.
    return newInstance(suggestedListMapperProvider.get(), localizationManagerProvider.get(), mediaUiMapperProvider.get(), webViewUiMapperProvider.get(), cmeParentModuleListUiModelMapperProvider.get(), sharedPrefManagerProvider.get(), cmeSpeakerUiMapperProvider.get());
  }

  public static CmeDetailUiMapper_Factory create(
      Provider<CmeAllTabListUiMapper> suggestedListMapperProvider,
      Provider<LocalizationManager> localizationManagerProvider,
      Provider<MediaUiMapper> mediaUiMapperProvider,
      Provider<WebViewUiMapper> webViewUiMapperProvider,
      Provider<CmeParentModuleListUiModelMapper> cmeParentModuleListUiModelMapperProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CmeSpeakerUiMapper> cmeSpeakerUiMapperProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new CmeDetailUiMapper_Factory(suggestedListMapperProvider, localizationManagerProvider, mediaUiMapperProvider, webViewUiMapperProvider, cmeParentModuleListUiModelMapperProvider, sharedPrefManagerProvider, cmeSpeakerUiMapperProvider);
  }

  public static CmeDetailUiMapper newInstance(CmeAllTabListUiMapper suggestedListMapper,
      LocalizationManager localizationManager, MediaUiMapper mediaUiMapper,
      WebViewUiMapper webViewUiMapper, CmeParentModuleListUiModelMapper cmeParentModuleListUiModelMapper,
      SharedPrefManager sharedPrefManager, CmeSpeakerUiMapper cmeSpeakerUiMapper) {
    return new CmeDetailUiMapper(suggestedListMapper, localizationManager, mediaUiMapper, webViewUiMapper, cmeParentModuleListUiModelMapper, sharedPrefManager, cmeSpeakerUiMapper);
  }
}
