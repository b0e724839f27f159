package com.qualetro.mychat.ui.grandround.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterGrStoryCardBinding
import com.qualetro.mychat.databinding.DcBlankLayoutBinding
import com.qualetro.mychat.databinding.DcCommunityPublicAdapterBinding
import com.qualetro.mychat.databinding.DcMyCommunityAdapterBinding
import com.qualetro.mychat.ui.community.viewmodel.DCCommunityCreateListFragmentVM
import com.qualetro.util.DCGlobalBindable

open class DCGrandRoundAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only types 3 and 60 read this; creating either before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    private val storyScrollListener: StoryScrollListener? = null

    inner class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * bind returns null when the view was not inflated from a data-binding layout, so the !!
         * and the cast tie this holder to dc_blank_layout.
         */
        var binding: DcBlankLayoutBinding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcBlankLayoutBinding
    }

    /**
     * The parameter is nullable, but the constructor dereferences it with !!, so passing a null
     * view throws NullPointerException.
     */
    inner class MyCommunityListViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcMyCommunityAdapterBinding = DataBindingUtil.bind<ViewDataBinding>(view!!)!! as DcMyCommunityAdapterBinding

        fun bindData(viewModel: DCCommunityCreateListFragmentVM?, data: Any?, position: Int) {
            // Binding is delegated to DCGlobalBindable; viewModel and data may be null and are
            // passed on unchanged.
            DCGlobalBindable.bindMyCommunityCarousel(binding, viewModel, data, position)
        }
    }

    inner class PublicCommunityListViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {
        val binding: DcCommunityPublicAdapterBinding = DataBindingUtil.bind<ViewDataBinding>(view!!)!! as DcCommunityPublicAdapterBinding

        fun bindData(viewModel: DCCommunityCreateListFragmentVM?, data: Any?, position: Int) {
            DCGlobalBindable.bindPublicCommunityCarousel(binding, viewModel, data, position)
        }
    }

    interface StoryScrollListener {
        fun onReachedEnd()
    }
     /**
      * Maps each view type number to its layout and holder; every branch returns, so nothing after
      * the when is reached.
      */
     override  fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            // Both types share one layout and holder; a type that needs a different row must get
            // its own branch.
            10, 29 // Grand Round
                -> {
                // With a null root, the root element's layout_width and layout_height are dropped
                // and the RecyclerView's default layout params apply; rows that need their XML
                // size inflate against viewGroup instead.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_grand_round_adapter, null)
                return GrandRoundViewHolder(view)
            }
            15 //Sample
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_search_drug, null)
                return SampleViewHolder(view)
            }
            1 // Feed/Post
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_feed, null)
                return FeedViewHolder(view)
            }
            8 // CME
                -> {
                // Inflating against the parent with attachToRoot false keeps the layout's own
                // width and height, while the RecyclerView still attaches the view itself later;
                // attaching here would add it twice.
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_cme_adapter_v2_0, viewGroup, false)
                return CmeViewHolder(view)
            }
            3
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_clinical_resources_list_adp_top, null)
                return TopViewHolder(view,mContext)
            }
            105
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_drug_list_adapter, null)
                return DrugListViewHolder(view)
            }
            25 //survey
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_survey_adapter, null)
                return SurveyViewHolder(view)
            }



            9
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_banner_pager_adapter, null)
                return BannerViewHolder(view)
            }
            7 // Event
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_event_adapter, null)
                return EventViewHolder(view)
            }
            24, 27 // DOC TALK
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_doctalk_video_adapter, null)
                return VideoViewHolder(view)
            }
            1005
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_gr_pharma_channel_drug_adapter, null)
                return GenericListAndSubListViewHolder(view)
            }
            46
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_editor_choice_adapter, null)
                return EditorChoiceViewHolder(view)
            }
            47
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_game_adapter, null)
                return GameViewHolder(view)
            }
            48
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_healthcard, null)
                return HealthcardViewHolder(view)
            }
            49
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_festive_healthcard, null)
                return FestiveHealthcardViewHolder(view)
            }
            50
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_healthcard_editable, null)
                return HealthcardEditableViewHolder(view)
            }
            51
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_healthcard_default, null)
                return HealthcardDefaultViewHolder(view)
            }
            52
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_community_public_adapter, null)
                return PublicCommunityListViewHolder(view)
            }
            53 // Community Card
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_community_card, viewGroup, false)
                return CommunityCardViewHolder(view)
            }

            54 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.generic_horizontal_list_main_layout, viewGroup, false)
                return GenericHorizontalViewHolder(view)
            }

            55 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_my_community_adapter, null)
                return MyCommunityListViewHolder(view)
            }

            56 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_no_gr_story, viewGroup, false)
                return NoStoryCardViewHolder(view)
            }

            57 -> {
                // This type inflates through the generated binding class, so the holder receives
                // the binding rather than a raw view.
                val binding = DcAdapterGrStoryCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                // The !! makes creating a type 57 row throw NullPointerException unless
                // storyScrollListener is non-null at that moment.
                return StoryViewHolder(binding, storyScrollListener!!)
            }

            33 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_verify_card_generic_v1_5, viewGroup, false)
                return VerifyCardGenericViewHolder(view)
            }

            // Types 34 and 35 inflate the same layout and differ only in the holder that binds it.
            34 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_about_channel, null)
                return ChannelAboutCardGenericViewHolder(view)
            }

            35 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_about_channel, null)
                return ChannelFaqCardGenericViewHolder(view)
            }
            31 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_add_feed_adapter, null)
                return AddFeedViewHolder(view)
            }

            60 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_story_clinical_cases_layout, null)
                return StoryArticleViewHolder(view, mContext)
            }
            58, 59 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_story_webinar_layout, null)
                return StoryWebinarViewHolder(view)
            }

            1001
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_complete_profile_card, null)
                return CompleteProfileViewHolder(view)
            }
            1002 // Channel
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_channel_detail_adapter, null)
                return ChannelDetailViewHolder(view)
            }
            1003
            ->{
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_progress_layout,null)
                return PostProgressViewHolder(view)
            }
            1004
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_suggestion_list_adapter, null)
                return ListViewHolder(view)
            }
            1006
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_grand_round_quick_action_bar, null)
                return QuickActionViewHolder(view)
            }
            // Types 1010 and 1011 also share a layout; the holder chosen decides how the row is
            // filled.
            1010
            -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_upcoming_adapter, null)
                return EventNewViewHolder(view)
            }

            1011
            -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_upcoming_adapter, null)
                return EventOnlineNewViewHolder(view)
            }

            100
                -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_three_button_adapter, null)
                return ThreeButtonViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
                return BlankViewHolder(view)
            }

        }
    }
}
