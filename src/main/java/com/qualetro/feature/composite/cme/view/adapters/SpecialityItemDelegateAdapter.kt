/*
 * Binds a FilterItemUiModel as a speciality chip that shows a title and an optional icon, and
 * reports chip clicks through the uiStates shared flow. createViewHolder inflates the chip layout
 * and bindViewHolder hands the model to the holder. On every bind, the holder sets the text,
 * colours, click handling and image. Chips flagged as webinar or GR-home get a green background
 * and text colour, and other chips get the layout's original look back. A click sends one of two
 * view states, chosen by isFromGRHome, to whatever collects uiStates.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.util.Patterns
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.cme.model.FilterItemUiModel
import com.qualetro.feature.composite.cme.model.metaData.CmeAdapterMetaData
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.databinding.CmeSpecialityItemBinding
import com.qualetro.feature.composite.speciality.SpecialityAdapterViewState
import com.qualetro.feature.core.ViewState
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SpecialityItemDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>
) : DelegateAdapter<FilterItemUiModel, SpecialityItemDelegateAdapter.ViewHolder>(
    FilterItemUiModel::class.java
) {

    /**
     * This flow has no replay and no buffer. An emit with no active collector is dropped, and with
     * collectors the emit suspends until each one has taken the value.
     */
    private var _uiStates = MutableSharedFlow<ViewState>()
    val uiStates = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        val binding = CmeSpecialityItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: FilterItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: CmeSpecialityItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once per holder from the inflated layout, so a recycled holder that last showed
         * a webinar or GR-home chip can be restored to its original background and text colour in
         * the else branch of bind.
         */
        private val defaultBackground = binding.mainLayout.background
        private val defaultTextColors = binding.tvSpecialityTitle.textColors

        fun bind(model: FilterItemUiModel) {
            with(binding) {
                tvSpecialityTitle.text = model.title.title

                // The listener is replaced on each bind, so a click reports the model last bound.
                // Positions are read when the click happens, not at bind time.
                mainLayout.setOnClickListener {
                    delegateScope.launch {
                        // Chips on the GR home report a list click; elsewhere the click removes the filter
                        if(model.isFromGRHome == true){
                            _uiStates.emit(
                                SpecialityAdapterViewState.listItemClick(
                                    model,
                                    bindingAdapterPosition
                                )
                            )
                        }else{
                            _uiStates.emit(
                                CmeListAdapterViewState.OnFilterItemCrossClicked(
                                    CmeAdapterMetaData(
                                        code = model.id,
                                        position = absoluteAdapterPosition,
                                        legacyId = model.legacyId,
                                        courseName = model.title.title
                                    )
                                )
                            )
                        }


                    }
                }
                // A null flag counts as false, so only an explicit true on either flag switches
                // the chip to the webinar styling.
                if ((model.isForWebinar == true) || model.isFromGRHome == true) {
                    mainLayout.setBackgroundResource(R.drawable.bg_webinar_speciality_chip)
                    val colorStateList = ContextCompat.getColorStateList(
                        root.context,
                        com.qualetro.atomdesign.theme.R.color.color_seaweed_green
                    )
                    tvSpecialityTitle.setTextColor(colorStateList)
                } else {
                    mainLayout.background = defaultBackground
                    tvSpecialityTitle.setTextColor(defaultTextColors)
                }
                // A null or whitespace-only value ends up empty, so hasUrl is false and no image
                // request is made.
                val image = model.image?.trim() ?: ""
                val hasUrl = image.isNotEmpty()

                // Cancels any request still running for this view from an earlier bind and resets
                // the view to the placeholder, so a recycled chip never shows the previous item's
                // icon.
                imageLoader.get().cancelRequestsFor(ivSpeciality)
                ivSpeciality.setImageResource(R.drawable.placeholder_specility_logo_2_0)
                if (hasUrl) {
                    ivSpeciality.makeVisible()
                    // Any exception while building or starting the request leaves the placeholder
                    // in place instead of failing the bind.
                    runCatching {
                        val options = imageLoader.get().requestOptions {
                            error(R.drawable.placeholder_specility_logo_2_0)
                            placeholder(R.drawable.placeholder_specility_logo_2_0)
                        }
                        // A value that is not a web URL is treated as a file code
                        if (Patterns.WEB_URL.matcher(image).matches()) {
                            options.fetch(image)
                        } else {
                            options.fetchImageByFileCode(image)
                        }
                        options.into(ivSpeciality)
                    }.onFailure {
                        ivSpeciality.setImageResource(R.drawable.placeholder_specility_logo_2_0)
                    }
                } else if((model.isForWebinar == true) || model.isFromGRHome == true) {
                    ivSpeciality.makeGone()
                }else{
                    ivSpeciality.makeVisible()
                }
            }
        }
    }
}
