package com.quarero.mobile.renletec

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import backend.PubMedBackend
import com.quarero.mobile.renletec.core.network.NetworkConfig
import com.quarero.mobile.renletec.core.network.RetryPolicy
import com.quarero.mobile.renletec.feature.newsfeed.data.repository.NewsFeedRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsFeedActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun PubMedBackend.settings() = mapOf<String, Any>(NewsFeedRepositoryImpl.EUTILS_BASE_URL_PROPERTY to baseUrl)

    /** Launches the feed from a screen, as KmmDemoActivity does, for [language]. */
    private fun openFeed(language: String): NewsFeedActivity {
        NewsFeedActivity.launch(Robolectric.buildActivity(Activity::class.java).setup().get(), language)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(NewsFeedActivity::class.java, intent).setup().get()
    }

    @After
    fun tearDown() = stopShell()

    @Test
    fun listsTheArticlesInTheAppLanguageAndOpensOne() {
        PubMedBackend().use { pubmed ->
            pubmed.add(PubMedBackend.Article("Dengue shock in children", listOf("Sari D"), "Tropical Medicine and Health", "2025 Jan", "eng"))
            val pmid = pubmed.add(
                PubMedBackend.Article("Hipertensión en atención primaria", listOf("García L", "Ruiz P"), "Medicine (Baltimore)", "2025 Feb", "spa"),
            )
            startShellKoin(properties = pubmed.settings())
            val feed = openFeed("es")
            feed.waitFor("the Spanish article") { "Hipertensión en atención primaria" in it }
            assertTrue("García L, Ruiz P" in feed.texts())
            assertTrue("Dengue shock in children" !in feed.texts())

            feed.click("Hipertensión en atención primaria")
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(Uri.parse("https://pubmed.ncbi.nlm.nih.gov/$pmid/"), opened.data)

            feed.click("Back")
            assertTrue(feed.isFinishing)
        }
    }

    @Test
    fun aFailedRefreshShowsTheErrorAndKeepsTheArticles() {
        val pubmed = PubMedBackend()
        pubmed.add(PubMedBackend.Article("Sepsis bundles revisited", listOf("Ng K"), "Critical Care Medicine", "2025 Mar", "eng"))
        // No retries, so the unreachable service fails at once rather than after the backoff.
        startShellKoin(properties = pubmed.settings(), networkConfig = NetworkConfig(baseUrl = "", retryPolicy = RetryPolicy(maxRetries = 0)))
        val feed = openFeed("en")
        feed.waitFor("the article") { "Sepsis bundles revisited" in it }

        pubmed.close()
        feed.click("Refresh")
        feed.waitFor("the error with retry") { "Retry" in it }
        assertTrue("Sepsis bundles revisited" in feed.texts())
    }

    @Test
    fun anUnreachableServiceShowsTheErrorWithRetry() {
        val pubmed = PubMedBackend().apply { close() }
        startShellKoin(properties = pubmed.settings(), networkConfig = NetworkConfig(baseUrl = "", retryPolicy = RetryPolicy(maxRetries = 0)))
        val feed = openFeed("en")
        feed.waitFor("the error with retry") { "Retry" in it }
        assertTrue(feed.texts().none { it == "No articles found" })
    }
}
