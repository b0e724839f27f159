package com.qualetro.feature.composite.grandround.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.qualetro.feature.core.view.base.BaseFragment

/**
 * Base of the grand round feeds shown as a tab of a detail page (a community's posts): a
 * [BaseFragment] over the tab's binding.
 */
abstract class BaseGrandRoundTabDetailFragment<T : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
) : BaseFragment<T>(inflate)
