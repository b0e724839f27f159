/*
 * Builds and binds speaker profile cards for a delegate-based RecyclerView. createViewHolder
 * inflates the card, and bindViewHolder passes each model to ViewHolder.bind, which fills in the
 * name, label, image and live styling, and looks up the speciality text in a coroutine on
 * delegateScope. Card taps log an analytics event and then emit a state on uiStates, and
 * profile-button taps only emit. The tab key set through setTabKey is shared by every holder and
 * is read when a card is tapped, not when it is bound.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.R
import com.qualetro.data.core.locale.LocalizationManager
import com.qualetro.data.core.util.WebinarLocalEnums
import com.qualetro.domain.composite.cme.GetSpecialityListUseCase
import com.qualetro.domain.composite.webinar.mapper.WebinarContentMapper
import com.qualetro.feature.composite.databinding.DoctorProfileCardBinding
import com.qualetro.feature.composite.webinar.adapters.model.SpeakerProfileUiModel
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.image.glide.model.ImageSize
import com.qualetro.feature.core.image.loader.ImageLoader
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SpeakerProfileItemCardDelegateAdapter @Inject constructor(
    private val imageLoader: Provider<ImageLoader>,private val getSpecialityListUseCase: GetSpecialityListUseCase ,  private val localizationManager: LocalizationManager
) :
    DelegateAdapter<SpeakerProfileUiModel, SpeakerProfileItemCardDelegateAdapter.ViewHolder>(SpeakerProfileUiModel::class.java) {

    /**
     * A null value, or any key not listed in sendSpeakerCardClickAnalytics, falls back to the
     * "WEBINAR_DASHBOARD" screen name.
     */
    private var tabKey:String?=null

    /**
     * Created with no replay and no buffer, so a state emitted while nothing is collecting
     * uiStates is dropped, and emit suspends until every active collector has taken it.
     */
    private val _uiStates = MutableSharedFlow<SpeakerItemAdapterViewStates>()
    val uiStates: SharedFlow<SpeakerItemAdapterViewStates> = _uiStates.asSharedFlow()

    fun setTabKey(key: String?) {
        tabKey = key
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = DoctorProfileCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        model: SpeakerProfileUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads are ignored, so every bind is a full rebind of all views and listeners.
        viewHolder.bind(model,position)
    }

    inner class ViewHolder(private val binding: DoctorProfileCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on the first bind and never cleared, so a recycled holder keeps the size worked out
         * for the first model bound to it, whatever isFullWidth later models carry.
         */
        private var isSizeAdjusted = false

        /**
         * Holds the speciality lookup for the model bound now, so the next bind can cancel it
         * before starting its own.
         */
        private var specialityJob: Job? = null

        private fun adjustCardSize(context: Context, isFullWidth: Boolean) {
            val (width, height) = calculateCardSize(context, isFullWidth)
            // The existing params are changed in place and then assigned back, because assigning
            // layoutParams is what requests a new layout pass.
            itemView.layoutParams = itemView.layoutParams.apply {
                this.width = width
                this.height = height
            }
            isSizeAdjusted = true
        }

        /**
         * A full-width card gets MATCH_PARENT by WRAP_CONTENT. Otherwise the width is two thirds
         * of the screen width less 16 raw pixels, for example (1080 - 16) * 0.6666667 = 709.33,
         * which truncates to 709.
         */
        private fun calculateCardSize(context: Context, isFullWidth: Boolean): Pair<Int, Int> {
            val screenWidth = context.resources.displayMetrics.widthPixels
            val margin = 16f

            return when {
                isFullWidth -> Pair(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                else -> Pair(
                    ((screenWidth - margin) * 0.6666667f).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

        private suspend fun getSpecialityName(specialityCode: String?): String {
            // A null or empty code returns an empty string without calling the mapper.
            if (specialityCode.isNullOrEmpty()) return ""
            return WebinarContentMapper.getSpecialityName(specialityCode)
        }
        /**
         * Maps the shared tab key to the screen name reported with the click event.
         */
        private fun sendSpeakerCardClickAnalytics(model: SpeakerProfileUiModel){
            //analytics
            val screenName: String =
                when (tabKey) {
                    "WBALLHN" -> { "FOR_YOU_LISTING_WEBINAR" }
                    "WBUPCHN" -> { "UPCOMING_TAB_LISTING_WEBINAR" }
                    "WBCMPHN" -> { "COMPLETED_LISTING_WEBINAR" }
                    "WBLIVHN" -> { "LIVE_TAB_LISTING_WEBINAR" }
                    else -> { "WEBINAR_DASHBOARD" }
                }
            // Any exception from logging is swallowed, so the click listener still goes on to emit
            // SpeakerCardClicked.
            try {
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                        .sendToServer(true)
                        .setPropertiesPurple(
                            EventPurple.Builder()
                                .eventName("CLICK")
                                .entityType(27)
                                .entityCode("")
                                .screenName(screenName)
                                .actionOn("SPEAKER_CARD")
                                .actionType("CLICK")
                                .ctaType("CARD")
                                .transactionType("RESPONSE_TYPE")
                                .extra(mapOf("RESPONSE_TYPE" to "RESPONSE_TYPE: {Speaker name: ${model.name}}"))
                        )
                        .debug(
                            AnalyticsDebug(
                                (ViewHolder::class.java).name
                            )
                        )
                        .build(),
                    binding.root.context
                )
            } catch (e:Exception){}

        }

        fun bind(model: SpeakerProfileUiModel,position: Int) {

            // Set doctor name
            binding.doctorName.text = model.name
            // The label is fetched again on every bind, so it follows the current locale of
            // localizationManager.
            binding.tvWatchNow.text = localizationManager.getLocaleString(WebinarLocalEnums.VIEW_PROFILE)
            // Set specialty directly in doctor_specialty
            specialityJob?.cancel()
            // Cleared before the lookup starts, so a recycled card does not show the previous
            // speaker's speciality while it waits.
            binding.doctorSpecialty.text = ""
            specialityJob = delegateScope.launch {
                val formattedSpeciality = getSpecialityName(
                    model.specialityCode
                )
                // Throws if a newer bind cancelled this job during the lookup, so stale text never
                // reaches the recycled view.
                ensureActive()

                // Combine specialty and qualification with comma
                binding.doctorSpecialty.text = when {
                    // With no qualification the speciality stands alone. With an empty speciality
                    // and the qualification "MD", the result is ", MD".
                    model.qualification.isNullOrEmpty() -> formattedSpeciality
                    else -> "$formattedSpeciality, ${model.qualification}"
                }
            }

            // Load image
            model.imageUrl?.let { imageUrl ->
                imageLoader.get()
                    .size(ImageSize(binding.doctorProfileImage))
                    .requestOptions {
                        // The default avatar shows while the image loads and again if the fetch
                        // fails.
                        placeholder(R.drawable.default_avatar)
                        error(R.drawable.default_avatar)
                    }
                    .fetchImageByFileCode(imageUrl)
                    .into(binding.doctorProfileImage)
            } ?: run {
                // A null URL sets the avatar directly, so a recycled view does not keep an earlier
                // speaker's photo.
                binding.doctorProfileImage.setImageResource(R.drawable.default_avatar)
            }

            // Handle live status
            if (model.isLive) {
                binding.liveTag.text = localizationManager.getLocaleString(WebinarLocalEnums.LIVE)

                // Both branches set the tag visibility and the border drawable, so a recycled card
                // never keeps the other state.
                binding.liveTag.visibility = View.VISIBLE
                binding.doctorProfileImage.background = ContextCompat.getDrawable(
                    itemView.context,
                    com.qualetro.feature.composite.R.drawable.bg_circular_profile_border_live
                )
            } else {
                binding.liveTag.visibility = View.GONE
                binding.doctorProfileImage.background = ContextCompat.getDrawable(
                    itemView.context,
                    com.qualetro.feature.composite.R.drawable.bg_circular_profile_border
                )
            }

            // Card click: log analytics and emit the card click event
            binding.root.setOnClickListener {
                // Analytics runs synchronously first. The emission has to be launched because emit
                // is a suspend function. Listeners are replaced on every bind, so they always
                // capture the model bound now.
                sendSpeakerCardClickAnalytics(model)
                delegateScope.launch {
                    _uiStates.emit(SpeakerItemAdapterViewStates.SpeakerCardClicked(model.id))
                }
            }

            // Profile button click: emit the view detail event
            binding.viewProfileButton.setOnClickListener {
                // Emits only the detail event. No analytics is logged for this button.
                delegateScope.launch {
                    _uiStates.emit(SpeakerItemAdapterViewStates.SpeakerViewDetailClicked(model.id))
                }
            }


            // Only adjust size if not already adjusted
            if (!isSizeAdjusted) {
                // Runs only on this holder's first bind (see isSizeAdjusted).
                adjustCardSize(itemView.context, model.isFullWidth)
            }
        }
    }
}
