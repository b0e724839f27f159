package com.qualetro.feature.composite.cme.view.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.CmeDetailFragmentBinding

/**
 * Inflates the CME detail fragment's view binding.
 */
private object CmeDetailFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CmeDetailFragmentBinding> by CmeDetailFragmentBinding::inflate
