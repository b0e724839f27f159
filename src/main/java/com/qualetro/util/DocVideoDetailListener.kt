/*
 * Pushes state from the parent view model (pvm) into a video or webinar detail binding whenever
 * the detail screen reports an event. onDetailFetched fills the description, likes, download,
 * notify and speaker views and the tagged specialities, while onInitCalled sets the consent labels
 * and the one- or two-button layout from the item's linked products. cmeLayoutDisable locks
 * buttons of type 8 and shows watched time against unlockTime; calculateProgress and
 * updateWebinarUnlockProgress move the progress bar and lock GIF until cmeLayoutEnable unlocks
 * them. The binding may be null, so most view writes are null-safe, and pvm and DCGlobalDataHolder
 * hold the state these callbacks share.
 */
package com.qualetro.util

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.quarero.resourcelib.R
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.model.DCSpecialtyNewBModel
import com.qualetro.mychat.databinding.DcDocVideoDetailAdapterBinding
import com.qualetro.mychat.parentviewmodel.DcDocTalkDetailAdapterPVM
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailAdapterListener
import com.qualetro.mychat.ui.docktalk.listener.OnDoctalkDetailListener
import com.qualetro.mychat.ui.docktalk.model.DcDocTalkBModel
import com.qualetro.mychat.ui.docktalk.utils.toMinutes
import com.qualetro.mychat.ui.docktalk.utils.toMinutesWithCeil
import com.qualetro.mychat.ui.docktalk.utils.toMinutesWithSuffix
import com.qualetro.service.DCLocale
import com.qualetro.utilres.DCValidation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import pl.droidsonroids.gif.GifDrawable
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

/**
 * Item is typed Any?, but onInitCalled and the speciality branch of onDetailFetched cast it
 * straight to DcDocTalkBModel, so those paths need a DcDocTalkBModel; other paths use safe casts
 * or is-checks.
 */
class DocVideoDetailListener(val listener: OnDoctalkDetailAdapterListener, val item: Any?, val binding: DcDocVideoDetailAdapterBinding?, val pvm: DcDocTalkDetailAdapterPVM) : OnDoctalkDetailListener {

    override fun enableSendButton(isEnabled: Boolean?) {
    }

    override fun onNewCommentAdded(item: Any?) {
    }

    override fun showViewMoreComment(isShown: Boolean?) {

    }

    override fun onCommentListFetched(list: List<Any>?) {
    }

    override fun onCommentListAdded(position: Int?, list: List<Any>?) {
    }

    override fun onCommentUpdated(position: Int?, item: Any?) {
    }

    override fun clearInputedText() {
    }

    override fun onDetailFetched() {
        binding?.viewModel = pvm
        binding?.textDescription?.text = pvm.textDescription
        // productType 27 gives "WEBINAR_DETAIL" and 24 gives "DOCTALKS_DETAIL"; any other type, or
        // an item that is not a DcDocTalkBModel, gives null. The same tag goes to both auto-search
        // link calls and to the speciality tags.
        var tagScreenImp = if ((item as? DcDocTalkBModel)?.productType?.toInt() == 27) {
            "WEBINAR_DETAIL"
        } else if ((item as? DcDocTalkBModel)?.productType?.toInt() == 24) {
            "DOCTALKS_DETAIL"
        } else null
        // Same 27/24 split as tagScreenImp, but yielding an analytics screen string resource id,
        // or null for any other type.
        val activityName = if ((item as? DcDocTalkBModel)?.productType?.toInt()  == 27) com.qualetro.data.core.R.string.analytic_screen_webinar_detail
        else if ((item as? DcDocTalkBModel)?.productType?.toInt()  == 24) com.qualetro.data.core.R.string.analytic_screen_doctalks_detail else null
        DCGlobalUtil.makeTextViewAutoSearchLink(binding?.textDescription,tagScreenImp)
        applyLikeCountVisibility(pvm,binding)
        // likeDrawable must already be set on pvm, because the !! throws a NullPointerException if
        // it is null.
        binding?.btnLike?.setCompoundDrawablesWithIntrinsicBounds(0,
            pvm.likeDrawable!!, 0, 0)
        binding?.textNoOfLikes?.text = pvm.textLikeCount
        binding?.btnLike?.text = pvm.textButtonLike
        binding?.btnDownload?.text = pvm.textDownload
        DCGlobalBindable.updateWebinarButton(binding?.btnNotifyMe, pvm.buttonNotifyMeText, pvm.buttonNotifyDrawable, pvm.notifyButtonMode)
        binding?.profileViewNew?.processView(pvm.speakerProfileImage, pvm.textSpeakerName,null, com.qualetro.mychat.R.drawable.default_avatar)
        // isToShowSpeaker is nullable, so null is handled like false and hides the profile view.
        when (pvm.isToShowSpeaker) {
            true -> binding?.profileViewNew?.processDefaultDrawable(pvm.speakerProfileImage,com.qualetro.atomdesign.component.R.drawable.ic_default_avatar_2_0)
            false -> binding?.profileViewNew?.visibility = View.GONE
            else -> binding?.profileViewNew?.visibility = View.GONE
        }
        // The unchecked cast of item only runs when pvm has a non-empty speciality list, so an
        // item of another type fails only in that case.
        if (pvm.listTaggedSpeciality != null && !pvm.listTaggedSpeciality!!.isNullOrEmpty()) DCGlobalUtil.setTaggedSpeciality(ApplicationLifecycleManager.mActivity,binding?.textTags,pvm.listTaggedSpeciality as List<DCSpecialtyNewBModel>,color = DCColorPicker.SECONDARY,id = (item as DcDocTalkBModel).id,activityName = activityName,productType = (item as DcDocTalkBModel).productType, screenName = tagScreenImp)

        DCGlobalUtil.makeTextViewAutoSearchLink(binding?.textDescription ,tagScreenImp)
        // The download icon is only replaced when pvm supplies one; otherwise the button keeps its
        // current drawable.
        if(pvm.downloadDrawable != null) binding?.btnDownload?.setCompoundDrawablesWithIntrinsicBounds(0,
            pvm.downloadDrawable!!, 0, 0)
    }

