/*
 * Runs one document-upload step of onboarding, with a view model picked by the identifier string
 * that newInstance stores in the companion. onCreateView hands that view model the companion data
 * and a Next-button callback, then builds the form list, an optional banner pager and a
 * multi-permission launcher for upload taps. The tapped row index is kept in checkedPosition,
 * which the permission callback, gallery opening and delayed list refreshes all read. Resume,
 * pause, activity results and permission results are passed on to the view model, and resume and
 * pause also log entry and exit analytics. newInstance and initAnalyticsUIInfo need to run before
 * the view is created, because onCreateView reads what they set.
 */
package com.qualetro.mychat.ui.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.OnGlobalEnableDisableListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcFragmentUploadDocumentV15Binding
import com.qualetro.mychat.parentviewmodel.DCUploadDocumentPVM
import com.qualetro.mychat.ui.onboarding.adapter.DCDynamicViewAdapter
import com.qualetro.mychat.ui.onboarding.adapter.DCPagerAdapter
import com.qualetro.mychat.ui.onboarding.listner.OnRegisterNumberCallbackListener
import com.qualetro.mychat.ui.onboarding.viewmodel.DCRegisterNumberVM
import com.qualetro.mychat.ui.onboarding.viewmodel.DCSelectUniversityVM
import com.qualetro.mychat.ui.verify.viewModel.DCUploadAssociationVM
import com.qualetro.obfuscated.CalendarTextHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.util.PermissionDialog
import com.qualetro.utilres.MarsemallowPermission
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCSharedPrefUtils

class DCUploadDocumentFragment : DCFragment() {
    private val TAG = DCUploadDocumentFragment::class.java.simpleName
    /**
     * Index of the last list row that was tapped or refreshed. Before any tap it is 0, so a
     * gallery opening or delayed refresh in that state targets row 0.
     */
    var checkedPosition: Int = 0
    lateinit var binding : DcFragmentUploadDocumentV15Binding
    private lateinit var viewModel : DCUploadDocumentPVM
    var analyticsUIInfo: AnalyticsUIInfo? = null
    lateinit var permissioChkObj : MarsemallowPermission
    lateinit var adapter: DCDynamicViewAdapter
    /**
     * Makes showSoftKeyboard request focus once per fragment instance. After the first call it
     * stays false.
     */
    var isFirstTime: Boolean = true


    companion object {
        /**
         * Companion fields are shared by every instance of this fragment, so a later newInstance
         * call replaces the values read by any fragment that has not yet built its view. A null
         * value here makes onCreateView finish the activity.
         */
        var data: Any? = null
        /**
         * The default "" matches none of the named identifiers, so the view-model choice in
         * onCreateView falls through to DCRegisterNumberVM.
         */
        var identifier: String? = ""

        fun newInstance(identifier: String?,data: Any?): DCUploadDocumentFragment {
            val fragment = DCUploadDocumentFragment()
            // The values are written to the companion and not to the returned instance, which
            // carries no arguments of its own.
            Companion.data = data
            Companion.identifier = identifier
            return fragment
        }
    }

    val requiredPermissions : Array<String> = arrayOf<String>(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
        )

    /**
     * The stored info is passed to the view model in onCreateView and supplies the screen name for
     * every analytics event built here, so it should be set before the view is created.
     */
    fun initAnalyticsUIInfo(analyticsUIInfo: AnalyticsUIInfo?) {
        this.analyticsUIInfo = analyticsUIInfo
    }

    internal fun askCameraAndGalleryPermissionForAndroid33(launcher: ActivityResultLauncher<Array<String>>) {
        // On Android 13 onwards, requests the missing camera and media permissions before opening the gallery
        var reqAndroid33List = arrayListOf<String>()
        // Only the permissions that are still denied are requested. For example, if CAMERA is
        // granted and both audio permissions are denied, the launcher gets [READ_MEDIA_AUDIO,
        // RECORD_AUDIO]. Below Android 13 no permission is checked here and the gallery opens
        // directly. On 13+ with no context, nothing happens.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            val mContext = context?.applicationContext
            if (mContext != null) {
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        android.Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    reqAndroid33List.add(android.Manifest.permission.CAMERA)
                }
                if (ContextCompat.checkSelfPermission(
                        mContext,
                        android.Manifest.permission.READ_MEDIA_AUDIO
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    reqAndroid33List.add(android.Manifest.permission.READ_MEDIA_AUDIO)
                }

                if (ContextCompat.checkSelfPermission(
                        mContext,
                        android.Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    reqAndroid33List.add(android.Manifest.permission.RECORD_AUDIO)
                }
                if (reqAndroid33List.isNotEmpty()) {
                    launcher.launch(reqAndroid33List.toTypedArray())
                } else {
                    viewModel.openGallery(checkedPosition)
                }
            }
        } else {
            viewModel.openGallery(checkedPosition)

        }
    }


