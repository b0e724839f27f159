/*
 * Shows KmmDemoScreen and turns its three callbacks into navigation. Going back finishes this
 * activity, while the news and Mira actions start NewsFeedActivity or MiraActivity on top of it.
 */
package com.quarero.mobile.renletec

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class KmmDemoActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KmmDemoScreen(
                onBackToLegacy = ::finish,
                onDailyNews = ::openNewsFeed,
                onMiraChat = ::openMira,
            )
        }
    }

    /**
     * Uses this activity as the Context, so the launched screen stacks above it in the same task.
     */
    private fun openNewsFeed() {
        NewsFeedActivity.launch(this)
    }

    private fun openMira() {
        MiraActivity.launch(this)
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, KmmDemoActivity::class.java),
            )
        }
    }
}