    /**
     * Refreshes the like icon, count and label from pvm and always shows the count, even when the
     * text is empty, unlike applyLikeCountVisibility.
     */
    override fun onLiked(status: Boolean?) {
        binding?.btnLike?.setCompoundDrawablesWithIntrinsicBounds(0,
            pvm.likeDrawable!!, 0, 0)
        binding?.textNoOfLikes?.text = pvm.textLikeCount
        binding?.btnLike?.text= pvm.textButtonLike
        binding?.textNoOfLikes?.visibility = View.VISIBLE
    }

    override fun likeCountVisibilty() {
        DCGlobalBindable.TAG
        DCValidation.isInputPurelyEmpty(pvm.textLikeCount)
        // Posted to the current activity's UI thread so that callers on a background thread can
        // still change view visibility.
        ApplicationLifecycleManager.mActivity.runOnUiThread {
            applyLikeCountVisibility(pvm, binding)
        }
    }

    override fun onBookmarked(status: Boolean?) {
    }

    /**
     * Updates the download button from pvm first and then forwards only the status to the adapter
     * listener.
     */
    override fun onDownloadWork(status: Boolean?, text: String?) {
        if(pvm.downloadDrawable != null) binding?.btnDownload?.setCompoundDrawablesWithIntrinsicBounds(0,
            pvm.downloadDrawable!!, 0, 0)
        binding?.btnDownload?.text = pvm.textDownload
        listener.onDownloadWork(status)
    }

    override fun onRefreshData(data: Any?) {
        // Does nothing if no global auto-reload listener is registered.
        DCGlobalDataHolder.onWebinarAutoReloadListener?.onRefreshData(data)
    }

    override fun subscribeButtonClick(isSubscribe: Boolean) {
        // The checkbox is made non-clickable only when isLiveWebinar is exactly false; true or
        // null leave it as it is.
        if (pvm.isLiveWebinar == false) binding?.checkBox?.isClickable = false
    }

