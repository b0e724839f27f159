/*
 * Shows a full-screen dialog for editing a user's profile. It reads a user model and a caller
 * callback from its arguments, hands them with an inner listener to a fragment-scoped view model,
 * and binds the layout to that view model. The view model drives the screen back through the
 * listener: profile image, gender buttons, bio counter, keyboard focus, speciality, location and
 * dismissal. The fragment observes LiveData for the date of birth and the load states. Analytics
 * entry and exit events bracket each resume and pause. On detach outside a configuration change,
 * the caller is told of the dismissal and the app language is set again.
 */
package com.qualetro.mychat.ui.profile.fragment

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnProfileEditFragmentListner
import com.qualetro.listener.OnProfileEditViewModelListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcProfileEditFragBinding
import com.qualetro.mychat.parentviewmodel.DCProfileEditFragmentPVM
import com.qualetro.mychat.ui.profile.model.DCAppUserBModel
import com.qualetro.mychat.ui.profile.viewModel.DCProfileEditFragmentVM
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.obfuscated.WindowInsetsHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.LangUtil
import com.qualetro.util.PermissionDialog
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.uicomponent.DCEditText
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCGlobalDataHolder

class DCProfileEditFragment : DCBaseDialogFragment() {

    companion object {
        /**
         * Returns the private TAG, so the tag can be read from outside while the field itself
         * stays private.
         */
        val dialogTag: String
            get() = TAG

        private val TAG: String = "DCProfileEditFragment"

        /**
         * Both values go into the Bundle, so they are restored when the fragment is recreated.
         * data must be a non-null DCAppUserBModel, or the cast throws. The listener is accepted by
         * putSerializable, so its type must be Serializable.
         */
        fun newInstance(data: Any?, callBackListner: OnProfileEditFragmentListner): DCProfileEditFragment {
            val mFragment = DCProfileEditFragment()
            val args = Bundle()
            args.putSerializable("data", data as DCAppUserBModel)
            args.putSerializable("callBackListner", callBackListner)
            mFragment.arguments = args
            return mFragment
        }
    }

    /**
     * onCreateView overwrites this from the arguments when they exist. Otherwise the value from
     * initData, or the initial Any(), is what reaches the view model.
     */
    var data: Any? = Any()
    var callBackListner: OnProfileEditFragmentListner? = null
    /**
     * Stays null unless analyticsInfo() is called. In that case the entry and exit events send
     * empty strings for the entity code, source screen and start time.
     */
    private var analyticsInfo: AnalyticsUIInfo? = null

    lateinit var mContext: Context
    lateinit var binding: DcProfileEditFragBinding
    lateinit var viewModel: DCProfileEditFragmentPVM

    /**
     * Set only by focusOnEmail and focusOnBio. onDismissCallback uses it to hide the keyboard of
     * the last field opened that way.
     */
    var currentFocus: DCEditText? = null

    /**
     * Unlike newInstance, this does not write to the arguments, so onCreateView replaces both
     * values whenever arguments are present.
     */
    fun initData(data: Any?, callBackListner: OnProfileEditFragmentListner) {
        this.data = data
        this.callBackListner = callBackListner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes. onDetach checks
        // isChangingConfigurations so that such a change is not reported as a dismissal.
        this.retainInstance = true
        setStyle(DialogFragment.STYLE_NORMAL, com.quarero.resourcelib.R.style.dialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding must exist before handleDialogEdgeToEdgeDisplay runs, because that method
        // attaches its inset listener to binding.root.
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_profile_edit_frag, container, false)

        // handleDialogEdgeToEdgeDisplay acts only from API 35, so on API 30 to 34 this call
        // changes nothing.
        if (Build.VERSION.SDK_INT >= 30) {
            handleDialogEdgeToEdgeDisplay()
        }

        viewModel = ViewModelProviders.of(this).get(DCProfileEditFragmentVM::class.java)

        // The arguments are read before viewModel.initData, so the view model receives the
        // restored model and callback rather than the field defaults.
        if (arguments != null) {
            data = requireArguments().getSerializable("data")
            callBackListner = requireArguments().getSerializable("callBackListner") as OnProfileEditFragmentListner?
        }

        // Passes the inner listener object, so every view model callback writes into this
        // fragment's binding.
        viewModel.initData(data, listner)
        binding.viewModel = viewModel
        binding.dcAppConstant = DCAppConstant
        binding.toolBar.viewModel = viewModel

        // This sets the bottom spacer height, not padding. For example, on API 33 and later 80dp
        // at a density of 2.0 becomes 160px, truncated by toInt; older versions get 40dp.
        val paddingBottom = if (Build.VERSION.SDK_INT >= 33) 80 else 40

        val layoutParams = binding.llBottom.layoutParams
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, paddingBottom.toFloat(),
            binding.llBottom.resources.displayMetrics
        ).toInt()
        binding.llBottom.layoutParams = layoutParams

