/*
 * Feeds a RecyclerView of DCCommunityInfo items and picks one of four holder kinds per item from
 * the code that DCGetCommunityModelTypeVM.getType returns for the item and the adapter's type.
 * onCreateViewHolder inflates a layout for each code, and onBindViewHolder works the code out
 * again to cast the holder and bind it. Each holder fills its views from one item and sends taps,
 * join requests and edit menus to activityViewModel. updateList appends items not already present
 * and clearList empties the list, and both refresh the whole display. While the landing home
 * screen is the current activity, attaching a row sends a start feed analytic, and when grPos is
 * set it also records a key that detach uses to send the matching end.
 */
package com.qualetro.mychat.ui.community.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.quarero.resourcelib.R
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.listener.ONPopupItemClickListener
import com.qualetro.mychat.databinding.DcAdapterCommunityListBinding
import com.qualetro.mychat.databinding.DcAdapterPublicCommunityCardBinding
import com.qualetro.mychat.databinding.DcAdapterPublicCommunityListBinding
import com.qualetro.mychat.ui.DCLandingHomeScreen
import com.qualetro.mychat.ui.community.listener.OnCommunityJoinClickListener
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM
import com.qualetro.mychat.ui.community.viewmodel.DCGetCommunityModelTypeVM
import com.qualetro.mychat.ui.dialog.DCPopUpMenu
import com.qualetro.mychat.ui.feedanalytics.DCFeedAnalyticsEvent
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * listData is the backing list and must not be null when rows are counted or bound, because
 * getItemCount and the binds use !! on it. type is passed to getType with every item to pick the
 * view type. screenType goes with each tap to activityViewModel and is compared against a string
 * resource id in the view-all row. With activityViewModel null, taps do nothing, except the
 * automatic-join path, whose !! then throws.
 */
