package com.qualetro.mychat.ui.grandround.adapter

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.databinding.DcAdapterFestiveHealthcardBinding
import com.qualetro.mychat.ui.festivehealthcard.listener.OnFestiveHealthCardListener
import com.qualetro.mychat.ui.festivehealthcard.parentviewmodel.DcFestiveHealthCardPVM
import com.qualetro.mychat.ui.festivehealthcard.viewmodel.DcFestiveHealthCardVM
import com.qualetro.mychat.ui.game.models.NCPProductList
import com.qualetro.mychat.ui.grandround.fragment.DcGrandRoundFragment
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import src.dcapputils.utilities.DCGlobalDataHolder

class DCGrandRoundAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG: String = DCGrandRoundAdapter::class.java.simpleName

    inner class FestiveHealthcardViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binding is required here, so the row view must be inflated from a data-binding layout,
         * or this throws when the holder is created.
         */
        var binding: DcAdapterFestiveHealthcardBinding = DataBindingUtil.bind(view)!!
            private set
        private var objDcGrandRoundFragment: DcGrandRoundFragment = DcGrandRoundFragment()

        private var viewModelLocal     : DcFestiveHealthCardPVM? = null

        fun bindData(b: DcFestiveHealthCardVM?, data: Any?) {
            try {
                viewModelLocal = b
                if (data is NCPProductList) {
                    if (b != null) {
                        // The current message text goes in as the starting message, so the card
                        // keeps what is already typed.
                        b.initData(
                            data,
                            object : OnFestiveHealthCardListener {
                                override fun timerState(state: Int, progress: Long, formattedTime: String) {
                                    // State 1 shows the countdown text; any other state hides the
                                    // timer and the availability label for the rest of this
                                    // binding.
                                    if (state == 1) {
                                        binding.tvTimer.text = formattedTime
                                    } else {
                                        binding.tvTimer.visibility = View.INVISIBLE
                                        binding.tvAvailable.visibility = View.INVISIBLE
                                    }
                                    // The view model is rebound on every timer tick so the layout
                                    // reflects the latest timer state.
                                    binding.viewModel = b
                                }

                                override fun updateCardMessage(message: String) {
                                    binding.message.text = message

                                    if (message.isNotEmpty()) {
                                        binding.addMessageBtn.visibility = View.GONE
                                        binding.editMessageBtn.visibility = View.VISIBLE
                                        // The message is kept in a process-wide map keyed by the
                                        // first product's product_type_id, so it survives view
                                        // recycling and is shared by every card with that type id.
                                        // A null id stores nothing.
                                        data.ncp_product[0].product_type_id?.let {
                                            DCGlobalDataHolder.fhcMessageIndex.put(it, message)
                                        }
                                    }else {
                                        binding.addMessageBtn.visibility = View.VISIBLE
                                        binding.editMessageBtn.visibility = View.GONE
                                        data.ncp_product[0].product_type_id?.let {
                                            // An empty message drops the entry, so a rebound card
                                            // shows the add button again.
                                            DCGlobalDataHolder.fhcMessageIndex.remove(it)
                                        }
                                    }

                                }
                            },
                            binding.message.text
                        )
                    }

                    binding.message.hint = DCLocale.getInstance().getK1793()

                    // When the map is empty, button visibility is not touched here and keeps
                    // whatever the recycled view or the listener last set.
                    if (DCGlobalDataHolder.fhcMessageIndex.isNotEmpty()) {
                        // Indexing ncp_product[0] throws on an empty list; the catch below ends
                        // the bind there, so later styling and click listeners are not applied.
                        if (DCGlobalDataHolder.fhcMessageIndex.containsKey(data.ncp_product[0].product_type_id)) {
                            if (!DCGlobalDataHolder.fhcMessageIndex.get(data.ncp_product[0].product_type_id).isNullOrEmpty()) {
                                binding.message.setText(DCGlobalDataHolder.fhcMessageIndex.get(data.ncp_product[0].product_type_id))
                                binding.addMessageBtn.visibility = View.GONE
                                binding.editMessageBtn.visibility = View.VISIBLE
                            } else {
                                binding.addMessageBtn.visibility = View.VISIBLE
                                binding.editMessageBtn.visibility = View.GONE
                            }
                        } else {
                            binding.addMessageBtn.visibility = View.VISIBLE
                            binding.editMessageBtn.visibility = View.GONE
                        }
                    }

                    DCGlideHandler.displayImgWithoutDefault(ApplicationLifecycleManager.mActivity, b?.bModel?.getNcp_template()?.image?.background_image, binding.ivMainBg)
                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, b?.bModel?.getNcp_template()?.image?.icon, binding.ivLogo)
                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, b?.bModel?.getNcp_template()?.image?.extra_image_1, binding.ivLock)
                    val product = b?.bModel?.ncp_product?.get(0)

                    DCGlideHandler.displayImg(ApplicationLifecycleManager.mActivity, product?.image?.banner, binding.ivBanner)

                    // A null template text or extra color throws at these lines. The bind stops
                    // before the button styling and click listeners are set.
                    binding.tvDoctorname.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.tvDescription.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.tvTimer.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.text_color!!))
                    binding.tvLock.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.extra_color_1!!))
                    binding.tvAvailable.setTextColor(DCGlobalUtil.getColorByParsing(data.ncp_template?.color?.extra_color_1!!))

                    // Any null template color turns into the string "null" via toString() before
                    // it is parsed.
                    binding.rlNamelayout.background = DCGlobalUtil.gradientCornerBottom(DCGlobalUtil.getColorByParsing(product?.template?.color?.card.toString()), DCGlobalUtil.getColorByParsing(product?.template?.color?.card.toString()),8f)
                    binding.stripBg.background = DCGlobalUtil.setLayoutBorder(product?.template?.color?.card_cta_another.toString(), product?.template?.color?.card_cta_another.toString(), 30f)
                    binding.btnShare.background = DCGlobalUtil.setLayoutBorder(product?.template?.color?.like_comment_share.toString(), product?.template?.color?.outline.toString(), 12f)
                    binding.btnDownload.background = DCGlobalUtil.setLayoutBorder(product?.template?.color?.title.toString(), product?.template?.color?.title.toString(), 12f)
                    binding.ivShare.setColorFilter(
                        DCGlobalUtil.getColorByParsing(
                            product?.template?.color?.outline.toString()))
                    binding.tvShare.setTextColor(DCGlobalUtil.getColorByParsing(product?.template?.color?.outline.toString()))
                    binding.btnDownload.setTextColor(DCGlobalUtil.getColorByParsing(product?.template?.color?.card_cta_text.toString()))
                    binding.tvName.setTextColor(DCGlobalUtil.getColorByParsing(product?.template?.color?.card_cta.toString()))

                    // With a message, only the edit button is hidden and the text stays in the
                    // card. With no message, the whole text box is hidden. Both are restored 100
                    // ms later on the main thread.
                    binding.btnDownload.setOnClickListener {
                        // Hide the message controls while the card is captured
                        if (!binding.message.text.isNullOrEmpty()){
                            binding.editMessageBtn.visibility = View.GONE
                        }else{
                            binding.editTextBoxLayout.visibility = View.GONE
                        }
                        val bitmap = DCGlobalUtil.getBitmapFromView(binding.constraintLayout2)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                if (!binding.message.text.isNullOrEmpty()){
                                    binding.editMessageBtn.visibility = View.VISIBLE
                                }else{
                                    binding.editTextBoxLayout.visibility = View.VISIBLE
                                }
                            },
                            100L
                        )
                        // From API 29 (Q) the bitmap is written through saveMediaToStorage. Older
                        // versions go through the permission check and also pass the bitmap to a
                        // fragment instance with download type 1.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            DCGlobalUtil.saveMediaToStorage(bitmap, b?.txtSaveImage.toString())
                        }else {
                            DCGlobalUtil.checkPermissionAndDownloadBitmap(bitmap,b?.txtSaveImage)
                            objDcGrandRoundFragment.getDownlodBtnData(bitmap,b?.txtSaveImage.toString(),1)
                        }
                        b?.downloadAnalytics()
                    }

                    binding.tvShare.setOnClickListener {
                        b?.shareAnalytics()
                        // Hide the message controls while the card is captured
                        if (!binding.message.text.isNullOrEmpty()){
                            binding.editMessageBtn.visibility = View.GONE
                        }else{
                            binding.editTextBoxLayout.visibility = View.GONE
                        }
                        DCGlobalUtil.getBitmapFromView(binding.constraintLayout2)
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                if (!binding.message.text.isNullOrEmpty()){
                                    binding.editMessageBtn.visibility = View.VISIBLE
                                }else{
                                    binding.editTextBoxLayout.visibility = View.VISIBLE
                                }
                            },
                            100L
                        )
                        // Below API 29 sharing goes through the permission check and hands the
                        // layout over with type 2. From API 29 the share intent opens straight
                        // away.
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            DCGlobalUtil.checkPermissionShareBtn(binding.constraintLayout2)
                            objDcGrandRoundFragment.getSharedBtnData(binding.constraintLayout2,2)
                        } else {
                            DCGlobalUtil.openImageShareIntent(
                                ApplicationLifecycleManager.mActivity,
                                System.currentTimeMillis().toString() + "",
                                DCGlobalUtil.getBitmapFromView(binding.constraintLayout2)
                            )
                        }
                    }

                    // Binding the view model again after all views are styled lets the layout
                    // expressions see the final state.
                    binding.viewModel = b
                }
                // This also runs when data is not an NCPProductList, so such rows get only the
                // view model binding.
                binding.viewModel = b
            }catch (e: Exception) {
                // Binding errors are swallowed
                if (e.message != null) {
                    val tag = TAG
                }
            }
        }
    }
}
