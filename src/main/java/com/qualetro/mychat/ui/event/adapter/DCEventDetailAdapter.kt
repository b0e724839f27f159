/*
 * Renders an event or session detail page as one RecyclerView of mixed items, choosing each row's
 * layout from the runtime class of the item at that position. getItemViewType maps each class to a
 * code from 0 to 8, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder builds a fresh view model for each bind and passes the raw item to the holder's
 * bindView. Each bindView calls the view model's initData first and then copies its results into
 * the binding, and some rows host a nested adapter. The type string picks the product type and
 * analytics screen, and the subtype fields and isCommentEnable shape the comment rows.
 */
package com.qualetro.mychat.ui.event.adapter

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.adapter.DCCommentAdapter
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.GlobalSetting
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.dcCustomViews.autocomplete.listeners.DcCommentListener
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.OnAdapterEventDetailLisnter
import com.qualetro.listener.OnCommentAdapterListener
import com.qualetro.listener.OnEventCommentAdapterListener
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcEventActivityAdapterBinding
import com.qualetro.mychat.databinding.DcEventDetailAdapterMainBinding
import com.qualetro.mychat.databinding.DcEventEnterCommentBinding
import com.qualetro.mychat.databinding.DcEventMiscAdapterBinding
import com.qualetro.mychat.databinding.DcSessionDetailAdapterMainBinding
import com.qualetro.mychat.parentviewmodel.DCEventActivityAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCEventDetailMainAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCEventEnterCommentAdapterPVM
import com.qualetro.mychat.parentviewmodel.DCEventMiscAdapterPVM
import com.qualetro.mychat.ui.event.listener.OnAdapterDestroy
import com.qualetro.mychat.ui.event.model.DCEventActivityData
import com.qualetro.mychat.ui.event.model.DCEventCommentData
import com.qualetro.mychat.ui.event.model.DCEventOtherDetailData
import com.qualetro.mychat.ui.event.model.DCEventSessionCommentData
import com.qualetro.mychat.ui.event.model.DCSponsorData
import com.qualetro.mychat.ui.event.model.DCVirtualBoothData
import com.qualetro.mychat.ui.event.onlineEventModel.OnlineEventListModel
import com.qualetro.mychat.ui.event.onlineEventModel.SessionDetail
import com.qualetro.mychat.ui.event.viewmodel.DCEventActivityAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventDetailMainAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventEnterCommentAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventMiscAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventSessionEnterCommentAdapterVM
import com.qualetro.mychat.ui.event.viewmodel.DCSessionDetailMainAdapterVM
import com.qualetro.util.DCAnalysticsEvent
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel

import java.util.Calendar

import src.dcapputils.viewmodel.DCParentVM

/**
 * The list holds models of unrelated classes, so every read goes through getItemViewType's class
 * checks. type is compared only with "intent_session_detail", the three subtype strings go to the
 * comment adapter's highlight, and adapterDestroy receives the comment box so its suggestion popup
 * can be dismissed.
 */
