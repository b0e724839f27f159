/*
 * Builds the screen for creating a group chat. It inflates a data-bound layout, gets a view model
 * and hands it the data and activity type stored by initArrayData, along with a listener that lets
 * the view model update the button, name field and picture. A vertical list shows the selected
 * members from the view model's LiveData. Permission and activity results go to the view model. An
 * entry analytics event is logged on each resume and an exit event on each pause, and the entry's
 * start time is carried over to the exit.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUIInfo
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatCreateGroupFragBinding
import com.qualetro.mychat.ui.network.chat.group_chat.adp.DcChatAddGroupMemberAdp
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupPVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DcChatCreateGroupVM
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.PermissionDialog
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCColorPicker

class DcChatCreateGroupFragNew: DCFragment() {
    /**
     * Until initArrayData replaces them, data stays a bare Any and activityType stays -1. Whatever
     * they hold when onCreateView runs is what initData receives.
     */
    var data:Any = Any()
    var activityType:Int=-1
    /**
     * Holds the caller's source screen name. After each resume it also holds the start time
     * returned by the entry event, which analyticsExit reads.
     */
    private var analyticsInfo: AnalyticsUIInfo?=null
    companion object{
        val TAG = "DcChatCreateGroupFrag"
    }
    lateinit var binding: DcChatCreateGroupFragBinding
    private lateinit var viewModel: DcChatCreateGroupPVM
    lateinit var mContext: Context
    private lateinit var dcGroupSelectedMemberadp: DcChatAddGroupMemberAdp
    private lateinit var galleryPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * The view model gets the result first, before the superclass call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here because onCreateView passes mContext to the adapter constructor. onAttach runs
        // before onCreateView.
        mContext=context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dc_chat_create_group_frag,
            container,
            false
        )
        binding.dcLocal = DCLocale.getInstance()
        // The view model is scoped to this fragment. initData still runs on every view creation,
        // so it sees the current data, listner and activityType each time.
        viewModel = ViewModelProviders.of(this).get(DcChatCreateGroupVM::class.java)
        // listner is already initialized as a property. Its callbacks read binding, which is
        // assigned just above, so they are safe to fire from here on.
        viewModel.initData(data,listner,activityType)
        binding.viewModel = viewModel
        binding.toolbar.viewModel = viewModel
        binding.selectedMemberRecylerView.layoutManager = LinearLayoutManager(ApplicationLifecycleManager.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.selectedMemberRecylerView.isNestedScrollingEnabled = true
        // The adapter starts with an empty list. Its rows come only from listLiveData.
        dcGroupSelectedMemberadp = DcChatAddGroupMemberAdp(45, mContext, arrayListOf(), listener1)

        binding.selectedMemberRecylerView.adapter = dcGroupSelectedMemberadp
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            // Each emission is copied into a new ArrayList<Any?>, so the adapter gets its own list
            // and not the LiveData's value.
            dcGroupSelectedMemberadp.updateList(ArrayList<Any?>(it), false, null, true)
            viewModel.listLiveData.removeObserver {

            }
        }
        // Each state emission is applied to layoutState together with the view model.
        viewModel.getState().observe(this .viewLifecycleOwner) {state ->
            binding.layoutState.setViewState(state.state, viewModel)
        }
        // Registration happens while the view is created, which is before the fragment is started,
        // as the result API requires. Results are routed to onGalleryPermissionResult.
        galleryPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
           onGalleryPermissionResult(result)
        }
        binding.cameraIcon.setOnClickListener {
            askCameraAndGalleryPermissionForAndroid33(galleryPermissionLauncher)
        }
        return binding.root
    }

    private fun onGalleryPermissionResult(result: Map<String, Boolean>) {
        // A cancelled request returns an empty map, which is neither logged nor acted on.
        if (result.isEmpty()) return
        // This is true only if every requested permission came back granted. For example,
        // {CAMERA=false} gives false and takes the denied branch.
        val allAreGranted = result.all { it.value }
        if (allAreGranted) {
            AnalyticsUtil.sendAnalyticsForRequestPermission(
                context,
                "APP_PERMISSION_POPUP",
                "GALLERY",
                "ALLOWED"
            )
            // The grant is logged as ALLOWED before the upload flow starts.
            viewModel.uploadButtonClick()
        } else {
            AnalyticsUtil.sendAnalyticsForRequestPermission(
                context,
                "APP_PERMISSION_POPUP",
                "GALLERY",
                "DENIED"
            )
            // On denial only the dialog is shown, and uploadButtonClick is not called.
            PermissionDialog.createDialog(context)
        }
    }

    // On Android 13+ the camera permission is requested first; older versions go straight to upload.
    private fun askCameraAndGalleryPermissionForAndroid33(launcher: ActivityResultLauncher<Array<String>>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.applicationContext?.let {
                val requestArray = mutableListOf<String>()
                // A value of -1 is PackageManager.PERMISSION_DENIED. Only CAMERA is ever added, so
                // the request holds at most one permission.
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA)==-1)
                    requestArray.add(Manifest.permission.CAMERA)

                // If the camera is already granted, there is no prompt and the upload starts at
                // once. If context is null, the let block is skipped and nothing happens.
                if (requestArray.isNotEmpty()) {
                    launcher.launch(requestArray.toTypedArray())
                } else viewModel.uploadButtonClick()
            }
        }else{
                viewModel.uploadButtonClick()
        }

    }


    /**
     * The view model uses these callbacks through initData. Each one touches binding, so none may
     * fire before onCreateView assigns it.
     */
    var listner= object : DCOnCreateGroupListner {
        override fun enableButtonState() {
            CallbackHelper.updateButtonMode(2,binding.btnNext)
        }

        override fun disbaleButtonState() {
            CallbackHelper.updateButtonMode(3,binding.btnNext)
        }

        override fun enableEditTextState() {
            binding.addGroupName.updateButtonBackground(DCColorPicker.SECONDARY)
        }

        override fun disbaleEditTextState() {
            binding.addGroupName.updateButtonBackground(DCColorPicker.GRAY_25)
        }

        // The bitmap, even null, is set on the camera icon, which doubles as the group picture.
        override fun picUploaded(bmp: Bitmap?) {
            binding.cameraIcon.setImageBitmap(bmp)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        // The view model's pause hook runs at detach, not in onPause. It relies on onCreateView
        // having assigned viewModel.
        viewModel.onPause()
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // An exit event is logged on every pause, pairing with the entry event logged on every
        // resume.
        analyticsExit()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The spread copies the vararg array into an Array<String> for the view model.
        viewModel.onRequestPermissionsResultVM(requestCode, arrayOf(*permissions), grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The entry event is logged before the view model resumes.
        analyticsEntry()
        viewModel.onResume()
    }

    lateinit var list: List<Any>

    /**
     * Must be called before the view is created, because onCreateView reads data and activityType.
     * A null analyticsUIInfo leaves the source screen name empty in events.
     */
    fun initArrayData(data: List<Any>, activityType: Int,analyticsUIInfo: AnalyticsUIInfo?) {
        this.data = data
        this.activityType = activityType
        this.analyticsInfo = analyticsUIInfo
    }
    private val listenr2= object:
        DCOnGroupAdpListner {
        override fun onItemDeSelectedFromAdapter(value: Any) {

        }

        override fun onItemSelectedFromAdapter(value: Any) {

        }

        override fun addAndUpdateOtherList(value: Any) {
        }

        override fun onlyRemoveFromHorizontalList(value: Any) {


        }

    }
    internal var listener1 = object:
        DCOnGroupAdpListner {
        override fun onItemSelectedFromAdapter(value: Any) {

        }

        override fun onItemDeSelectedFromAdapter(value: Any) {

        }

        override fun addAndUpdateOtherList(value: Any) {
        }

        override fun onlyRemoveFromHorizontalList(value: Any) {
        }

    }

    private fun analyticsEntry() {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(
            PurpleEventType.EVENT
        ).sendToServer(true)
            .setPropertiesPurple(
                UtilityDispatcher.buildEvent("ENTRY")
                    .sourceScreenName(analyticsInfo?.sourceScreenName?:"")
                    .screenName("GROUP_WINDOW")
                    .entityType(23)
            )
            .debug(AnalyticsDebug(DcChatCreateGroupFragNew::class.java.name)).build(),context = context).let {
            // copy works only on a non-null analyticsInfo. With null it stays null, so
            // analyticsExit sends an empty start time.
            analyticsInfo=analyticsInfo?.copy(startTime = it?.startTime)
        }
    }

    private fun analyticsExit() {
        AnalyticsManagerPurple.logEvent(
            AnalyticsEventConfig.Builder(
                PurpleEventType.EVENT
            ).sendToServer(true).setPropertiesPurple(
            UtilityDispatcher.buildEventWithEntity(23,"EXIT","GROUP_WINDOW")
                    .startTime(analyticsInfo?.startTime?:"")
            ).debug(AnalyticsDebug(DcChatCreateGroupFragNew::class.java.name)).build(),context = context)
    }

}
