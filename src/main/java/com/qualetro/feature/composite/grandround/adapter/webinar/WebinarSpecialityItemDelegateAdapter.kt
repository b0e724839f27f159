/*
 * Binds one speciality tile, showing its name and loading its logo into a thumbnail through the
 * injected ImageLoader. It is the item delegate that the speciality section adapter registers in
 * each nested horizontal list, where it is matched to SpecialityUIModel items.
 */
package com.qualetro.feature.composite.grandround.adapter.webinar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.WebinarSpecialityItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.SpecialityUIModel
import com.qualetro.feature.composite.grandround.states.adapter.WebinarStatsAdapterViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class WebinarSpecialityItemDelegateAdapter @Inject constructor(
    private val imageLoader: ImageLoader
) : DelegateAdapter<SpecialityUIModel, WebinarSpecialityItemDelegateAdapter.ViewHolder>(SpecialityUIModel::class.java) {

    private var _uiStates: MutableSharedFlow<WebinarStatsAdapterViewState> = MutableSharedFlow()
    val uiStates: SharedFlow<WebinarStatsAdapterViewState> = _uiStates.asSharedFlow()

    inner class ViewHolder(val binding: WebinarSpecialityItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SpecialityUIModel) {
            binding.specialityTitle.setText(model.specialityName.title)
            // A null logo or null image does not skip the load: a fixed fallback string is passed
            // instead, so into() runs on every bind and the thumbnail is always given a new
            // request.
            imageLoader.fetch(model.logo?.image ?: "")
                .into(binding.specialityImageThumb)
        }
    }

    /**
     * The view is inflated with the parent, which supplies its layout params, but is not attached,
     * since RecyclerView adds the view itself.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
                WebinarSpecialityItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so each bind redoes both the title and the image load.
     */
    override fun bindViewHolder(
        model: SpecialityUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

}
