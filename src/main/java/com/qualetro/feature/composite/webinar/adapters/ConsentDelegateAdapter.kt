/*
 * Shows a consent checkbox row in a delegating RecyclerView list and reports taps as view states
 * on a shared flow. createViewHolder inflates the row binding, and bindViewHolder passes each
 * ConsentUiModel to ViewHolder.bind. That method fills both texts, falling back when the model's
 * strings are empty, then sets the enabled state, the checked state and the icon. A tap logs an
 * analytics event first, then emits OnConsentClick through _uiStates, which callers collect
 * through uiStates.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ConsentDelegateAdapterBinding
import com.qualetro.feature.composite.webinar.adapters.model.ConsentUiModel
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.toBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

public class ConsentDelegateAdapter @Inject constructor(
    private val localizationManager: LocalizationManager
) : DelegateAdapter<ConsentUiModel,ConsentDelegateAdapter.ViewHolder>(ConsentUiModel::class.java) {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and
     * values emitted while nothing collects are dropped.
     */
    private val _uiStates:MutableSharedFlow<ConsentAdapterViewState> = MutableSharedFlow()
    public val uiStates:SharedFlow<ConsentAdapterViewState> = _uiStates.asSharedFlow()

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ConsentDelegateAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: ConsentUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ){
        viewHolder.bind(model)
    }

    public inner class ViewHolder(
        private val binding: ConsentDelegateAdapterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun sendConsentCheckboxAnalytics(model: ConsentUiModel, isChecked: Boolean) {
            try {
                // isChecked is the state the tap requests, not the current one, so a model whose
                // status is true logs "UNCHECK".
                val actionType = if(isChecked) "CHECK" else "UNCHECK" // CHECK / UNCHECK
                val event=EventPurple.Builder().eventName("CLICK_SUB")
                    .entityType(0)
                    .entityCode(model.consentCode)
                    .screenName(analyticsUIInfo?.analyticsScreenName ?: "WEBINAR_DETAIL")
                    .actionOn("CONSENT")
                    .actionType(actionType)
                    .subEntityCode(model.entityCode)
                    .subEntityType(27)
                    .ctaType("CHECKBOX")

                // Any exception raised while building or logging the event is caught here, so the
                // click listener still goes on to emit its state.
                AnalyticsManagerPurple.logEvent(AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                    .sendToServer(true)
                    .setPropertiesPurple(applyDetailSessionPurpleDre(event))
                    .debug(AnalyticsDebug(ViewHolder::class.java.name))
                    .build(),binding.root.context)
            }catch (e :Exception) {

            }
        }

        private fun updateCheckIcon(isChecked: Boolean, isClickable: Boolean) {
            val ctx = binding.root.context

            // Base state
            val iconRes = when {
                // A disabled row shows the selected icon whatever its status, so isClickable false
                // with isChecked false still gets ic_checkbox_selected_v2, tinted grey below.
                !isClickable -> R.drawable.ic_checkbox_selected_v2
                isChecked -> R.drawable.ic_checkbox_selected_v2
                else -> R.drawable.ic_checkbox_unselected_v2
            }

            // mutate gives this drawable its own state, so setTint does not recolour other users
            // of the same resource.
            val drawable: Drawable? = ContextCompat.getDrawable(ctx, iconRes)?.mutate()

            // Tint only if NOT clickable
            if (!isClickable && drawable != null) {
                drawable.setTint(
                    ContextCompat.getColor(
                        ctx,
                        com.qualetro.atomdesign.theme.R.color.color_grey_500
                    )
                )
            }

            // A single drawable replaces the button's icon, so the icon follows the model's status
            // only when bind runs again.
            binding.cbConsent.setButtonDrawable(drawable)
        }

        public fun bind(model:ConsentUiModel) {
            binding.tvConsentText.setText(
                if(model.consentTitle.title.length > 0){
                    model.consentTitle.title
                }else{
                    "Share your consent to watch all webinars by ${model.sponsorName.title} seamlessly."
                })

            binding.cbConsent.setText(
                if(model.consentMessage.title.length >0){
                    model.consentMessage.title
                }else {
                    localizationManager.getLocaleString(
                        WebinarLocalEnums.CONFIRM_CONSENT
                    )
                })
            binding.cbConsent.setEnabled(!model.isDisabled)
            // This is computed once per bind and captured by the listener below, so a status that
            // converts to true gives false.
            val nextState = !model.consentStatus.toBoolean()
            binding.cbConsent.setChecked(model.consentStatus.toBoolean())
            updateCheckIcon(model.consentStatus.toBoolean(),!model.isDisabled)
            // Each bind replaces the listener, so a recycled holder reports the model it currently
            // shows.
            binding.cbConsent.setOnClickListener {
                sendConsentCheckboxAnalytics(model, nextState)
                // emit suspends, so it runs in delegateScope rather than on the click callback
                // itself.
                delegateScope.launch {
                    // The first argument repeats nextState and is true only when the bound status
                    // is not true.
                    val emitState =
                        ConsentAdapterViewState.OnConsentClick(model.consentStatus.toBoolean()==false,model.isMandatory,model.consentType)
                    _uiStates.emit(emitState)
                }
            }
        }
    }
}
