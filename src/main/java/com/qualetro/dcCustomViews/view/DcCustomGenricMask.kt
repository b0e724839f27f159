/*
 * Lays a masking overlay over content according to a ContentVisibility value, with an optional
 * action button. Construction inflates the data-bound layout and sizes the mask from the screen
 * width. initData applies the display mode, setting the overlay, message and button visibility and
 * text. A button tap shows a loading dialog on the activity held by ApplicationLifecycleManager
 * and submits an empty association list. Every response callback dismisses that dialog, then
 * either shows the failure message as a toast or navigates to a success screen.
 */
package com.qualetro.dcCustomViews.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.dcCustomViews.model.ContentVisibility
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcGenericMaskingBinding
import com.qualetro.mychat.ui.verify.repo.DCAssociationRepository
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ToastD
import src.dcapputils.network.DCNetworkRequest

class DcCustomGenricMask : ConstraintLayout {

    var TAG = "DcCustomGenricMask"
    var model: Any? = null
    var type: Int = 0
    var binding: DcGenericMaskingBinding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    @RequiresApi(21)
    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_generic_masking,
            this, true
        )

        // Width is 0.64333 of the screen width and height is 0.64222 × 1.07 of it, so a 1080 px
        // wide screen gives 694 × 742 px.
        var showLayoutWidth = resources.displayMetrics.widthPixels
        binding?.layoutMask?.layoutParams =
            FrameLayout.LayoutParams((0.64333 * showLayoutWidth).toInt(), ((0.64222*showLayoutWidth)*1.07).toInt())
    }

    fun initData(model: ContentVisibility) {
        // Does nothing if inflation left binding null.
        binding?.let { checkMasking(model,it)}
    }

    private fun checkMasking(
        data: ContentVisibility,
        binding: DcGenericMaskingBinding
    ) {

        // Listeners are set again on each initData call, replacing the previous ones.
        binding.btnMaskAction.setOnClickListener {
            callMaskButton()
        }


        // Consumes taps on the mask
        binding.layoutMask.setOnClickListener {

        }

        // A null display leaves every view as it was. Mode 0 shows the message and button, mode 2
        // shows only the message, and any other value hides all three and clears their text.
        data.display?.let { display ->
            when (display) {
                0 -> {
                    binding.layoutMask.visibility = View.VISIBLE
                    binding.btnMaskAction.visibility = View.VISIBLE
                    binding.textMaskMessage.visibility = View.VISIBLE
                    // In mode 0 the message comes from verify_title and the button label from
                    // verify_msg; null fields become empty strings.
                    binding.textMaskMessage.setText(data.verify_title ?: "")
                    binding.btnMaskAction.setText(data.verify_msg ?: "")


                }

                2 -> {
                    binding.layoutMask.visibility = View.VISIBLE
                    binding.btnMaskAction.visibility = View.GONE
                    binding.textMaskMessage.visibility = View.VISIBLE
                    // In mode 2 the message text comes from verify_msg rather than verify_title.
                    binding.textMaskMessage.setText(data.verify_msg ?: "")

                }

                else -> {
                    binding.layoutMask.visibility = View.GONE
                    binding.btnMaskAction.visibility = View.GONE
                    binding.textMaskMessage.visibility = View.GONE
                    binding.textMaskMessage.setText("")
                    binding.btnMaskAction.setText("")
                }
            }
        }
    }

    private fun callMaskButton() {
        var mAssociationList: ArrayList<Int>
        // The list stays empty and is submitted along with the fixed arguments "0" and "none".
        mAssociationList = java.util.ArrayList()
        // The dialog may be null, so each callback dismisses it through a safe call.
        val dialog = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        DCAssociationRepository().processSubmition(mAssociationList, "0", "none", listener = object: DCNetworkRequest.IOnResponse{
            override fun onException(ex: Throwable?) {
                dialog?.dismiss()
            }

            override fun onFailed(errorCode: Int?, errorMessage: String?, rawResponse: Any?, headerParam: String?) {
                dialog?.dismiss()
                ToastD.displayToast(ApplicationLifecycleManager.mActivity, errorMessage)
            }

            override fun onSuccess(successCode: Int?, successMessage: String?, rawResponse: Any?, headerParam: String?) {
                dialog?.dismiss()
                // The raw response is passed unchanged to navigation under the
                // intent_select_association_success route key.
                DCNavigateTo.screen(
                    ApplicationLifecycleManager.mActivity,
                    "intent_select_association_success",
                    rawResponse,
                    source = "Analytics - CustomGeneric mask"
                )
             }

        }
        )
    }

}
