/*
 * Builds WebinarDetailBottomSheetAdapterManager instances from four delegate adapters. The
 * constructor, or the static create shortcut, stores one provider per adapter. Each get call then
 * asks every provider for an adapter, in the order header item, topic covered, speaker, then
 * channel and latest content, and passes the four results to newInstance, which calls the
 * manager's constructor. The providers are the only state and never change after construction.
 */
package com.qualetro.feature.composite.webinar.adapters.manager;

import com.qualetro.feature.composite.webinar.adapters.ChannelAndLatestContentDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarBottomSheetSpeakerDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailBottomSheetHeaderItemDelegateAdapter;
import com.qualetro.feature.composite.webinar.adapters.WebinarDetailInfoTopicCoveredDelegateAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebinarDetailBottomSheetAdapterManager_Factory implements Factory<WebinarDetailBottomSheetAdapterManager> {
  /**
   * Supplies the header item adapter, the manager's first argument; all four provider fields are
   * final and assigned once, so one factory always draws from the same sources.
   */
  private final Provider<WebinarDetailBottomSheetHeaderItemDelegateAdapter> webinarDetailBottomSheetHeaderItemDelegateAdapterProvider;

  private final Provider<WebinarDetailInfoTopicCoveredDelegateAdapter> webinarDetailInfoTopicCoveredDelegateAdapterProvider;

  private final Provider<WebinarBottomSheetSpeakerDelegateAdapter> webinarBottomSheetSpeakerDelegateAdapterProvider;

  private final Provider<ChannelAndLatestContentDelegateAdapter> channelAndLatestContentDelegateAdapterProvider;

  /**
   * Stores the providers without calling them, so no adapter is built until get runs; a null
   * provider is kept as is and only fails at the first get.
   */
  public WebinarDetailBottomSheetAdapterManager_Factory(
      Provider<WebinarDetailBottomSheetHeaderItemDelegateAdapter> webinarDetailBottomSheetHeaderItemDelegateAdapterProvider,
      Provider<WebinarDetailInfoTopicCoveredDelegateAdapter> webinarDetailInfoTopicCoveredDelegateAdapterProvider,
      Provider<WebinarBottomSheetSpeakerDelegateAdapter> webinarBottomSheetSpeakerDelegateAdapterProvider,
      Provider<ChannelAndLatestContentDelegateAdapter> channelAndLatestContentDelegateAdapterProvider) {
    this.webinarDetailBottomSheetHeaderItemDelegateAdapterProvider = webinarDetailBottomSheetHeaderItemDelegateAdapterProvider;
    this.webinarDetailInfoTopicCoveredDelegateAdapterProvider = webinarDetailInfoTopicCoveredDelegateAdapterProvider;
    this.webinarBottomSheetSpeakerDelegateAdapterProvider = webinarBottomSheetSpeakerDelegateAdapterProvider;
    this.channelAndLatestContentDelegateAdapterProvider = channelAndLatestContentDelegateAdapterProvider;
  }

  /**
   * Calls each provider once per invocation, left to right as Java evaluates arguments, and
   * returns a new manager every time; whether the adapters inside are fresh or shared depends on
   * what the providers return.
   */
  @Override
  public WebinarDetailBottomSheetAdapterManager get() {
    return newInstance(webinarDetailBottomSheetHeaderItemDelegateAdapterProvider.get(), webinarDetailInfoTopicCoveredDelegateAdapterProvider.get(), webinarBottomSheetSpeakerDelegateAdapterProvider.get(), channelAndLatestContentDelegateAdapterProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can obtain the factory without using new.
   */
  public static WebinarDetailBottomSheetAdapterManager_Factory create(
      Provider<WebinarDetailBottomSheetHeaderItemDelegateAdapter> webinarDetailBottomSheetHeaderItemDelegateAdapterProvider,
      Provider<WebinarDetailInfoTopicCoveredDelegateAdapter> webinarDetailInfoTopicCoveredDelegateAdapterProvider,
      Provider<WebinarBottomSheetSpeakerDelegateAdapter> webinarBottomSheetSpeakerDelegateAdapterProvider,
      Provider<ChannelAndLatestContentDelegateAdapter> channelAndLatestContentDelegateAdapterProvider) {
    return new WebinarDetailBottomSheetAdapterManager_Factory(webinarDetailBottomSheetHeaderItemDelegateAdapterProvider, webinarDetailInfoTopicCoveredDelegateAdapterProvider, webinarBottomSheetSpeakerDelegateAdapterProvider, channelAndLatestContentDelegateAdapterProvider);
  }

  /**
   * Builds a manager straight from adapters already in hand, skipping the providers entirely,
   * which lets code such as a test construct one directly; the argument order must match the
   * manager's constructor.
   */
  public static WebinarDetailBottomSheetAdapterManager newInstance(
      WebinarDetailBottomSheetHeaderItemDelegateAdapter webinarDetailBottomSheetHeaderItemDelegateAdapter,
      WebinarDetailInfoTopicCoveredDelegateAdapter webinarDetailInfoTopicCoveredDelegateAdapter,
      WebinarBottomSheetSpeakerDelegateAdapter webinarBottomSheetSpeakerDelegateAdapter,
      ChannelAndLatestContentDelegateAdapter channelAndLatestContentDelegateAdapter) {
    return new WebinarDetailBottomSheetAdapterManager(webinarDetailBottomSheetHeaderItemDelegateAdapter, webinarDetailInfoTopicCoveredDelegateAdapter, webinarBottomSheetSpeakerDelegateAdapter, channelAndLatestContentDelegateAdapter);
  }
}
