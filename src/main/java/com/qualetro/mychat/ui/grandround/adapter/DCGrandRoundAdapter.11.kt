package com.qualetro.mychat.ui.grandround.adapter

import android.content.Context
import android.os.Build
import android.view.View
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.databinding.DcAdapterHealthcardBinding
import com.qualetro.mychat.databinding.DcSuggestionListAdapterBinding
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.game.models.NcpProduct
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.grandround.model.DcGrandRoundBModel
import com.qualetro.mychat.ui.healthcard.DCHealthcardPvm
import com.qualetro.mychat.ui.healthcard.DCHealthcardVm
import com.qualetro.mychat.ui.healthcard.listener.OnHealthTimerListener
import com.qualetro.mychat.ui.suggestion.DCSuggestionAdapter
import com.qualetro.mychat.ui.suggestion.DCSuggestionBModel
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DcAnalyticsBModel
import com.qualetro.utilres.ResourceUtils

@Keep
open class DCGrandRoundAdapter(var mContext: Context, var screenType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var analytic: DcAnalyticsBModel? = null
    private val TAG: String = DCGrandRoundAdapter::class.java.simpleName

    inner class HealthcardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcAdapterHealthcardBinding
        /**
         * Must be assigned before a download or share click on API levels below Q, or those clicks
         * throw UninitializedPropertyAccessException.
         */
        lateinit var objDcGrandRoundFragment: DcGrandRoundFragment
        var viewModelLocal: DCHealthcardPvm? = null

        init {
            binding = DataBindingUtil.bind(view)!!
        }

        fun bindData(b: DCHealthcardVm?, data: Any?) {
            // Any exception below is swallowed, so a failure part-way leaves the card half-styled
            // and skips the click listeners and viewModel assignment that come after it.
            try {
                viewModelLocal = b
                if (data is NCPProductList) {
                    // State 1 shows the formatted countdown. Any other state hides both the timer
                    // and the availability label.
                    b?.initData(data,object : OnHealthTimerListener {
                        override fun timerState(
                            state: Int, progress: Long,
                            formattedTime: String,
                        ) {
                            if (state == 1) {
                                binding!!.tvTimer.text = formattedTime
                            } else {
                                binding!!.tvTimer.visibility = View.INVISIBLE
                                binding!!.tvAvailable.visibility = View.INVISIBLE
                            }
                            // viewModel is assigned again on every timer callback, as well as
                            // after binding.
                            binding!!.viewModel = b
                        }

                    })

                    DCGlideHandler.displayImgWithoutDefault(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.background_image,
                        binding!!.ivMainBg
                    )

                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.icon,
                        binding!!.ivLogo
                    )

                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.extra_image_1,
                        binding!!.ivLock
                    )

                    // An empty ncp_product list throws here; the catch below then skips every
                    // remaining step. A null list leaves mActivity null instead.
                    val mActivity: NcpProduct? = b?.bModel?.ncp_product?.get(0)


                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        mActivity?.image?.banner,
                        binding!!.ivBanner
                    )

                    // A null text_color or extra_color_1 throws on !!, which also aborts the rest
                    // of this bind through the catch.
                    binding.tvDoctorname.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!)
                    )

                    binding.tvDescription.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!)
                    )

                    binding.tvTimer.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!)
                    )

                    binding.tvLock.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.extra_color_1!!)
                    )

                    binding.tvAvailable.setTextColor(
                        DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.extra_color_1!!)
                    )


                    // Template colours go through toString(), so a missing value reaches
                    // getColorByParsing as the text "null" rather than throwing.
                    val shape = DCGlobalUtil.gradientCornerBottom(
                        DCGlobalUtil.getColorByParsing(mActivity?.template?.color?.card.toString()),
                        DCGlobalUtil.getColorByParsing(mActivity?.template?.color?.card.toString()),
                        8f)

                    binding.rlNamelayout.background=shape

                    val gradientDrawable = DCGlobalUtil.setLayoutBorder(
                        mActivity?.template?.color?.card_cta_another.toString(),
                        mActivity?.template?.color?.card_cta_another.toString(),
                        30F)

                    binding.stripBg.background=gradientDrawable


                    val shape2 = DCGlobalUtil.setLayoutBorder(
                        mActivity?.template?.color?.like_comment_share.toString(),
                        mActivity?.template?.color?.outline.toString(),
                        12f)

                    binding.btnShare.setBackground(shape2)

                    val shape3 = DCGlobalUtil.setLayoutBorder(
                        mActivity?.template?.color?.title.toString(),
                        mActivity?.template?.color?.title.toString(),
                        12f)

                    binding.btnDownload.setBackground(shape3)

                    binding.ivShare.setColorFilter(DCGlobalUtil.getColorByParsing(
                        mActivity?.template?.color?.outline.toString()))

                    binding.tvShare.setTextColor(DCGlobalUtil.getColorByParsing(
                        mActivity?.template?.color?.outline.toString()))

                    binding.btnDownload.setTextColor(DCGlobalUtil.getColorByParsing(
                        mActivity?.template?.color?.card_cta_text.toString()))

                    binding.tvName.setTextColor(DCGlobalUtil.getColorByParsing(
                        mActivity?.template?.color?.card_cta.toString()))


                    // Download is wired to the button, but share is wired to the tvShare label
                    // rather than btnShare.
                    binding.btnDownload.setOnClickListener { handleClickVm(this, b, it) }
                    binding.tvShare.setOnClickListener { handleClickHolder(b, this, it) }
                    binding!!.viewModel = b
                }
                binding!!.viewModel = b
            } catch (e: Exception) {
                // binding errors are ignored
            }
        }

        /**
         * On Q and above the card bitmap is saved directly. Below Q it goes through the permission
         * check and is also handed to the fragment with code 1.
         */
        private fun handleClickVm(holder: HealthcardViewHolder, vm: DCHealthcardVm?, view: View) {
            DCGlobalUtil.let {
                val bitmap = it.getBitmapFromView(holder.binding!!.cardLayout)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    it.saveMediaToStorage(bitmap,vm?.txtSaveImage.toString())
                }else {
                    it.checkPermissionAndDownloadBitmap(bitmap, vm?.txtSaveImage)
                    holder.objDcGrandRoundFragment.getDownlodBtnData(bitmap,vm?.txtSaveImage.toString(),1)
                }
            }
            // Download analytics fire after the save attempt, whichever path ran.
            vm?.downloadAnalytics()
        }

        /**
         * Share analytics fire before the share itself. Below Q the card view goes to the fragment
         * with code 2.
         */
        private fun handleClickHolder(vm: DCHealthcardVm?, holder: HealthcardViewHolder, view: View) {

            vm?.shareAnalytics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DCGlobalUtil.let {
                    // The current time in millis is the shared image's name, so repeated shares
                    // get distinct names.
                    it.openImageShareIntent(ApplicationLifecycleManager.mActivity, ""+System.currentTimeMillis(), it.getBitmapFromView(holder.binding!!.cardLayout))
                }
            } else {
                DCGlobalUtil.let {
                    it.checkPermissionShareBtn(holder.binding.cardLayout)
                    holder.objDcGrandRoundFragment.getSharedBtnData(holder.binding.cardLayout,2)
                }
            }

        }

        fun detachView() {

        }

    }


    inner class ListViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var binding: DcSuggestionListAdapterBinding = DataBindingUtil.bind(view)!!
        fun bindData(data: Any?) {
            // Only screen type 105 shows the separators. Other types leave whatever visibility the
            // recycled view already has.
            if (screenType == 105) {
                binding!!.bottomSeparator.visibility = View.VISIBLE
                binding!!.topSeprator.visibility = View.VISIBLE
            }
            if (data is DCSuggestionBModel) {
                /* FOR SUGGESTION */
                binding!!.textViewHeading.text = data!!.textHighlight
                // A fresh nested adapter and two-column grid are created on every bind, each
                // sharing this adapter's analytic.
                val list = data!!.products as MutableList<Any>
                val dcSuggestionAdapter = DCSuggestionAdapter(
                    ApplicationLifecycleManager.mActivity, list,
                    2
                )

                // Only the suggestion layout gets the 6dp top padding on the inner list.
                binding.recyclerList.setPadding(0, ResourceUtils.getDimenPixelOffset(src.dcapputils.R.dimen._6dp, mContext),0,0)
                dcSuggestionAdapter.analytic = analytic
                binding.recyclerList.layoutManager =
                    GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
                binding.recyclerList.adapter = dcSuggestionAdapter
            } else if (data is DcGrandRoundBModel) {
                val list: List<Any>? = data!!.productList
                // The heading and separator show only for a non-empty product list. A null header
                // is cleared so a recycled row does not keep an old heading.
                if (data!!.productList != null && data!!.productList!!.size != 0) {
                    binding!!.sepratorHeading.visibility = View.VISIBLE
                    binding!!.textViewHeading.visibility = View.VISIBLE
                    if (data?.header != null) {
                        binding!!.textViewHeading.text = data?.header
                    } else {
                        binding!!.textViewHeading.text = ""
                    }
                } else {
                    binding!!.sepratorHeading.visibility = View.GONE
                    binding!!.textViewHeading.visibility = View.GONE
                }
                val dcSuggestionAdapter2 = DCSuggestionAdapter(
                    ApplicationLifecycleManager.mActivity,
                    list as MutableList<Any>,
                    2
                )
                dcSuggestionAdapter2.analytic = analytic
                binding.recyclerList.layoutManager =
                    GridLayoutManager(ApplicationLifecycleManager.mActivity, 2)
                binding.recyclerList.adapter = dcSuggestionAdapter2
            }

        }

    }

}
