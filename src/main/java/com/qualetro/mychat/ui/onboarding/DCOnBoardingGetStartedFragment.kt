/*
 * Runs the onboarding get-started screen: an auto-advancing banner pager, a bottom sheet for
 * entering a mobile number and OTP, an hCaptcha challenge whose token goes to the view model, and
 * keyboard-aware scrolling of the number field. onCreateView builds the binding and the
 * DCOnBoardingGetStartedVM, wires its LiveData to the private extension functions at the end of
 * the file, and registers global readers for the number and OTP fields. Lifecycle, permission and
 * activity-result callbacks are forwarded to the view model. The slider timer is created in
 * onboardingSliderWork and cancelled in onDestroyView, and the keyboard layout listener is added
 * and removed over the same span.
 */
package com.qualetro.mychat.ui.onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.quarero.samvaad.DCSamvaadManager
import com.quarero.samvaad.utils.DCSamvaadCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hcaptcha.sdk.HCaptcha
import com.hcaptcha.sdk.HCaptchaConfig
import com.hcaptcha.sdk.HCaptchaError
import com.hcaptcha.sdk.HCaptchaTheme
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.core.GlobalSetting
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentOnboardingGetStartedBinding
import com.qualetro.mychat.parentviewmodel.DCOnBoardingPVM
import com.qualetro.mychat.ui.onboarding.adapter.DCPagerAdapter
import com.qualetro.mychat.ui.onboarding.bModel.DcPagerBData
import com.qualetro.mychat.ui.onboarding.listner.DCOnBoardingListener
import com.qualetro.mychat.ui.onboarding.viewmodel.DCOnBoardingGetStartedVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.utilres.LocaleHelper

import java.util.Timer

import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.listener.DCOnBoardingEditTextListener
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder
import src.dcapputils.utilities.DCSharedPrefUtils

/**
 * Most UI helpers are private extensions declared later in this file, so binding, viewModel,
 * listener and otpHelper are internal or public rather than private.
 */
class DCOnBoardingGetStartedFragment : DCFragment() {

    /**
     * Assigned in onCreateView; observers, listeners and extensions all read it, so none of them
     * may run before the view is created.
     */
    lateinit var binding: DcFragmentOnboardingGetStartedBinding
    internal val TAG = "DCOnBoardingGetStartedFragment"
    /**
     * Holds a DCOnBoardingGetStartedVM once onCreateView runs; onDestroy and applyViewState cast
     * or unwrap it without a null check.
     */
    internal var viewModel: DCOnBoardingPVM? = null
    private var analyticsInfo: AnalyticsUIInfo? = null
    /**
     * Created with the fragment and handed to the view model through initData.
     */
    internal var listener: DCOnBoardingListener = GetStartedListener(this)
    /**
     * Assigned in onCreateView; its change callback copies each OTP into the view model, and the
     * global edit-text listener reads the OTP from it.
     */
    internal lateinit var otpHelper: OtpInputHelper

    /**
     * Kept so onDestroyView can remove exactly the instance that was added.
     */
    private var keyboardVisibilityListener: ViewTreeObserver.OnGlobalLayoutListener? = null


