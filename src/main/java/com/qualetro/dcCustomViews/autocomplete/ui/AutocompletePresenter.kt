package com.qualetro.dcCustomViews.autocomplete.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Gives the view that an [Autocomplete] popup shows and is told each new query. A click on one of
 * its items goes back to the popup through [dispatchClick].
 */
abstract class AutocompletePresenter<T>(val context: Context) {

    /** Width and height of the popup, in pixels or ViewGroup.LayoutParams constants. */
    class PopupDimensions {
        var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    internal var clickListener: ((T) -> Unit)? = null

    open fun getPopupDimensions(): PopupDimensions = PopupDimensions()

    abstract fun getView(): View

    abstract fun onQueryChanged(query: CharSequence?)

    protected fun dispatchClick(item: T) {
        clickListener?.invoke(item)
    }
}
