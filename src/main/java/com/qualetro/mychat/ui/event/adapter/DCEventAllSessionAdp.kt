/*
 * Renders session cards for webinar and CME items, casting each list item to MappedProduct and
 * binding it with a new DCEventAllSessionAdpVM set up with the adapter's screenType. bindView also
 * sets several views directly on the binding. It writes the credits text from totalPoints and a
 * date line whose format depends on the product type. It picks which action button is shown and
 * fills a status tag, first from the user status and then from the view model's state fields. The
 * second tag step runs after the first and can override its text and visibility.
 */
package com.qualetro.mychat.ui.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.data.composite.grandround.constants.DQProductType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcRvAllSessionCardBinding
import com.qualetro.mychat.ui.event.onlineEventModel.MappedProduct
import com.qualetro.mychat.ui.event.pvm.DCEventAllSessionAdpPVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventAllSessionAdpVM
import com.qualetro.mychat.ui.event.viewmodel.DCEventSchedulerAdpVM
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DateUtil
import com.qualetro.utilres.DCValidation

class DCEventAllSessionAdp(
    private val mContext: Context,
    var sessionList: List<Any>?,
    var screenType: String
) : RecyclerView.Adapter<DCEventAllSessionAdp.SessionViewHolder>() {
    val TAG = "DCEventAllSessionAdp"


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SessionViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_rv_all_session_card, null)
        return SessionViewHolder(view, mContext)
    }

    /**
     * The list must be non-null whenever the count is requested, since the !! throws otherwise.
     */
    override fun getItemCount(): Int = sessionList!!.size

    fun updateList(list: List<Any>?) {
        this@DCEventAllSessionAdp.sessionList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        // Every element must be a MappedProduct; the cast throws for any other type or for a null
        // element.
        holder.bindView(DCEventAllSessionAdpVM(), sessionList?.get(position) as MappedProduct, position)

    }

    inner class SessionViewHolder(view: View, context: Context) :
        RecyclerView.ViewHolder(view) {

        var binding: DcRvAllSessionCardBinding? = DataBindingUtil.bind(view)

        fun bindView(viewModel: DCEventAllSessionAdpPVM, data: MappedProduct, pos: Int) {
            // initData runs before the binding gets the view model, so isToShowEventTag and the
            // state fields used below reflect this item.
            viewModel.initData(data, screenType)
            binding!!.viewModel = viewModel
            if (data.totalPoints?.score != 0.0f) {
                binding?.credits?.visibility = View.VISIBLE
                binding?.mEarnedCredits?.let {
                    // Label placement follows labelAction. With "prepend", label "Pts" and score
                    // 5.0, the text is "Pts " followed by "5.0" passed through
                    // removeZeroDecimalDigits. Any other labelAction puts the label after the
                    // number.
                    it.text =
                        if (data.totalPoints?.labelAction == "prepend") data.totalPoints?.pointLabel + " " + DCGlobalUtil.removeZeroDecimalDigits(
                            data.totalPoints?.score.toString()
                        )
                        else DCGlobalUtil.removeZeroDecimalDigits(
                            data.totalPoints?.score.toString()
                        ) + " " + data.totalPoints?.pointLabel
                }
            } else {
                // A zero score shows the locale entry k503 followed by the point label instead of
                // a number.
                binding?.mEarnedCredits?.text =
                    DCLocale.instance.k503 + " " + data.totalPoints?.pointLabel
            }

            if (data.productType == DQProductType.WEBINAR.numVal) {
                // Webinars show the start date and time, converted using the item's timezone, in
                // the pattern "dd MMM yyyy, hh:mm a".
                binding?.eventTime?.text =
                    DateUtil.getTimeWithFormatWithTimezone(
                        data.startDatetime,
                        "dd MMM yyyy, hh:mm a", data.timezone
                    )
                // A started stream or a live state code is each enough on its own to show only the
                // join button. Every other webinar shows only the view-detail button.
                if (data.streamingStatus == DCEventSchedulerAdpVM.DCEnumStreamingStatus.Started.value || data.state?.code == DCEventSchedulerAdpVM.DCEnumStateWebinar.Live.value) {
                    binding?.btnJoinWebinar?.visibility = View.VISIBLE
                    binding?.btnStart?.visibility = View.GONE
                    binding?.btnReattempt?.visibility = View.GONE
                    binding?.btnViewDetail?.visibility = View.GONE
                    binding?.btnViewCertificate?.visibility = View.GONE
                } else {
                    binding?.btnViewDetail?.visibility = View.VISIBLE
                    binding?.btnJoinWebinar?.visibility = View.GONE
                    binding?.btnStart?.visibility = View.GONE
                    binding?.btnReattempt?.visibility = View.GONE
                    binding?.btnViewCertificate?.visibility = View.GONE
                }
            } else if (data.productType == DQProductType.CME.numVal) {
                // CME items show the locale entry k222 before the end date, with the date only and
                // no time.
                binding?.eventTime?.text =
                    DCLocale.instance.k222 + " " + DateUtil.getTimeWithFormatWithTimezone(
                        data.endDatetime,
                        "dd MMM yyyy",
                        data.timezone
                    )
                // CME cards always show only the view-detail button. Other product types leave the
                // time text and buttons as they were.
                binding?.btnViewDetail?.visibility = View.VISIBLE
                binding?.btnJoinWebinar?.visibility = View.GONE
                binding?.btnStart?.visibility = View.GONE
                binding?.btnReattempt?.visibility = View.GONE
                binding?.btnViewCertificate?.visibility = View.GONE
            }

            //Code to display eventtag on card if streaming status is not started and user status is available.
            if (data.streamingStatus == DCEventSchedulerAdpVM.DCEnumStreamingStatus.NotStarted.value) {
                // A user status code of 0 hides the tag. Any other code fills the tag's label and
                // icon, and a missing background or foreground color hides it.
                if (data.userStatus?.code == 0) {
                    binding?.layoutEventTag?.visibility = View.GONE
                } else {
                    binding?.tagText?.text = data.userStatus?.label
                    if (data.userStatus?.bgColor == null || data.userStatus?.fgColor == null) {
                        binding?.layoutEventTag?.visibility = View.GONE
                    }
                    DCGlideHandler.displayImgWithDefault(
                        ApplicationLifecycleManager.mActivity,
                        data.userStatus?.iconUrl,
                        binding?.tagImage,
                        R.drawable.image_placeholder_v1_5_new
                    )
                }
            }

            //Code to display eventtag on card if need to show is true.

            if (viewModel.isToShowEventTag) {
                // This replaces any label set by the user-status block above, because it runs
                // later.
                binding?.tagText?.text = (viewModel.stateText)
                // An empty foreground or background color hides the tag, but its text and icon are
                // still set.
                if (DCValidation.isInputPurelyEmpty(viewModel.stateFgColor) ||
                    DCValidation.isInputPurelyEmpty(viewModel.stateBackgroundColor)
                ) {
                    binding?.layoutEventTag?.visibility = View.GONE
                }
                DCGlideHandler.displayImgWithDefault(
                    ApplicationLifecycleManager.mActivity, viewModel.stateUrl,
                    binding?.tagImage,
                    R.drawable.image_placeholder_v1_5_new
                )
            }
            else{
                // When isToShowEventTag is false the tag is hidden here, whatever the user-status
                // block decided.
                binding?.layoutEventTag?.visibility = View.GONE
            }
            binding?.eventTitle?.setText(data.title)
            // The logo loads with the card's own context, while the tag icons above use
            // ApplicationLifecycleManager.mActivity.
            DCGlideHandler.displayImgWithDefault(
                binding?.root?.context, data.logo,  binding?.logo ?: null,R.drawable.image_placeholder_v1_5_new)
        }
    }
}
