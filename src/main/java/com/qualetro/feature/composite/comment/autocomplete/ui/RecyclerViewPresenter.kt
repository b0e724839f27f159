package com.qualetro.feature.composite.comment.autocomplete.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Presenter whose popup is a vertical list built from [createAdapter]; a change of the adapter's
 * data is passed on to the popup so that it can resize.
 */
abstract class RecyclerViewPresenter<T>(private val listContext: Context) : AutocompletePresenter<T>(listContext) {

    protected var recyclerView: RecyclerView? = null

    abstract fun createAdapter(): RecyclerView.Adapter<*>

    override fun getView(): ViewGroup {
        return recyclerView ?: RecyclerView(listContext).also { list ->
            list.layoutManager = LinearLayoutManager(listContext)
            list.adapter = createAdapter().also {
                it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        observer?.onChanged()
                    }
                })
            }
            recyclerView = list
        }
    }

    override fun onViewHidden() {
        recyclerView = null
    }
}
