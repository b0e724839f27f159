/*
 * Exposes the generated binding's inflate function as a reusable function object for creating this
 * fragment's binding.
 */
package com.qualetro.mychat.ui.newpost.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.mychat.databinding.FragmentDqPostBinding

internal object DQPostFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDqPostBinding
        by FragmentDqPostBinding::inflate
