/*
 * Builds a new PostTopicAdapterManager on each factory call from a fresh
 * RadioButtonDelegateAdapter and the caller's AnalyticsUIInfo.
 */
package com.quarero.mobile.renletec;

import com.qualetro.feature.composite.posting.PostTopicAdapterManager;
import com.qualetro.feature.core.adapter.RadioButtonDelegateAdapter;
import com.qualetro.feature.core.analytics.AnalyticsUIInfo;

class DaggerQuareroApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$7
    implements PostTopicAdapterManager.Factory {
    @Override
    public PostTopicAdapterManager createPostTopicCompositeAdapter(
        AnalyticsUIInfo info) {
        // Two calls give two managers, each with its own radio button adapter.
        return new PostTopicAdapterManager(new RadioButtonDelegateAdapter(), info);
    }

    public DaggerQuareroApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider$7() {
    }
}
