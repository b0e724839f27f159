/*
 * Bottom sheet base that inflates a view binding in onCreateView and clears it in onDestroyView,
 * so the binding exists only while the view does.
 */
package com.qualetro.feature.core.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<T: ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
): BottomSheetDialogFragment() {

    private var _binding: T? = null
    /**
     * Nullable because it is null before onCreateView and after onDestroyView; callers must handle
     * that.
     */
    val binding: T?
        get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // false leaves attaching the returned view to the fragment machinery.
        _binding = inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
