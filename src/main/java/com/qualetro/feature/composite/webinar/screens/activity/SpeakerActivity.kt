/*
 * Reads a speaker id and a source context from the launch intent and passes both to
 * WebinarNavigationUsecase, which is given the fragment manager and R.id.container to show the
 * speaker screen. Callers should build that intent with newIntent so the extra keys match what
 * setupNavigation reads. In release builds the window is marked secure before any content is
 * inflated.
 */
package com.qualetro.feature.composite.webinar.screens.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.qualetro.feature.composite.BuildConfig
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ActivitySpeakerBinding
import com.qualetro.feature.composite.webinar.usecase.WebinarNavigationUsecase
import com.qualetro.obfuscated.CallbackHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the speaker screen for the speaker id passed in the intent.
 */
@AndroidEntryPoint
class SpeakerActivity : Hilt_SpeakerActivity() {

    companion object {
        private const val EXTRA_SPEAKER_ID = "EXTRA_SPEAKER_ID"
        /**
         * Optional extra; when it is absent, setupNavigation falls back to SOURCE_NAVIGATION.
         */
        private const val EXTRA_SOURCE_CONTEXT = "EXTRA_SOURCE_CONTEXT"
        
        /**
         * Public values for newIntent's sourceContext; they are forwarded unchanged to
         * navigateToWebinarSpeaker.
         */
        const val SOURCE_NAVIGATION = "SOURCE_NAVIGATION"
        const val SOURCE_BOTTOM_SHEET = "SOURCE_BOTTOM_SHEET"

        fun newIntent(
            context: Context, 
            speakerId: String,
            sourceContext: String = SOURCE_NAVIGATION
        ): Intent {
            // CallbackHelper.createIntent receives the speaker id under EXTRA_SPEAKER_ID, and the
            // source context is added to the intent it returns.
            return CallbackHelper.createIntent(context, SpeakerActivity::class.java, EXTRA_SPEAKER_ID, speakerId).apply {
                putExtra(EXTRA_SOURCE_CONTEXT, sourceContext)
            }
        }
    }

    private lateinit var binding: ActivitySpeakerBinding

    @Inject
    lateinit var webinarNavigationUsecase: WebinarNavigationUsecase

    override fun onCreate(savedInstanceState: Bundle?) {
        // Block screenshots and Recents thumbnails in production
        if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            // FLAG_SECURE is set before super.onCreate and setContentView, so it is in place
            // before the layout is shown.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        super.onCreate(savedInstanceState)
        binding = ActivitySpeakerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so that R.id.container exists when the usecase targets it.
        setupNavigation()
    }

    private fun setupNavigation() {
        val speakerId = intent.getStringExtra(EXTRA_SPEAKER_ID)
        val sourceContext = intent.getStringExtra(EXTRA_SOURCE_CONTEXT) ?: SOURCE_NAVIGATION
        // Without a speaker id nothing is navigated and the container stays empty.
        if (speakerId != null) {
            webinarNavigationUsecase.navigateToWebinarSpeaker(supportFragmentManager, R.id.container, speakerId, sourceContext)
        }
    }
}
