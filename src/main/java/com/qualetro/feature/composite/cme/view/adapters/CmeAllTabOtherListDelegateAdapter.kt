package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.theme.R
import com.qualetro.feature.composite.cme.model.CmeAllTabOtherListDelegateUiModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.databinding.CmeOthersDelegateLayoutBinding
import com.qualetro.feature.core.util.SpacingItemDecoration
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A delegate adapter responsible for displaying a vertical list of CME items
 * within the "All" tab of the CME screen.
 *
 * @property cmeListSingleItemDelegateAdapter The nested adapter used to render each individual CME item
 * in the nested list.
 */
class CmeAllTabOtherListDelegateAdapter @Inject constructor(
    private val cmeListSingleItemDelegateAdapter: CmeListSingleItemDelegateAdapter,
    ): DelegateAdapter<CmeAllTabOtherListDelegateUiModel, CmeAllTabOtherListDelegateAdapter.ViewHolder>(
        modelClass = CmeAllTabOtherListDelegateUiModel::class.java
    ){
    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the value, and
     * states emitted while nobody collects are dropped.
     */
    private val _uiStates = MutableSharedFlow<CmeListAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    /**
     * Inflates the layout for a view holder.
     *
     * @param parent The [ViewGroup] that will host the created view holder.
     * @return A new [ViewHolder] instance.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself.
        return ViewHolder(CmeOthersDelegateLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    /**
     * Binds the data to the view holder.
     *
     * @param model The UI model containing the data.
     * @param viewHolder The view holder to bind the data to.
     * @param payloads A list of payloadable items for partial updates.
     * @param position The position of the item in the list.
     */
    override fun bindViewHolder(model: CmeAllTabOtherListDelegateUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int) {
        // Payloads are ignored, so every bind resubmits the list and restarts the state collector.
        viewHolder.bind(model)
    }


    /**
     * View holder for [CmeAllTabOtherListDelegateUiModel].
     * Manages the nested [CmeListSingleItemDelegateAdapter] for the nested list.
     *
     * @property binding The view binding for the layout.
     */
    inner class ViewHolder(val binding: CmeOthersDelegateLayoutBinding): RecyclerView.ViewHolder(binding.root){
        private var cmeSingleJob: Job? = null

        // The nested adapter that controls the population of the inner RecyclerView.
        var nestedCmeListSingleItemDelegateAdapter: CmeListSingleItemDelegateAdapter
                = cmeListSingleItemDelegateAdapter

        // Composite adapter wrapping the nested single item adapter.
        private val cmeListCompositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(nestedCmeListSingleItemDelegateAdapter)
                .build()
        }

        init {
            initRecyclerView()
        }

        /**
         * Initializes the RecyclerView with its Layout Manager and Item Decorator.
         */
        private fun initRecyclerView() {
            binding.recyclerView.apply {
                // Setup runs only while no layout manager is attached, so a repeated call does not
                // stack a second decoration.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                    adapter = cmeListCompositeAdapter
                    // Adds 16dp between items and no spacing at the list edges.
                    addItemDecoration(
                        SpacingItemDecoration(
                            itemSpacingPx = binding.root.context.resources
                                .getDimensionPixelSize(R.dimen.dimen_16dp),
                            edgeSpacingPx = 0
                        )
                    )
                }
            }
        }

        /**
         * Binds the data to the view and observes the UI states of the nested adapter.
         *
         * @param model The UI model used to populate the views.
         */
        fun bind(model: CmeAllTabOtherListDelegateUiModel) {
            with(binding) {
                with(this@CmeAllTabOtherListDelegateAdapter) {
                    with(binding.recyclerView) {
                        // The cast is unchecked, so cmeList must hold only DelegateAdapterItem
                        // elements or reading them fails later.
                        cmeListCompositeAdapter.submitList(model.cmeList as List<DelegateAdapterItem>)

                        // Handle job management to prevent memory leaks and duplicate observers
                        cmeSingleJob?.cancel()
                        // Cancelling first keeps one collector per holder across rebinds. Nested
                        // item states are re-emitted through this adapter's uiStates, so observers
                        // only subscribe to the outer adapter.
                        cmeSingleJob = nestedCmeListSingleItemDelegateAdapter.uiStates
                            .onEach {
                                _uiStates.emit(it)
                            }.launchIn(delegateScope)
                    }
                }
            }
        }
    }
}
