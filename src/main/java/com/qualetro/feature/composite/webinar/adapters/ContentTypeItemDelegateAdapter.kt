/*
 * Binds one horizontal content-type tab. It shows the tab's title, maps its image key to one of
 * three icons and mirrors its selection state. On tap, it logs a click analytics event and emits a
 * ContentTypeTabClicked state. That state goes to this adapter's own shared flow and also to a
 * parent flow once setParentUiStates has been called. To fill the event's entity code, the view
 * holder walks the view's context up to the hosting FragmentActivity, finds a fragment whose class
 * name contains "WebinarDetailFragment" and reads its webinar data by reflection, falling back to
 * a minimal model built from that fragment's arguments.
 */
package com.qualetro.feature.composite.webinar.adapters

import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.extensions.makeGone
import com.qualetro.atomdesign.component.extensions.makeVisible
import com.qualetro.domain.composite.webinar.constants.WebinarStatus
import com.qualetro.domain.composite.webinar.constants.WebinarType
import com.qualetro.domain.composite.webinar.model.WebinarActionsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarCountsDataModel
import com.qualetro.domain.composite.webinar.model.WebinarDetailDataModel
import com.qualetro.domain.composite.webinar.model.WebinarPropertiesDataModel
import com.qualetro.domain.composite.webinar.model.WebinarPublisherDataModel
import com.qualetro.feature.composite.R
import com.qualetro.feature.composite.databinding.ContentTypeItemHorizontalBinding
import com.qualetro.feature.composite.webinar.adapters.model.ContentTypeItemUiModel
import com.qualetro.feature.composite.webinar.adapters.states.ContentTypeItemAdapterViewStates
import com.qualetro.feature.composite.webinar.model.WebinarDetailBottomSheetData
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.feature.core.view.delegator.DelegateAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Passes ContentTypeItemUiModel's class to the base DelegateAdapter, tying this adapter to that
 * model type; its view holders are inner classes, so all of them emit into this one instance's
 * flows.
 */
