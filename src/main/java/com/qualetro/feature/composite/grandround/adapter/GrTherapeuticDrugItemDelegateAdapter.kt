/*
 * Renders one therapeutic drug card in a delegate-based RecyclerView and reports what happens to
 * it through two shared flows. createViewHolder inflates the item binding, and bindViewHolder
 * hands the model to the ViewHolder. The ViewHolder fills in the texts and logo, stores the model
 * and wires the click. A click emits OnItemClicked on uiStates. Attaching or detaching the card's
 * view emits start or end analytics on homeFeedLifecycleAnalyticsUiStates, using the stored model.
 * Every emission is launched in delegateScope.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrTherapeuticDrugListItemBinding
import com.qualetro.feature.composite.grandround.analytics.HomeFeedCardScrollType
import com.qualetro.feature.composite.grandround.analytics.eventtype.DrugSampleEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.GRTherapeuticMetaData
import com.qualetro.feature.composite.grandround.model.ui.GRTherapeuticDrugUIModel
import com.qualetro.feature.composite.grandround.states.GRListLifeCycleViewState
import com.qualetro.feature.composite.grandround.states.adapter.GrTherapeuticDrugAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GrTherapeuticDrugItemDelegateAdapter @Inject constructor(val imageLoader: ImageLoader) :
    DelegateAdapter<GRTherapeuticDrugUIModel, GrTherapeuticDrugItemDelegateAdapter.ViewHolder>(GRTherapeuticDrugUIModel::class.java) {

    /**
     * Created with no replay or buffer, so emit waits for active collectors, and an event sent
     * while nothing collects is lost.
     */
    private val _uiStates = MutableSharedFlow<GrTherapeuticDrugAdapterViewState>()
    val uiStates = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            GrTherapeuticDrugListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
        )
    }

    /**
     * Payloads and position are ignored, so every bind, partial or not, redraws the whole card.
     */
    override fun bindViewHolder(
        model: GRTherapeuticDrugUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {

        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: GrTherapeuticDrugListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Read by the attach and detach callbacks. It stays null until the first bind, and those
         * callbacks then fall back to id 0.
         */
        var uiModel: GRTherapeuticDrugUIModel? = null
            private set

        fun bind(model: GRTherapeuticDrugUIModel) {
            binding.apply {
                grTherapeuticSaltName.text = model.name.title
                grTherapeuticPharmaName.text = model.pharmaName.title
                // The request is sized to the banner view. A null logo is passed on as an empty
                // string instead of skipping the load.
                imageLoader.size(ImageSize(binding.grTherapeuticBannerImage))
                    .fetch(
                        model.logo.image ?: "",
                    ).requestOptions {
                        placeholder(R.drawable.ic_drug_placeholder_2_0)
                    }
                    .into(binding.grTherapeuticBannerImage)


                // The listener is replaced on each bind, so a recycled holder reports the model it
                // now shows, not one it showed before.
                itemView.setOnClickListener { onItemClick(this@GrTherapeuticDrugItemDelegateAdapter,model, it) }
            }
            // Set only after the views are filled. Later attach and detach events use this model's
            // ids.
            uiModel = model
        }

        private fun onItemClick(
            adapter: GrTherapeuticDrugItemDelegateAdapter,
            model: GRTherapeuticDrugUIModel,
            view: View
        ) {
            // emit can suspend, so it runs in a coroutine instead of on the click callback itself.
            adapter.delegateScope.launch {
                // The metadata carries the drug id, product type id, pharma name, the card-click
                // event, the grand round screen id, and the optional id array, which is null when
                // flags is null.
                adapter._uiStates.emit(
                    GrTherapeuticDrugAdapterViewState.OnItemClicked(
                        GRTherapeuticMetaData(
                            model.drugId,
                            model.productType.id,
                            model.pharmaName.title,
                            DrugSampleEventType.DRUG_CARD_CLICK,
                            ScreenType.GRAND_ROUND.id, model.flags?.etpmIdsArr
                        )
                    )
                )
            }
        }
    }

      /**
       * If nothing was bound yet, this emits OnStartAnalytics(0, 0, HORIZONTAL).
       */
      override fun onViewAttachedToWindow(viewHolder: ViewHolder) {
          super.onViewAttachedToWindow(viewHolder)
          delegateScope.launch {
              _homeFeedLifecycleAnalyticsUiStates.emit(
                  GRListLifeCycleViewState.OnStartAnalytics(
                      viewHolder.uiModel?.productType?.id ?: 0,
                      viewHolder.uiModel?.drugId ?: 0,
                      HomeFeedCardScrollType.HORIZONTAL
                  )
              )
          }
      }

    /**
     * Uses the same ids and fallbacks as the start event, read from whatever model is bound when
     * the view leaves the window.
     */
    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        super.onViewDetachedFromWindow(viewHolder)
        delegateScope.launch {
            _homeFeedLifecycleAnalyticsUiStates.emit(
                GRListLifeCycleViewState.OnEndAnalytics(
                    viewHolder.uiModel?.productType?.id ?: 0,
                    viewHolder.uiModel?.drugId ?: 0,
                    HomeFeedCardScrollType.HORIZONTAL
                )
            )
        }
    }


    /**
     * Declared below the callbacks that use it, but created during construction, so it exists
     * before any view can attach.
     */
    private var _homeFeedLifecycleAnalyticsUiStates = MutableSharedFlow<GRListLifeCycleViewState>()
    val homeFeedLifecycleAnalyticsUiStates = _homeFeedLifecycleAnalyticsUiStates.asSharedFlow()
}
