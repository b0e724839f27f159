/*
 * Reads the view-model store of the lazily produced owner, initializing the Lazy on first access.
 */
package com.qualetro.feature.composite.webinar.screens.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal val Lazy<ViewModelStoreOwner>.viewModelStoreFromLazy: ViewModelStore
    get() = value.viewModelStore