    /**
     * Index of the page the next timer tick shows; onPageSelected sets it to one past the selected
     * page and advanceSlider wraps it to 0 when it reaches the page count.
     */
    var currentPage = 0
    var timer: Timer? = null
    /**
     * The first slider tick comes 500 ms after scheduling.
     */
    val DELAY_MS: Long = 500//delay in milliseconds before task is to be executed
    /**
     * After the first tick the slider advances every 2500 ms.
     */
    val PERIOD_MS: Long = 2500
    /**
     * Passed unchanged to doVerifyCaptcha along with each captcha token.
     */
    var isToResend = false
    /**
     * Set in initBottomView; onBackPressed reads it, so back handling assumes the view was
     * created.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    var isLoading = false

    /**
     * Shows a loading dialog, opens the challenge in the current app language with a dark theme,
     * and sends a nonempty token to the view model; with no context it does nothing.
     */
    internal fun checkCaptcha() {
        val context = context ?: return
        val lang = LocaleHelper.getLanguage(ApplicationLifecycleManager.mActivity)

        // Dismissed in both the success and the failure callback, so a finished challenge never
        // leaves it on screen.
        var loadingDialog: AlertDialog?
        loadingDialog = DCGlobalUtil.showLoading(ApplicationLifecycleManager.mActivity)
        val hCaptcha = HCaptcha.getClient(context).verifyWithHCaptcha(
            HCaptchaConfig.builder()
                .siteKey(getString(com.quarero.resourcelib.R.string.captcha_key))
                .apiEndpoint("https://hcaptcha.com/1/api.js")
                .locale(lang)
                .theme(HCaptchaTheme.DARK)
                .loading(false)
                .build()
        )

        hCaptcha.addOnSuccessListener { hCaptchaTokenResponse ->
            isLoading = false
            loadingDialog?.dismiss()
            val userResponseToken = hCaptchaTokenResponse.tokenResult
            // An empty token returns without calling the view model, leaving the user on this
            // step.
            if (userResponseToken.isEmpty()) {
                return@addOnSuccessListener
            }
            viewModel?.doVerifyCaptcha(isToResend, userResponseToken)
        }.addOnFailureListener { e ->
            isLoading = false
            loadingDialog?.dismiss()
            // Closing the challenge reopens it at once through a recursive checkCaptcha call,
            // which shows a new loading dialog.
            if (e.statusCode == HCaptchaError.CHALLENGE_CLOSED.errorId) {
                checkCaptcha()
                return@addOnFailureListener
            } else {
                val errorCode = e.statusCode
                val errorMessage = e.message

                // Before the error dialog, the view model state is updated through CallbackHelper.
                viewModel?.getState()?.let {
                    CallbackHelper.setEnumValue(it, 3)
                }
                // The dialog needs the fragment attached and a context; its OK action runs
                // checkCaptcha again.
                if (isAdded) {
                    this@DCOnBoardingGetStartedFragment.context?.let { currentContext ->
                        val mEnumAnnotation = binding.parentStateLayout
                        mEnumAnnotation.showOkDialog(
                            null,
                            errorMessage,
                            DCGlobalDataHolder.globalOkButton,
                            currentContext,
                            CheckCaptchaDialogAction()
                        )
                    }
                }
            }
        }
    }

    /**
     * Gives the cache an application context if it has none, marks the app as foreground, removes
     * the two stored token keys and then logs out; any exception is swallowed so view creation
     * carries on.
     */
    private fun clearSamvaadDb() {
        try {
            DCSamvaadCache.instance.apply {
                if (getApplicationContext() == null) {
                    setApplicationContext(ApplicationLifecycleManager.mActivity.applicationContext)
                }
                setIsAppInBackground(false)
            }
            DCSharedPrefUtils.getInstance().removeKey("samvaad_token")
            DCSharedPrefUtils.getInstance().removeKey("samvaad_token_expiration_time")
            DCSamvaadManager.getInstance().logout()
        } catch (ex: Exception) {
            ex.message
        }
    }

