/*
 * Shows one nudge card inside a delegate-driven RecyclerView and reports taps and on-screen
 * visibility as flows. createViewHolder inflates the layout, bindViewHolder passes the model to
 * ViewHolder.bind, and bind fills images and texts and installs the click listeners. Attach and
 * detach callbacks read the model that bind last stored in the holder. Every emit runs in its own
 * delegateScope coroutine, so the UI thread never waits on collectors.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrNudgeVerifyGenericType1Binding
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeVerifyGenericUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRNudgeGenericViewState
import com.qualetro.feature.core.extensions.setSafeOnClickListener
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GRNudgeGenericType1DelegateAdapter @Inject constructor(val imageLoader: ImageLoader) :
    DelegateAdapter<GrNudgeVerifyGenericUiModel, GRNudgeGenericType1DelegateAdapter.ViewHolder>(
        GrNudgeVerifyGenericUiModel::class.java
    ) {

    /**
     * With default arguments the shared flow has no replay and no buffer, so an event is dropped
     * when nobody collects and emit suspends until current collectors take it.
     */
    private val _uiStates: MutableSharedFlow<GRNudgeGenericViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<GRNudgeGenericViewState> = _uiStates.asSharedFlow()

    private val _homeFeedLifecycleAnalyticsUiStates: MutableSharedFlow<GRListLifeCycleViewState> = MutableSharedFlow()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = GrNudgeVerifyGenericType1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GrNudgeVerifyGenericUiModel, viewHolder: ViewHolder, payloads: List<DelegateAdapterItem.Payloadable>, position: Int,
    ) {
        viewHolder.bind(model, position)
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // Before the first bind, uiModel is null and the id falls back to 0; a non-numeric id such
        // as "abc" also becomes 0, while "42" becomes 42.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnStartAnalytics(
                    GRProductType.NUDGE_CARD.id,
                    viewHolder.uiModel?.id?.toIntOrNull() ?: 0
                )
            )
        }
    }

    /**
     * Mirrors the attach event with the same product type and id, so start and end analytics pair
     * up per card.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    GRProductType.NUDGE_CARD.id,
                    viewHolder.uiModel?.id?.toIntOrNull() ?: 0
                )
            )
        }
    }



    inner class ViewHolder(val binding: GrNudgeVerifyGenericType1Binding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Writable only inside the holder, so the attach and detach callbacks see the model of the
         * most recent bind.
         */
        var uiModel: GrNudgeVerifyGenericUiModel? = null
            private set

        fun bind(
            model: GrNudgeVerifyGenericUiModel, position: Int,
        ) {
            // When a drawable's res is null, that view is left untouched and keeps whatever image
            // or background it showed before.
            with(binding) {
                (model.thumbBackgroundDrawable.res)?.toInt()?.let { imageRes ->
                    binding.ivNudgeVerifyGenericCompleteIcon.setImageResource(imageRes)
                }
                (model.backgroundDrawable.res)?.toInt()?.let { imageRes ->
                    binding.ctNudgeLayout.setBackgroundResource(imageRes)
                }
                tvNudgeVerifyGenericDescription.text = (model.title.title)
                btnNudgeVerifyGenericCompleteNow.text=(model.buttonText.title)

                // Tapping the card and tapping the button emit the same OnItemClick, carrying the
                // id and target type of the model captured here.
                itemView.setSafeOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(
                            GRNudgeGenericViewState.OnItemClick(model.id,model.targetType)
                        )
                    }
                }

                btnNudgeVerifyGenericCompleteNow.setSafeOnClickListener {
                    delegateScope.launch {
                        _uiStates.emit(
                            GRNudgeGenericViewState.OnItemClick(model.id,model.targetType)
                        )
                    }
                }



            }
            // Assigned after the views are filled, so the model is stored only once binding has
            // finished.
            uiModel = model
        }
    }


}
