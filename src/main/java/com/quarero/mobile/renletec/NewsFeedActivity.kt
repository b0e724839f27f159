/*
 * Hosts the news feed Compose screen. Callers start it through launch with a language code, and
 * onCreate reads that code back from the intent. It then passes the code, a Koin-provided view
 * model, and link and back callbacks to NewsFeedScreen inside MaterialTheme.
 */
package com.quarero.mobile.renletec

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import com.quarero.mobile.renletec.core.platform.openUrl
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedScreen
import com.quarero.mobile.renletec.feature.newsfeed.presentation.NewsFeedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewsFeedActivity : ComponentActivity() {

    private val newsFeedViewModel: NewsFeedViewModel by viewModel()

    companion object {
        // Both launch and onCreate use this key, so they stay matched.
        private const val EXTRA_LANGUAGE = "extra_language"

        fun launch(context: Context, language: String = "en") {
            val intent = Intent(context, NewsFeedActivity::class.java)
            intent.putExtra(EXTRA_LANGUAGE, language)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Intents built without launch carry no extra, so the language falls back to "en".
        val language = intent.getStringExtra(EXTRA_LANGUAGE) ?: "en"

        setContent {
            MaterialTheme {
                // remember keeps one lambda instance across recompositions, so NewsFeedScreen gets
                // a stable callback.
                val onOpenLink = remember {
                    { url: String -> openUrl(url) }
                }
                val onBack = remember(this@NewsFeedActivity) {
                    { finish() }
                }
                NewsFeedScreen(
                    viewModel = newsFeedViewModel,
                    language = language,
                    onOpenLink = onOpenLink,
                    onBack = onBack,
                )
            }
        }
    }
}
