/*
 * Fragment base that inflates a view binding in onCreateView and drops it in onDestroyView, tying
 * the binding to the view lifecycle.
 */
package com.qualetro.feature.core.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T: ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
): Fragment() {

    private var _binding: T? = null
    /**
     * Returns null outside the view lifecycle, so accesses need null handling.
     */
    val binding: T?
        get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to container here; the fragment manager adds the returned root.
        _binding = inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
