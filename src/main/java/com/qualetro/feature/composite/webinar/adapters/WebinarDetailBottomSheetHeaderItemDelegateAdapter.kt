/*
 * Renders the header row of a webinar detail bottom sheet inside a delegate-based RecyclerView and
 * reports that row's user actions as events. The adapter inflates a binding per holder, and each
 * bind fills in credits, title, an expandable description and an optional info block with a
 * learn-more button. Clicks and description expand or collapse callbacks are launched on
 * delegateScope and emitted into one shared flow, which an outside collector reads through
 * uiStates. The holder is an inner class, so every holder created by one adapter instance emits
 * into that adapter's single flow.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.toggleVisibility
import com.qualetro.atomdesign.theme.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.webinar.model.WebinarLinkedProductDataModel
import com.qualetro.feature.composite.cme.utils.applyReadMore
import com.qualetro.feature.composite.databinding.WebinarDetailBottomSheetHeaderItemBinding
import com.qualetro.feature.composite.webinar.adapters.model.WebinarDetailBottomSheetHeaderItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.WebinarDeatilBottomSheetHeaderViewState
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class WebinarDetailBottomSheetHeaderItemDelegateAdapter @Inject constructor(
    private val localizationManager: LocalizationManager
) : DelegateAdapter<WebinarDetailBottomSheetHeaderItemUiModel, WebinarDetailBottomSheetHeaderItemDelegateAdapter.ViewHolder>(
    WebinarDetailBottomSheetHeaderItemUiModel::class.java
) {

    /**
     * Built with no replay and no buffer, so an emit suspends until current collectors take the
     * value, and an event emitted while nothing collects is dropped rather than kept for a later
     * collector.
     */
    private val _uiStates = MutableSharedFlow<WebinarDeatilBottomSheetHeaderViewState>()
    val uiStates = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = WebinarDetailBottomSheetHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: WebinarDetailBottomSheetHeaderItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so any partial update rebinds the whole row from the model.
        viewHolder.bind(model)
    }

    /**
     * Inner so it can reach the adapter's flow, localization manager and delegateScope.
     */
    inner class ViewHolder(
        private val binding: WebinarDetailBottomSheetHeaderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: WebinarDetailBottomSheetHeaderItemUiModel) {
            with(binding) {
                // Setup credits info
                creditInfo.setCreditsFromReward(
                    model.reward,
                    userReward = model.userRewardUiModel
                )

                // Setup texts
                headerTitle.text = model.title.title
                // Assigned on every bind so a recycled holder loses the previous row's text; a
                // null description or null title leaves the view empty.
                headerDescription.text = model.description?.title
                model.description?.let {
                    // Runs only for a non-null description, then replaces the plain text set just
                    // above with the read-more version.
                    setDesription(it.title)
                }

                // Both branches of setInfoView must run on every bind, because a recycled holder
                // may still show the info block from an earlier model.
                setInfoView(model.infoItem)

                // The listener is replaced on each bind so a click always reads the url of the
                // model bound last.
                btnLearnMore.setOnClickListener {
                    handleLearnMoreClick(model.infoItem?.url)
                }
            }
        }

        private fun handleLearnMoreClick(url: String?) {
            // A null url makes the click a no-op, so no event is emitted.
            url?.let {
                delegateScope.launch {
                    _uiStates.emit(
                        WebinarDeatilBottomSheetHeaderViewState.OnMicrositeClicked(it)
                    )
                }
            }
        }

        private fun setDesription(title: String?) {
            title?.let { desc ->
                with(binding) {
                    // The label comes from the localization manager while the dots are fixed; the
                    // collapse and expand callbacks only forward events and keep no state here.
                    headerDescription.applyReadMore(
                        fullText = desc,
                        maxLinesToShow = 4,
                        readMoreLabel = localizationManager.getLocaleString(WebinarLocalEnums.READ_MORE),
                        dots = "...",
                        boldStyleRes = R.style.Typography_Quarero_SecondaryParagraphBold,
                        colorRes = R.color.color_secondary_info_blue,
                        onCollapsed = {
                            delegateScope.launch {
                                _uiStates.emit(
                                    WebinarDeatilBottomSheetHeaderViewState.OnDescriptionCollapsed
                                )
                            }
                        },
                        onExpanded = {
                            delegateScope.launch {
                                _uiStates.emit(
                                    WebinarDeatilBottomSheetHeaderViewState.OnDescriptionExpanded
                                )
                            }
                        }
                    )
                }

            }
        }

        private fun setInfoView(model: WebinarLinkedProductDataModel?) {
            with(binding) {
                model?.let {
                    // The info block and the bottom separator are shown or hidden together.
                    infoView.toggleVisibility(true)
                    tvInfoMessage.setText(model.caption)
                    btnLearnMore.setText(model.buttonText)
                    bottomSeparator.toggleVisibility(true)
                } ?: run {
                    infoView.toggleVisibility(false)
                    bottomSeparator.toggleVisibility(false)
                }
            }
        }

        private fun setMessageTextWithColors() {
            val fullText = "Interested in more content like this? Visit the Ministry of Health Plataran site."
            val spannableString = SpannableString(fullText)

            // "Interested in more... site" — color_primary_black
            val whiteEnd = fullText.indexOf("Visit the Ministry of Health Plataran site.")
            // If the sentence is not found, indexOf returns -1, no span is set, and the text
            // appears in the view's default colour.
            if (whiteEnd != -1) {
                // First part — primary black color
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(itemView.context, R.color.color_primary_black)
                    ),
                    0,
                    whiteEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Rest — grey color
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(itemView.context, R.color.color_grey_700)
                    ),
                    whiteEnd,
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // This is applied to the same view that setInfoView fills with the caption, so
            // whichever of the two runs last decides what is shown.
            binding.tvInfoMessage.text = spannableString
        }
    }
}
