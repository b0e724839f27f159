/*
 * Registers the Mira feature's bindings in Koin: remote config, auth context, a qualified
 * coroutine dispatcher, the AI client and the chat view model. The AI client binding resolves the
 * config and dispatcher from this graph and decides which client to build from the config's URL.
 * The Ktor branch also pulls an HttpClient and the auth context from the graph. MiraRepository
 * must be bound in another module for the view model to resolve.
 */
package com.quarero.mobile.renletec.feature.mira.di

import com.quarero.mobile.renletec.feature.mira.data.EchoMiraAiClient
import com.quarero.mobile.renletec.feature.mira.data.KtorMiraAiClient
import com.quarero.mobile.renletec.feature.mira.data.MiraAiClient
import com.quarero.mobile.renletec.feature.mira.data.MiraAuthContext
import com.quarero.mobile.renletec.feature.mira.data.MiraAuthContextNoOp
import com.quarero.mobile.renletec.feature.mira.data.MiraRemoteConfig
import com.quarero.mobile.renletec.feature.mira.data.MiraRemoteConfigDemo
import com.quarero.mobile.renletec.feature.mira.data.repository.MiraRepository
import com.quarero.mobile.renletec.feature.mira.presentation.MiraViewModel

import io.ktor.client.HttpClient

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The dispatcher binding and its lookup must use this same qualifier string, or resolution fails.
 */
private const val MIRA_IO = "miraIo"

/**
 * Koin module for Mira feature.
 *
 * Backend selection:
 * - [MiraRemoteConfig] is bound to [MiraRemoteConfigDemo].
 * - A blank [MiraRemoteConfig.chatCompletionUrl] selects the offline echo client.
 */
val miraSharedModule = module {

    single<MiraRemoteConfig> {
        MiraRemoteConfigDemo
    }

    single<MiraAuthContext> { MiraAuthContextNoOp }

    // Only lookups that name the MIRA_IO qualifier resolve this binding; an unqualified
    // CoroutineDispatcher request does not.
    single<CoroutineDispatcher>(named(MIRA_IO)) { Dispatchers.Default }

    // As a single, the client is chosen once, on first resolution, and then reused.
    single<MiraAiClient> {
        val config = get<MiraRemoteConfig>()
        val io = get<CoroutineDispatcher>(named(MIRA_IO))
        if (config.chatCompletionUrl.isBlank()) {
            EchoMiraAiClient(io)
        } else {
            // HttpClient is resolved only in this branch, so the echo path needs no HttpClient
            // binding.
            KtorMiraAiClient(
                httpClient = get<HttpClient>(),
                config = config,
                authContext = get<MiraAuthContext>(),
                ioDispatcher = io,
            )
        }
    }

    viewModel {
        MiraViewModel(repository = get<MiraRepository>())
    }
}
