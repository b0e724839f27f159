/*
 * Wraps FragmentDxListingBinding.inflate as a three-argument function object that can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) -> binding function is expected.
 */
package com.qualetro.feature.composite.dxfeed.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualetro.feature.composite.databinding.FragmentDxListingBinding
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments record the arity, owner class, name and JVM signature of the inflate
 * target.
 */
internal object DxListingFragmentBindingInflater :
    FunctionReferenceImpl(
        3,
        FragmentDxListingBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/qualetro/feature/composite/databinding/FragmentDxListingBinding;",
        0,
    ),
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDxListingBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentDxListingBinding {
        // Passes the arguments straight through: the parent may be null, and the Boolean is the
        // attach-to-parent flag.
        return FragmentDxListingBinding.inflate(p1, p2, p3)
    }
}