    /**
     * Logged-in users with a non-empty stored signature get an event built for server sending
     * through logEvent, and everyone else goes through logFAccessEvent. The start time returned by
     * whichever call ran is kept on analyticsUIInfo so that sendAnalyticsExitEvent can report it.
     */
    private fun sendAnalyticsEntryEvent() {
        val event = UtilityDispatcher.buildEvent("ENTRY")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")

        val prefHelper = DCSharedPrefUtils.getInstance()
        // The if-expression's value is what the chosen logging call returns, and it is read with a
        // safe call below. When analyticsUIInfo is null, the copy is skipped and no start time is
        // kept.
        val pvmAnalyticEventData = if(prefHelper.getFromPreferencesForBoolean("isloggedinUser") && prefHelper.getFromPreferences("pref_signature").isNotEmpty()){
            val analyticEventData = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(analyticEventData,context)
        }else{
            AnalyticsManagerPurple.logFAccessEvent(event, context)
        }
        /*Saving analytics time info as saved value*/
        analyticsUIInfo = analyticsUIInfo?.copy(
            startTime = pvmAnalyticEventData?.startTime)

    }

    /**
     * Reads the start time saved by sendAnalyticsEntryEvent, falling back to "" when none was
     * stored. It uses the same logged-in and signature routing as the entry event.
     */
    private fun sendAnalyticsExitEvent() {
        analyticsUIInfo = analyticsUIInfo?.copy(analyticsScreenName = null )

        val event = UtilityDispatcher.buildEvent("EXIT")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .startTime(analyticsUIInfo?.startTime ?: "")

        val prefHelper = DCSharedPrefUtils.getInstance()
        if(prefHelper.getFromPreferencesForBoolean("isloggedinUser") && prefHelper.getFromPreferences("pref_signature").isNotEmpty()){
            val analyticEventData = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(analyticEventData,context)
        }else{
            AnalyticsManagerPurple.logFAccessEvent(event, context)
        }
    }



    /**
     * Logs the tap on the MRN text input as a CLICK on a text input area, routed the same way as
     * the entry and exit events.
     */
    internal fun sendAnalyticsMRNInputClick(){
        val event = UtilityDispatcher.buildEvent("CLICK")
            .screenName(analyticsUIInfo?.analyticsScreenName ?: "")
            .actionType("CLICK")
            .actionOn("INPUT_MRN_ID")
            .ctaType("TEXT_INPUT_AREA")

        val prefHelper = DCSharedPrefUtils.getInstance()
        if(prefHelper.getFromPreferencesForBoolean("isloggedinUser") && prefHelper.getFromPreferences("pref_signature").isNotEmpty()){
            val analyticEventData = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(event)
                .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(analyticEventData,context)
        }else{
            AnalyticsManagerPurple.logFAccessEvent(event, context)
        }
    }

