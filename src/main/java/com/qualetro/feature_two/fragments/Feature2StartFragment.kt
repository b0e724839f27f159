/*
 * Start screen with two buttons that drive navigation through the injected MainNavigator: one
 * navigates to the feature-one route, the other goes back. onCreateView inflates the binding and
 * attaches both listeners before returning the root, so the binding is ready before any click can
 * happen.
 */
package com.qualetro.feature_two.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.feature_two.databinding.FeatureTwoStartFragmentBinding
import com.qualetro.feature.core.navigation.MainNavigator

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class Feature2StartFragment : Hilt_Feature2StartFragment() {

    private lateinit var binding: FeatureTwoStartFragmentBinding

    @Inject
    lateinit var mainNavigator: MainNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, so the root is not
        // attached here.
        binding = FeatureTwoStartFragmentBinding.inflate(layoutInflater)
        setOnClickListeners()
        return binding.root
    }

    private fun setOnClickListeners() {

        binding.goToOne.setOnClickListener {
            // The route is passed as a URI-style string.
            mainNavigator.navigate("app://navigation.example/feature_one".trim())
        }

        binding.goBack.setOnClickListener {
            mainNavigator.back()
        }
    }
}
