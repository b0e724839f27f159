/*
 * Serves as a Koin definition function: given the resolving Scope and ParametersHolder, it returns
 * the object built by one of two SDK factory methods, each also handed the captured analytics
 * client. Mode 0 uses the core SDK's method and any other value the news-feed SDK's.
 */
package com.qualetro.obfuscated;

import com.quarero.mobile.renletec.core.CoreSdk;
import com.quarero.mobile.renletec.core.analytics.AnalyticsClient;
import com.quarero.mobile.renletec.feature.newsfeed.NewsFeedSdk;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitionFunction implements Function2 {
    public final int mode;
    public final AnalyticsClient client;

    public KoinDefinitionFunction(AnalyticsClient analyticsClient, int i) {
        this.mode = i;
        this.client = analyticsClient;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return CoreSdk.a(this.client, (Scope) obj, (ParametersHolder) obj2);
            default:
                return NewsFeedSdk.b(this.client, (Scope) obj, (ParametersHolder) obj2);
        }
    }
}
