/*
 * Acts as a zero-argument function, so it can be passed wherever a factory producer is expected.
 * The store owner is resolved only when invoke runs, not at construction.
 */
package com.qualetro.feature.composite.cme.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the owner's default ViewModel factory, falling back to the fragment's own.
 */
class CmeDetailFragmentViewModelFactory(private val fragment: Fragment, private val lazy: Lazy<ViewModelStoreOwner>) :
      Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
      // Reading value forces the lazy owner to initialize on the first invoke.
      val owner = lazy.value
      return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
          fragment.defaultViewModelProviderFactory
    }
  }
