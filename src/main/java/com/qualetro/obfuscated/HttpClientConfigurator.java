/*
 * Kotlin lambda object that applies one shared NetworkConfig to whichever builder it receives: a
 * Ktor timeout, plugin or client config, the OkHttp engine config or builder, or a Koin module.
 * The kind fixed at construction decides both the argument type expected and the helper called, so
 * an instance must be handed the matching object. Whatever the helper returns is passed back
 * unchanged.
 */
package com.qualetro.obfuscated;

import com.quarero.mobile.renletec.core.di.NetworkModuleKt;
import com.quarero.mobile.renletec.core.network.HttpClientFactoryKt;
import com.quarero.mobile.renletec.core.network.HttpClientFactory_androidKt;
import com.quarero.mobile.renletec.core.network.NetworkConfig;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class HttpClientConfigurator implements Function1 {
    public final int kind;
    /**
     * Shared by every kind; each of the seven helpers receives it as its first argument.
     */
    public final NetworkConfig config;

    public HttpClientConfigurator(NetworkConfig networkConfig, int i) {
        this.kind = i;
        this.config = networkConfig;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 2 and 4 both take an HttpClientConfig but reach different helpers, the common one
        // and the Android one; 6 or more, or a negative value, defines the Koin network module.
        switch (this.kind) {
            case 0:
                return HttpClientFactoryKt.configureTimeout(this.config, (HttpTimeoutConfig) obj);
            case 1:
                return HttpClientFactoryKt.configurePlugin(this.config, (ClientPluginBuilder) obj);
            case 2:
                return HttpClientFactoryKt.configureClient(this.config, (HttpClientConfig) obj);
            case 3:
                return HttpClientFactory_androidKt.configureOkHttpEngine(this.config, (OkHttpConfig) obj);
            case 4:
                return HttpClientFactory_androidKt.configureAndroidClient(this.config, (HttpClientConfig) obj);
            case 5:
                return HttpClientFactory_androidKt.configureOkHttpBuilder(this.config, (OkHttpClient.Builder) obj);
            default:
                return NetworkModuleKt.defineNetworkModule(this.config, (org.koin.core.module.Module) obj);
        }
    }
}
