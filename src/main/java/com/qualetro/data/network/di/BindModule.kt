/*
 * Registers, for Hilt's singleton component, which concrete class answers each network interface
 * and under which qualifier. URL and token providers are bound once per environment and keyed by
 * an Environment value. Header helpers and dynamic header map managers are keyed by
 * HeaderHelperType, and header mappers by NetworkHeaderType. NetworkModule takes the
 * per-environment providers and picks one of each, while other consumers ask for a specific
 * version by putting the matching qualifier on their injection site.
 */
package com.qualetro.data.network.di

import com.qualetro.data.network.client.NetworkTokenProvider
import com.qualetro.data.network.client.NetworkUrlProvider
import com.qualetro.data.network.client.impl.token.ProdNetworkTokenProviderImpl
import com.qualetro.data.network.client.impl.token.StagingNetworkTokenProviderImpl
import com.qualetro.data.network.client.impl.token.UatNetworkTokenProviderImpl
import com.qualetro.data.network.client.impl.url.ProdNetworkUrlProviderImpl
import com.qualetro.data.network.client.impl.url.StagingNetworkUrlProviderImpl
import com.qualetro.data.network.client.impl.url.UatNetworkUrlProviderImpl
import com.qualetro.data.network.constants.HeaderHelperType
import com.qualetro.data.network.constants.NetworkHeaderType
import com.qualetro.data.network.di.qualifiers.DynamicHeaderMapManagerQualifier
import com.qualetro.data.network.di.qualifiers.HeaderHelperQualifier
import com.qualetro.data.network.di.qualifiers.NetworkHeaderQualifier
import com.qualetro.data.network.di.qualifiers.NetworkTokenQualifier
import com.qualetro.data.network.di.qualifiers.NetworkUrlQualifier
import com.qualetro.data.network.environment.Environment
import com.qualetro.data.network.header.HeaderHelper
import com.qualetro.data.network.header.impl.HeaderHelperV1
import com.qualetro.data.network.header.impl.HeaderHelperV2
import com.qualetro.data.network.manager.DynamicHeaderMapManager
import com.qualetro.data.network.manager.impl.DynamicHeaderMapManagerV1
import com.qualetro.data.network.manager.impl.DynamicHeaderMapManagerV2
import com.qualetro.data.network.mapper.HostConfigMapper
import com.qualetro.data.network.mapper.NetworkHeaderMapper
import com.qualetro.data.network.mapper.impl.HostConfigMapperImplV2
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV1
import com.qualetro.data.network.mapper.impl.NetworkHeaderMapperV2

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindModule
{
    //BIND NETWORK URL PROVIDERS
    @Binds
    @NetworkUrlQualifier(Environment.PRODUCTION)
    abstract fun bindProdNetworkUrlProvider(impl: ProdNetworkUrlProviderImpl): NetworkUrlProvider

    // Each environment needs its own binding, because NetworkModule asks for all three qualified
    // URL providers at once; if one is removed, Dagger's graph validation fails at compile time.
    @Binds
    @NetworkUrlQualifier(Environment.STAGING)
    abstract fun bindStagingNetworkUrlProvider(impl: StagingNetworkUrlProviderImpl): NetworkUrlProvider

    @Binds
    @NetworkUrlQualifier(Environment.UAT)
    abstract fun bindUatNetworkUrlProvider(impl: UatNetworkUrlProviderImpl): NetworkUrlProvider

    //BIND NETWORK TOKEN PROVIDERS
    @Binds
    @NetworkTokenQualifier(Environment.PRODUCTION)
    abstract fun bindProdNetworkTokenProvider(impl: ProdNetworkTokenProviderImpl): NetworkTokenProvider

    // The token providers follow the same rule, since NetworkModule injects all three qualified
    // token providers together.
    @Binds
    @NetworkTokenQualifier(Environment.STAGING)
    abstract fun bindStagingNetworkTokenProvider(impl: StagingNetworkTokenProviderImpl): NetworkTokenProvider

    @Binds
    @NetworkTokenQualifier(Environment.UAT)
    abstract fun bindUatNetworkTokenProvider(impl: UatNetworkTokenProviderImpl): NetworkTokenProvider

    // Both helper versions stay available side by side, so a consumer annotated with
    // HeaderHelperQualifier(type = HeaderHelperType.V2) receives HeaderHelperV2.
    @Binds
    @HeaderHelperQualifier(type = HeaderHelperType.V1)
    abstract fun bindHeaderHelperV1(impl : HeaderHelperV1) : HeaderHelper

    @Binds
    @HeaderHelperQualifier(type = HeaderHelperType.V2)
    abstract fun bindHeaderHelperV2(impl : HeaderHelperV2) : HeaderHelper

    @Binds
    @NetworkHeaderQualifier(type = NetworkHeaderType.V1)
    abstract fun bindNetworkHeaderMapperV1(impl : NetworkHeaderMapperV1) : NetworkHeaderMapper

    @Binds
    @NetworkHeaderQualifier(type = NetworkHeaderType.V2)
    abstract fun bindNetworkHeaderMapperV2(impl : NetworkHeaderMapperV2) : NetworkHeaderMapper

    // This qualifier reuses HeaderHelperType instead of a type of its own, so manager versions are
    // named with the same V1/V2 values as the header helpers.
    @Binds
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V1)
    abstract fun bindDynamicHeaderMapManagerV1(impl : DynamicHeaderMapManagerV1) : DynamicHeaderMapManager

    @Binds
    @DynamicHeaderMapManagerQualifier(type = HeaderHelperType.V2)
    abstract fun bindDynamicHeaderMapManagerV2(impl : DynamicHeaderMapManagerV2) : DynamicHeaderMapManager

    // The only scoped and unqualified binding in this module: one HostConfigMapperImplV2 instance
    // is shared for the component's lifetime, and a plain HostConfigMapper request resolves to it.
    // The other bindings carry no scope here, so whether their instances are shared depends on the
    // implementation classes.
    @Singleton
    @Binds
    abstract fun bindHostConfigMapper(impl: HostConfigMapperImplV2) : HostConfigMapper
}
