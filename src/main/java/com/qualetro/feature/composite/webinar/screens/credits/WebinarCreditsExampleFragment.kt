package com.qualetro.feature.composite.webinar.screens.credits

import com.qualetro.feature.composite.databinding.FragmentWebinarCreditsExampleBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The credits example screen that WebinarActivity opens through
 * WebinarNavigationUsecase.navigateToWebinarCreditsExample: it shows the
 * fragment_webinar_credits_example layout (its countdown and credit views).
 */
@AndroidEntryPoint
class WebinarCreditsExampleFragment : Hilt_WebinarCreditsExampleFragment<FragmentWebinarCreditsExampleBinding>(
    FragmentWebinarCreditsExampleBinding::inflate
)
