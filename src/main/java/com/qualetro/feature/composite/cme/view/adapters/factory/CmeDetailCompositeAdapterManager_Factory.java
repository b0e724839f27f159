/*
 * Assembles a CmeDetailCompositeAdapterManager from nine delegate adapters: topic covered, media,
 * web view, list item, parent module, certificate detail, course details, speciality, and a
 * speaker adapter from the webinar package. The constructor and create() only store providers.
 * get() resolves each provider in parameter order and hands the results to newInstance(), which
 * calls the manager's constructor. TopicCoveredDelegateAdapter and CmeListItemDelegateAdapter are
 * also inputs of CmeCompositeAdapterManager_Factory, so a change to how those types are bound can
 * reach both managers.
 */
package com.qualetro.feature.composite.cme.view.adapters.factory;

import com.qualetro.feature.composite.cme.view.adapters.CmeCertificateDetailDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.CmeListItemDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.CmeViewCourseDetailsDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.MediaDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.SpecialityItemDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.TopicCoveredDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.WebViewDelegateAdapter;
import com.qualetro.feature.composite.cme.view.adapters.module.CmeParentModuleDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarBottomSheetSpeakerDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmeDetailCompositeAdapterManager_Factory implements Factory<CmeDetailCompositeAdapterManager> {
  // Nine final providers, set once in the constructor and read only in get().
  private final Provider<TopicCoveredDelegateAdapter> topicCoveredDelegateAdapterProvider;

  private final Provider<MediaDelegateAdapter> mediaDelegateAdapterProvider;

  // If this provider is backed by WebViewDelegateAdapter_Factory, every detail manager gets its
  // own new WebViewDelegateAdapter, because that factory's get() constructs one per call.
  private final Provider<WebViewDelegateAdapter> webViewDelegateAdapterProvider;

  private final Provider<CmeListItemDelegateAdapter> cmeListItemDelegateAdapterProvider;

  private final Provider<CmeParentModuleDelegateAdapter> cmeParentModuleDelegateAdapterProvider;

  private final Provider<CmeCertificateDetailDelegateAdapter> cmeCertificateDetailDelegateAdapterProvider;

  private final Provider<CmeViewCourseDetailsDelegateAdapter> cmeViewCourseDetailsDelegateAdapterProvider;

  // If this is backed by SpecialityItemDelegateAdapter_Factory, resolving it creates an adapter
  // that holds the ImageLoader provider, so no ImageLoader is requested at this point.
  private final Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider;

  // This is the only dependency taken from the webinar adapters package rather than the CME
  // adapters package.
  private final Provider<WebinarBottomSheetSpeakerDelegateAdapter> webinarBottomSheetSpeakerDelegateAdapterProvider;

  // Nothing is resolved here. Each argument is a Provider of a distinct type, so mixing up two
  // slots fails to compile.
  public CmeDetailCompositeAdapterManager_Factory(
      Provider<TopicCoveredDelegateAdapter> topicCoveredDelegateAdapterProvider,
      Provider<MediaDelegateAdapter> mediaDelegateAdapterProvider,
      Provider<WebViewDelegateAdapter> webViewDelegateAdapterProvider,
      Provider<CmeListItemDelegateAdapter> cmeListItemDelegateAdapterProvider,
      Provider<CmeParentModuleDelegateAdapter> cmeParentModuleDelegateAdapterProvider,
      Provider<CmeCertificateDetailDelegateAdapter> cmeCertificateDetailDelegateAdapterProvider,
      Provider<CmeViewCourseDetailsDelegateAdapter> cmeViewCourseDetailsDelegateAdapterProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<WebinarBottomSheetSpeakerDelegateAdapter> webinarBottomSheetSpeakerDelegateAdapterProvider) {
    this.topicCoveredDelegateAdapterProvider = topicCoveredDelegateAdapterProvider;
    this.mediaDelegateAdapterProvider = mediaDelegateAdapterProvider;
    this.webViewDelegateAdapterProvider = webViewDelegateAdapterProvider;
    this.cmeListItemDelegateAdapterProvider = cmeListItemDelegateAdapterProvider;
    this.cmeParentModuleDelegateAdapterProvider = cmeParentModuleDelegateAdapterProvider;
    this.cmeCertificateDetailDelegateAdapterProvider = cmeCertificateDetailDelegateAdapterProvider;
    this.cmeViewCourseDetailsDelegateAdapterProvider = cmeViewCourseDetailsDelegateAdapterProvider;
    this.specialityItemDelegateAdapterProvider = specialityItemDelegateAdapterProvider;
    this.webinarBottomSheetSpeakerDelegateAdapterProvider = webinarBottomSheetSpeakerDelegateAdapterProvider;
  }

  @Override
  public CmeDetailCompositeAdapterManager get() {
    // Arguments evaluate left to right, so the topic covered adapter is resolved first and the
    // webinar speaker adapter last. An exception from the certificate detail provider, the sixth,
    // leaves the first five adapters built and the last three never requested.
    return newInstance(topicCoveredDelegateAdapterProvider.get(), mediaDelegateAdapterProvider.get(), webViewDelegateAdapterProvider.get(), cmeListItemDelegateAdapterProvider.get(), cmeParentModuleDelegateAdapterProvider.get(), cmeCertificateDetailDelegateAdapterProvider.get(), cmeViewCourseDetailsDelegateAdapterProvider.get(), specialityItemDelegateAdapterProvider.get(), webinarBottomSheetSpeakerDelegateAdapterProvider.get());
  }

  // Forwards the nine providers unchanged; like the constructor, it resolves nothing.
  public static CmeDetailCompositeAdapterManager_Factory create(
      Provider<TopicCoveredDelegateAdapter> topicCoveredDelegateAdapterProvider,
      Provider<MediaDelegateAdapter> mediaDelegateAdapterProvider,
      Provider<WebViewDelegateAdapter> webViewDelegateAdapterProvider,
      Provider<CmeListItemDelegateAdapter> cmeListItemDelegateAdapterProvider,
      Provider<CmeParentModuleDelegateAdapter> cmeParentModuleDelegateAdapterProvider,
      Provider<CmeCertificateDetailDelegateAdapter> cmeCertificateDetailDelegateAdapterProvider,
      Provider<CmeViewCourseDetailsDelegateAdapter> cmeViewCourseDetailsDelegateAdapterProvider,
      Provider<SpecialityItemDelegateAdapter> specialityItemDelegateAdapterProvider,
      Provider<WebinarBottomSheetSpeakerDelegateAdapter> webinarBottomSheetSpeakerDelegateAdapterProvider) {
    return new CmeDetailCompositeAdapterManager_Factory(topicCoveredDelegateAdapterProvider, mediaDelegateAdapterProvider, webViewDelegateAdapterProvider, cmeListItemDelegateAdapterProvider, cmeParentModuleDelegateAdapterProvider, cmeCertificateDetailDelegateAdapterProvider, cmeViewCourseDetailsDelegateAdapterProvider, specialityItemDelegateAdapterProvider, webinarBottomSheetSpeakerDelegateAdapterProvider);
  }

  // Builds the manager from adapters that are already resolved; get() goes through this call, so
  // construction changes made here apply to both paths.
  public static CmeDetailCompositeAdapterManager newInstance(
      TopicCoveredDelegateAdapter topicCoveredDelegateAdapter,
      MediaDelegateAdapter mediaDelegateAdapter, WebViewDelegateAdapter webViewDelegateAdapter,
      CmeListItemDelegateAdapter cmeListItemDelegateAdapter,
      CmeParentModuleDelegateAdapter cmeParentModuleDelegateAdapter,
      CmeCertificateDetailDelegateAdapter cmeCertificateDetailDelegateAdapter,
      CmeViewCourseDetailsDelegateAdapter cmeViewCourseDetailsDelegateAdapter,
      SpecialityItemDelegateAdapter specialityItemDelegateAdapter,
      WebinarBottomSheetSpeakerDelegateAdapter webinarBottomSheetSpeakerDelegateAdapter) {
    return new CmeDetailCompositeAdapterManager(topicCoveredDelegateAdapter, mediaDelegateAdapter, webViewDelegateAdapter, cmeListItemDelegateAdapter, cmeParentModuleDelegateAdapter, cmeCertificateDetailDelegateAdapter, cmeViewCourseDetailsDelegateAdapter, specialityItemDelegateAdapter, webinarBottomSheetSpeakerDelegateAdapter);
  }
}
