/*
 * Shows a user's profile page: completion prompts and rewards in horizontal lists, other details,
 * interests and associations in vertical lists, plus a completion progress bar and a summary text.
 * The host passes data and analytics info through initData and analyticsInfo before the view
 * exists; onCreateView inflates the layout, obtains DCProfileInfoFragVM and runs updateData.
 * updateData builds all four adapters before calling the view model's initData, whose
 * OnProfileInfoListner callbacks feed lists into those adapters and the percentage into the
 * progress bar. A state LiveData from the view model sets the root layout's view state, and
 * showTooltip anchors a balloon above the add-association button.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignTop
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnProfileCompletedListner
import com.qualetro.listener.OnProfileInfoListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfileInfoFragBinding
import com.qualetro.mychat.parentviewmodel.DCProfileInfoFragPVM
import com.qualetro.mychat.ui.profile.adapter.DCOtherDetailInterestAdp
import com.qualetro.mychat.ui.profile.adapter.DCProfileAssociationAdapter
import com.qualetro.mychat.ui.profile.adapter.DCProfileRewardAdapter
import com.qualetro.mychat.ui.profile.adapter.DcProfileCompletedAdapter
import com.qualetro.mychat.ui.profile.viewModel.DCProfileInfoFragVM
import com.qualetro.mychat.ui.tooltips.DCFToolTipManager
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCProfileInfoFrag : DCFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, as
     * does reading any of the lateinit adapters below before updateData has run.
     */
    lateinit var binding: DcProfileInfoFragBinding
    /**
     * Set in onAttach and used to build every adapter and layout manager in updateData.
     */
    lateinit var mContext: Context
    lateinit var dcProfileCompletedAdapter: DcProfileCompletedAdapter
    lateinit var dcProfileRewardAdapter: DCProfileRewardAdapter
    lateinit var dcOtherDetailInterestAdp: DCOtherDetailInterestAdp
    lateinit var dcProfileAssociationAdapter: DCProfileAssociationAdapter
    /**
     * Declared as the parent view model type, but onCreateView always stores a DCProfileInfoFragVM
     * here.
     */
    var viewModel: DCProfileInfoFragPVM? = null
    /**
     * Starts as a plain non-null object, so the view model receives that object unless initData is
     * called before the view is created.
     */
    var data: Any? = Any()
    private var analyticsInfo: AnalyticsUIInfo? = null

    /**
     * Only read inside updateData, so it must be set before onCreateView for the view model and
     * the add-screen navigation to receive it.
     */
    fun analyticsInfo(ui: AnalyticsUIInfo?){
        analyticsInfo = ui
    }

    /**
     * Stores the data only; it reaches the view model when onCreateView calls updateData.
     */
    fun initData(data: Any?) {
        this.data = data
    }

    /**
     * The context is kept so that updateData can build adapters without calling requireContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * To inflate layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_profile_info_frag, container, false)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so the same instance
        // is returned while the fragment's ViewModelStore lives.
        viewModel = ViewModelProviders.of(this).get(DCProfileInfoFragVM::class.java)
        updateData(data)
        return binding!!.root
    }

    fun updateData(data: Any?){
        with(binding){
            /**
             * Profile Completed Adapter
             */
            dcProfileCompletedAdapter = DcProfileCompletedAdapter(mContext, object : OnProfileCompletedListner{
                override fun addItemClick(type: String?) {
                    // profile_pic, bio and email are handled by the view model; the four section
                    // keys open an add screen; any other type matches no branch and is ignored.
                    when(type){
                        "profile_pic" -> this@DCProfileInfoFrag.viewModel?.profileImageClick()

                        "bio" -> {
                            this@DCProfileInfoFrag.viewModel?.let{
                                this@DCProfileInfoFrag.viewModel?.profileBioClick()
                            }
                        }
                        "email" -> this@DCProfileInfoFrag.viewModel?.profileEmailClick()

                        "professions" -> {
                            // Opens the add screen for this section with the view model's
                            // profileBModel, the current user's custom id, the analytics screen
                            // name and an action key; the next three branches make the same call
                            // with their own screen and key.
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_profile_profession_add", this@DCProfileInfoFrag.viewModel?.profileBModel, DCGlobalDataHolder.myCustomId, null, 0, null, false, null, null, null, null, null, null, null, null, analyticsInfo?.analyticsScreenName, "ADD_PROFILE_EXPERIENCE", null, null, null, false, false, null, null, null, null, null, null)
                        }
                        "educations" -> {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_profile_education_add", this@DCProfileInfoFrag.viewModel?.profileBModel, DCGlobalDataHolder.myCustomId, null, 0, null, false, null, null, null, null, null, null, null, null, analyticsInfo?.analyticsScreenName, "ADD_PROFILE_EDUCATION", null, null, null, false, false, null, null, null, null, null, null)
                        }
                        "publications" -> {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_profile_publication_add", this@DCProfileInfoFrag.viewModel?.profileBModel, DCGlobalDataHolder.myCustomId, null, 0, null, false, null, null, null, null, null, null, null, null, analyticsInfo?.analyticsScreenName, "ADD_PROFILE_PUBLICATION", null, null, null, false, false, null, null, null, null, null, null)
                        }
                        "certifications" -> {
                            DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_profile_certification_add", this@DCProfileInfoFrag.viewModel?.profileBModel, DCGlobalDataHolder.myCustomId, null, 0, null, false, null, null, null, null, null, null, null, null, analyticsInfo?.analyticsScreenName, "ADD_PROFILE_CERTIFICATION", null, null, null, false, false, null, null, null, null, null, null)
                        }
                    }
                }
            })
            // Stable ids let RecyclerView match rows by item id instead of by position when the
            // list is replaced.
            dcProfileCompletedAdapter.setHasStableIds(true)

            profileCompletedRecylerView.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
            // With nested scrolling off, the list does not take part in the enclosing scroll
            // container's nested scrolling; the same is set on the other three lists.
            profileCompletedRecylerView.isNestedScrollingEnabled = false
            profileCompletedRecylerView.animation = null
            profileCompletedRecylerView.adapter = dcProfileCompletedAdapter

            /**
             * Profile Reward Adapter
             */
            dcProfileRewardAdapter = DCProfileRewardAdapter(mContext)

            profileRewardRecylerView.layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false)
            profileRewardRecylerView.isNestedScrollingEnabled = false
            profileRewardRecylerView.animation = null
            profileRewardRecylerView.adapter = dcProfileRewardAdapter

            /**
             * add invite code
             */
            addAssoInviteCode.setText(this@DCProfileInfoFrag.viewModel?.lAddInviteCodeButtonText)

            // The tint is applied only when the view model supplied non-null button text.
            addAssoInviteCode.text?.let {
                addAssoInviteCode.setDrawableTintColor(ContextCompat.getColor(addAssoInviteCode.context, com.quarero.resourcelib.R.color.color_primary_black))
            }

            /**
             * other details / interest
             */
            dcOtherDetailInterestAdp = DCOtherDetailInterestAdp(mContext, object : OnProfileInfoListner{
                override fun otherDetailAddEditAction(type: String?) {
                    this@DCProfileInfoFrag.viewModel?.addEditOtherDetails(type)
                }

                override fun updateProfileCompletedList(dataList: ArrayList<Any>?) {
                    dcProfileCompletedAdapter.updateList(dataList)
                }

                override fun updateRewardList(dataList: ArrayList<Any>?) {
                    dcProfileRewardAdapter.updateList(dataList)
                }

                override fun updateOtherNInterestList(dataList: ArrayList<Any>?) {
                    dcOtherDetailInterestAdp.updateList(dataList)
                }

                override fun updateProfilePercentage(percent: Int) {
                    progressBar.progress = percent
                }

                override fun updateAssociationList(dataList: ArrayList<Any>?) {
                    // The association adapter is assigned further down, but this callback only
                    // runs later, after it exists.
                    dcProfileAssociationAdapter.updateList(dataList)
                }

                override fun editButtonClick(type: String?) {
                }

            })

            otherDetailsRecylerView.layoutManager = LinearLayoutManager(mContext)
            otherDetailsRecylerView.isNestedScrollingEnabled = false
            otherDetailsRecylerView.animation = null
            otherDetailsRecylerView.adapter = dcOtherDetailInterestAdp

            /**
             * profile association
             */
            dcProfileAssociationAdapter = DCProfileAssociationAdapter(mContext)

            associationRecylerView.layoutManager = LinearLayoutManager(mContext)
            associationRecylerView.isNestedScrollingEnabled = false
            associationRecylerView.animation = null
            associationRecylerView.adapter = dcProfileAssociationAdapter

        }

        (viewModel as? DCProfileInfoFragVM)?.analyticsInfo(analyticsInfo)

        // Runs after every adapter is assigned, because these callbacks touch the lateinit
        // adapters; if one fired before its adapter was assigned, it would throw.
        viewModel?.initData(data, object : OnProfileInfoListner {
            override fun updateProfileCompletedList(dataList: ArrayList<Any>?) {
                dcProfileCompletedAdapter.updateList(dataList)
            }

            override fun updateRewardList(dataList: ArrayList<Any>?) {
                dcProfileRewardAdapter.updateList(dataList)
            }

            override fun updateOtherNInterestList(dataList: ArrayList<Any>?) {
                dcOtherDetailInterestAdp.updateList(dataList)
            }

            override fun otherDetailAddEditAction(type: String?) {
                viewModel?.addEditOtherDetails(type)
            }

            override fun updateAssociationList(dataList: ArrayList<Any>?) {
                dcProfileAssociationAdapter.updateList(dataList)
            }

            override fun updateProfilePercentage(percent: Int) {
                binding!!.progressBar.progress = percent
            }

            override fun editButtonClick(type: String?) {
            }
        })
        // Exposes the view model to the layout's data-binding expressions.
        binding?.viewModel = viewModel
        binding?.summaryDesc?.setText(viewModel?.mSummary)
        // Turns matching text in the summary into links, using USER_PROFILE as the source key.
        DCGlobalUtil.makeTextViewAutoSearchLink(binding?.summaryDesc, "USER_PROFILE")
        // Tied to the view lifecycle, so updates stop when the view is destroyed; the layout's
        // root must be a DcStateManagerConstraintLayout or the cast throws.
        viewModel?.getState()?.observe(viewLifecycleOwner, Observer { annotation: DCEnumAnnotation? ->
            (binding.root as DcStateManagerConstraintLayout).setViewState(annotation?.state, viewModel!!)
        })

    }

    fun showTooltip(){
        // At most one tooltip is fetched for the timeline screen, and it is shown only when it
        // targets PROFILE_ASSOCIATION.
        val toolTips = DCFToolTipManager.getToolTipsForScreen("PROFILE_USER_TIME_LINE")
        if(toolTips != null && toolTips.viewIidentifier == "PROFILE_ASSOCIATION"){
            // A fragment that is no longer attached has a null context, so nothing is shown.
            context?.let {
                // The balloon closes by itself after 3000 ms or on a touch outside it, and its
                // arrow sits halfway along, aligned to the anchor.
                val builder = Balloon.Builder(it)
                    .setHeight(Int.MIN_VALUE)
                    .setWidth(Int.MIN_VALUE)
                    .setTextSize(15f)
                    .setAutoDismissDuration(3000L)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setDismissWhenTouchOutside(true)
                    .setArrowSize(10)
                    .setArrowPosition(0.5f)
                    .setPadding(8)
                    .setCornerRadius(8f)
                    .setText(toolTips.message)
                // background colour is applied from the colour picker
                val balloon = CallbackHelper.withBlackBackground(DCColorPicker, builder)
                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                    .build()
                // The built balloon is stored on the view model as tooltipOne before it is shown
                // above the add-association button.
                viewModel?.tooltipOne = balloon
                binding.btnAddAssociation.showAlignTop(balloon)
            }
        }
    }

    companion object{
        /**
         * TAG holds the class name as a string.
         */
        private val TAG = "DCProfileInfoFrag"
    }
}
