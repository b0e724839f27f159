/*
 * Dagger members injector that sets the topics-covered adapter manager field on a
 * WebinarTopicsCoveredView. It stores one provider; injectMembers pulls a value from it and writes
 * the value through the static helper, which other injection code can also call directly.
 */
package com.qualetro.feature.composite.webinar.views;

import com.qualetro.feature.composite.webinar.adapters.manager.WebinarDetailAdapterManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WebinarTopicsCoveredView_MembersInjector implements MembersInjector<WebinarTopicsCoveredView> {
    /**
     * Asked for a value on every injectMembers call, so whether views share one manager depends on
     * the provider's binding.
     */
    private final Provider<WebinarDetailAdapterManager> topicsCoveredAdapterManagerProvider;

    public WebinarTopicsCoveredView_MembersInjector(Provider<WebinarDetailAdapterManager> provider) {
        this.topicsCoveredAdapterManagerProvider = provider;
    }

    public static MembersInjector<WebinarTopicsCoveredView> create(Provider<WebinarDetailAdapterManager> provider) {
        return new WebinarTopicsCoveredView_MembersInjector(provider);
    }

    @InjectedFieldSignature("com.qualetro.feature.composite.webinar.views.WebinarTopicsCoveredView.topicsCoveredAdapterManager")
    public static void injectTopicsCoveredAdapterManager(WebinarTopicsCoveredView webinarTopicsCoveredView, WebinarDetailAdapterManager webinarDetailAdapterManager) {
        // The field is assigned directly, so it must not be private in WebinarTopicsCoveredView.
        webinarTopicsCoveredView.topicsCoveredAdapterManager = webinarDetailAdapterManager;
    }

    @Override
    public void injectMembers(WebinarTopicsCoveredView webinarTopicsCoveredView) {
        // Each call fetches a value from the provider, so injecting the same view twice may
        // replace its manager.
        injectTopicsCoveredAdapterManager(webinarTopicsCoveredView, this.topicsCoveredAdapterManagerProvider.get());
    }
}