    override fun onInitCalled() {
        // Throws ClassCastException if item is not a DcDocTalkBModel.
        val product = (item as DcDocTalkBModel)
        binding?.let { itemBinding ->

            when (product.notifyBModel?.isConsent) {
                // Consent values 1 and 2 use K2086 with mode 13; every other value, null included,
                // uses K2087 with mode 10. onConsentCheckChanged repeats this same pairing.
                1, 2 -> {
                    itemBinding.toggleLabel.text = DCLocale.getInstance().K2086
                    itemBinding.checkboxText.updateMode(DCEnumAnnotation(13))
                }
                else -> {
                    itemBinding.toggleLabel.text = DCLocale.getInstance().K2087
                    itemBinding.checkboxText.updateMode(DCEnumAnnotation(10))
                }
            }
            // Exactly one linked product shows only the dark button with a weight sum of 1. For
            // example, one entry of type 8 also gets the CME background on the dark button. Lists
            // of any other size except 2 leave the buttons unchanged.
            if (product.linkedProductArrayList.isNullOrEmpty().not() && product.linkedProductArrayList?.size == 1){
                itemBinding.darkButton.setText(product.linkedProductArrayList?.getOrNull(0)?.buttonTitle ?: "")
                pvm?.layoutWeightSum = 1
                pvm.isToShowLightButton = false
                pvm.isToShowDarkButton = true
                if (product.linkedProductArrayList?.getOrNull(0)?.type == 8) {
                    DCGlobalBindable.setBgCmeWebinarLayout(itemBinding, itemBinding.darkButton, product)
                }
            }
            else if (product.linkedProductArrayList.isNullOrEmpty().not() && product.linkedProductArrayList?.size == 2){
                // With two linked products the first goes to the light button and the second to
                // the dark button, and each entry of type 8 gets the CME background on its own
                // button.
                pvm?.layoutWeightSum = 2
                itemBinding.lightButton.setText(product.linkedProductArrayList?.getOrNull(0)?.buttonTitle ?: "")
                if (product.linkedProductArrayList?.getOrNull(0)?.type == 8) {
                    DCGlobalBindable.setBgCmeWebinarLayout(itemBinding, itemBinding.lightButton, product)
                }
                itemBinding.darkButton.setText(product.linkedProductArrayList?.getOrNull(1)?.buttonTitle ?: "")
                if (product.linkedProductArrayList?.getOrNull(1)?.type == 8) {
                    DCGlobalBindable.setBgCmeWebinarLayout(itemBinding, itemBinding.darkButton, product)
                }
            }

            var productList0 = product?.linkedProductRestriction?.products
            // The CME separator is only switched on here and is never set back to false by this
            // method.
            if (productList0.isNullOrEmpty() == false) {
                pvm.isToShowCmeSeparator = true
            }
        }
    }

    override fun enterPipMode() {
        listener?.enterPipMode()
    }

    /**
     * Keeps the toggle and the checkbox on the same checked state and picks the label and mode as
     * onInitCalled does: checked matches consent 1 or 2.
     */
    override fun onConsentCheckChanged(isChecked:Boolean) {
        binding?.toggle?.isChecked = isChecked
        binding?.checkBox?.isChecked = isChecked
        if (isChecked){
            binding?.toggleLabel?.text = DCLocale.getInstance().K2086
            binding?.checkboxText?.updateMode(DCEnumAnnotation(13))
        }
        else{
            binding?.toggleLabel?.text = DCLocale.getInstance().K2087
            binding?.checkboxText?.updateMode(DCEnumAnnotation(10))
        }
    }

    override fun disableNotifiyButton(status: Boolean?) {
        DCGlobalBindable.updateWebinarButton(binding?.btnNotifyMe, pvm.buttonNotifyMeText, pvm.buttonNotifyDrawable, pvm.notifyButtonMode)
    }

    override fun onShowMoreData() {
        // The expanded or collapsed state comes from the global DCGlobalDataHolder flag, not from
        // a parameter. The listener is told first, and then the arrow icon and the hidden section
        // are updated to match.
        if (DCGlobalDataHolder.isToShowDetails){
            listener.onShowMoreData(true)
            binding?.btnDropDown?.setImageResource(com.qualetro.mychat.R.drawable.arrow_up_small_v1_5)
            binding?.layoutHideShowView?.visibility = View.VISIBLE
        }
        else{
            listener.onShowMoreData(false)
            binding?.layoutHideShowView?.visibility = View.GONE
            binding?.btnDropDown?.setImageResource(com.qualetro.mychat.R.drawable.arrow_down_small_v1_5)
        }
    }