    /**
     * Logs the tap on an upload row's button. Unlike the other events, its properties come from
     * CalendarTextHelper instead of chained builder calls.
     */
    internal fun sendAnalyticsUploadMediaClick(){
        val event = UtilityDispatcher.buildEvent("CLICK")
        // Screen name, reference id, action type and CTA type
        val properties = CalendarTextHelper.setScreenAction(
            event,
            analyticsUIInfo?.analyticsScreenName ?: "",
            "UPLOAD_MRN_ID",
            "CLICK",
            "BUTTON"
        )

        val prefHelper = DCSharedPrefUtils.getInstance()
        if(prefHelper.getFromPreferencesForBoolean("isloggedinUser") && prefHelper.getFromPreferences("pref_signature").isNotEmpty()){
            val analyticEventData = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
                .sendToServer(true)
                .setPropertiesPurple(properties)
                .debug(AnalyticsDebug(DCSharedPrefUtils::class.java.name))
                .build()
            AnalyticsManagerPurple.logEvent(analyticEventData,context)
        }else{
            AnalyticsManagerPurple.logFAccessEvent(properties, context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_fragment_upload_document_v1_5, container, false
        )
        hideSoftKeyboard(requireActivity())
        // ViewModelProviders.of(this) scopes the view model to this fragment. The association flow
        // also shows the separator below the toolbar. An unknown or empty identifier gets the same
        // DCRegisterNumberVM as the registration-number flow.
        viewModel =  when (identifier) {
            "intent_association_data" -> {
                binding.sepratorBelowToolbar?.visibility = View.VISIBLE
                ViewModelProviders.of(this)
                    .get(DCUploadAssociationVM::class.java)
            }
            "intent_select_university" ->ViewModelProviders.of(this)
                .get(DCSelectUniversityVM::class.java)
            "intent_upload_registration_number" ->ViewModelProviders.of(this)
                .get(DCRegisterNumberVM::class.java)
            else -> ViewModelProviders.of(this)
                .get(DCRegisterNumberVM::class.java)
        }
        when (identifier) {
            "intent_association_data" -> {

            }
            "intent_select_university" -> {

            }
            "intent_upload_registration_number" -> {

            }
            else -> {

            }
        }
              // Without data, the activity is finished and the bare inflated view is returned with
              // no view model binding, adapter or observers. Any Throwable thrown while finishing
              // is printed and swallowed.
              if (data == null) {
                  try {
                      activity?.finish()
                  } catch (e: Throwable) {
                      e.printStackTrace()
                  }
              }
             else {
                  viewModel.initAnalyticsUIInfo(analyticsUIInfo)
                  // The callback lets the view model switch the Next button's enabled background
                  // as the form changes. initData runs before the bindings and before
                  // mIsToSkipThisStep, getRecyclerList and getPagerList are read below.
                  viewModel.initData(object : OnGlobalEnableDisableListner {
                      override fun disableButton() {
                          binding.btnNext.setEnabledBg(false)
                      }
                      override fun enableButton() {
                          binding.btnNext.setEnabledBg(true)
                      }
                  }, data!!)
                  binding.viewModel = viewModel
                  binding.includeToolbar.viewModel = viewModel
                  viewModel.mToolBarTitle = ""
                  binding.includeToolbar.backAction.setImageResource(com.qualetro.feature.composite.R.drawable.ic_arrow_back)
                  binding.includeToolbar.viewSeparator.visibility = View.GONE
              // A skippable step shows the toolbar's right-side text button with the view model's
              // label, styled as underlined 13sp grey text.
              if(viewModel.mIsToSkipThisStep) {
                  binding.includeToolbar.btnTxtRightView.visibility = View.VISIBLE
                  binding.includeToolbar.btnTxtRightView.text = viewModel.mRightButtonText
                  binding.includeToolbar.btnTxtRightView.updateMode(DCEnumAnnotation(29))
                  binding.includeToolbar.btnTxtRightView.setTextColor(ContextCompat.getColor(requireContext(), com.qualetro.atomdesign.theme.R.color.color_grey_700))
                  binding.includeToolbar.btnTxtRightView.setPaintFlags(binding.includeToolbar.btnTxtRightView.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
                  binding.includeToolbar.btnTxtRightView.setTextSize(13f)
              }
          // The adapter receives the view model's list and the identifier, and both are asserted
          // non-null at this point.
          adapter = DCDynamicViewAdapter(requireActivity(), viewModel.getRecyclerList()!!,identifier!!)
          binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

          // The gallery opens only if every requested permission comes back granted. For example,
          // {CAMERA=true, RECORD_AUDIO=false} logs DENIED and shows the permission dialog instead.
          // An empty result map leaves allGranted true and opens the gallery.
          val launcher = registerForActivityResult(
              ActivityResultContracts.RequestMultiplePermissions()
          ) { result ->
              var allGranted = true
              for (entry in result.entries) {
                  if (!entry.value) {
                      allGranted = false
                  }
              }
              if (allGranted) {
                  AnalyticsUtil.sendAnalyticsForRequestPermission(context, "APP_PERMISSION_POPUP", "GALLERY", "ALLOWED")
                  viewModel.openGallery(checkedPosition)
              } else {
                  AnalyticsUtil.sendAnalyticsForRequestPermission(context, "APP_PERMISSION_POPUP", "GALLERY", "DENIED")
                  PermissionDialog.createDialog(context)
              }
          }

          adapter.registerItemClick(object : OnRegisterNumberCallbackListener {
              // Records which row changed and pushes that row's new value into the view model's
              // list.
              override fun dataRefreshed(pos: Int, data: Any) {
                  checkedPosition = pos
                  viewModel.updateRecyclerData(pos, data)
              }

              override fun onDataSelectedFromList(pos: Int, data: Any) {

              }

              // The order matters here: checkedPosition is set before the permission flow because
              // both the direct gallery path and the launcher callback open the gallery for that
              // row.
              override fun onUploadClick(pos: Int, data: Any) {
                  sendAnalyticsUploadMediaClick()
                  checkedPosition = pos
                  askCameraAndGalleryPermissionForAndroid33(launcher)
              }

              override fun onInfoClick(pos: Int, data: Any) {
              }

              override fun onTextInputClick() {
                  sendAnalyticsMRNInputClick()
              }

              // The keyboard is never raised in the association flow and is raised only on the
              // first call. Focus is posted through the EditText with a 50 ms delay instead of
              // being set immediately.
              override fun showSoftKeyboard(editText: EditText) {
                  if (identifier != "intent_association_data") {
                      if (isFirstTime) {
                          isFirstTime = false
                          editText.postDelayed({
                               setFocus(editText)
                          }, 50)
                      }
                  }
              }
          })
          binding.recyclerView.adapter = adapter

          // Each upload-state emission schedules a refresh 500 ms later on a main-thread Handler.
          // The refresh reads checkedPosition and the view model's list at the moment it runs, not
          // at the moment of the emission.
          viewModel.uploadingList().observe(
              viewLifecycleOwner,
              Observer {
                  // Refresh the list once the upload state has settled
                  Handler().postDelayed({
                      adapter.updateList(checkedPosition, viewModel.getRecyclerList()!!)
                  }, 500)
              }
          )
          // State emissions drive the root layout's view state, so the inflated root has to be a
          // DcStateManagerConstraintLayout. A null annotation throws.
          viewModel.getState().observe(
              viewLifecycleOwner,
              Observer { annotation ->
                  (binding.root as DcStateManagerConstraintLayout).setViewState(annotation!!.state, viewModel)
              }
          )
          // The banner pager is set up only for a non-empty pager list outside the association
          // flow. The tab indicator is hidden when there is exactly one page.
          if(viewModel.getPagerList() != null) {
              if (viewModel.getPagerList().isNotEmpty() && identifier != "intent_association_data") {
                  if ((viewModel.getPagerList()?.size?:0) == 1) {
                      binding.tabLayout.visibility=View.GONE
                  } else {
                      binding.tabLayout.visibility=View.VISIBLE
                  }

                  binding.linearDynamic.setBackground(DCEnumAnnotation(1))
                  binding.txtPager.text = viewModel.mPagerTitle
                  // The banner height is a third of the stored screen width, using integer
                  // division. For example, 1080 gives 360 px, and 1081 also gives 360.
                  val width = DCSharedPrefUtils.getInstance().getFromPreferencesIntval("screen_width") / 3
                  val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                  layoutParams.height = width
                  binding.viewPagerBannerList.layoutParams = layoutParams

                  // One DCBenefitsPagerFragment is created and initialised for each pager item, in
                  // list order.
                  val list: ArrayList<DCBenefitsPagerFragment> = arrayListOf()
                  for (value in viewModel.getPagerList()) {
                      val frg: DCBenefitsPagerFragment = DCBenefitsPagerFragment()
                      frg.initData(value)
                      list.add(frg)
                  }

                  with(binding) {
                      tabLayout.setupWithViewPager(viewPagerBannerList)
                      viewPagerBannerList!!.setSaveFromParentEnabled(false)
                      tabLayout.disableTabColor()
                      viewPagerBannerList!!.trimPagerFromBothSide(resources.getDimensionPixelOffset(src.dcapputils.R.dimen._16dp));
                      viewPagerBannerList!!.addSpaceBetweenPages()
                      // This local adapter shadows the list adapter field only inside this with
                      // block. It uses childFragmentManager, so the banner pages are nested under
                      // this fragment.
                      val adapter = DCPagerAdapter(childFragmentManager, list)
                      viewPagerBannerList!!.adapter = adapter
                  }
              }
          }
          }

        return (binding.root)
    }



    /**
     * Activity results are handed to the view model, which handles the media returned from the
     * gallery or camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * The view model resumes first, then the entry event records the start time that the exit
     * event in onPause reports.
     */
    override fun onResume() {
        super.onResume()
         viewModel.onResume()
        sendAnalyticsEntryEvent()
    }


    override fun onPause() {
        super.onPause()
         viewModel.onPause()
        sendAnalyticsExitEvent()
    }


    /**
     * Hides the keyboard when the fragment detaches, which matches the hide call made when the
     * view was created.
     */
    @Override
    override fun onDetach() {
        super.onDetach()
        hideSoftKeyboard(requireActivity())
    }


    /**
     * Results of the older permission request API go to the view model. Results from the launcher
     * registered in onCreateView arrive in its own callback, not here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray

    ) {
        viewModel.onRequestPermissionsResultVM(requestCode, permissions, grantResults)
    }
}
