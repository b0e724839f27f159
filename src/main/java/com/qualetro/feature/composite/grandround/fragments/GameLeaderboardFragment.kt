package com.qualetro.feature.composite.grandround.fragments

import com.qualetro.feature.composite.databinding.FragmentGameLeaderboardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GameLeaderboardFragment : BaseFragment<FragmentGameLeaderboardBinding>(FragmentGameLeaderboardBinding::inflate)
