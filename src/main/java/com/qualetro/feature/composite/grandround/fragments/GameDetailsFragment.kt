/*
 * A Hilt-injected fragment that only inflates its binding and adds no behavior.
 */
package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.feature.composite.databinding.FragmentGameDetailsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameDetailsFragment : Hilt_GameDetailsFragment<FragmentGameDetailsBinding>(FragmentGameDetailsBinding::inflate)
