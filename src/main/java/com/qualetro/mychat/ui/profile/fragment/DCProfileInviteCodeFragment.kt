/*
 * Shows an invite-code entry dialog sized to the screen width and hands its behaviour to a view
 * model. A caller passes data through initData before the view is created. onCreateView then gives
 * that data to the view model along with a callback, through which the view model shows or hides
 * the error text, dismisses the dialog and swaps the submit and next buttons. onResume sizes and
 * centres the window, and onStart logs an analytics event each time the dialog starts.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.EventPurple
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcInviteProfileLayoutBinding
import com.qualetro.mychat.parentviewmodel.DCProfileInviteCodeFragmentPVM
import com.qualetro.mychat.ui.onboarding.listner.OnInviteProcessListener
import com.qualetro.mychat.ui.profile.viewModel.DCProfileInviteCodeFragmentVM
import com.qualetro.obfuscated.UtilityDispatcher
import kotlin.math.roundToInt
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.uicomponent.OnBackPressListener
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCGlobalDataHolder

class DCProfileInviteCodeFragment : DCBaseDialogFragment() {
    lateinit var binding: DcInviteProfileLayoutBinding
    private val TAG = "DCProfileInviteCodeFragment"
     /**
      * Set in onAttach; reading it before the fragment attaches throws
      * UninitializedPropertyAccessException.
      */
     lateinit var mContext: Context
    private var listener: OnBackPressListener? = null
    private lateinit var viewModel: DCProfileInviteCodeFragmentPVM
    /**
     * Starts as a bare Any instance; initData must run before onCreateView for the view model to
     * receive the caller's value.
     */
    var data:Any? = Any()

    /**
     * Wraps the given event builder in an EVENT config flagged for sending to the server, tags it
     * with this class name for debugging and logs it against the activity held by
     * ApplicationLifecycleManager.
     */
    private fun sendAnalyticsForClickEvent(event: EventPurple.Builder) {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(PurpleEventType.EVENT).sendToServer(true).setPropertiesPurple(
                event
            ).debug(
                AnalyticsDebug(
                    DCProfileInviteCodeFragment::class.java.name
                )
            ).build(), ApplicationLifecycleManager.mActivity)
    }

    fun initData(data:Any?){
        this.data = data
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_invite_profile_layout, container, false)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes, and initData is called on it again with each new view.
        viewModel = ViewModelProviders.of(this).get(DCProfileInviteCodeFragmentVM::class.java)
        viewModel.initData(data,object : OnInviteProcessListener{

            override fun showError(isVisible: Boolean, message: String?) {
                // Posts the update to the UI thread so the view model can call this from any
                // thread; with no activity attached nothing is posted.
                activity?.runOnUiThread(java.lang.Runnable {
                    if (isVisible){
                        binding.txtError.visibility = View.VISIBLE
                    } else{
                        binding.txtError.visibility = View.GONE
                    }
                    // The message and colour are applied whether the error is shown or hidden, so
                    // a hidden error view still holds the last text.
                    binding.txtError.text = message
                    binding.txtError.setTextColor(Color.parseColor(DCColorPicker.PRIMARY))
                })
            }

            override fun hideProcess() {
                // Allowing state loss lets the dialog close even after the host has saved its
                // state, where plain dismiss would throw IllegalStateException.
                dismissAllowingStateLoss()
            }

            override fun hideKeyboard() {

            }

            override fun enableDisableNextButton(isToEnable: Boolean?) {
                // Submit and next are mutually exclusive: true shows submit and false shows next;
                // a null argument throws NullPointerException from the !!.
                if (isToEnable!!) {
                    binding.submitButton.visibility = View.VISIBLE
                    binding.nextButton.visibility = View.GONE
                } else {
                    binding.submitButton.visibility = View.GONE
                    binding.nextButton.visibility = View.VISIBLE
                }
            }


        })
        // Assigned after initData so the layout's bindings see a view model that already holds the
        // data and callback.
        binding.viewModel = viewModel
        return binding.root
    }


    private fun setWindowWidth(window: Window?) {
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        display.getMetrics(metrics)
        val width = metrics.widthPixels
        // Leaves a 16dp margin on each side: on a 1080px-wide screen at density 2.625, 16dp rounds
        // to 42px, giving a window 1080 - 42 - 42 = 996px wide with height wrapping the content.
        val sideMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, requireContext().resources.displayMetrics)
        window?.setLayout(width - sideMargin.roundToInt() - sideMargin.roundToInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onResume() {
        super.onResume()
        // dialog is null when the fragment is not shown as a dialog; the safe calls then turn all
        // three window steps into no-ops.
        val window = dialog?.window
        // Sizing is done here, once the dialog window exists, and repeats on every resume.
        setWindowWidth(window)
        window?.setBackgroundDrawableResource(R.drawable.rounded_corner_dialog_bg)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the event is logged again whenever the dialog returns to the
        // foreground; myCustomId must be non-null or the !! throws.
        sendAnalyticsForClickEvent(UtilityDispatcher.buildEventWithEntity(14, "ITEM_TRIGGERED", "USER_PROFILE").entityCode(DCGlobalDataHolder.myCustomId!!.toString()).transactionType("ADD_INVITE_CODE"))

    }
}