class DCEventDetailAdapter(
    var list: MutableList<Any>?,
    var type: String?,
    var parentViewModel: DCParentVM? = null,
    var listener: Any? = Any(),
    var subtypeIdentifier: String = "",
    var subtypeTarget: String = "",
    var subtypeUrl: String = "",
    var isCommentEnable: Boolean = true,
    var adapterDestroy: OnAdapterDestroy? = null,
    private var analyticsUIInfo: AnalyticsUIInfo? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG: String = "DCEventDetailAdapter"
    /**
     * Read only by the nested adapter built for DCEventOtherDetailData rows, which gets it through
     * setId, so it must be set before those rows bind.
     */
    var id: Int = 0

    /**
     * Binds OnlineEventListModel rows (code 1) to the main event layout, filled from a
     * DCEventDetailMainAdapterVM.
     */
    inner class EventDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * DataBindingUtil.bind yields the binding generated for this layout, and the non-null
         * assertions further down throw if it is null.
         */
        var binding: DcEventDetailAdapterMainBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCEventDetailMainAdapterPVM, data: Any?) {
            // initData must run first because every field read below, such as the speciality text,
            // button labels, image URLs and tag colours, is prepared by it; the callback lets the
            // view model ask for the subtitle to be redrawn later.
            viewModel!!.initData(
                data!!,
                object : OnAdapterEventDetailLisnter {
                    override fun refreshSpecialityText() {
                        // Posting on the main looper keeps the TextView update on the UI thread
                        // whichever thread raised the callback, and it runs 200 ms later. Unlike
                        // the first bind, this refresh always appends the "more" suffix without
                        // checking isToAddMoreTextWithSpeciality.
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding?.subTitle?.setText(viewModel.specialityText)
                            DCGlobalUtil.addMoreInEndOfTextView(
                                4, ApplicationLifecycleManager.mActivity,
                                binding?.subTitle,
                                viewModel.specialityEndAttachedText,
                                object : OnViewMoreClick {
                                    override fun onClick(type: Any?, modelId: Any?) {
                                        viewModel.specialityMoreClick()
                                    }
                                })
                        }, 200)
                    }
                })

            // Button labels are set before stripUnderlines so that it works on the final text; the
            // non-null assertions on the two buttons throw a NullPointerException if the binding
            // or either button is missing.
            binding?.locationButton?.setText(viewModel.locationButtonText)
            binding?.calenderButton?.setText(viewModel.addToCalenderText)

            GlobalSetting.stripUnderlines(binding?.locationButton!!)
            GlobalSetting.stripUnderlines(binding?.calenderButton!!)

            // The plain speciality text goes in first so that addMoreInEndOfTextView, when
            // enabled, appends the clickable suffix to the current text; the suffix click forwards
            // to specialityMoreClick on the view model.
            binding?.subTitle?.setText(viewModel.specialityText)
            if (viewModel.isToAddMoreTextWithSpeciality) {
                DCGlobalUtil.addMoreInEndOfTextView(
                    4, ApplicationLifecycleManager.mActivity,
                    binding?.subTitle,
                    viewModel.specialityEndAttachedText,
                    object : OnViewMoreClick {
                        override fun onClick(type: Any?, modelId: Any?) {
                            viewModel.specialityMoreClick()
                        }
                    })
            }

            // The organiser logo and banner load through Glide helpers that show the shared
            // placeholder drawable when the URL gives no image.
            DCGlideHandler.display160ImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                viewModel.organizedByLogo,
                binding?.imageOrganiser!!,
                R.drawable.image_placeholder_v1_5_new
            );
            DCGlideHandler.display540ImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                viewModel.bannerUrl,
                binding?.bannerView,
                R.drawable.image_placeholder_v1_5_new
            )



            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, such as "#12", so the event tag's background colour must be a valid colour
            // whenever isToShowEventTag is true.
            if (viewModel.isToShowEventTag) {
                binding?.layoutEventTag?.updateViewColor(
                    Color.parseColor(viewModel.eventTgBackgroundColor)
                )
                DCGlideHandler.displayImgWithDefault(
                    ApplicationLifecycleManager.mActivity, viewModel.eventTgUrl, binding?.tagImage,
                    R.drawable.image_placeholder_v1_5_new
                );
            }
            // Same rule for the plain tag: both tagBackgroundColor and tagTextColor must parse
            // when isToShowTag is true.
            if (viewModel.isToShowTag) {
                binding?.layoutTag?.updateViewColor(
                    Color.parseColor(viewModel.tagBackgroundColor)
                )
                binding?.textViewTag?.setTextColor(
                    Color.parseColor(viewModel.tagTextColor)
                )
                DCGlideHandler.displayImgWithDefault(
                    ApplicationLifecycleManager.mActivity, viewModel.tagUrl, binding?.imageViewTag,
                    R.drawable.image_placeholder_v1_5_new
                );
            }

            // The view model is attached last, after the manual view work, so bindings in the
            // layout see the state that initData prepared.
            binding!!.viewModel = viewModel
        }
    }

    /**
     * Same steps as the event detail holder, but bound to the session layout for SessionDetail
     * rows (code 7), with a DCSessionDetailMainAdapterVM as the view model.
     */
    inner class SessionDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSessionDetailAdapterMainBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCEventDetailMainAdapterPVM, data: Any?) {
            viewModel!!.initData(
                data!!,
                object : OnAdapterEventDetailLisnter {
                    override fun refreshSpecialityText() {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding?.subTitle?.setText(viewModel.specialityText)
                            DCGlobalUtil.addMoreInEndOfTextView(
                                4, ApplicationLifecycleManager.mActivity,
                                binding?.subTitle,
                                viewModel.specialityEndAttachedText,
                                object : OnViewMoreClick {
                                    override fun onClick(type: Any?, modelId: Any?) {
                                        viewModel.specialityMoreClick()
                                    }
                                })
                        }, 200)
                    }
                })

            binding?.locationButton?.setText(viewModel.locationButtonText)
            binding?.calenderButton?.setText(viewModel.addToCalenderText)

            GlobalSetting.stripUnderlines(binding?.locationButton!!)
            GlobalSetting.stripUnderlines(binding?.calenderButton!!)

            binding?.subTitle?.setText(viewModel.specialityText)
            if (viewModel.isToAddMoreTextWithSpeciality) {
                DCGlobalUtil.addMoreInEndOfTextView(
                    4, ApplicationLifecycleManager.mActivity,
                    binding?.subTitle,
                    viewModel.specialityEndAttachedText,
                    object : OnViewMoreClick {
                        override fun onClick(type: Any?, modelId: Any?) {
                            viewModel.specialityMoreClick()
                        }
                    })
            }

            DCGlideHandler.display160ImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                viewModel.organizedByLogo,
                binding?.imageOrganiser!!,
                R.drawable.image_placeholder_v1_5_new
            );
            DCGlideHandler.display540ImgWithDefault(
                ApplicationLifecycleManager.mActivity,
                viewModel.bannerUrl,
                binding?.bannerView,
                R.drawable.image_placeholder_v1_5_new
            )



            if (viewModel.isToShowEventTag) {
                binding?.layoutEventTag?.updateViewColor(
                    Color.parseColor(viewModel.eventTgBackgroundColor)
                )
                DCGlideHandler.displayImgWithDefault(
                    ApplicationLifecycleManager.mActivity, viewModel.eventTgUrl, binding?.tagImage,
                    R.drawable.image_placeholder_v1_5_new
                );
            }
            if (viewModel.isToShowTag) {
                binding?.layoutTag?.updateViewColor(
                    Color.parseColor(viewModel.tagBackgroundColor)
                )
                binding?.textViewTag?.setTextColor(
                    Color.parseColor(viewModel.tagTextColor)
                )
                DCGlideHandler.displayImgWithDefault(
                    ApplicationLifecycleManager.mActivity, viewModel.tagUrl, binding?.imageViewTag,
                    R.drawable.image_placeholder_v1_5_new
                );
            }

            binding!!.viewModel = viewModel
        }
    }

    /**
     * DCEventOtherDetailData rows (code 2) show the view model's listData in a nested two-column
     * grid.
     */
    inner class OtherDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcEventMiscAdapterBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCEventMiscAdapterPVM, data: Any?) {
            viewModel!!.initData(data!!)
            binding?.viewModel = viewModel

            // The outer view type is looked up again from the holder's current position, so the
            // nested adapter receives the same code (2) that chose this holder. Only this row also
            // passes the outer id, and product type comes from the outer type string.
            val adapter = DCEventMiscAdapter(
                viewModel.listData, getItemViewType(adapterPosition),
                Any()
            ).apply {
                this.setId(this@DCEventDetailAdapter.id)
                this.setProductType(this@DCEventDetailAdapter.getProductType())
            }
            // A new layout manager and adapter are set on every bind, so a recycled row drops the
            // nested state it had for its previous item.
            binding?.recyclerList?.layoutManager =
                GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
            binding?.recyclerList?.adapter = adapter
        }
    }

    /**
     * DCSponsorData rows (code 4) show listData as a horizontal scrolling strip built by a nested
     * DCEventMiscAdapter that receives code 4.
     */
    inner class SponsorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcEventMiscAdapterBinding? = DataBindingUtil.bind(view);

        fun bindView(viewModel: DCEventMiscAdapterPVM, data: Any?) {
            viewModel!!.initData(data!!)
            binding?.viewModel = viewModel

            val adapter = DCEventMiscAdapter(
                viewModel.listData,
                getItemViewType(adapterPosition),
                Any()
            ).apply {
                this.setProductType(this@DCEventDetailAdapter.getProductType())
            }
            binding?.recyclerList?.layoutManager =
                LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.HORIZONTAL, false)
            binding?.recyclerList?.adapter = adapter
        }
    }

    /**
     * DCVirtualBoothData rows (code 5) are built like sponsor rows, with a horizontal nested list
     * that receives code 5 and the outer product type.
     */
    inner class VirtualBoothViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcEventMiscAdapterBinding? = DataBindingUtil.bind(view)
        fun bindView(viewModel: DCEventMiscAdapterPVM, data: Any?) {
            viewModel!!.initData(data!!)
            binding?.viewModel = viewModel

            val adapter = DCEventMiscAdapter(
                viewModel.listData,
                getItemViewType(adapterPosition),
                Any()
            ).apply {
                this.setProductType(this@DCEventDetailAdapter.getProductType())
            }
            binding?.recyclerList?.layoutManager =
                LinearLayoutManager(ApplicationLifecycleManager.mActivity, RecyclerView.HORIZONTAL, false)

            binding?.recyclerList?.adapter = adapter
        }
    }

    /**
     * DCEventActivityData rows (code 3) need only data binding; the product type is handed to
     * initData so the view model can use it.
     */
    inner class ActivityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcEventActivityAdapterBinding? = DataBindingUtil.bind(view);

        fun bindView(viewModel: DCEventActivityAdapterPVM, data: Any?) {
            // getProductType here resolves to the outer adapter's parameterless method, which
            // reads the adapter's type.
            viewModel!!.initData(data!!, getProductType())
            binding?.viewModel = viewModel
        }
    }

    /**
     * Serves both comment rows: DCEventCommentData (code 6) with a DCEventEnterCommentAdapterVM
     * and DCEventSessionCommentData (code 8) with a DCEventSessionEnterCommentAdapterVM.
     */
    inner class EventDiscussionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcEventEnterCommentBinding? = DataBindingUtil.bind(view);

        /** After a comment is added: the view model bound again and its comments shown with the highlight. */
        fun runCommentAdded(viewModel: DCEventEnterCommentAdapterPVM, commentAdapter: DCCommentAdapter) {
                        // The view model is bound again so the layout reflects state changed by
                        // the send, and the highlight identifiers are set again before the list
                        // refresh so new items use them.
                        binding?.viewModel = viewModel
                        commentAdapter?.setCommentHightLightIndentifer(
                            subtypeIdentifier, subtypeTarget, subtypeUrl
                        )
                        commentAdapter.updateList(viewModel.listComments)
        }

        /**
         * A new DCCommentAdapter is created on every bind, starting from an empty list that
         * updateList below replaces with the view model's comments.
         */
        fun bindView(viewModel: DCEventEnterCommentAdapterPVM, data: Any?) {
            val listComments: MutableList<Any> = ArrayList()

            // Of the listener callbacks, only onAutoCommentClick does work. screenId and
            // mainProductType come from this holder's private helpers; a null type becomes "",
            // which selects the event detail screen and 7.
            var commentAdapter = DCCommentAdapter(
                listComments, 3,
                false,
                parentViewModel, false, object : OnCommentAdapterListener {
                    override fun registerForSublistPagination(ob: Any?) {
                    }

                    override fun startPaginationForNextOffset() {
                    }

                    override fun onRemoved(position: Int?) {
                    }

                    override fun profilePicUpdated(url: String?) {
                    }

                    override fun onAutoCommentClick(
                        comment: String?,
                        autoCommentId: Int
                    ) {
                        // The suggestion text must go into commentText before send, since send
                        // posts whatever commentText holds; the analytics event is logged between
                        // them.
                        viewModel?.commentText = comment
                        autoCommentAnalytics(autoCommentId)
                        viewModel?.send()
                    }

                    override fun upVoteClicked(data: Any?, position: Int?) {

                    }

                    override fun replyClicked(data: Any?) {
                    }
                },"","","",screenId = getScreenName(type ?: ""), mainProductType=getProductType(type ?: ""),analyticsInfo=analyticsUIInfo)


            // The view model reports back through this listener: updateCommentText empties the
            // comment box, and commentAdded schedules runCommentAdded on the main thread 200 ms
            // later with the same view model and adapter.
            viewModel?.initData(data!!, null, object : OnEventCommentAdapterListener {
                override fun updateCommentText(comments: String?) {
                    binding?.dcComment?.clearCommentBox()
                }

                override fun commentAdded() {
                    Handler(Looper.getMainLooper()).postDelayed({ runCommentAdded(viewModel, commentAdapter) }, 200)
                }

                override fun enableDisableSendButton(value: Boolean) {

                }
            }, isCommentEnable = isCommentEnable)

            // The view model is bound before the comment list is filled, so the row's own views
            // are bound even when the comment list is empty.
            binding?.viewModel = viewModel

            // Highlight identifiers are applied before updateList so that the first rendering of
            // the comments already carries them.
            commentAdapter?.setCommentHightLightIndentifer(
                subtypeIdentifier,
                subtypeTarget, subtypeUrl
            )
            commentAdapter.updateList(viewModel.listComments)

            binding?.recyclerView?.layoutManager =
                LinearLayoutManager(ApplicationLifecycleManager.mActivity)
            binding?.recyclerView?.adapter = commentAdapter
            // When comments are disabled, the input box is removed from layout with GONE, not just
            // hidden, while existing comments stay visible in the list.
            if (isCommentEnable) {
                binding?.dcComment?.visibility = View.VISIBLE
            } else {
                binding?.dcComment?.visibility = View.GONE
            }
            // The comment box is set up per data class. Event comments use the EVENT product type
            // with the eventId, session comments use EVENT_PROGRAM with the sessionId, and any
            // other data leaves the box uninitialised.
            if (viewModel.data is DCEventCommentData) {
                binding?.dcComment?.let {
                    // The send button copies the message into commentText and then calls send, the
                    // same order as auto suggestions. The non-null assertions on
                    // textInputPlaceHolder and type throw a NullPointerException if either is
                    // null.
                    it.initData(
                        productType = DQProductType.EVENT.numVal,
                        productTypeId = (viewModel.data as DCEventCommentData).eventId,
                        listener = object : DcCommentListener {
                            override fun sendBtnClick(msg: Any) {
                                viewModel?.commentText = msg.toString()
                                viewModel?.send()
                            }

                            override fun editTextListener(msg: String) {

                            }
                        },
                        editTextHint = viewModel.textInputPlaceHolder!!,
                        popupPosition = "top",
                        mode = "mormalMode",
                        screenName = getScreenName(type!!),
                        currentScreenName = analyticsUIInfo?.analyticsScreenName ?: ""
                    )
                }
            } else if (viewModel.data is DCEventSessionCommentData) {
                binding?.dcComment?.let {
                    it.initData(
                        productType = DQProductType.EVENT_PROGRAM.numVal,
                        productTypeId = (viewModel.data as DCEventSessionCommentData).sessionId,
                        listener = object : DcCommentListener {
                            override fun sendBtnClick(msg: Any) {
                                viewModel?.commentText = msg.toString()
                                viewModel?.send()
                            }

                            override fun editTextListener(msg: String) {

                            }
                        },
                        editTextHint = viewModel.textInputPlaceHolder!!,
                        popupPosition = "top",
                        mode = "mormalMode",
                        screenName = getScreenName(type!!),
                        currentScreenName = analyticsUIInfo?.analyticsScreenName ?: ""
                    )
                }
            }
            // The safe call skips the whole expression when adapterDestroy is null, so the box's
            // non-null assertion is only checked when there is a listener to receive it.
            adapterDestroy?.dismissSuggestionPopUp(
                binding?.dcComment!!
            )
        }

        /**
         * Builds an analytics record for an auto-suggestion click, with the screen resource from
         * type, the suggestion id as productTypeId and the current wall-clock time in
         * milliseconds, and hands it to DCAnalysticsEvent.backgroundWork. type must be non-null
         * here or the assertion throws.
         */
        fun autoCommentAnalytics(autoCommentId: Int) {
            val model = DcAnalyticsBModel()
            model.screenName = getScreenName(type!!)
            model.eventName = com.quarero.resourcelib.R.string.analytic_event_auto_suggestion_click
            model.productType = 2
            model.productTypeId = autoCommentId
            model.startTime = Calendar.getInstance().getTimeInMillis()
            DCAnalysticsEvent.backgroundWork(ApplicationLifecycleManager.mActivity, model)
            val TAG: String = this@DCEventDetailAdapter.TAG
        }

        /**
         * Gives the same mapping as the adapter's parameterless getProductType but takes the
         * screen string as an argument: "intent_session_detail" gives 21, and any other value,
         * including "", gives 7.
         */
        private fun getProductType(screenType: String): Int {
            return if(screenType=="intent_session_detail"){
                21
            } else{
                7
            }
        }

        /**
         * Returns a string resource id, not text, so callers pass an Int screen identifier; only
         * an exact "intent_session_detail" selects the session screen.
         */
        private fun getScreenName(screenType: String): Int {
            return if(screenType=="intent_session_detail"){
                com.quarero.resourcelib.R.string.analytic_screen_session_detail
            } else{
                com.quarero.resourcelib.R.string.analytic_screen_event_detail
            }
        }
    }

    /**
     * Placeholder holder for code 0, meaning an item whose class none of the checks match; it has
     * no bind step.
     */
    inner class NoneViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each branch casts the holder to the class that onCreateViewHolder builds for that code, so
     * the two mappings must stay in step or the cast throws ClassCastException. A new view model
     * is made on every bind, so no view model state survives a rebind or recycling. Code 0 falls
     * through every branch and binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            (holder as EventDetailViewHolder).bindView(
                DCEventDetailMainAdapterVM(),
                list?.get(position)
            )
        } else if (getItemViewType(position) == 4) {
            (holder as SponsorViewHolder).bindView(
                DCEventMiscAdapterVM(),
                list?.get(position)
            )
        } else if (getItemViewType(position) == 5) {
            (holder as VirtualBoothViewHolder).bindView(
                DCEventMiscAdapterVM(),
                list?.get(position)
            )
        } else if (getItemViewType(position) == 6) {
            (holder as EventDiscussionViewHolder).bindView(
                DCEventEnterCommentAdapterVM(),
                list?.get(position)
            )
        } else if (getItemViewType(position) == 2) {
            (holder as OtherDetailViewHolder).bindView(
                DCEventMiscAdapterVM(),
                list?.get(position)
            )
        } else if (getItemViewType(position) == 3) {
            (holder as ActivityViewHolder).bindView(
                DCEventActivityAdapterVM(),
                list?.get(position)
            )
        } else if (getItemViewType(position) == 7) {
            (holder as SessionDetailViewHolder).bindView(
                DCSessionDetailMainAdapterVM(),
                list?.get(position)
            )
        } else if (getItemViewType(position) == 8) {
            (holder as EventDiscussionViewHolder).bindView(
                DCEventSessionEnterCommentAdapterVM(),
                list?.get(position)
            )
        }
    }

    /**
     * Three codes share dc_event_misc_adapter (2, 4 and 5) and two share dc_event_enter_comment (6
     * and 8); the holder class and the view model chosen at bind time tell them apart.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View
        return when (viewType) {
            // Inflating with a null root means the layout root's own layout_ attributes are not
            // applied. Codes 6 and 8 instead inflate against viewGroup with attachToRoot false, so
            // they keep those parameters without being added to the parent.
            1 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_event_detail_adapter_main, null)
                EventDetailViewHolder(view)
            }
            2 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_event_misc_adapter, null)
                OtherDetailViewHolder(view)
            }
            3 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_event_activity_adapter, null)
                ActivityViewHolder(view)
            }
            4 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_event_misc_adapter, null)
                SponsorViewHolder(view)
            }
            5 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_event_misc_adapter, null)
                VirtualBoothViewHolder(view)
            }
            6 -> {
                view =
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.dc_event_enter_comment, viewGroup, false
                    )
                EventDiscussionViewHolder(view)
            }
            7 -> {
                view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.dc_session_detail_adapter_main, null)
                SessionDetailViewHolder(view)
            }

            8 -> {
                view =
                    LayoutInflater.from(viewGroup.context).inflate(
                        R.layout.dc_event_enter_comment, viewGroup, false
                    )
                EventDiscussionViewHolder(view)
            }
            else -> {
                // Unknown items get a blank layout so the position still exists in the list
                // without showing content.
                view = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_blank_layout, null)
                NoneViewHolder(view)
            }
        }
    }

    /**
     * Checks run top to bottom and the first match wins. For example, a DCSponsorData item gives
     * 4, which builds a SponsorViewHolder bound with a DCEventMiscAdapterVM. If list is null, get
     * yields null, every check fails, and the result is 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            list?.get(position) is OnlineEventListModel -> {
                1
            }
            list?.get(position) is SessionDetail -> {
                7
            }
            list?.get(position) is DCSponsorData -> 4
            list?.get(position) is DCVirtualBoothData -> 5
            list?.get(position) is DCEventCommentData -> 6
            list?.get(position) is DCEventOtherDetailData -> 2
            list?.get(position) is DCEventActivityData -> 3
            list?.get(position) is DCEventSessionCommentData -> 8
            else -> 0
        }
    }

    /**
     * Only notifies RecyclerView; the caller must already have inserted the item into list at pos.
     * A null pos throws NullPointerException.
     */
    fun addToList(pos: Int?) {
        notifyItemInserted(pos!!)
    }

    /**
     * Rebinds one row after the caller has changed the item at pos in place, which creates a fresh
     * view model for it. A null pos throws.
     */
    fun notifyDataChanged(pos: Int?) {
        notifyItemChanged(pos!!)
    }

    /**
     * Replaces the list reference rather than copying items, so later changes the caller makes to
     * data show up in the adapter. notifyDataSetChanged then rebinds every row.
     */
    fun updateList(data: ArrayList<Any>?) {
        this.list = data
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // A null list makes the assertion throw NullPointerException, so list must be non-null
        // whenever RecyclerView asks for the count; an empty list gives 0 rows.
        return list?.size!!
    }

    // 21 for the session detail screen, 7 for event screens
    fun getProductType(): Int {
        // The comparison is exact, so a null type or any other string gives 7.
        return if(type=="intent_session_detail"){
            21
        } else{
            7
        }
    }
}
