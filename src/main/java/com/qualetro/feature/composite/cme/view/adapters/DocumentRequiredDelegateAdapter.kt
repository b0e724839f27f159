/*
 * Renders a row with a title, an optional subtitle and a verification button, and routes button
 * taps either to a global verification event or to a state on uiStates. bindViewHolder passes the
 * model to the inner ViewHolder, whose bind shows or hides the subtitle and button according to
 * isToShowButton. A tap first logs a re-upload or an upload analytics event, chosen by the
 * button's label. It then calls GlobalEventHelper.userVerificationEvent when isFromWebinar is
 * true, and otherwise emits OnMaskButtonClicked on uiStates.
 */
package com.qualetro.feature.composite.cme.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.feature.composite.GRProductType
import com.qualetro.feature.composite.cme.model.DocumentRequiredUiModel
import com.qualetro.feature.composite.cme.states.CmeListAdapterViewState
import com.qualetro.feature.composite.databinding.DocumentRequiredDelegateLayoutBinding
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.event.GlobalEventHelper
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DocumentRequiredDelegateAdapter @Inject constructor() :
    DelegateAdapter<DocumentRequiredUiModel, DocumentRequiredDelegateAdapter.ViewHolder>(
        DocumentRequiredUiModel::class.java
    ) {

    /**
     * No replay and no buffer: emit waits for all current collectors, and a tap with no collector
     * is lost.
     */
    private val _uiStates = MutableSharedFlow<CmeListAdapterViewState>()
    val uiStates: SharedFlow<CmeListAdapterViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = DocumentRequiredDelegateLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: DocumentRequiredUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are unused, so any rebind redraws the full row.
        viewHolder.bind(model)
    }

    inner class ViewHolder(val binding: DocumentRequiredDelegateLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: DocumentRequiredUiModel) = with(binding) {
            titleLabel.text = model.titleLabel.title
            // The subtitle text is set even when the row goes on to hide it; a null subTitleLabel
            // leaves the text null.
            subTitleLabel.text = model.subTitleLabel?.title
            if (model.isToShowButton) {
                // Both views are set back to VISIBLE explicitly because a recycled holder may
                // still be gone from an earlier item that had no button.
                subTitleLabel.visibility = View.VISIBLE
                verificationButton.visibility = View.VISIBLE
                verificationButton.text = model.buttonLabel?.title
                verificationButton.setOnClickListener {
                    // Only the exact, case-sensitive label "Re-upload" picks the re-upload event.
                    // Any other label, including blank or null, logs the plain upload event; for
                    // example, "re-upload" logs UPLOAD_DOCUMENT.
                    if(model.buttonLabel?.title.isNullOrBlank().not() && model.buttonLabel?.title.equals("Re-upload")){
                        reUploadDocumentAnalytics(model)
                    }else{
                        uploadDocumentAnalytics(model)
                    }
                   // isFromWebinar is nullable, so both false and null take the else branch and
                   // emit OnMaskButtonClicked.
                   if(model.isFromWebinar==true){
                       GlobalEventHelper.userVerificationEvent()
                   }else {
                       // emit suspends, so it is launched on delegateScope; the analytics above
                       // has already run by then.
                       delegateScope.launch {
                           _uiStates.emit(
                               CmeListAdapterViewState.OnMaskButtonClicked
                           )
                       }
                   }
                }
            } else {
                // The listener from an earlier bind stays attached, but a gone button cannot be
                // tapped.
                subTitleLabel.makeGone()
                verificationButton.makeGone()
            }
        }

        /**
         * Logs a CLICK with action RE-UPLOAD_DOCUMENT and transaction type RESPONSE_TYPE. The
         * screen name follows the same CME-id test as the upload event.
         */
        private fun reUploadDocumentAnalytics(
            model: DocumentRequiredUiModel
        ) {
            // Exceptions are swallowed so that a failed log never blocks the verification step
            // that follows it in the click.
            try {

                val eventSetting = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(model.rootEntity)
                    .entityCode("0")
                    .screenName(if (model.rootEntity == GRProductType.CME.id.toInt()) "ATTEMPTED_TAB_LISTING_CME" else "COMPLETED_LISTING_WEBINAR")
                    .actionOn("RE-UPLOAD_DOCUMENT")
                    .transactionType("RESPONSE_TYPE")
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(
                        PurpleEventType.EVENT
                    )
                        .sendToServer(true)
                        .setPropertiesPurple(eventSetting)
                        .debug(
                            AnalyticsDebug(
                                ViewHolder::class.java.name
                            )
                        )
                        .build(), binding.root.context
                )
            } catch (e: Exception) {
            }
        }

        /**
         * Same event as the re-upload one except that actionOn is UPLOAD_DOCUMENT. A rootEntity
         * equal to the CME id as an Int gives ATTEMPTED_TAB_LISTING_CME; any other value gives
         * COMPLETED_LISTING_WEBINAR.
         */
        private fun uploadDocumentAnalytics(
            model: DocumentRequiredUiModel,
        ) {
            // A failure here is silently dropped, so the click still reaches the webinar or
            // uiStates branch.
            try {
                val eventSetting = EventPurple.Builder()
                    .eventName("CLICK")
                    .entityType(model.rootEntity)
                    .entityCode("0")
                    .screenName(if (model.rootEntity == GRProductType.CME.id.toInt()) "ATTEMPTED_TAB_LISTING_CME" else "COMPLETED_LISTING_WEBINAR")
                    .actionOn("UPLOAD_DOCUMENT")
                    .transactionType("RESPONSE_TYPE")
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(
                        PurpleEventType.EVENT
                    )
                        .sendToServer(true)
                        .setPropertiesPurple(eventSetting)
                        .debug(
                            AnalyticsDebug(
                                ViewHolder::class.java.name
                            )
                        )
                        .build(), binding.root.context
                )
            } catch (e: Exception) {
            }
        }
    }
}
