/*
 * Wraps the generated binding's static inflate call as a function value of type (LayoutInflater,
 * ViewGroup?, Boolean) -> binding, so it can be passed wherever such an inflater is expected.
 */
package com.qualetro.feature.composite.webinar.screens.dashbaord

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentWebinarDashboardBinding

internal object WebinarDashboardBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebinarDashboardBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentWebinarDashboardBinding {
        return FragmentWebinarDashboardBinding.inflate(inflater, container, attachToRoot)
    }
}
