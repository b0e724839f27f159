/*
 * Shows a profile-completion nudge card in a RecyclerView and reports what happens to it through
 * two shared flows. The delegate framework calls createViewHolder and bindViewHolder, and bind
 * fills the card's views from a GrNudgeCompleteProfileUiModel. Taps send OnItemClick to uiStates.
 * Attaching or detaching a card sends start or end analytics to
 * homeFeedLifecycleAnalyticsUiStates, using the model that the last full bind stored in the
 * holder. All emissions run as coroutines on the inherited delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.databinding.GrNudgeVerifyGenericType2Binding
import com.qualetro.feature.composite.grandround.model.ui.GrNudgeCompleteProfileUiModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GRNudgeCompleteProfileViewState
import com.qualetro.feature.core.extensions.setSafeOnClickListener
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GRNudgeGenericType2DelegateAdapter @Inject constructor(
    val imageLoader: ImageLoader
) : DelegateAdapter<GrNudgeCompleteProfileUiModel, GRNudgeGenericType2DelegateAdapter.ViewHolder>(
    GrNudgeCompleteProfileUiModel::class.java) {

    /**
     * Created with no replay and no buffer, so each emit suspends until current collectors take
     * it. An event sent while nobody is collecting is dropped.
     */
    private val _uiStates = MutableSharedFlow<GRNudgeCompleteProfileViewState>()
    val uiStates: SharedFlow<GRNudgeCompleteProfileViewState> = _uiStates.asSharedFlow()

    /**
     * Carries analytics start and end events for the card, which are kept apart from the click
     * events in uiStates.
     */
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates: SharedFlow<GRListLifeCycleViewState> = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(GrNudgeVerifyGenericType2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindViewHolder(
        model: GrNudgeCompleteProfileUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>, position: Int
    ) {
        // Payloads are ignored, so every update runs a full bind.
        viewHolder.bind(model, position)
    }
    /*
  -------Stats lifecycles-------
*/
    override fun onViewAttachedToWindow(viewHolder: GRNudgeGenericType2DelegateAdapter.ViewHolder) {
        super.onViewAttachedToWindow(viewHolder)
        // Reads the uiModel stored by the last full bind. If there is none, or its id is not
        // numeric, the id falls back to 0: for example, "42" gives 42 and "abc" gives 0.
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnStartAnalytics(productType = GRProductType.NUDGE_CARD.id, productTypeId =viewHolder.uiModel?.id?.toIntOrNull() ?: 0))
        }
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(GRListLifeCycleViewState.OnEndAnalytics(productType = GRProductType.NUDGE_CARD.id, productTypeId =viewHolder.uiModel?.id?.toIntOrNull() ?: 0))
        }
    }

    /*
        -------View Holder-------
    */
    inner class ViewHolder(val binding: GrNudgeVerifyGenericType2Binding):RecyclerView.ViewHolder(binding.root)
    {
        var isButtonClick = false
         /**
          * Set only at the end of a full bind. A model without an identifier returns before this
          * line, so the holder keeps the value from its previous bind, or null if it has none.
          */
         var uiModel: GrNudgeCompleteProfileUiModel? = null
        @SuppressLint("SetTextI18n")
        fun bind(model : GrNudgeCompleteProfileUiModel, position: Int){

            // An item without an identifier is collapsed and skips all view setup, including the
            // click listeners.
            if(!model.hasIdentifier)
            {
                binding.root.makeGone()
                return
            }
            binding.root.makeVisible()

            if(model.backgroundVisibility) {
                model.backgroundDrawable.res?.let {
                    binding.root.setBackgroundResource(
                        it
                    )
                }
            }else{
                // Resets the background so a recycled holder does not keep the previous item's
                // drawable.
                binding.root.setBackgroundColor(Color.WHITE)
            }

            binding.btnNudgeCompleteProfileCompleteNow.toggleVisibility(model.buttonVisibility)
            model.thumbBackgroundDrawable.res?.let { binding.ivNudgeCompleteProfileThumbLarge.setImageResource(it) }
            binding.tvNudgeCompleteProfileTitle.text = model.title.title
            binding.tvNudgeCompleteProfileDescription.text = model.description.title
            binding.btnNudgeCompleteProfileCompleteNow.text= model.buttonText.title

            // Shared by the whole card and its button so both send the same event.
            // absoluteAdapterPosition is read when the coroutine runs, not at bind time, so it
            // reflects moves made since binding. The position parameter is not used.
            val navigateToProfile: () -> Job = {
                delegateScope.launch {
                    _uiStates.emit(
                        GRNudgeCompleteProfileViewState.OnItemClick(
                            model.id,absoluteAdapterPosition,
                            model.targetType
                        )
                    )
                }
            }
            // Binding again replaces the listeners, so each one always captures the current model.
            itemView.setSafeOnClickListener {
                navigateToProfile()
            }

            binding.btnNudgeCompleteProfileCompleteNow.setSafeOnClickListener {
                navigateToProfile()
            }

            uiModel = model

        }

    }

}
