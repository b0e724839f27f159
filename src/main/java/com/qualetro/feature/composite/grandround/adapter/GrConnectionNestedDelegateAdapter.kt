/*
 * Renders a titled section whose inner RecyclerView lists connection items through a nested
 * CompositeAdapter, and passes item events upward. Each ViewHolder takes a single-item delegate
 * from the injected Provider and binds the title, the bottom option and the inner list. It then
 * forwards that delegate's uiStates into this adapter's userUiStates flow. Bottom-option clicks go
 * into the same flow, so one collector receives both nested item states and view-all clicks.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.feature.composite.databinding.RecyclerViewTitleLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.list.GrConnectionNestedUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRConnectionSingleItemAdapterViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class GrConnectionNestedDelegateAdapter @Inject constructor(
    private val userConnectionAdapter: Provider<GrConnectionSingleItemDelegateAdapter>
) : DelegateAdapter<GrConnectionNestedUiModel, GrConnectionNestedDelegateAdapter.ViewHolder>(GrConnectionNestedUiModel::class.java) {

    /**
     * With no replay, a value emitted while nothing collects userUiStates is lost.
     */
    private val _userUiStates = MutableSharedFlow<GRConnectionSingleItemAdapterViewState>()
    val userUiStates: SharedFlow<GRConnectionSingleItemAdapterViewState> = _userUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            RecyclerViewTitleLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(
        model: GrConnectionNestedUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: RecyclerViewTitleLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolved once, when the holder is constructed, so later rebinds of this holder reuse the
         * same delegate and its uiStates flow.
         */
        private val userConnectionAdapter: GrConnectionSingleItemDelegateAdapter =
            this@GrConnectionNestedDelegateAdapter.userConnectionAdapter.get()
        private var userJob: Job? = null

        /**
         * Lazy, so the CompositeAdapter is built on the first setUpRecyclerView call and then kept
         * for the holder's lifetime.
         */
        private val compositeAdapter: CompositeAdapter by lazy {
            CompositeAdapter.Builder()
                .add(userConnectionAdapter)
                .build()
        }

        fun bind(model: GrConnectionNestedUiModel): RecyclerViewTitleLayoutBinding {
            binding.run {
                spRvLayoutSecondary.makeVisible()
                spRvLayoutBottom.makeVisible()
                setTitleText(model)
                setBottomOptions(model)
                setUpRecyclerView(model)
            }
            // Runs on every bind, so a recycled holder restarts its forwarding rather than keeping
            // the job from the previous model.
            observeStates()

            return binding
        }

        // Restarts forwarding of the nested item adapter's states into this adapter's flow.
        private fun observeStates() {
            // Without this cancel, each rebind would add another collector, and every nested state
            // would be emitted once per past bind.
            userJob?.cancel()
            userJob = delegateScope.launch {
                // emitAll keeps collecting until the job is cancelled, so this coroutine stays
                // active between binds.
                _userUiStates.emitAll(userConnectionAdapter.uiStates)
            }
        }

        private fun setBottomOptions(model: GrConnectionNestedUiModel) {
            binding.tvRvLayoutBottomOption.run {
                makeVisible()
                text = model.bottomOptionText.title
                setOnClickListener {
                    // emit is a suspend call, so the click listener launches a coroutine to send
                    // the view-all event.
                    delegateScope.launch {
                        _userUiStates.emit(GRConnectionSingleItemAdapterViewState.OnNestedViewAllClicked)
                    }
                }
            }
        }

        private fun setTitleText(model: GrConnectionNestedUiModel) {
            binding.tvRvLayoutTitle.run {
                // The title is shown only if it has non-whitespace text; a null textHighlight or a
                // title of "  " hides it.
                toggleVisibility(model.textHighlight?.title.isNullOrBlank().not())
                text = model.textHighlight?.title
            }
        }

        private fun setUpRecyclerView(model: GrConnectionNestedUiModel) {
            binding.rvRvLayout.run {
                // On rebind the existing layout manager and adapter are kept, and only the list
                // contents are replaced through submitList.
                layoutManager = layoutManager ?: LinearLayoutManager(context)
                adapter = adapter ?: compositeAdapter
                compositeAdapter.submitList(model.items)
            }
        }
    }
}