        val donebuttonText = viewModel.mDoneButtonText

        binding.toolBar.nextbutton.visibility = View.VISIBLE
        binding.toolBar.nextbutton.updateMode(DCEnumAnnotation(2))
        binding.toolBar.nextbutton.updateTextSize(15f)

        val hDate = viewModel.mDateOfBirth
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Any value
        // that DCValidation.isDateValid rejects is shown as empty text.
        hDate.observe(viewLifecycleOwner) { date ->
            if (DCValidation.isDateValid(date)) {
                binding.dateOfBirthTextView.text = date
            } else {
                binding.dateOfBirthTextView.text = ""
            }
        }

        // Lets the bio field scroll while it has focus instead of its scrolling parent
        binding.summaryEdittext.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // While the bio box has focus, the parent is told not to intercept touches, so
                // drags move the text inside the box. Returning false still lets the edit text
                // handle the event itself.
                if (binding.summaryEdittext.hasFocus()) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        // A scroll action gives interception back to the parent and consumes the
                        // event.
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                return false
            }
        })

        // Registered during onCreateView, before the fragment reaches STARTED; the Activity Result
        // API throws IllegalStateException for registrations made later.
        var requestMultiplePermissionsLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                var allGranted = true
                // allGranted stays true only if no entry is false. An empty result map also leaves
                // it true, so the picture change goes ahead.
                for (entry in result.entries) {
                    if (!entry.value) {
                        allGranted = false
                    }
                }
                if (allGranted) {
                    AnalyticsUtil.sendAnalyticsForRequestPermission(
                        context,
                        "APP_PERMISSION_POPUP",
                        "GALLERY",
                        "ALLOWED"
                    )
                    viewModel.profileChangePicClick()
                } else {
                    AnalyticsUtil.sendAnalyticsForRequestPermission(
                        context,
                        "APP_PERMISSION_POPUP",
                        "GALLERY",
                        "DENIED"
                    )
                    // Any single denied permission logs DENIED and shows PermissionDialog instead
                    // of changing the picture.
                    PermissionDialog.createDialog(context)
                }
            }

        binding.changePictureButtonText.setOnClickListener {
            // The click event is built and sent before the permission check, so it is logged
            // whether or not the picture change goes ahead.
            val eventBuilder = UtilityDispatcher.buildEventWithEntity(14, "CLICK", "EDIT_PROFILE")
                .entityCode(DCGlobalDataHolder.myCustomId.toString())
                .actionType("CLICK")
                .actionOn("PROFILE_IMAGE")
                .ctaType("TEXT")
            viewModel.sendAnalyticsForClick(eventBuilder)
            askCameraAndGalleryPermissionForAndroid33(requestMultiplePermissionsLauncher)
        }
        val editImagebutton = viewModel.imageProgressState
        // Each emitted state is applied to the image area's state layout. A null annotation passes
        // a null state.
        editImagebutton.observe(viewLifecycleOwner) { annotation ->
            binding.profileImageStateLayout.setViewState(annotation?.state, viewModel)
        }

        // requestWindowFeature has to run before the dialog's content is set, which happens after
        // onCreateView returns.
        if (dialog != null)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Resizing the window when the keyboard opens keeps the lower fields and the bottom spacer
        // above the keyboard.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)


        val state = viewModel.getState()
        // Drives the screen-wide state layout, separate from the image-only state layout above.
        state.observe(viewLifecycleOwner) { annotation ->
            binding.stateLayout.setViewState(annotation?.state, viewModel)
        }

        return binding.root
    }

    /**
     * Every callback touches the binding, so they are only valid between onCreateView and the
     * destruction of the view.
     */
    var listner: OnProfileEditViewModelListner = object : OnProfileEditViewModelListner {

        override fun onUpdateProfileImage(
            updateAccountType: String?,
            name: String?,
            visiblity: Int
        ) {
            // A non-blank account type shows text k370 and draws the image from the type and name.
            // A null or blank type shows k1175 and the add-profile drawable with empty strings.
            if (!updateAccountType.isNullOrBlank()) {
                binding.changePictureButtonText.text = DCLocale.getInstance().k370
                binding.profileImage.processView(updateAccountType, name, visiblity)
            } else {
                binding.changePictureButtonText.text = DCLocale.getInstance().k1175
                binding.profileImage.processView(
                    "",
                    "",
                    visiblity,
                    R.drawable.ic_add_profile_image
                )

            }
        }

        override fun updateMaleButtonMode(type: Int) {
            binding.maleButton.updateMode(DCEnumAnnotation(type))
        }

        override fun updateFemaleButtonMode(type: Int) {
            binding.femaleButton.updateMode(DCEnumAnnotation(type))
        }


        // A failure while hiding the keyboard is swallowed so that dismiss() still runs; dismissal
        // then reaches onDetach.
        override fun onDismissCallback() {
            if (currentFocus != null) {
                try {
                    KeyboardUtils.hideDialogFragmentKeyboard(currentFocus)
                } catch (e: Exception) {
                }
            }
            dismiss()
        }

        override fun updateSummaryCountText(summaryCount: String?) {
            binding.summaryCount.text = summaryCount
        }

        override fun hideKeyboard() {
            try {
                // The view model's hideKeyboardFocus picks which field's keyboard is hidden. A
                // value matching none of the six constants hides none.
                val currentFocus: Int = viewModel.hideKeyboardFocus
                if (currentFocus == DCAppConstant.CURRENT_FOCUS_EMAIL_ID) {
                    KeyboardUtils.hideDialogFragmentKeyboard(binding.emailIdEdittext)
                } else if (currentFocus == DCAppConstant.CURRENT_FOCUS_FIRST_NAME) {
                    KeyboardUtils.hideDialogFragmentKeyboard(binding.firstName)
                } else if (currentFocus == DCAppConstant.CURRENT_FOCUS_MIDDLE_NAME) {
                    KeyboardUtils.hideDialogFragmentKeyboard(binding.middleName)
                } else if (currentFocus == DCAppConstant.CURRENT_FOCUS_LAST_NAME) {
                    KeyboardUtils.hideDialogFragmentKeyboard(binding.lastName)
                } else if (currentFocus == DCAppConstant.CURRENT_FOCUS_FULL_NAME) {
                    KeyboardUtils.hideDialogFragmentKeyboard(binding.fullName)
                } else if (currentFocus == DCAppConstant.CURRENT_FOCUS_SUMMARY) {
                    KeyboardUtils.hideDialogFragmentKeyboard(binding.summaryEdittext)
                }
                // All six text fields lose focus, and focus moves to binding.requestFocus, so no
                // input keeps the cursor after the keyboard closes.
                binding.emailIdEdittext.clearFocus()
                binding.firstName.clearFocus()
                binding.middleName.clearFocus()
                binding.lastName.clearFocus()
                binding.fullName.clearFocus()
                binding.summaryEdittext.clearFocus()
                binding.requestFocus.requestFocus()
            } catch (e: Exception) {
            }

        }

        override fun focusOnEmail() {
            // Recording the field here is what lets onDismissCallback close this keyboard later.
            currentFocus = binding.emailIdEdittext
            KeyboardUtils.showKeyboardWithEditFocus(binding.emailIdEdittext, ApplicationLifecycleManager.mActivity)
        }

        override fun focusOnBio() {
            currentFocus = binding.summaryEdittext
            KeyboardUtils.showKeyboardWithEditFocus(binding.summaryEdittext, ApplicationLifecycleManager.mActivity)
        }

        override fun updateSpeciality(speciality: String?, changeRequest: Boolean) {
            // A false changeRequest never hides the badge, so once it is shown it stays visible
            // until the view is rebuilt.
            if (changeRequest) {
                binding.changeRequestSpeciality.setVisibility(View.VISIBLE)
            }
            binding.speciality.text = speciality
        }

        override fun updateLocation(location: String?) {
            binding.addLocation.text = location
        }

    }

    private fun handleDialogEdgeToEdgeDisplay() {
        // Returns without change when the dialog or its window does not exist yet.
        val window = dialog?.window ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsHelper.disableFitSystemWindows(window)
            val root = binding.root
            // The toolbar's top padding becomes the system-bar top inset; for example, a 96px
            // status bar gives 96px padding. The insets are returned unconsumed, so child views
            // still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
                val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.toolBar.toolbarMainLayout.setPadding(0, systemBars.top, 0, 0)
                windowInsets
            }
            // Forces an inset pass, so the listener runs even if the insets were already
            // dispatched before it was attached.
            ViewCompat.requestApplyInsets(root)
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause sends an exit event that pairs with the entry event from the latest resume.
        analyticsExit()
    }

    override fun onResume() {
        super.onResume()
        analyticsEntry()
        try{
            // Re-applied on every resume so the dialog fills the screen. Errors, such as a missing
            // dialog or window, are ignored.
            dialog!!.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog!!.window!!.setGravity(Gravity.CENTER)
        }catch (e:Exception){
        }

    }

    override fun onDetach() {
        // Read before super.onDetach, while the activity is still reachable; after detaching,
        // activity is null and the check would be false.
        val changingConfigurations = activity?.isChangingConfigurations == true
        super.onDetach()
        // The caller is told about the dismissal before the app language is restored; a
        // configuration change keeps the retained dialog, so it is not a dismissal.
        if (!changingConfigurations) {
            callBackListner?.onDismissCallback()
        }
        LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unchanged; the view model decides what to do by requestCode.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }


    fun analyticsInfo(analyticsInfo: AnalyticsUIInfo?) {
        // Has to be called before onResume for the first entry event to carry the entity code and
        // source screen.
        this.analyticsInfo = analyticsInfo
    }

    private fun analyticsEntry() {
        val eventBuilder = UtilityDispatcher.buildEventWithEntity(14, "ENTRY", "EDIT_PROFILE")
            .entityCode(analyticsInfo?.entityCode ?: "")
            .sourceScreenName(analyticsInfo?.sourceScreenName ?: "")
        val analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventBuilder)
            .debug(AnalyticsDebug(DCProfileEditFragment::class.java.name))
            .build()

        val res = AnalyticsManagerPurple.logEvent(analyticsEventConfig, context)
        // Stores the start time returned by logEvent for the exit event. If analyticsInfo is null,
        // copy is skipped and it stays null.
        analyticsInfo = analyticsInfo?.copy(startTime = res?.startTime)
    }

    private fun analyticsExit() {
        // Exit sends the entity code and the start time kept from the entry event.
        val eventBuilder = UtilityDispatcher.buildEventWithEntity(14, "EXIT", "EDIT_PROFILE")
            .entityCode(analyticsInfo?.entityCode ?: "")
            .startTime(analyticsInfo?.startTime ?: "")
        val analyticsEventConfig = AnalyticsEventConfig
            .Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventBuilder)
            .debug(AnalyticsDebug(DCProfileEditFragment::class.java.name))
            .build()

        AnalyticsManagerPurple.logEvent(analyticsEventConfig, context)
    }

    // On Android 13 and later the missing permissions are requested before the picture can be changed
    private fun askCameraAndGalleryPermissionForAndroid33(requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>) {
        // On API 33 and later, only the permissions that are still denied are requested. For
        // example, with the camera granted and media images and audio denied, the launcher asks
        // for two.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val applicationContext: Context = context?.applicationContext ?: return
            val listPermissionsNeeded: MutableList<String> = ArrayList()

            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    android.Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED
            ) {
                listPermissionsNeeded.add(android.Manifest.permission.CAMERA)
            }

            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED
            ) {
                listPermissionsNeeded.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            }

            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    android.Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_DENIED
            ) {
                listPermissionsNeeded.add(android.Manifest.permission.RECORD_AUDIO)
            }

            // If nothing is missing, the picture change starts at once without showing a system
            // prompt.
            if (listPermissionsNeeded.isNotEmpty()) {
                val permissionsArray = listPermissionsNeeded.toTypedArray()
                requestMultiplePermissionsLauncher.launch(permissionsArray)
            } else {
                viewModel.profileChangePicClick()
            }

        } else {
            // Below API 33, no permission is requested here before the view model handles the
            // picture change.
            viewModel.profileChangePicClick()
        }

    }
}
