/*
 * Activity base that builds a view binding with the supplied inflater function and sets its root
 * as the content view during onCreate.
 */
package com.qualetro.feature.core.view.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB: ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
): AppCompatActivity() {

    lateinit var binding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A binding that is already set is kept rather than inflated again; reading binding before
        // it is set throws.
        if(this::binding.isInitialized.not()) {
            binding = inflate(layoutInflater)
            setContentView(binding.root)
        }
    }
}