    /**
     * Uses a quarter of the stored screen height for both the sheet's peek height and the
     * number-entry container, e.g. a screen_height of 2000 gives 500 px.
     */
    private fun initBottomView() {
        val screenHeight = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_height")
        val height = screenHeight / 4

        val bottomSheet = binding.bottomSheet
        behavior = BottomSheetBehavior.from(bottomSheet)

        behavior.peekHeight = height

        val layoutParams = binding.linearParentEnterNumber.layoutParams
        layoutParams.height = height
        binding.linearParentEnterNumber.layoutParams = layoutParams

        // Start in collapsed state (the sheet itself shows once Get Started opens it)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }


    /**
     * Walks up to the nearest ScrollView ancestor and does nothing if there is none. Adding each
     * view's top on the way up gives the field's offset inside the scroll content, and the target
     * leaves 100 dp above it: offsets 40 and 600 at density 2.5 give 640 − 250 = 390. A negative
     * target near the top is clamped by ScrollView.
     */
    internal fun performScrollToEditText(editText: View) {
        if (!isAdded) return

        var parent = editText.parent
        while (parent != null && !(parent is ScrollView)) {
            parent = parent.parent
        }

        if (parent is ScrollView) {
            val scrollView = parent

            // Calculate the position of the EditText relative to its scrollable parent's top
            var offset = 0
            var child: View? = editText

            while (child != null && child !== scrollView) {
                offset += child.top
                child = child.parent as? View
            }

            val scrollToY = offset - (resources.displayMetrics.density * 100).toInt()

            scrollView.smoothScrollTo(0, scrollToY)
        }
    }

    /**
     * Removes only DCGetStartedPagerFragment children still held by the child fragment manager,
     * before a new adapter is set; commitAllowingStateLoss avoids an exception if state was
     * already saved.
     */
    private fun removeAllFragments() {
        val fragments = childFragmentManager.fragments
        val transaction = childFragmentManager.beginTransaction()
        for (fragment in fragments) {
            if (fragment is DCGetStartedPagerFragment) {
                transaction.remove(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Only forwarded to the view model in onCreateView, so it must be called before the view is
     * created.
     */
    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        this.analyticsInfo = analyticsInfo
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * With the sheet expanded, back goes to the view model and false is returned; every other
     * sheet state returns true.
     */
    override fun onBackPressed(): Boolean {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel?.onBackPressed()
            return false
        } else {
            return true
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dc_fragment_onboarding_get_started,
                container,
                false
            )
        binding.dcLocal = DCLocale.getInstance()
        // Scoped to the fragment, so the same view model is returned when the view is recreated;
        // initData gets the listener before any observer is attached.
        viewModel = ViewModelProviders.of(this).get(DCOnBoardingGetStartedVM::class.java)
        (viewModel as? DCOnBoardingGetStartedVM)?.analyticsInfo(analyticsInfo)
        (viewModel as DCOnBoardingGetStartedVM).initData(listener)
        // Link underlines on the support contact and email are stripped only when the view model
        // reports Indonesia.
        if((viewModel as DCOnBoardingGetStartedVM).isCountryIndonesia==true) {
            GlobalSetting.stripUnderlines(binding.indonesiaSupportContact)
            GlobalSetting.stripUnderlines(binding.indonesiaSupportEmail)
        }

        initBottomView()

        binding.includeToolbar.setViewModel(viewModel)
        binding.includeToolbar.backAction.setImageResource(com.qualetro.feature.composite.R.drawable.ic_arrow_back)
        binding.includeToolbar.viewSeparator.visibility = View.GONE
        binding.viewModel = (viewModel)

        onboardingSliderWork()


        // Initial label; later language values replace it only when nonempty.
        binding.txtSelect.text = DCGlobalUtil.getCurrentLanguageText()

        viewModel?.language?.observe(viewLifecycleOwner) { text ->
            setSelectText(text)
        }
        viewModel?.countryFlag?.observe(viewLifecycleOwner) { flagUrl->
            loadCountryFlag(flagUrl)
        }
        viewModel?.getState()?.observe(viewLifecycleOwner) { state ->
                applyViewState(state)
        }
        viewModel?.countryCode?.observe(viewLifecycleOwner) { code->
                setCountryCodeText(code)
        }
        // Tapping the scrollable area hides the keyboard after 200 ms.
        binding.layoutMainScrollable.setOnClickListener { onHideKeyboardClick() }

        binding.textViewTncPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod makes the two clickable ranges respond; all four indices must be
        // non-null when the view is built.
        binding.textViewTncPrivacy.text = DCGlobalUtil.addTncAndPrivacyWithTextView(
            viewModel?.textTncPrivacyText,
            viewModel?.tncStartingIndex!!,
            viewModel?.tncEndingIndex!!,
            viewModel?.privacyStartingIndex!!,
            viewModel?.privacyEndingIndex!!,
            requireContext()
        )

        // Lets code outside this fragment read the current mobile number and OTP through
        // DCGlobalDataHolder.
        DCGlobalDataHolder.setOnBoardingEditTextListener(object : DCOnBoardingEditTextListener {
            override fun getMobileNumberFromEditText(): String? {
                return binding.edtTxtMobileNumber.text?.toString()
            }

            override fun getOtpFromEditText(): String {
                return otpHelper.getOtp()
            }
        })

        // Every OTP change is stored on the view model and then passed to onTextChanged.
        otpHelper = OtpInputHelper(requireContext(), binding.otpLayout.root)
        otpHelper.setOnOtpChangeListener { otp ->
            viewModel?.otp = otp
            (viewModel as? DCOnBoardingGetStartedVM)?.onTextChanged(otp)
        }
        // Its invoke serves as the (View) -> Unit action for both the focus and click handlers
        // below.
        val scrollToEditTextHandler = ScrollToEditTextHandler(this)

        binding.edtTxtMobileNumber.setOnFocusChangeListener { view, hasFocus ->
            onMobileFocusChanged(scrollToEditTextHandler::invoke, view, hasFocus)
        }

        binding.edtTxtMobileNumber.setOnClickListener { onMobileFieldClick(scrollToEditTextHandler::invoke) }

        setupKeyboardVisibilityListener()

        // Get Started makes the sheet visible and reports the click to the view model.
        binding.getStartedButton.setOnClickListener { showBottomSheet() }
        binding.getStartedButton.text = DCLocale.getInstance().k2090
        binding.getStartedButton.setTextSizeV2(16f)
        binding.kmmDemoButton.setOnClickListener { openKmmDemo() }
        binding.kmmDemoButton.text = "KMM Demo"
        binding.kmmDemoButton.setTextSizeV2(16f)

        // Runs on every view creation, so stored chat tokens are cleared whenever this screen is
        // shown.
        clearSamvaadDb()
        return binding.root
    }

    /**
     * Detects the keyboard from the root shrinking. The first layout only records lastHeight,
     * which then stays as the baseline; the keyboard counts as open when the root is more than 200
     * dp shorter, e.g. at density 3 a drop from 2200 to 1400 px exceeds 600. Work is done only
     * when that open or closed state changes.
     */
    private fun setupKeyboardVisibilityListener() {
        val root = binding.root
        var isKeyboardOpen = false
        var lastHeight = 0
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if (!isAdded) return@OnGlobalLayoutListener

            val height = root.height
            if (lastHeight == 0) {
                lastHeight = height
                return@OnGlobalLayoutListener
            }

            val heightDiff = lastHeight - height
            val threshold = (200 * resources.displayMetrics.density).toInt()
            val isShowingOtp = binding.linearVerify.visibility == View.VISIBLE
            val keyboardOpen = heightDiff > threshold

            if (keyboardOpen != isKeyboardOpen) {
                isKeyboardOpen = keyboardOpen
                val mobileFieldFocused = binding.edtTxtMobileNumber.hasFocus()
                if (keyboardOpen) {
                    if (mobileFieldFocused) {
                        binding.textViewTncPrivacy.visibility = View.GONE
                        // The 100 ms delay lets the resized layout settle before measuring offsets
                        // for the scroll.
                        binding.root.postDelayed({
                            scrollToMobileField()
                        }, 100)
                    }
                } else if (!isShowingOtp) {
                    // On close the terms text is restored unless the OTP section is showing.
                    binding.textViewTncPrivacy.visibility = View.VISIBLE
                }
            }
        }
        keyboardVisibilityListener = listener
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    private fun onHideKeyboardClick() {
        binding.root.postDelayed({
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
        }, 200)
    }

    /**
     * Cancels the view model's timer as well; the slider timer belongs to the view and is stopped
     * in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.onDestroy()
        (viewModel as DCOnBoardingGetStartedVM).cancelTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops layout callbacks from reaching the old view's binding.
        keyboardVisibilityListener?.let { listener ->
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        keyboardVisibilityListener = null
        // The slider timer is started again with the next view in onboardingSliderWork.
        timer?.cancel()
        timer = null
    }

    override fun onDetach() {
        super.onDetach()
        hideSoftKeyboard(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }



    /**
     * Resets the pager, builds the page list and binds tabs and adapter, with errors in that part
     * only printed. A timer then runs SliderTimerTask with a Handler created on the calling thread
     * and a runnable that calls advanceSlider.
     */
    fun onboardingSliderWork() {
        try {
            removeAllFragments()
            viewModel?.initPagerList()
            binding.tabLayout.setupWithViewPager(binding.viewPagerBannerList)
            // Stops the pager's own state being saved and restored with the parent hierarchy.
            binding.viewPagerBannerList.setSaveFromParentEnabled(false)

            val adapter =  DCPagerAdapter(childFragmentManager, viewModel?.mPagerList!!)
            binding.viewPagerBannerList.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }

        /*After setting the adapter use the timer */

        val handler = Handler()
        val update = Runnable { advanceSlider() }
        timer = Timer()
        timer!!.schedule(SliderTimerTask(handler, update), DELAY_MS, PERIOD_MS)

        binding.viewPagerBannerList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            override fun onPageSelected(pos: Int) {
                try {
                    // Storing one past the selected page makes the next tick move on from wherever
                    // the user swiped.
                    currentPage = pos + 1

            viewModel?.let {
                binding.textTitle.text =
                    (it.pagerDataList!![pos] as DcPagerBData).title
                binding.textDescription.text =
                    (it.pagerDataList!![pos] as DcPagerBData).description
                // The gray fill is set first, then replaced by the page's drawable resource.
                binding.layoutPager.setBackgroundColor(
                    Color.parseColor(
                        DCColorPicker.GRAY_LIGHT
                    )
                )



                binding.layoutPager.background = (it.pagerDataList!![pos] as DcPagerBData).background?.toInt()?.let {
                    ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, it)
                }

            }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // ViewPager does not fire onPageSelected for the initial page, so page 0's text and
        // background are applied here; an empty list throws, and the exception is caught and
        // printed.
        try {
            viewModel?.let {

                binding.textTitle.text = (it.pagerDataList!![0] as DcPagerBData).title
                binding.textDescription.text =
                    (it.pagerDataList!![0] as DcPagerBData).description
                binding.layoutPager.setBackgroundColor(
                    Color.parseColor(
                        DCColorPicker.GRAY_LIGHT
                    )
                )
                binding.layoutPager.background = (it.pagerDataList!![0] as DcPagerBData).background?.toInt()?.let {
                    ContextCompat.getDrawable(requireContext(), it)

                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Wraps before moving: with 3 pages and currentPage 3 it shows page 0, and the post-increment
     * leaves currentPage at 1.
     */
    private fun advanceSlider() {
        viewModel?.let {
            it.mPagerList?.let { pagerList ->
                if (currentPage == pagerList.size) {
                    currentPage = 0
                }
            }
        }
        binding.viewPagerBannerList.setCurrentItem(currentPage++, true)
    }

    /** The OK of the captcha error dialog: opens the challenge again, the one way on from this step. */
    inner class CheckCaptchaDialogAction : () -> Unit {
        override fun invoke() = checkCaptcha()
    }
}

/**
 * Passes the mobile field itself to the action, whichever view was clicked.
 */
private fun DCOnBoardingGetStartedFragment.onMobileFieldClick(action: (View) -> Unit) {
    action(binding.edtTxtMobileNumber)
}

/**
 * Acts only when focus is gained; losing focus does nothing.
 */
private fun onMobileFocusChanged(
    action: (View) -> Unit,
    view: View,
    hasFocus: Boolean
) {
    if (hasFocus) {
        action(view)
    }
}

/**
 * The root must be a DcStateManagerConstraintLayout and viewModel must be set.
 */
private fun DCOnBoardingGetStartedFragment.applyViewState(value: DCEnumAnnotation) {
    (binding.root as DcStateManagerConstraintLayout)
        .setViewState(value.state, viewModel!!)
}

/**
 * Keeps the two country code labels in step with the same value.
 */
private fun DCOnBoardingGetStartedFragment.setCountryCodeText(value: String) {
    binding.txtParentCountryCode.setText(value)
    binding.txtCountryCode.setText(value)
}

/**
 * Loads the same flag into both image views, with a placeholder.
 */
private fun DCOnBoardingGetStartedFragment.loadCountryFlag(
    value: String?
) {
    DCGlideHandler.display160ImgWithDefault(
        context,
        value,
        binding.imgParentCountryCode,
        R.drawable.image_placeholder_v1_5_new
    )
    DCGlideHandler.display160ImgWithDefault(
        context,
        value,
        binding.imgCountryCode,
        R.drawable.image_placeholder_v1_5_new
    )
}

/**
 * Null or empty values are ignored, keeping the previous label.
 */
private fun DCOnBoardingGetStartedFragment.setSelectText(value: String?) {
    if (!TextUtils.isEmpty(value)) {
        binding.txtSelect.text = value
    }
}

/**
 * Guarded because it runs from a delayed post that may land after the fragment is detached.
 */
private fun DCOnBoardingGetStartedFragment.scrollToMobileField() {
    if (!isAdded) return
    performScrollToEditText(binding.edtTxtMobileNumber)
}

private fun DCOnBoardingGetStartedFragment.showBottomSheet() {
    binding.bottomSheet.visibility = View.VISIBLE // Show the bottom sheet
    viewModel?.bottomSheetClick()
}

/**
 * Starts an activity by an implicit action string; any failure, including no matching activity, is
 * ignored and the button does nothing.
 */
private fun DCOnBoardingGetStartedFragment.openKmmDemo() {
    try {
        startActivity(Intent("com.quarero.KMM_DEMO"))
    } catch (e: Exception) {
    }
}
