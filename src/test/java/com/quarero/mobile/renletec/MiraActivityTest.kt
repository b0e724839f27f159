package com.quarero.mobile.renletec

import android.app.Application
import backend.MiraChatBackend
import com.quarero.mobile.renletec.feature.mira.data.MiraRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiraActivityTest {
    private val suggestion = "Fluid resuscitation protocol for pediatric dengue in critical phase"

    /** The settings that point Mira's KtorMiraAiClient at a chat completion service. */
    private fun chatService(url: String, key: String) = module {
        single<MiraRemoteConfig> {
            object : MiraRemoteConfig {
                override val chatCompletionUrl = url
                override val chatModel = "gpt-4o-mini"
                override val apiKey = key
            }
        }
    }

    @After
    fun tearDown() = stopShell()

    @Test
    fun suggestionIsSentAnsweredByTheChatServiceAndKeptInMiraDb() {
        MiraChatBackend(apiKey = "mira-key").use { service ->
            startShellKoin(chatService(service.chatCompletionUrl, "mira-key"))
            val chat = Robolectric.buildActivity(MiraActivity::class.java).setup().get()
            chat.click(suggestion)
            chat.click("Send")
            chat.waitFor("the service's answer") { texts -> texts.any { it.startsWith("On \"Fluid resuscitation protocol") } }
            assertEquals(1, service.completions)

            // A new graph and screen read the thread back from mira.db.
            stopKoin()
            startShellKoin(chatService(service.chatCompletionUrl, "mira-key"))
            val again = Robolectric.buildActivity(MiraActivity::class.java).setup().get()
            again.waitFor("the stored thread") { texts -> suggestion in texts && texts.any { it.startsWith("On \"Fluid") } }
            assertEquals("the suggestion strip shows only on an empty thread", 1, again.texts().count { it == suggestion })
        }
    }

    @Test
    fun withoutAServiceUrlTheEchoClientAnswers() {
        startShellKoin()
        val chat = Robolectric.buildActivity(MiraActivity::class.java).setup().get()
        chat.click(suggestion)
        chat.click("Send")
        chat.waitFor("the echo") { texts -> "[Demo] Set MIRA remote URL + key for live AI. You said: $suggestion" in texts }
    }

    @Test
    fun aRefusedRequestShowsTheErrorSnackbar() {
        MiraChatBackend(apiKey = "mira-key").use { service ->
            startShellKoin(chatService(service.chatCompletionUrl, "expired-key"))
            val chat = Robolectric.buildActivity(MiraActivity::class.java).setup().get()
            chat.click(suggestion)
            chat.click("Send")
            chat.waitFor("the error snackbar") { texts -> "MIRA: empty assistant reply" in texts }
            assertEquals(0, service.completions)
        }
    }

    @Test
    fun backAndNewChat() {
        startShellKoin()
        val chat = Robolectric.buildActivity(MiraActivity::class.java).setup().get()
        chat.click(suggestion)
        chat.click("Send")
        chat.waitFor("the echo") { texts -> texts.any { it.startsWith("[Demo]") } }
        chat.click("New Chat")
        chat.waitFor("an empty thread") { texts -> texts.none { it.startsWith("[Demo]") } && suggestion in texts }
        chat.click("Back")
        assertTrue(chat.isFinishing)
    }
}