class DCCommunityAdapter  constructor(
    var listData: MutableList<DCCommunityInfo>? = ArrayList(),
    var activityViewModel: DCCommunityCreateListFragmentPVM? = null,
    var mProgressState: MutableLiveData<DCEnumAnnotation>? = MutableLiveData(),
    var type: Int = 0,
    var screenType: Int? = null,
    var analyticsInfo: AnalyticsUIInfo?
) : RecyclerView.Adapter<ViewHolder>() {


    /**
     * Row group index paired with the item position in the hashMapHorizontal keys. The default -1 turns key
     * tracking off.
     */
    var grPos: Int = -1
    val TAG = DCCommunityAdapter::class.java.simpleName

    /**
     * A null listData throws NullPointerException here instead of counting as zero items.
     */
    override fun getItemCount(): Int {
        return listData?.size!!
    }

    /**
     * A new DCGetCommunityModelTypeVM is created on every call, including the extra call made from
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val getModelTypeVM = DCGetCommunityModelTypeVM()
        return getModelTypeVM.getType(listData?.get(position), type)
    }

    // View types: 39 public community card, 44 my community card, 40 public community list row, others community list row
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The code is worked out again from the item instead of being read from
        // holder.itemViewType. Each cast below holds only while the item at this position still
        // gives the code the holder was created for; otherwise it fails with ClassCastException.
        when (getItemViewType(position)) {

            39 -> {
                val communityHolder: PublicCommunityListViewHolder =
                    holder as PublicCommunityListViewHolder
                communityHolder.bind(listData!![position], position)
            }

            44 -> {
                val myCommunityHolder: MyCommunityListViewHolder =
                    holder as MyCommunityListViewHolder
                myCommunityHolder.bind(listData?.get(position), position)
            }

            40 -> {
                val communityHolder: PublicCommunityViewAllViewHolder =
                    holder as PublicCommunityViewAllViewHolder
                communityHolder.bind(listData!![position])
            }

            else -> {
                // Every code other than 39, 44 and 40 lands here, which matches the fallback
                // inflate at the end of onCreateViewHolder.
                val communityHolder: CommunityListViewHolder = holder as CommunityListViewHolder
                communityHolder.bind(listData!![position])
            }

        }


    }

    /**
     * viewType is the code getItemViewType returned for the row being created.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {

            39 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(com.qualetro.mychat.R.layout.dc_adapter_public_community_card, viewGroup, false)
                return PublicCommunityListViewHolder(view)
            }

            // Codes 39 and 44 inflate the same card layout. The two holders differ in button text,
            // button action and which view-more callback the tile fires.
            44 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(com.qualetro.mychat.R.layout.dc_adapter_public_community_card, viewGroup, false)
                return MyCommunityListViewHolder(view)
            }
            40 -> {
                // This inflate and the fallback pass a null root, so the layout root's layout_
                // attributes are not turned into layout params. The card layouts above pass
                // viewGroup with attachToRoot false.
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(com.qualetro.mychat.R.layout.dc_adapter_public_community_list, null)
                return PublicCommunityViewAllViewHolder(view)
            }


        }
        // Reached for every code not returned above.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(com.qualetro.mychat.R.layout.dc_adapter_community_list, null)
        return CommunityListViewHolder(view)
    }

    fun clearList() {
        // A new list replaces the reference instead of clearing the old one, so whatever list
        // object listData held before keeps its items.
        listData = ArrayList()
        notifyDataSetChanged()
    }

    fun updateList(list: MutableList<DCCommunityInfo>?) {
        // A null argument leaves the list and the display unchanged.
        if (list == null) {
            return
        }

        // list is non-null here, so this branch means empty. listData becomes the caller's own
        // empty list object, and later appends go into that object.
        if (list.isNullOrEmpty()) {
            listData = list
            notifyDataSetChanged()
        } else {
            // Items already in listData, compared by equals, are skipped: with listData [A, B] and
            // list [B, C], only C is appended, giving [A, B, C]. Each check runs against listData
            // before addAll, so an item repeated within list itself, as in [C, C], is added twice.
            // With listData null, nothing is collected or added.
            val uniqueList = mutableListOf<DCCommunityInfo>()
            list.forEach {
                if (listData != null && listData?.contains(it) == false) {
                    uniqueList.add(it)
                }
            }
            listData?.addAll(uniqueList)
            // The refresh covers the whole list rather than a range insert, so every visible row
            // rebinds.
            notifyDataSetChanged()
        }

    }

    /**
     * Row used for the fallback code. view must be non-null and bindable by data binding, or the
     * !! checks throw when the holder is built.
     */
    inner class CommunityListViewHolder(val view: View?) : ViewHolder(view!!) {
        /**
         * Text for the privacy tooltip. bind sets it only for "public" or "private", so any other
         * value keeps the text from whatever item this holder showed before.
         */
        var privacy = ""
        val binding: DcAdapterCommunityListBinding = DataBindingUtil.bind(view!!)!!
        fun bind(data: DCCommunityInfo?) {
            // When the creator's custom_id equals DCGlobalDataHolder.myCustomId, the localized
            // k1455 string replaces the creator's full name after the k1645 prefix.
            binding.tvCreatedBy.text =
                DCLocale.instance.k1645 + " " +
                    (if (DCGlobalDataHolder.myCustomId == data?.createdBy?.custom_id) DCLocale.instance.k1455 else data?.createdBy?.full_name)

            binding.tvTitle.text = data?.title
            // A null members renders as the literal text "null null", because Kotlin string
            // templates print null.
            binding.tvMembers.text =
                "${data?.members?.count} ${data?.members?.text}"
            // Reset on every bind because the past-community branch below hides it and holders are
            // reused.
            binding.tvMembers.visibility = View.VISIBLE

            // Shown for creators (is_community_creator 1) or for members whose memberType is
            // "admin" in any letter case; a null memberType does not equal "admin". The same test
            // is repeated for tvCommunityAdmin and in the ivMore tap.
            binding.ivMore.visibility =
                if (data?.flags?.is_community_creator == 1 || data?.memberType?.lowercase()
                        .equals("admin")
                ) View.VISIBLE else View.GONE

            Glide.with(itemView.context).load(data?.createdBy?.profile_pic)
                .into(binding.ivCreatedBy)
            binding.tvCommunityAdmin.text = DCLocale.instance.k2110
            binding.tvCommunityAdmin.visibility =
                if (data?.flags?.is_community_creator == 1 || data?.memberType?.lowercase()
                        .equals("admin")
                )
                    View.VISIBLE
                else
                    View.GONE
            // Privacy sets both the icon and the tooltip text. Values are compared exactly, so
            // "Public" matches neither branch and leaves the icon as it was.
            if (data?.privacy == "public") {
                binding.ivPrivacy.setImageResource(com.qualetro.mychat.R.drawable.ic_public_v2)
                privacy = DCLocale.instance.k1718
            } else if (data?.privacy == "private") {
                binding.ivPrivacy.setImageResource(com.qualetro.mychat.R.drawable.ic_private_v2)
                privacy = DCLocale.instance.k1719
            }

            // Runs after the visibility assignments above so that it overrides them for past
            // communities; moved earlier, those assignments would show these views again.
            if (data?.flags?.is_past_community == 1) {
                binding.ivMore.visibility = View.GONE
                binding.tvCommunityAdmin.visibility = View.GONE
                binding.tvMembers.visibility = View.GONE
            }

            // Only the first media entry is shown, with community_group_small as placeholder; with
            // no media the placeholder is set directly.
            if (!data?.mediaList.isNullOrEmpty()) {
                DCGlideHandler.displayImgWithDefault(
                    view?.context,
                    data?.mediaList?.get(0)?.media_url,
                    binding.ivCommunity,
                    com.qualetro.atomdesign.component.R.drawable.community_group_small,
                )
            } else
                binding.ivCommunity.setImageResource(com.qualetro.atomdesign.component.R.drawable.community_group_small)

            // Listeners are set again on every bind, so each tap uses the data captured by the
            // latest bind.
            binding.root.setOnClickListener {
                activityViewModel?.openCommunityDetail(data, screenType)
            }
            binding.ivMore.setOnClickListener {
                if (data?.flags?.is_community_creator == 1 || data?.memberType?.lowercase()
                        .equals("admin")
                ) {
                    // The popup is given only the "edit" entry, and editData runs only when that
                    // entry comes back through the callback.
                    DCPopUpMenu().showPopup(
                        it,
                        "edit",
                        object : ONPopupItemClickListener {
                            // Inside this callback the type parameter hides the adapter's type
                            // field.
                            override fun onItemClick(type: String, data1: Any?) {
                                if (type == "edit") {
                                    activityViewModel?.editData(data, screenType)
                                }
                            }
                        }
                    )
                }
            }
            binding.tvCommunityAdmin.setOnClickListener {
                // A new Balloon is built on each tap. It closes itself after 3000 ms or on a touch
                // outside it, and its arrow is centered (0.5f) on the anchor. Color.parseColor
                // throws IllegalArgumentException if a DCColorPicker value is not a color string
                // it can parse.
                var balloon = Balloon
                    .Builder(binding.root.context)
                    .setHeight(BalloonSizeSpec.WRAP)
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setAutoDismissDuration(3000L)
                    .setText(DCLocale.instance.k1744)
                    .setDismissWhenTouchOutside(true)
                    .setTextSize(15f)
                    .setArrowPosition(0.5f)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSize(10)
                    .setCornerRadius(8f)
                    .setBackgroundColor(Color.parseColor(DCColorPicker.PRIMARY))
                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                    .build()
                balloon.showAlignTop(binding.tvCommunityAdmin)
            }
            binding.ivPrivacy.setOnClickListener {
                // Same balloon setup, but its text is privacy, read at tap time, so it shows what
                // the latest bind stored.
                var balloon = Balloon
                    .Builder(binding.root.context)
                    .setHeight(BalloonSizeSpec.WRAP)
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setAutoDismissDuration(3000L)
                    .setText(privacy)
                    .setDismissWhenTouchOutside(true)
                    .setTextSize(15f)
                    .setArrowPosition(0.5f)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSize(10)
                    .setCornerRadius(8f)
                    .setBackgroundColor(Color.parseColor(DCColorPicker.PRIMARY))
                    .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                    .build()
                balloon.showAlignTop(binding.ivPrivacy)
            }
        }
    }

    /**
     * Holder for code 40: a list row whose join button label and style depend on joinType and on
     * any pending join request.
     */
    inner class PublicCommunityViewAllViewHolder(val view: View?) : ViewHolder(view!!) {
        val bindingPublicCommunity: DcAdapterPublicCommunityListBinding =
            DataBindingUtil.bind(view!!)!!

        fun bind(data: DCCommunityInfo?) {
            // Unlike the community list row, this row shows the creator's name even when the
            // creator is the current user.
            bindingPublicCommunity.tvCreatedBy.text =
                DCLocale.instance.k1645 + " " + data?.createdBy?.full_name
            bindingPublicCommunity.tvCommunityTitle.text = data?.title
            // Text, color and background are reset first, so a reused holder that showed the
            // outlined k533 style starts again from the primary style before joinType is applied.
            bindingPublicCommunity.btnJoin.text = DCLocale.instance.k1731
            bindingPublicCommunity.btnJoin.setTextColor(
                ContextCompat.getColor(
                    bindingPublicCommunity.btnJoin.context,
                    R.color.white_color
                )
            )
            bindingPublicCommunity.btnJoin.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_btn_primary_small_btn)

            Glide.with(itemView.context).load(data?.createdBy?.profile_pic)
                .into(bindingPublicCommunity.ivCreatedBy)

            // approval shows k1791. If the request type is "join" with response "2", the button
            // switches to k533 with the outlined black style, which updatedBtn also uses for k533.
            // The !! cannot throw, because the type test already needed requestType to be
            // non-null. A joinType other than approval or automatic keeps the k1731 default.
            if (data?.joinType == "approval") {
                bindingPublicCommunity.btnJoin.text = DCLocale.instance.k1791
                if (data.requestType?.type == "join" && data.requestType!!.response == "2") {
                    bindingPublicCommunity.btnJoin.text = DCLocale.instance.k533
                    bindingPublicCommunity.btnJoin.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_stroke_primary_black_radius_8)
                    bindingPublicCommunity.btnJoin.setTextColor(
                        ContextCompat.getColor(
                            bindingPublicCommunity.btnJoin.context,
                            com.qualetro.mychat.R.color.black
                        )
                    )
                }
            } else if (data?.joinType == "automatic") {
                bindingPublicCommunity.btnJoin.text = DCLocale.instance.k1731

            }
            if (!data?.mediaList.isNullOrEmpty()) {
                DCGlideHandler.displayImgWithDefault(
                    view?.context,
                    data?.mediaList?.get(0)?.media_url,
                    bindingPublicCommunity.ivCommunityImage,
                    com.qualetro.atomdesign.component.R.drawable.community_group_small,
                )
            } else
                bindingPublicCommunity.ivCommunityImage.setImageResource(com.qualetro.atomdesign.component.R.drawable.community_group_small)


            // The button is hidden only when is_active is 0 and show_join_button is 1 together;
            // any other combination, nulls included, shows it.
            if (data?.flags?.is_active == 0 && data.flags?.show_join_button == 1) {
                bindingPublicCommunity.btnJoin.visibility = View.GONE
            } else
                bindingPublicCommunity.btnJoin.visibility = View.VISIBLE
            // Same creator-or-admin test as in the community list row.
            bindingPublicCommunity.tvPrivacyAdmin.visibility =
                if (data?.flags?.is_community_creator == 1 || data?.memberType?.lowercase()
                        .equals("admin")
                )
                    View.VISIBLE
                else
                    View.GONE

            bindingPublicCommunity.tvMembers.text = "${data?.members?.count} ${data?.members?.text}"


            // For automatic joins, the community id is posted to getCommunityJoinedId before
            // onJoinBtnClick runs. postValue delivers it to observers later, on the main thread.
            // The listener forwards updateJoinCommunityBtn calls to this holder's updatedBtn.
            bindingPublicCommunity.btnJoin.setOnClickListener {
                if (data?.joinType == "automatic")
                    activityViewModel?.getCommunityJoinedId!!.postValue(data.id)
                activityViewModel?.onJoinBtnClick(data, data?.joinType,
                    object : OnCommunityJoinClickListener {
                        override fun updateJoinCommunityBtn(
                            dcEnumAnnotation: DCEnumAnnotation,
                            btnText: String
                        ) {
                            updatedBtn(dcEnumAnnotation, btnText)
                        }
                    },
                    this@DCCommunityAdapter.screenType
                )

            }
            bindingPublicCommunity.root.setOnClickListener {
                activityViewModel?.onPublicCommunityCardClick(
                    data,
                    this@DCCommunityAdapter.screenType
                )
            }

            // The privacy badge appears only for past communities, and only when screenType is not
            // the public-communities-list string resource id. It always shows the public icon and
            // the k1718 text, whatever data.privacy holds.
            if (data?.flags?.is_past_community == 1 &&
                (screenType == null || screenType != R.string.analytic_screen_public_communities_list)
            ) {
                bindingPublicCommunity.privacyGroup.visibility = View.VISIBLE
                bindingPublicCommunity.ivPrivacy.setImageResource(com.qualetro.mychat.R.drawable.ic_public_v2)
                bindingPublicCommunity.ivPrivacy.setOnClickListener {
                    var balloon = Balloon
                        .Builder(bindingPublicCommunity.root.context)
                        .setHeight(BalloonSizeSpec.WRAP)
                        .setWidth(BalloonSizeSpec.WRAP)
                        .setAutoDismissDuration(3000L)
                        .setTextSize(15f)
                        .setDismissWhenTouchOutside(true)
                        .setArrowPosition(0.5f)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setArrowSize(10)
                        .setCornerRadius(8f)
                        .setText(DCLocale.instance.k1718)
                        .setBackgroundColor(Color.parseColor(DCColorPicker.PRIMARY))
                        .setTextColor(Color.parseColor(DCColorPicker.WHITE))
                        .build()
                    balloon.showAlignTop(bindingPublicCommunity.ivPrivacy)
                }
            } else {
                bindingPublicCommunity.privacyGroup.visibility = View.GONE
            }

        }

        /**
         * The style follows the label: text equal to k533 gets the outlined black style, and every
         * other text gets the primary white one. So the view model must pass exactly the localized
         * k533 string to get the outlined look.
         */
        private fun updatedBtn(dcEnumAnnotation: DCEnumAnnotation, btnText: String) {
            bindingPublicCommunity.btnJoin.text = btnText
            when (btnText) {
                DCLocale.instance.k533 -> {
                    bindingPublicCommunity.btnJoin.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_stroke_primary_black_radius_8)
                    bindingPublicCommunity.btnJoin.setTextColor(
                        ContextCompat.getColor(
                            bindingPublicCommunity.btnJoin.context,
                            com.qualetro.mychat.R.color.black
                        )
                    )
                }
                else -> {
                    bindingPublicCommunity.btnJoin.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_btn_primary_small_btn)
                    bindingPublicCommunity.btnJoin.setTextColor(
                        ContextCompat.getColor(
                            bindingPublicCommunity.btnJoin.context,
                            R.color.white_color
                        )
                    )
                }
            }
        }
    }

    /**
     * Holder for code 39: a card that either shows one community or, for an item without a usable
     * id, a view-all tile.
     */
    inner class PublicCommunityListViewHolder(val view: View?) : ViewHolder(view!!) {
        val binding: DcAdapterPublicCommunityCardBinding = DataBindingUtil.bind(view!!)!!

        fun bind(data: DCCommunityInfo?, position: Int) {
            // An id that is null, empty or only whitespace, such as "  ", marks the view-all tile.
            // The early return skips all community binding.
            if (data?.id.isNullOrEmpty() || data?.id?.isBlank() == true) {
                binding.viewAllLayout.visibility = View.VISIBLE
                binding.communityLayout.visibility = View.GONE
                binding.tvViewAll.text = DCLocale.instance.k1237
                binding.viewAllLayout.setOnClickListener {
                    activityViewModel?.onPublicCommunityViewMoreClick()
                }
                return
            }
            // Both layouts are set on every bind, because a reused holder may have shown the tile.
            binding.viewAllLayout.visibility = View.GONE
            binding.communityLayout.visibility = View.VISIBLE
            binding.tvCreatedBy.text =
                DCLocale.instance.k1645 + " " + data?.createdBy?.full_name
            binding.tvPublicCommunityName.text = data?.title

            // Only the color and background are reset. The button text is set only for the
            // approval and automatic join types, so any other joinType keeps the text the view
            // held before.
            binding.btnJoinCommunity.setTextColor(
                ContextCompat.getColor(
                    binding.btnJoinCommunity.context,
                    R.color.white_color
                )
            )
            binding.btnJoinCommunity.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_btn_primary_small_btn)
            if (data?.joinType == "approval") {
                binding.btnJoinCommunity.text = DCLocale.instance.k1791
                // Same pending-request test as in the view-all row: "join" with response "2" shows
                // k533 outlined.
                if (data.requestType?.type == "join" && data.requestType!!.response == "2") {
                    binding.btnJoinCommunity.text = DCLocale.instance.k533
                    binding.btnJoinCommunity.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_stroke_primary_black_radius_8)
                    binding.btnJoinCommunity.setTextColor(
                        ContextCompat.getColor(
                            binding.btnJoinCommunity.context,
                            com.qualetro.mychat.R.color.black
                        )
                    )
                }
            } else if (data?.joinType == "automatic") {
                binding.btnJoinCommunity.text = DCLocale.instance.k1731
            }

            // Same join flow as in the view-all row, with this holder's updatedBtn restyling
            // btnJoinCommunity.
            binding.btnJoinCommunity.setOnClickListener {
                if (data?.joinType == "automatic")
                    activityViewModel?.getCommunityJoinedId!!.postValue(data.id)
                activityViewModel?.onJoinBtnClick(data, data?.joinType,
                    object : OnCommunityJoinClickListener {
                        override fun updateJoinCommunityBtn(
                            dcEnumAnnotation: DCEnumAnnotation,
                            btnText: String
                        ) {
                            updatedBtn(dcEnumAnnotation, btnText)
                        }
                    },
                    this@DCCommunityAdapter.screenType
                )

            }

            // The card uses the larger community_group placeholder instead of the small one.
            if (!data?.mediaList.isNullOrEmpty()) {
                DCGlideHandler.displayImgWithDefault(
                    view?.context,
                    data?.mediaList?.get(0)?.media_url,
                    binding.ivCommunityImage,
                    com.qualetro.atomdesign.component.R.drawable.community_group,
                )
            } else
                binding.ivCommunityImage.setImageResource(com.qualetro.atomdesign.component.R.drawable.community_group)

            // Only cvPublicCommunity opens the community; the tile branch above wires
            // viewAllLayout instead.
            binding.cvPublicCommunity.setOnClickListener {
                activityViewModel?.onPublicCommunityCardClick(data, this@DCCommunityAdapter.screenType)
            }

            Glide.with(itemView.context).load(data?.createdBy?.profile_pic).into(binding.ivByDoctor)
        }

        /**
         * Same label-based styling as updatedBtn in the view-all row, applied to btnJoinCommunity.
         */
        private fun updatedBtn(dcEnumAnnotation: DCEnumAnnotation, btnText: String) {


            binding.btnJoinCommunity.text = btnText
            when (btnText) {
                DCLocale.instance.k533 -> {
                    binding.btnJoinCommunity.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_stroke_primary_black_radius_8)
                    binding.btnJoinCommunity.setTextColor(
                        ContextCompat.getColor(
                            binding.btnJoinCommunity.context,
                            com.qualetro.mychat.R.color.black
                        )
                    )
                }
                else -> {
                    binding.btnJoinCommunity.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_btn_primary_small_btn)
                    binding.btnJoinCommunity.setTextColor(
                        ContextCompat.getColor(
                            binding.btnJoinCommunity.context,
                            R.color.white_color
                        )
                    )
                }
            }
        }
    }

    /**
     * Holder for code 44: the same card layout, but the button reads k1768 and, like the card
     * itself, opens the community through onPublicCommunityCardClick instead of joining.
     */
    inner class MyCommunityListViewHolder(val view: View?) : ViewHolder(view!!) {
        val binding: DcAdapterPublicCommunityCardBinding = DataBindingUtil.bind(view!!)!!

        fun bind(data: DCCommunityInfo?, position: Int) {
            // Items with a blank id again become the view-all tile, here wired to
            // onMyViewMoreClick.
            if (data?.id.isNullOrEmpty() || data?.id?.isBlank() == true) {
                binding.viewAllLayout.visibility = View.VISIBLE
                binding.communityLayout.visibility = View.GONE
                binding.tvViewAll.text = DCLocale.instance.k1237
                binding.viewAllLayout.setOnClickListener {
                    activityViewModel?.onMyViewMoreClick()
                }
                return
            }
            binding.viewAllLayout.visibility = View.GONE
            binding.communityLayout.visibility = View.VISIBLE
            if (!data?.mediaList.isNullOrEmpty()) {
                DCGlideHandler.displayImgWithDefault(
                    view?.context,
                    data?.mediaList?.get(0)?.media_url,
                    binding.ivCommunityImage,
                    com.qualetro.mychat.R.drawable.ic_big_community_placeholder_v1_5,
                )
            } else
                binding.ivCommunityImage.setImageResource(com.qualetro.mychat.R.drawable.ic_big_community_placeholder_v1_5)
            binding.tvCreatedBy.text =
                DCLocale.instance.k1645 + " " + data?.createdBy?.full_name
            binding.tvPublicCommunityName.text = data?.title
            binding.btnJoinCommunity.setText(DCLocale.instance.k1768)
            binding.btnJoinCommunity.setBackgroundResource(com.qualetro.atomdesign.component.R.drawable.bg_btn_primary_small_btn)
            binding.btnJoinCommunity.setOnClickListener {
                activityViewModel?.onPublicCommunityCardClick(data, this@DCCommunityAdapter.screenType)
            }
            binding.cvPublicCommunity.setOnClickListener {
                activityViewModel?.onPublicCommunityCardClick(data, this@DCCommunityAdapter.screenType)
            }

            binding.viewAllLayout.setOnClickListener {
                activityViewModel?.onMyViewMoreClick()
            }
        }

    }

    /**
     * Every attach starts a horizontal feed analytic for the row. absoluteAdapterPosition can be
     * NO_POSITION (-1); then the list lookup throws, and the catch in callHorizontalAnalytics
     * swallows the exception.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        callHorizontalAnalytics(holder.getAbsoluteAdapterPosition())
    }


    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Runs only while the landing home screen is the current activity. Items whose id is null
        // or empty send no end event.
        try {
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                if (!listData?.get(holder.absoluteAdapterPosition)?.id.isNullOrEmpty()) {
                    // productTypeId!! throws when it is null. Like every failure in this block,
                    // the exception is caught and dropped, so no end event is sent.
                    val productTypeId = listData?.get(holder.absoluteAdapterPosition)?.productTypeId!!

                    // hashMapHorizontal is reached through the DCLandingHomeScreen class rather
                    // than through an instance, so every adapter writes into the same map, and
                    // different grPos values keep their keys apart.
                    if (DCLandingHomeScreen.hashMapHorizontal.size > 0) {
                        if (grPos >= 0) {
                            // The map key pairs grPos with the item position so each pair maps to
                            // its own number. callHorizontalAnalytics builds the same key, so both
                            // must keep this format.
                            var pos: Int = DCLandingHomeScreen.horizontalKey(grPos, holder.absoluteAdapterPosition)
                            // Only an entry marked true, written by callHorizontalAnalytics,
                            // triggers the end event. The entry is removed first, so a second
                            // detach with the same key sends nothing.
                            if (DCLandingHomeScreen.hashMapHorizontal.get(pos) == true) {
                                DCLandingHomeScreen.hashMapHorizontal.remove(pos)
                                DCFeedAnalyticsEvent.endFeedAnalytics(
                                    47,
                                    productTypeId,
                                    "horizontal"
                                )
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The start event is sent first and the key recorded after it. So when grPos is below 0, the
     * start still goes out but nothing is stored, and the matching detach sends no end. An
     * out-of-range position or a null productTypeId throws before startFeedAnalytic; the exception
     * is caught and dropped, and neither event is sent.
     */
    fun callHorizontalAnalytics(position: Int) {
        try {
            if (ApplicationLifecycleManager.mActivity is DCLandingHomeScreen) {
                val productTypeId = listData?.get(position)?.productTypeId!!

                DCFeedAnalyticsEvent.startFeedAnalytic(
                    47,
                    productTypeId,
                    R.string.analytic_screen_grand_round,
                    "horizontal"
                )
                if (grPos >= 0) {
                    // Same key format as in onViewDetachedFromWindow (grPos paired with position).
                    // The entry records that a start event was sent, so the
                    // detach handler knows to send the matching end.
                    var pos: Int = DCLandingHomeScreen.horizontalKey(grPos, position)
                    DCLandingHomeScreen.hashMapHorizontal.put(pos, true)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    }
