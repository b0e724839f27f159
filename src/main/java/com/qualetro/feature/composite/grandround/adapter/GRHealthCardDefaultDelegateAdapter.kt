/*
 * Binds GRHealthCardDefaultUIModel items into a health card row that shows a background image, a
 * logo, a title and a description. createViewHolder inflates the row, and bindViewHolder always
 * does a full bind and ignores payloads, so any change reloads both images and resets both texts.
 */
package com.qualetro.feature.composite.grandround.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.composite.databinding.GrHealthCardDefaultItemLayoutBinding
import com.qualetro.feature.composite.grandround.model.ui.GRHealthCardDefaultUIModel
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider

/**
 * The loader is injected as a Provider, and one is obtained from it for each image request instead
 * of being held by the adapter.
 */
class GRHealthCardDefaultDelegateAdapter @Inject constructor(private val imageLoader: Provider<ImageLoader>) :
    DelegateAdapter<GRHealthCardDefaultUIModel, GRHealthCardDefaultDelegateAdapter.ViewHolder>(
        GRHealthCardDefaultUIModel::class.java,
    ) {
    inner class ViewHolder(val binding: GrHealthCardDefaultItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: GRHealthCardDefaultUIModel) {
            // Each image is requested at the size of its target view; a URL missing at any level
            // of the template chain is passed on as an empty string.
            imageLoader.get().size(ImageSize(binding.ivHealthCardBgMain)).fetch(model.template?.image?.backgroundImage?.image ?: "").into(binding.ivHealthCardBgMain)
            imageLoader.get().size(ImageSize(binding.ivHealthCardLogo)).fetch(model.template?.image?.icon?.image ?: "").into(binding.ivHealthCardLogo)
            // The template's light text colour, or white when any link in the chain is null, is
            // applied to both text views.
            val color = model.template?.color?.textColor?.lightRes ?: Color.WHITE
            binding.tvHealthCardDoctorName.text = model.title.title
            binding.tvHealthCardDoctorName.setTextColor(color)
            binding.tvHealthCardDesc.text = model.description.title
            binding.tvHealthCardDesc.setTextColor(color)
        }
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(GrHealthCardDefaultItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bindViewHolder(
        model: GRHealthCardDefaultUIModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int,
    ) {
        viewHolder.bind(model)
    }
}
