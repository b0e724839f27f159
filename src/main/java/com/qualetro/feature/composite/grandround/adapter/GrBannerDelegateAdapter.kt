/*
 * Shows a single banner in a delegating RecyclerView adapter. createViewHolder inflates the item
 * layout, bindViewHolder hands each model to ViewHolder.bind, and bind loads the banner image and
 * sets a click listener. Each click is emitted as an OnBannerItemClicked state on a shared flow,
 * which the screen collects through uiStates.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.GrBannerItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.GrBannerUiModel
import com.qualetro.feature.composite.grandround.states.adapter.GRBannerAdapterViewState
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.feature.composite.grandround.analytics.eventtype.BannerEventType
import com.qualetro.feature.composite.grandround.analytics.screentype.ScreenType
import com.qualetro.feature.composite.grandround.model.metadata.BannerMetaData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GrBannerDelegateAdapter @Inject constructor(
    val imageLoader: ImageLoader
) :
    DelegateAdapter<GrBannerUiModel, GrBannerDelegateAdapter.ViewHolder>(GrBannerUiModel::class.java) {

    /**
     * Created with no replay, so a click emitted while nothing is collecting is lost rather than
     * delivered later to a new subscriber.
     */
    private val _uiStates = MutableSharedFlow<GRBannerAdapterViewState>()
    val uiStates: SharedFlow<GRBannerAdapterViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the item view itself when it lays
        // the holder out.
        val binding = GrBannerItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: GrBannerUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind, including a partial update, reloads the image and
        // replaces the click listener.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: GrBannerItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(model: GrBannerUiModel) {
            binding.singleBanner.run {
                // The same drawable serves as both the loading placeholder and the failure image,
                // so a failed load looks like one still in progress.
                imageLoader
                    .requestOptions {
                        placeholder(R.drawable.image_placeholder_v2_0)
                        error(R.drawable.image_placeholder_v2_0)
                    }
                    .size(ImageSize(this))
                    .fetch(model.fileUrl?.image.orEmpty())
                    .into(this)

                setOnClickListener {
                    // emit is a suspending call and the click callback is not, so emission is
                    // launched in a coroutine.
                    delegateScope.launch {
                        _uiStates.emit(
                            GRBannerAdapterViewState.OnBannerItemClicked(
                                BannerMetaData(
                                    model.id ?: 0,
                                    ScreenType.GRAND_ROUND.id,
                                    BannerEventType.GR_BANNER_CLICK,
                                    GRProductType.BANNER.id
                                )
                            )
                        )
                    }
                }
            }
        }


    }
}