class ContentTypeItemDelegateAdapter @Inject constructor() :
    DelegateAdapter<ContentTypeItemUiModel, ContentTypeItemDelegateAdapter.ViewHolder>(
        ContentTypeItemUiModel::class.java
    ) {

    /**
     * An extraBufferCapacity of 1 lets tryEmit succeed without suspending while one state is
     * pending; with no subscribers the state is dropped, and if a collector has not yet taken the
     * buffered state, a further tryEmit returns false and that click is not delivered.
     */
    private val _uiStates = MutableSharedFlow<ContentTypeItemAdapterViewStates>(extraBufferCapacity = 1)
    val uiStates: SharedFlow<ContentTypeItemAdapterViewStates> = _uiStates.asSharedFlow()
    /**
     * Stays null until setParentUiStates runs, and until then clicks reach only uiStates.
     */
    private var parentUiStates: MutableSharedFlow<ContentTypeItemAdapterViewStates>? = null

    /**
     * Only one parent flow is kept, so a later call replaces the earlier one; it must be set
     * before taps happen for those taps to reach the parent.
     */
    fun setParentUiStates(parentFlow: MutableSharedFlow<ContentTypeItemAdapterViewStates>) {
        parentUiStates = parentFlow
    }

    override fun bindViewHolder(
        model: ContentTypeItemUiModel,
        viewHolder: ViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // Payloads and position are ignored, so every bind, including partial ones, redraws the
        // whole item from the model.
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ContentTypeItemHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // attachToRoot is false because RecyclerView attaches the item view itself; parent is
        // passed so the item's layout params are resolved against it.
        return ViewHolder(binding)
    }

    /**
     * Declared inner so bind's click listener can reach the adapter's _uiStates and
     * parentUiStates.
     */
    inner class ViewHolder(private val binding: ContentTypeItemHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Creates minimal webinar data as fallback when fragment is not accessible
         */
        private fun createMinimalWebinarData(
            webinarId: String,
            status: WebinarStatus?
        ): WebinarDetailDataModel {
            // Uses webinarId for both of the first two fields, the current time as the timestamp
            // and placeholder text for the title and channel; a null status would become UPCOMING,
            // but the caller here always passes a resolved status.
            return WebinarDetailDataModel(
                webinarId,
                webinarId,
                "Webinar",
                "",
                status ?: WebinarStatus.UPCOMING,
                WebinarType.WEBINAR,
                "",
                null,
                null,
                null,
                System.currentTimeMillis(),
                "",
                emptyList(),
                emptyList(),
                WebinarActionsDataModel(
                    isBookmarked = false,
                    isLiked = false,
                    isNotified = false,
                    isWithoutThought = false
                ),
                WebinarCountsDataModel(
                    comments = 0,
                    likes = 0,
                    notifications = 0,
                    views = 0,
                    livCount = "",
                    repostCount = 0
                ),
                WebinarPropertiesDataModel(
                    allowComments = false,
                    allowLikes = true,
                    liveCommentEnabled = true,
                    allowRepost = true,
                    allowShare = true,
                    allowNotifications = true,
                    topPostDisplayIndex = 0
                ),
                WebinarPublisherDataModel(
                    "",
                    "Channel",
                    "",
                    "CHANNEL",
                    "CHANNEL",
                    false,
                    0,
                    false,
                    "",
                    "",
                    "",
                    null,
                    "",
                    "",
                    "",
                    "",
                    "Channel",
                    0
                ),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false
            )
        }

        /**
         * Gets WebinarDetailBottomSheetData from the view context by finding the fragment
         * and reading its arguments and viewModel data using reflection
         */
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        private fun getBottomSheetDataFromContext(): WebinarDetailBottomSheetData? {
            try {
                val context = binding.root.context
                // Follows baseContext from one ContextWrapper to the next, ends when a context is
                // not a wrapper, and takes the first FragmentActivity met along the way.
                val fragmentActivity = generateSequence(context) {
                    (it as? ContextWrapper)?.baseContext
                }.filterIsInstance<FragmentActivity>().firstOrNull()
                
                if (fragmentActivity == null) return null
                
                // Find the webinar detail fragment by its class name
                val fragmentManager = fragmentActivity.supportFragmentManager
                // Only fragments held directly by the activity's support fragment manager are
                // searched, not fragments nested inside them, and the first one whose simple class
                // name matches is used.
                val fragments = fragmentManager.fragments
                var fragment: Fragment? = null
                
                for (f in fragments) {
                    if (f != null && f.javaClass.simpleName.contains("WebinarDetailFragment")) {
                        fragment = f
                        break
                    }
                }
                
                // Get data from fragment using reflection
                fragment?.let { frag ->
                    // Read webinar id and status from the arguments
                    val arguments = frag.arguments
                    if (arguments != null) {
                        val webinarId = arguments.getString("webinarId")
                        val statusString = arguments.getString("status")
                        // A missing or unknown status resolves to PAST; for example "live"
                        // upper-cases to LIVE, while "ended" or null gives PAST.
                        val fallbackStatus = when (statusString?.uppercase()) {
                            "UPCOMING" -> WebinarStatus.UPCOMING
                            "LIVE" -> WebinarStatus.LIVE
                            "PAST" -> WebinarStatus.PAST
                            "RECORDED" -> WebinarStatus.RECORDED
                            "CANCELLED" -> WebinarStatus.CANCELLED
                            else -> WebinarStatus.PAST
                        }
                        
                        // Try to get viewModel data
                        try {
                            // getDeclaredField searches only the fragment's own class for a field
                            // named viewModel, not its superclasses; any exception here falls
                            // through to the arguments fallback below.
                            val viewModelField = frag.javaClass.getDeclaredField("viewModel")
                            viewModelField.isAccessible = true
                            val viewModel = viewModelField.get(frag)
                            
                            if (viewModel != null) {
                                val getWebinarDataMethod = viewModel.javaClass.getMethod("getWebinarData")
                                val webinarData = getWebinarDataMethod.invoke(viewModel)
                                
                                if (webinarData != null) {
                                    // If getWebinarData returns something that is not a
                                    // WebinarDetailDataModel, the cast gives null, and this
                                    // returns sheet data with a null webinar model rather than
                                    // trying the fallback.
                                    return WebinarDetailBottomSheetData(
                                        webinarData as? WebinarDetailDataModel,
                                        "",
                                        emptyList()
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }
                        
                        // As fallback, create minimal data with webinarId from arguments
                        if (webinarId != null) {
                            // Reached when there is no view model, getWebinarData returns null, or
                            // reflection throws; without a webinarId argument the method returns
                            // null instead.
                            val minimalWebinarData = createMinimalWebinarData(webinarId, fallbackStatus)
                            return WebinarDetailBottomSheetData(
                                minimalWebinarData,
                                "",
                                emptyList()
                            )
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // Null here means there was no FragmentActivity, no matching fragment, no arguments,
            // no webinarId, or an exception in the outer lookup.
            return null
        }
        
        /**
         * Gets screenName based on status
         */
        private fun getFragmentScreenName(status: WebinarStatus?): String {
            return when (status) {
                WebinarStatus.UPCOMING -> "UPCOMING_WEBINAR_DETAIL_PAGE"
                WebinarStatus.LIVE -> "LIVE_WEBINAR_DETAIL_PAGE"
                WebinarStatus.PAST -> "PAST_WEBINAR_DETAIL_PAGE"
                else -> "PAST_WEBINAR_DETAIL_PAGE"
            }
        }
        
        /**
         * Runs the fragment lookup on every tap and uses the webinar code as the entity code, or
         * an empty string when none is found; for example, a channelName of "CLINIC" is logged
         * with actionOn "CHANNEL_CLINIC".
         */
        private fun listChannelClickAnalyst(channelName: String) {
            try {
                val data = getBottomSheetDataFromContext()
                val code = data?.webinarData?.code ?: ""
    
                AnalyticsManagerPurple.logEvent(
                    AnalyticsEventConfig.Builder(
                        PurpleEventType.EVENT
                    )
                        .sendToServer(true)
                        .setPropertiesPurple(
                            EventPurple.Builder()
                                .eventName("CLICK")
                                .entityType(27)
                                .entityCode(code)
                                .screenName("WEBINAR_DESCRIPTION")
                                .actionOn("CHANNEL_$channelName")
                                .actionType("CLICK")
                                .ctaType("BUTTON")
                                .transactionType("RESPONSE_TYPE")

                        )
                        .debug(AnalyticsDebug(this@ViewHolder::class.java.name))
                        .build(), binding.root.context
                )
            }catch (e:Exception){

            }
        }

        /**
         * Each bind installs a new click listener, so a recycled holder's listener always uses the
         * model it currently shows.
         */
        fun bind(model: ContentTypeItemUiModel) {
            binding.apply {
                // Set the content title
                tvTitle.text = model.contentTitle

                // Set the icon based on imageUrl
                model.imageUrl?.let { res ->
                    makeVisible(ivIcon)
                    // Map drawable names to actual resource IDs
                    when (res) {
                        "clinic_icon" -> ivIcon.setImageResource(R.drawable.ic_webinar_clinic)
                        "webinar_icon" -> ivIcon.setImageResource(R.drawable.ic_webinar_plus_icon)
                        "ic_article" -> ivIcon.setImageResource(R.drawable.ic_webinar_article)
                        else -> makeGone(ivIcon) // Hide icon if resource not found
                    }
                } ?: run {
                    // A null imageUrl hides the icon, as does an unknown key in the branch above,
                    // so a recycled holder does not keep showing an earlier item's icon.
                    makeGone(ivIcon)
                }

                // Update selection state
                root.isSelected = model.isSelected

                // Set click listener
                root.setOnClickListener {
                    // The analytics call comes first and catches its own exceptions, so the state
                    // is emitted even if logging fails; the id is upper-cased with the default
                    // locale, so "webinar" becomes "WEBINAR".
                    listChannelClickAnalyst(model.id.uppercase(Locale.getDefault()))
                    ContentTypeItemAdapterViewStates.ContentTypeTabClicked(
                        model.id,
                        model.channelId
                    ).also {
                        // The same state object goes to both flows, and the Boolean each tryEmit
                        // returns is ignored.
                        _uiStates.tryEmit(it)
                        parentUiStates?.tryEmit(it)
                    }
                }
            }
        }
    }
}
