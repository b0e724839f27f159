package com.qualetro.dcCustomViews.autocomplete.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Presenter whose popup is a vertical list built from [createAdapter]; the adapter reports the
 * chosen row with [selectUser].
 */
abstract class RecyclerViewPresenter<T>(context: Context) : AutocompletePresenter<T>(context) {

    protected var recyclerView: RecyclerView? = null

    abstract fun createAdapter(): RecyclerView.Adapter<*>

    override fun getView(): View {
        val list = recyclerView ?: RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = createAdapter()
            recyclerView = it
        }
        return list
    }

    protected fun selectUser(item: T) = dispatchClick(item)
}