    /**
     * Example: progress 300 and totalTime 1200 give 25%. If totalTime is 0 while progress is above
     * 0, the division gives Infinity, but progress >= totalTime then forces the value to 100.
     */
    fun calculateProgress(progress: Double, totalTime: Double, gifDrawable: GifDrawable) {
        // Check if watch time is zero & negative.
        if (progress > 0) {

            // Calculate the percentage of watched time.
            var percentage = (progress / totalTime) * 100

            // Check if video is completely watched
            if (progress >= totalTime) {

                // To set progress to 100% (to update button text) when watch time is equal to video end time.
                percentage = 100.0
            }

            // Check if not null & set progress & watched time.
            binding?.let {
                it.webinarCmeLayout.progressBar.setProgressInFlot(percentage)
                it.webinarCmeLayout.completionCount.text = progress.toMinutes()
            }

            // Check if video is completely watched
            if (progress >= totalTime) {
                // The lock GIF stays paused from cmeLayoutDisable and only plays once the watched
                // time reaches the total. After the first loop (loopNumber 0) the CME layout is
                // unlocked, provided item is a DcDocTalkBModel.
                gifDrawable.start()
                // Enable the cme layout once the first animation loop has completed.
                gifDrawable.addAnimationListener { loopNumber ->
                    if (loopNumber == 0 && item is DcDocTalkBModel) {
                        cmeLayoutEnable(item)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Hides the like count when DCValidation finds the text empty and shows it otherwise. It
         * lives in the companion so that onDetailFetched and likeCountVisibilty can share it.
         */
        private fun applyLikeCountVisibility(pvm: DcDocTalkDetailAdapterPVM, binding: DcDocVideoDetailAdapterBinding?) {
            if (DCValidation.isInputPurelyEmpty(pvm.textLikeCount)) {
                binding?.textNoOfLikes?.visibility = View.GONE
            } else {
                binding?.textNoOfLikes?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Locks the CME-linked buttons, draws the lock state and registers a global listener so the
     * layout can be unlocked later. The locked case needs linkedProductRestriction to be set, and
     * cmeLayoutEnable clears it.
     */
    override fun cmeLayoutDisable(data: DcDocTalkBModel) {

        val productListcheck = data.linkedProductArrayList
        // Disable Button.
        if (productListcheck != null && productListcheck.size == 1) {
            // With a single linked product the dark button is disabled whatever its type.
            binding?.darkButton?.setEnabledBg(false)
        }

        else if (productListcheck != null && productListcheck.size == 2) {
            // With two products only one button is disabled: the light one if the first entry is
            // of type 8, or otherwise the dark one if the second entry is.
            if (productListcheck.getOrNull(0) != null && productListcheck[0]?.type == 8) {
                binding?.lightButton?.setEnabledBg(false)
            } else if (productListcheck.getOrNull(1) != null && productListcheck[1]?.type == 8) {
                binding?.darkButton?.setEnabledBg(false)
            }
        }

        // Get raw file
        val gifFromResource = GifDrawable(ApplicationLifecycleManager.mActivity.resources, R.raw.webinar_cme_lock)
        // Get unlock duration & watched minutes(watched time).
        val webinarUnlockDuration = data.linkedProductRestriction?.unlockTime ?: 0.0
        // A missing restriction or watched time counts as 0.0. If both are 0.0, watched >= unlock
        // holds and the layout is unlocked at once.
        var productList = data?.linkedProductRestriction

        var videowatchedDuration = productList?.watchedTime
        if (videowatchedDuration == null) {
            videowatchedDuration = 0.0
        }

        if (binding != null) {
            // Set background colur.
            val color: Int = ContextCompat.getColor(binding.root.context, com.qualetro.atomdesign.theme.R.color.color_bg_red_200)
            binding.webinarCmeLayout.webinarCmeMainLayout.setBackgroundColor(color)


            // Set Downloaded background.
            val progressBar = binding.webinarCmeLayout.progressBar
            progressBar.progress = 0
            progressBar.stokeWidth = 2f
            progressBar.setProgressColor(
                ContextCompat.getColor(
                    binding.root.context,
                    com.qualetro.atomdesign.theme.R.color.color_secondary_warning_success_green
                )
            )

            binding.buttonsLayout.setBackgroundColor(
                ContextCompat.getColor(
                    binding.webinarCmeLayout.root.context,
                    com.qualetro.atomdesign.theme.R.color.color_bg_red_200
                )
            )

            // Set Description, Unlock Duration & Lock icon.
            binding.webinarCmeLayout.description.text = DCLocale.getInstance().K2081.replace("|X|", webinarUnlockDuration.toDouble().toMinutesWithCeil())
            binding.webinarCmeLayout.totalCount.text =  "/${webinarUnlockDuration.toDouble().toMinutesWithSuffix()}"
            binding.webinarCmeLayout.lockIcon.setImageDrawable(gifFromResource)
            // Pausing keeps the lock animation frozen until calculateProgress starts it when the
            // unlock is complete.
            gifFromResource.pause()

            // Check if cme times are equal then enable the cme complete layout.
            if (videowatchedDuration >= webinarUnlockDuration) {
                cmeLayoutEnable(data)
            }

            // Set watched time (progress time)
            val watchedCount = when {
                // The shown count is capped at the unlock duration. For example, watched 900 with
                // unlock 600 shows 600 converted by toMinutes, and exactly 0.0 shows "0".
                videowatchedDuration >= webinarUnlockDuration -> webinarUnlockDuration.toMinutes()
                videowatchedDuration == 0.0 -> "0"
                else -> videowatchedDuration.toMinutes()
            }
            binding.webinarCmeLayout.completionCount.text = "${watchedCount}"

            // Check if watched time less than unlock time then show progress update.
            if (videowatchedDuration < webinarUnlockDuration) {

                // Calculate progress
                if (data.linkedProductRestriction?.lock?.toInt() == 1) {
                    // The progress animation and the unlock collector only run while the content
                    // is still short of the unlock time and lock equals 1.
                    val unlockDuration = data.linkedProductRestriction?.unlockTime ?: 0.0
                    calculateProgress(videowatchedDuration,unlockDuration , gifFromResource)
                    updateWebinarUnlockProgress(gifFromResource, videowatchedDuration)
                }
            }
        }

        // Listener to enable button when webinar unlock.
        DCGlobalDataHolder.enableCmeLayoutListener = CmeLayoutDisableListener(data,binding,gifFromResource,this,pvm)
    }

    /**
     * Does nothing when binding is null, so in that case the restriction stays set as well.
     */
    override fun cmeLayoutEnable(data: DcDocTalkBModel) {

        if (binding != null) {

            // Clearing the restriction changes the shared model, so a later cmeLayoutDisable on
            // the same data reads unlock and watched time as 0.0 and unlocks immediately.
            data.linkedProductRestriction = null

            // Enable button click.
            val productListcheck = data.linkedProductArrayList
            // Mirrors the button choice in cmeLayoutDisable so that the same button is enabled
            // again.
            if (productListcheck != null && productListcheck.size == 1) {
                binding?.darkButton?.setEnabledBg(true)
            }

            else if (productListcheck != null  && productListcheck.size == 2) {
                if (productListcheck.getOrNull(0) != null && productListcheck[0]?.type == 8) {
                    binding?.lightButton?.setEnabledBg(true)
                } else if (productListcheck.getOrNull(1) != null && productListcheck[1]?.type == 8) {
                    binding?.darkButton?.setEnabledBg(true)
                }
            }

            // Set Downloaded background.
            binding?.let {

                // Set background.
                var color =
                    ContextCompat.getColor(it.root.context, com.qualetro.atomdesign.theme.R.color.color_secondary_warning_success_green_20)
                // The buttons row and the CME panel both switch from the red lock background to
                // the same light green.
                binding?.buttonsLayout?.setBackgroundColor(color)

                // Set Background.
                binding?.webinarCmeLayout?.webinarCmeMainLayout?.setBackgroundColor(color)

                // Set description.
                it.webinarCmeLayout.layoutProgress.visibility = View.GONE
                // The progress, counts and separator are hidden and the success icon and the
                // completion text K2082 take their place.
                it.webinarCmeLayout.completionCount.visibility = View.GONE
                it.webinarCmeLayout.totalCount.visibility = View.GONE
                it.webinarCmeLayout.seprator.visibility = View.GONE
                it.webinarCmeLayout.successIcon.visibility = View.VISIBLE
                it.webinarCmeLayout.description.text = DCLocale.getInstance().K2082
                TextViewCompat.setTextAppearance(it.webinarCmeLayout.description, com.qualetro.atomdesign.theme.R.style.Typography_Quarero_HelpText2)
                it.webinarCmeLayout.description.setTextColor(ContextCompat.getColor(it.root.context, R.color.color_primary_black))
            }
        }
    }

    /**
     * A null watchedTime starts the collector from 0.0.
     */
    fun updateWebinarUnlockProgress(gifDrawable: GifDrawable, watchedTime: Double?) {

        var duration = (watchedTime ?: 0.0) + 0.0

        CoroutineScope(Dispatchers.Main).launch {
            // The duration is wrapped in a Ref.DoubleRef and handed to the collector together with
            // this listener and the GIF. The collector is started inside a new scope on the main
            // dispatcher and receives that scope.
            WebinarUnlockProgressCollector(item, Ref.DoubleRef().apply { element = duration }, this@DocVideoDetailListener, gifDrawable).start(this)
        }
    }

    /**
     * Returns true when Gson can parse the string as any JSON value, and false on a syntax error.
     */
    private fun isValidJson(json: String): Boolean {
        return try {
            JsonParser.parseString(json)
            true
        } catch (e: JsonSyntaxException) {
            false
        }
    }

}
