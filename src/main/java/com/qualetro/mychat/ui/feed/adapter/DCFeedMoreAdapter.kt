/*
 * Shows a RecyclerView list whose row kind is fixed for the whole adapter by `type`. With 42, each
 * row is inflated from the community feed layout and filled from a DCCommunityInfo. With 43, rows
 * use the association layout and a DCAssociationNewBModel. Any other value creates community
 * holders but binds nothing. Rows come from listData, which clearList empties and updateList
 * replaces or appends to, while join-button and card clicks go to activityViewModel, whose
 * listener callback writes new button text back into the row.
 */
package com.qualetro.mychat.ui.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcAdapterAssociationFeedBinding
import com.qualetro.mychat.databinding.DcAdapterCommunityFeedBinding
import com.qualetro.mychat.ui.community.listener.OnCommunityJoinClickListener
import com.qualetro.mychat.ui.community.model.DCCommunityInfo
import com.qualetro.mychat.ui.community.parentViewModel.DCCommunityCreateListFragmentPVM
import com.qualetro.mychat.ui.verify.bModel.DCAssociationNewBModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * `type` chooses both the layout and the binder for every row, independent of viewType; listData
 * is read with !! when counting and binding, so it has to be non-null while the adapter is
 * attached.
 */
class DCFeedMoreAdapter(
    var listData: MutableList<Any>? = mutableListOf(),
    var activityViewModel: DCCommunityCreateListFragmentPVM? = null,
    var mProgressState: MutableLiveData<DCEnumAnnotation>? = MutableLiveData(),
    var type:Int=0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val TAG: String = "DCFeedMoreAdapter"

    inner class CommunityViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {
        private val bindingCommunity: DcAdapterCommunityFeedBinding

        init {
            bindingCommunity = DataBindingUtil.bind(view!!)!!
        }

        /**
         * Only btnText is applied here; dcEnumAnnotation is not read. It is reached through the
         * listener given to onJoinBtnClick, so the view model decides when the text changes.
         */
        fun updatedBtn(dcEnumAnnotation: DCEnumAnnotation, btnText: String) {
            bindingCommunity.btnJoin.text = btnText
        }

        /**
         * The button text is set in layers: a default first, then overrides by joinType. For
         * example, "approval" with requestType type "join" and response "2" ends on k533, and
         * other "approval" rows end on k1833. "automatic" and any other joinType end on k1731.
         * Data that is not a DCCommunityInfo leaves the recycled views as they were last bound.
         */
        fun bind(data: Any?) {
            if (data is DCCommunityInfo) {
                bindingCommunity.tvCreatedBy.text =
                    "${DCLocale.getInstance().k1645} ${data.createdBy?.full_name}"
                bindingCommunity.tvTitle.text = data.title

                bindingCommunity.btnJoin.text = DCLocale.getInstance().k1731

                // Null flags or any show_join_button value other than 0 show the button. Both
                // branches set both views because holders are reused for other rows.
                if (data.flags != null && data.flags!!.show_join_button == 0) {
                    bindingCommunity.btnJoin.visibility = View.GONE
                    bindingCommunity.arrow.visibility = View.VISIBLE
                } else {
                    bindingCommunity.arrow.visibility = View.GONE
                    bindingCommunity.btnJoin.visibility = View.VISIBLE
                }

                val PRIVACY_PUBLIC = "public"
                // Any privacy value other than exactly "public", null included, gets the k1719
                // text.
                if (data.privacy == PRIVACY_PUBLIC) {
                    bindingCommunity.tvPrivacy.text = DCLocale.getInstance().k1718
                } else {
                    bindingCommunity.tvPrivacy.text = DCLocale.getInstance().k1719
                }

                val JOIN_TYPE_APPROVAL = "approval"
                val JOIN_TYPE_AUTO = "automatic"
                val REQUEST_TYPE_JOIN = "join"
                val REQUEST_RESPONSE_PENDING = "2"

                when (data.joinType) {
                    JOIN_TYPE_APPROVAL -> {
                        bindingCommunity.btnJoin.text = DCLocale.getInstance().k1833

                        if (data.requestType?.type == REQUEST_TYPE_JOIN &&
                            data.requestType!!.response == REQUEST_RESPONSE_PENDING
                        ) {
                            bindingCommunity.btnJoin.text = DCLocale.getInstance().k533
                        }
                    }
                    JOIN_TYPE_AUTO -> {
                        bindingCommunity.btnJoin.text = DCLocale.getInstance().k1731
                    }
                }

                // Only the first media entry's media_url is loaded; a null or empty media list
                // sets the placeholder directly.
                if (data.mediaList != null && data.mediaList?.isNotEmpty() == true) {
                    DCGlideHandler.displayImgWithDefault(
                        view?.context, data.mediaList?.get(0)?.media_url,
                        bindingCommunity.ivCommunity, R.drawable.ic_big_community_placeholder_v1_5
                    )
                } else {
                    bindingCommunity.ivCommunity.setImageResource(R.drawable.ic_big_community_placeholder_v1_5)
                }

                // For automatic joins, the community id is posted to getCommunityJoinedId before
                // onJoinBtnClick is called; for other join types only onJoinBtnClick runs.
                bindingCommunity.btnJoin.setOnClickListener {
                    if (data.joinType == JOIN_TYPE_AUTO) {
                        activityViewModel?.getCommunityJoinedId!!.postValue(data.id)
                    }
                    activityViewModel?.onJoinBtnClick(data, data.joinType, object :
                        OnCommunityJoinClickListener {
                        override fun updateJoinCommunityBtn(
                            dcEnumAnnotation: DCEnumAnnotation,
                            btnText: String
                        ) {
                            updatedBtn(dcEnumAnnotation, btnText)
                        }
                    })
                }
                bindingCommunity.root.setOnClickListener { activityViewModel?.onPublicCommunityCardClick(data) }
            }
        }
    }
    /**
     * Binds only the picture and name, passing the placeholder drawable to the Glide helper as its
     * default.
     */
    inner class AssociationViewHolder(val view: View?) : RecyclerView.ViewHolder(view!!) {
        private val bindingAssociation: DcAdapterAssociationFeedBinding

        init {
            bindingAssociation = DataBindingUtil.bind(view!!)!!
        }

        fun bind(data: Any?) {
            if (data is DCAssociationNewBModel) {
                DCGlideHandler.displayImgWithDefault(
                    view?.context, data.associationPic ,
                    bindingAssociation.ivAssociation, R.drawable.image_placeholder_v1_5_new
                )
                bindingAssociation.tvTitle.text= data.name

            }
        }

    }

    override fun getItemCount(): Int {
      return listData!!.size
    }

    /**
     * The casts rely on onCreateViewHolder having picked the holder class from the same `type`
     * value; for values other than 42 and 43 nothing is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            // community list
            42 -> {
                (holder as CommunityViewHolder).bind(listData!![position])
            }
            // association list
            43 -> {
                (holder as AssociationViewHolder).bind(listData!![position])
            }

        }

    }

    /**
     * viewType is not consulted; every holder this adapter creates depends on `type` alone.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            // community list
            42 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.dc_adapter_community_feed,
                    null
                )
                return CommunityViewHolder(view)

            }
            // association list
            43 -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.dc_adapter_association_feed,
                    null
                )
                return AssociationViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(
                    R.layout.dc_adapter_community_feed,
                    null
                )
                return CommunityViewHolder(view)
            }
        }


    }
    /**
     * A full refresh is used because every row disappears at once.
     */
    fun clearList() {
        listData?.clear()
        notifyDataSetChanged()
    }

    /**
     * Null does nothing. An empty list replaces listData with that same list object, so later
     * appends go into the caller's list, and the whole list is refreshed. A non-empty list is
     * appended, and only the new range is announced: 10 existing rows plus 5 new ones insert
     * positions 10 to 14.
     */
    fun updateList(list: MutableList<Any>?) {
        list?.let {
            if (it.size == 0) {
                this.listData = list
                notifyDataSetChanged()
            } else {
                val startPosition = listData?.size
                listData?.addAll(it)

                notifyItemRangeInserted(startPosition!!, it.size)
            }
        }
    }
}
