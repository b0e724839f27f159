package com.qualetro.feature.composite.comment.autocomplete.ui

import android.content.Context
import android.database.DataSetObserver
import android.view.ViewGroup

/**
 * Gives the view that an [Autocomplete] popup shows and is told each new query. A click on one of
 * its items goes back to the popup through [dispatchClick]; a change of its data through the
 * registered observer.
 */
abstract class AutocompletePresenter<T>(context: Context) {

    /** Size and size limits of the popup, in pixels or ViewGroup.LayoutParams constants. */
    class PopupDimensions(context: Context? = null) {
        var width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        var maxWidth: Int = Int.MAX_VALUE
        var maxHeight: Int = Int.MAX_VALUE
    }

    /** Receives the item the user picked. */
    interface ClickProvider<T> {
        fun click(item: T)
    }

    private var clickProvider: ClickProvider<T>? = null
    protected var observer: DataSetObserver? = null

    open fun getPopupDimensions(): PopupDimensions = PopupDimensions()

    abstract fun getView(): ViewGroup

    abstract fun onQueryChanged(query: CharSequence?)

    open fun onViewShown() {}

    open fun onViewHidden() {}

    fun registerClickProvider(provider: ClickProvider<T>) {
        clickProvider = provider
    }

    fun registerDataSetObserver(observer: DataSetObserver) {
        this.observer = observer
    }

    protected fun dispatchClick(item: T) {
        clickProvider?.click(item)
    }
}
