/*
 * Renders one media block: a title over a vertical nested list of media items. The list runs
 * through a CompositeAdapter wrapping an item adapter that each holder gets from a Provider. A
 * bind submits productList and then relaunches a collector on that holder's item adapter. Only
 * OnMultipleItemClicked states pass through, re-emitted on uiStates with parentId and legacyId
 * taken from the model bound at that time. All other item states are dropped.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.cme.model.MediaDelegateUiModel
import com.qualetro.feature.composite.cme.model.MediaItemDelegateUiModel
import com.qualetro.feature.composite.databinding.MediaDelegateLayoutBinding
import com.qualetro.feature.composite.grandround.states.adapter.MediaPreviewViewState
import com.qualetro.feature.composite.utils.addHorizontalSeparator
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MediaDelegateAdapter @Inject constructor(
    private val mediaItemDelegateAdapter: Provider<MediaItemDelegateAdapter>
) : DelegateAdapter<MediaDelegateUiModel, MediaDelegateAdapter.ViewHolder>(
    MediaDelegateUiModel::class.java
) {

    /**
     * No replay, so clicks emitted while nobody collects uiStates are lost.
     */
    private val _uiStates = MutableSharedFlow<ViewState>()
    val uiStates: SharedFlow<ViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            MediaDelegateLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(model: MediaDelegateUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        // Payloads are ignored, so any change resubmits the whole list and relaunches forwarding.
        viewHolder.bind(model)
    }

    inner class ViewHolder(private val binding: MediaDelegateLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        private var mediaJob : Job?=null

        // Each holder takes its own item adapter, so an item click reaches only the row it was
        // tapped in.
        private val mediaItemAdapter: MediaItemDelegateAdapter = mediaItemDelegateAdapter.get()

        /**
         * Created by the first access in setupRecyclerView during init, around this holder's own
         * item adapter.
         */
        private val mediaCompositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder().add(mediaItemAdapter).build()
        }

        // Runs after the lazy adapter delegate is set up, as setupRecyclerView uses it
        init {
            setupRecyclerView()
        }

        private fun setupClickListeners(model: MediaDelegateUiModel) {
            // Cancel first so a recycled holder stops forwarding with the old model's cmeCode and
            // mi held by the previous lambda.
            mediaJob?.cancel()
            // Forwards item clicks enriched with the parent's cme code and mi
            mediaJob=mediaItemAdapter.uiStates
                .onEach { value ->
                    if (value is MediaPreviewViewState.OnMultipleItemClicked) {
                       // Example: a click in a holder bound to cmeCode A and mi M is re-emitted as
                       // a copy with parentId A and legacyId M.
                       _uiStates.emit(value.copy(parentId = model.cmeCode, legacyId = model.mi))
                    }
                }.launchIn(delegateScope)
        }

        private fun setupRecyclerView() {
            binding.recyclerView.apply {
             layoutManager= LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            // Lets the RecyclerView keep its size when submitList changes the adapter contents.
            this.setHasFixedSize(true)
                this.adapter=mediaCompositeAdapter
                context?.let {
                    // Adds a separator with the grey_300 color and the 16dp size in pixels passed
                    // twice, only when a context is present.
                    this.addHorizontalSeparator(
                        ContextCompat.getColor(it, R.color.color_grey_300),
                        it.resources.getDimensionPixelSize(R.dimen.dimen_16dp),
                        it.resources.getDimensionPixelSize(R.dimen.dimen_16dp)
                    )
                }
            }
        }

        private fun updateMediaList(model: MediaDelegateUiModel) {
            // A null productList becomes empty, so a recycled holder clears the previous model's
            // items.
            val mediaList = model.productList ?: emptyList<MediaItemDelegateUiModel>()
            binding.tvTitle.text = model.title.title
            mediaCompositeAdapter.submitList(mediaList)
        }

        fun bind(model: MediaDelegateUiModel) {
            updateMediaList(model)
            setupClickListeners(model)
        }
    }
}
