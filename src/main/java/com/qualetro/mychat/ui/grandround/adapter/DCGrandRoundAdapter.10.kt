package com.qualetro.mychat.ui.grandround.adapter

import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.atomdesign.component.TextView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.databinding.DcAdapterHealthcardBinding
import com.qualetro.mychat.databinding.DcAdapterHealthcardEditableBinding
import com.qualetro.mychat.ui.festivehealthcard.listener.OnEditableHealthCardListener
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcEditableHealthCardPVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcEditableHealthCardVM
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.game.models.Template
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.mychat.ui.healthcard.DCHealthcardPvm
import com.qualetro.mychat.ui.healthcard.DCHealthcardVm
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.utilities.DCGlobalDataHolder

class DCGrandRoundAdapter(
    private var objDcGrandRoundFragment: DcGrandRoundFragment,
    private var objDcGrandRoundViewModel: DcGrandRoundVM?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = ""

    inner class HealthcardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: DcAdapterHealthcardBinding
        var viewModelLocal: DCHealthcardPvm? = null
        lateinit var objDcGrandRoundFragment: DcGrandRoundFragment

        init {
            binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as DcAdapterHealthcardBinding
            // Inside this holder, objDcGrandRoundFragment means this new instance, not the
            // fragment passed to the adapter.
            objDcGrandRoundFragment = DcGrandRoundFragment()

        }

        public fun bindData(b: DCHealthcardVm?, data: Any?) {
            try {
                // A null or non-NCPProductList value throws here. The catch then leaves
                // binding.viewModel unset for this bind.
                data as NCPProductList
                viewModelLocal = b
                if (viewModelLocal != null) {
                    // get(0) throws on an empty ncp_product list. The error is caught and only its
                    // message is logged.
                    viewModelLocal?.initData(
                        data,
                        filterData(
                            b?.bModel?.ncp_product?.get(0)?.template,
                            objDcGrandRoundViewModel?.bModel?.filterArray
                        ),
                        objDcGrandRoundViewModel?.bModel?.customFilterArray
                    )
                }
                // The banner is loaded only when the first product carries images. Otherwise the
                // view keeps whatever image it last showed.
                if (viewModelLocal != null && b?.bModel?.ncp_product?.get(0)?.ncp_master_product?.images != null) {
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity, b.bModel.ncp_product!!.get(0)
                            .ncp_master_product.images.banner, binding.ivBanner
                    )
                }
                binding.viewModel = b
            } catch (ex: Exception) {
                // Exceptions without a message are dropped silently.
                ex.message?.let { DCLog.e(TAG, it) }
            }
        }

        public fun detachView() {
        }


        /**
         * Returns only enabled filters, in their original order. Returns an empty list when
         * template is null. A null filterArray with a non-null template throws, and bindData's
         * catch handles it.
         */
        private fun filterData(
            template: Template?,
            filterArray: ArrayList<DCRoundFilters>?
        ): ArrayList<DCRoundFilters> {
            var filteredChips: java.util.ArrayList<DCRoundFilters> = arrayListOf()
            if (template != null) {
                for (model: DCRoundFilters in filterArray!!) {
                    if (model.isEnabled) {
                        filteredChips.add(model)
                    }
                }
            }
            return filteredChips
        }

    }

    inner class HealthcardEditableViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        lateinit var binding: DcAdapterHealthcardEditableBinding
        var viewModelLocal: DcEditableHealthCardPVM? = null
        lateinit var objDcGrandRoundFragment: DcGrandRoundFragment

        init {
            binding = DataBindingUtil.bind<DcAdapterHealthcardEditableBinding>(view) as DcAdapterHealthcardEditableBinding
            // Inside this holder, objDcGrandRoundFragment means this new instance, not the
            // fragment passed to the adapter. onDownloadClick and onShareClick call it.
            objDcGrandRoundFragment = DcGrandRoundFragment()

        }

        fun bindData(b: DcEditableHealthCardVM?, data: Any?) {
            try {

                // Assigned before the type check, so viewModelLocal is set even when data is not
                // an NCPProductList.
                viewModelLocal = b
                if (data is NCPProductList) {
                    b?.initData(
                        data,
                        object : OnEditableHealthCardListener {
                            // State 1 only refreshes the countdown text. Every other state hides
                            // the timer and the availability label. INVISIBLE keeps their layout
                            // space.
                            override fun timerState(state: Int, progress: Long, formattedTime: String) {
                                if (state == 1) {
                                    binding.tvTimer.text = formattedTime
                                } else {
                                    binding.tvTimer.visibility = View.INVISIBLE
                                    binding.tvAvailable.visibility = View.INVISIBLE
                                }
                                binding.viewModel = b
                            }

                            // The message is kept in the shared index keyed by product_type_id, so
                            // a rebound or recycled card can restore it. An empty message removes
                            // the entry. A null product_type_id stores nothing.
                            override fun updateCardMessage(message: String) {
                                binding.message.setText(message)
                                if(message.isNotEmpty()){
                                    binding.addMessageBtn.visibility = View.GONE
                                    binding.editMessageBtn.visibility = View.VISIBLE
                                    data.ncp_product?.get(0)?.product_type_id?.let { DCGlobalDataHolder.getFhcMessageIndex().put(it,message) }
                                }else{
                                    binding.addMessageBtn.visibility = View.VISIBLE
                                    binding.editMessageBtn.visibility = View.GONE
                                    data.ncp_product?.get(0)?.product_type_id?.let { DCGlobalDataHolder.getFhcMessageIndex().remove(it) }
                                }
                            }

                        },
                        binding.message.text
                    )

                    // The hint is reapplied on every bind from the current locale.
                    binding.message.hint = DCLocale.instance.k1793

                    // When the shared message index is empty, the add and edit button visibility
                    // is left as it was from the layout or from this holder's previous binding.
                    if (DCGlobalDataHolder.getFhcMessageIndex().isNotEmpty()) {
                        if (DCGlobalDataHolder.getFhcMessageIndex().containsKey(data.ncp_product?.get(0)?.product_type_id)) {
                            if(DCGlobalDataHolder.getFhcMessageIndex()
                                    .get(
                                        data.ncp_product?.get(0)?.product_type_id
                                    ).isNullOrEmpty().not()) {
                                binding.message.setText(
                                    DCGlobalDataHolder.getFhcMessageIndex()
                                        .get(
                                            data.ncp_product?.get(0)?.product_type_id
                                        )
                                )
                                binding.addMessageBtn.visibility = View.GONE
                                binding.editMessageBtn.visibility = View.VISIBLE
                            }else{
                                binding.addMessageBtn.visibility = View.VISIBLE
                                binding.editMessageBtn.visibility = View.GONE
                            }
                        } else {
                            binding.addMessageBtn.visibility = View.VISIBLE
                            binding.editMessageBtn.visibility = View.GONE
                        }
                    }



                    DCGlideHandler.displayImgWithoutDefault(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.background_image,
                        binding.ivMainBg
                    )
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.icon,
                        binding.ivLogo
                    )
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        b?.bModel?.ncp_template?.image?.extra_image_1,
                        binding.ivLock
                    )
                    val product = b?.bModel?.ncp_product?.get(0)
                    DCGlideHandler.displayImg(
                        ApplicationLifecycleManager.mActivity,
                        product?.image?.banner,
                        binding.ivBanner
                    )
                    // The !! throws when text_color or extra_color_1 is missing. The catch below
                    // then skips the remaining colours, the click listeners and the view model
                    // assignment.
                    binding.tvDoctorname.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.text_color!!
                        )
                    )
                    binding.tvDescription.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.text_color!!
                        )
                    )
                    binding.tvTimer.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.text_color!!
                        )
                    )
                    binding.tvLock.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.extra_color_1!!
                        )
                    )
                    binding.tvAvailable.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            data.ncp_template?.color?.extra_color_1!!
                        )
                    )

                    // A missing colour field is not skipped. String interpolation turns null into
                    // the text "null", and that text is what gets parsed.
                    binding.rlNamelayout.background =
                        DCGlobalUtil.gradientCornerBottom (
                            DCGlobalUtil.getColorByParsing (
                                "${product?.template?.color?.card}"
                            ),
                            DCGlobalUtil.getColorByParsing (
                                "${product?.template?.color?.card}"
                            ),
                            8f
                        )

                    binding.stripBg.background =
                        DCGlobalUtil.setLayoutBorder (
                            "${product?.template?.color?.card_cta_another}",
                            "${product?.template?.color?.card_cta_another}",
                            30f
                        )

                    binding.btnShare.background =
                        DCGlobalUtil.setLayoutBorder (
                            "${product?.template?.color?.like_comment_share}",
                            "${product?.template?.color?.outline}",
                            12f
                        )

                    binding.btnDownload.background =
                        DCGlobalUtil.setLayoutBorder (
                            "${product?.template?.color?.title}",
                            "${product?.template?.color?.title}",
                            12f
                        )

                    binding.ivShare.setColorFilter (
                        DCGlobalUtil.getColorByParsing (
                            "${product?.template?.color?.outline}"
                        )
                    )
                    binding.tvShare.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            "${product?.template?.color?.outline}"
                        )
                    )
                    binding.btnDownload.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            "${product?.template?.color?.card_cta_text}"
                        )
                    )
                    binding.tvName.setTextColor (
                        DCGlobalUtil.getColorByParsing (
                            "${product?.template?.color?.card_cta}"
                        )
                    )


                    binding.btnDownload.setOnClickListener {
                        onDownloadClick(b, this, binding.btnDownload)
                    }

                    binding.tvShare.setOnClickListener {
                        onShareClick(b, this, binding.tvShare)
                    }
                    binding.viewModel = b
                }
                // Runs for any data type, so the binding always gets b, including when the
                // NCPProductList branch was skipped.
                binding.viewModel = b
            } catch (ex: Exception) {
                // binding errors are ignored
            }
        }

        fun detachView() {

        }

        private fun onDownloadClick(
            vm: DcEditableHealthCardVM?,
            healthCardViewHolder: HealthcardEditableViewHolder,
            view: View
        ) {
            // From Android 10 the card bitmap goes straight to a share intent. Older versions
            // first need write permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vm?.downloadAnalytics()
                // Only the card at adapter position 0 resizes the message box to the lock image's
                // drawn bounds.
                if (bindingAdapterPosition == 0) {
                    val rectf: RectF =DCGlobalUtil.getBitmapPositionInsideImageView(healthCardViewHolder.binding.ivLock)
                    val lp: ConstraintLayout.LayoutParams =
                        healthCardViewHolder.binding.editTextBoxLayout.getLayoutParams() as ConstraintLayout.LayoutParams

                    // The branch depends on the button's current text matching the localized
                    // string DCLocale.instance.k1586.
                    if ((view as TextView).text.equals(DCLocale.instance.k1586)) {
                        healthCardViewHolder.binding.ivLock.visibility = View.GONE
                        healthCardViewHolder.binding.tvLock.visibility = View.GONE
                        lp.setMarginEnd(-100)
                        healthCardViewHolder.binding.editMessageBtn.setVisibility(View.GONE)
                        healthCardViewHolder.binding.editTextBoxLayout.visibility = View.GONE
                        updateMessageButtons(healthCardViewHolder)
                    } else {
                        // The end margin follows the lock image. For example, a drawn right edge
                        // of 320 px gives a margin of 300 px.
                        lp.setMarginEnd(rectf.right.toInt() - 20)
                        healthCardViewHolder.binding.ivLock.setVisibility(View.VISIBLE)
                        healthCardViewHolder.binding.tvLock.setVisibility(View.VISIBLE)
                        hideMessageButtons(healthCardViewHolder)
                    }
                    // Width matches the lock image's drawn width in both branches. It takes effect
                    // only through the setLayoutParams call below.
                    lp.width = rectf.width().toInt()
                    healthCardViewHolder.binding.editTextBoxLayout.setLayoutParams(lp)
                } else {
                    if ((view as TextView).text.equals(DCLocale.instance.k1586)) {
                        hideMessageButtons(healthCardViewHolder)
                        healthCardViewHolder.binding.editTextBoxLayout.visibility = View.GONE
                        healthCardViewHolder.binding.editMessageBtn.setVisibility(View.GONE)
                    } else {
                        healthCardViewHolder.binding.editTextBoxLayout.visibility = View.VISIBLE
                    }
                }

                // The buttons are updated now and again 100 ms later on the main thread, after the
                // bitmap below has been taken.
                updateMessageButtons(healthCardViewHolder)

                Handler(Looper.getMainLooper()).postDelayed(
                    { updateMessageButtons(healthCardViewHolder) }, 100
                )
                // The name is made unique by the current epoch milliseconds. Two clicks within the
                // same millisecond would share a name.
                val name = "ReferYourFriend_" + System.currentTimeMillis()
                DCGlobalUtil.openShareIntent(
                    ApplicationLifecycleManager.mActivity,
                    "",
                    "",
                    "",
                    name,
                    DCGlobalUtil.getBitmapFromView(healthCardViewHolder.binding.constraintLayout2!!)
                )
            } else {
                // below Android 10 the card is saved only with write permission
                if (DCGlobalUtil.checkWritePermission(healthCardViewHolder.binding.root)) {
                    DCGlobalUtil.takeScreenShot(
                        healthCardViewHolder.binding.root,
                        ApplicationLifecycleManager.mActivity
                    )
                } else {
                    // Without write permission the request is handed to the fragment with code 1.
                    // onShareClick uses 2.
                    objDcGrandRoundFragment.getDownloadBtnData(
                        healthCardViewHolder.binding.root,
                        1
                    )
                }
            }


        }

        /**
         * This only ever makes views visible. It shows the edit button when a message exists,
         * otherwise the message box.
         */
        private fun updateMessageButtons(healthCardViewHolder: HealthcardEditableViewHolder) {
            if (healthCardViewHolder.binding.message.getText().length > 0) {
                healthCardViewHolder.binding.editMessageBtn.visibility = View.VISIBLE
            } else {
                healthCardViewHolder.binding.editTextBoxLayout.visibility = View.VISIBLE
            }
        }

        /**
         * With a message present, this hides the message text itself, not a button. Otherwise it
         * hides the empty message box.
         */
        private fun hideMessageButtons(healthCardViewHolder: HealthcardEditableViewHolder) {
            if (healthCardViewHolder.binding.message.getText().length > 0) {
                healthCardViewHolder.binding.message.setVisibility(View.GONE)
            } else {
                healthCardViewHolder.binding.editTextBoxLayout.visibility = View.GONE
            }
        }

        private fun onShareClick(
            vm: DcEditableHealthCardVM?,
            healthCardViewHolder: HealthcardEditableViewHolder,
            view: View
        ) {
            vm?.shareAnalytics()
            // The edit button or the empty message box is hidden before the card bitmaps below are
            // taken.
            if (healthCardViewHolder.binding.message.getText().isNotEmpty()) {
                healthCardViewHolder.binding.editMessageBtn.visibility = View.GONE
            } else {
                healthCardViewHolder.binding.editTextBoxLayout.visibility = View.GONE
            }
            DCGlobalUtil.getBitmapFromView(healthCardViewHolder.binding.constraintLayout2)
            // restores the message buttons once the card has been captured
            Handler(Looper.getMainLooper()).postDelayed(
                { updateMessageButtons(healthCardViewHolder) }, 100
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DCGlobalUtil.openImageShareIntent(
                    ApplicationLifecycleManager.mActivity,
                    System.currentTimeMillis().toString() + "",
                    DCGlobalUtil.getBitmapFromView(healthCardViewHolder.binding.constraintLayout2)
                )
            } else {
                // Below Android 10 the share goes through the holder's own fragment instance with
                // code 2.
                DCGlobalUtil.checkPermissionShareBtn(healthCardViewHolder.binding.constraintLayout2)
                healthCardViewHolder.objDcGrandRoundFragment.getSharedBtnData(
                    healthCardViewHolder.binding.constraintLayout2,
                    2
                )
            }
        }

    }

}
