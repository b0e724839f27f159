/*
 * Handles attaching media and documents to a post being composed in a fragment, from the
 * permission check to starting a picker or the camera. Gallery taps go through
 * askReadMediaPermission, then galleryClick, then a bottom sheet whose choice calls openGallery(0)
 * for the picker or openGallery(1) for the camera; document taps go through documentClick to
 * openGallery(2). Both paths first ask before dropping an existing link preview (a non-blank
 * canonicalUrl) and cap media at 15 items. The two permission launchers are registered at
 * construction, and their callbacks resume the flow. Picker results come back only through
 * handleActivityResult, which the host fragment must call.
 */
package com.qualetro.mychat.ui.newpost.util

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quarero.resourcelib.R
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsDebug
import com.qualetro.feature.core.analytics.AnalyticsEventConfig
import com.qualetro.feature.core.analytics.AnalyticsManagerPurple
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.feature.core.analytics.PurpleEventType
import com.qualetro.listener.ONDilaogYesNoClickListener
import com.qualetro.mychat.ui.newpost.fragment.DQMediaPickerBottomSheetFragment
import com.qualetro.mychat.ui.newpost.viewmodel.DQPostMediaHandlerVM
import com.qualetro.mychat.ui.post.model.DCFeedBModel
import com.qualetro.mychat.ui.post.model.DCMetaBModel
import com.qualetro.obfuscated.CallbackRouter
import com.qualetro.obfuscated.UtilityDispatcher
import com.qualetro.service.DCLocale
import com.qualetro.util.AlertDialogUtil
import com.qualetro.util.KeyboardUtils
import com.qualetro.util.MediaPickerUtils
import com.qualetro.util.PermissionDialog
import com.qualetro.utilres.IntentWork
import com.qualetro.utilres.ResourceUtils
import com.qualetro.utilres.ToastD

/**
 * Must be built while the fragment can still register activity-result launchers, because init
 * registers both of them; the Activity Result API requires registration before the fragment is
 * started.
 */
class DQPostMediaHandler(
    private val fragment: Fragment,
    private val viewModel: DQPostMediaHandlerVM
) {
    /**
     * Debounce flag for openGallery: it is set on entry and cleared one second later, and while it
     * is set further calls return at once; e.g. a second tap 300 ms after the first is ignored.
     */
    private var isPermissionChecked: Boolean = false
    /**
     * Used on Android 13 and later; its result goes to onGalleryPermissionResult, which re-enters
     * galleryClick when every permission is granted.
     */
    private var galleryPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Used only by accessPermissions on older Android versions; its result goes to
     * onCameraPermissionResult, which opens the camera itself instead of returning to openGallery.
     */
    private var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    init {
        setupPermissionLauncher()
        setupCameraPermissionLauncher()
    }

    /**
     * At the first permission that is not granted, it requests the whole array, granted ones
     * included, and returns false so the caller stops; an empty array returns true.
     */
    private fun accessPermissions(requiredPermission: Array<String>): Boolean {
        val activity = ApplicationLifecycleManager.mActivity
        for (permission in requiredPermission) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                cameraPermissionLauncher?.launch(requiredPermission)
                return false
            }
        }
        return true
    }

    private fun askReadMediaPermission() {
        // On Android 13 and later, only the denied permissions among the three are requested; e.g.
        // with the camera granted and both audio permissions denied, the request holds two
        // entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val context = fragment.requireContext()
            val permissionsNeeded = mutableListOf<String>()
            
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                permissionsNeeded.add(Manifest.permission.CAMERA)
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_DENIED) {
                permissionsNeeded.add(Manifest.permission.READ_MEDIA_AUDIO)
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                permissionsNeeded.add(Manifest.permission.RECORD_AUDIO)
            }

            if (permissionsNeeded.isNotEmpty()) {
                // When all are granted, the launcher callback calls galleryClick, so galleryClick
                // runs once on either branch.
                galleryPermissionLauncher?.launch(permissionsNeeded.toTypedArray())
            } else {
                galleryClick()
            }
        } else {
            galleryClick()
        }
    }

    private fun documentClick() {
        // Null data or any type other than DCFeedBModel makes this return without feedback.
        val feedBModel = viewModel.data as? DCFeedBModel ?: return

        val mMetaModel: DCMetaBModel? = feedBModel.mMetaBModel
        val canonicalUrl = mMetaModel?.canonicalUrl

        // A non-blank canonical URL means a link preview is attached; the user must confirm
        // clearing it before a document can be added.
        if (!canonicalUrl.isNullOrBlank()) {
            AlertDialogUtil.showDialog(
                message = DCLocale.getInstance().k501,
                activity = ApplicationLifecycleManager.mActivity,
                listener = object : ONDilaogYesNoClickListener {
                    override fun onYesClick(data: Any?) {
                        viewModel.clearMetaLayoutOnly()
                        KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                        // Calls itself again after clearing, so the URL is checked anew rather
                        // than assumed gone.
                        documentClick()
                    }

                    override fun onNoClick(data: Any?) {
                        // User chose FALSE (dismiss)
                    }
                }
            )
        } else {
            // Tells the view model where the pick came from before the result returns: 102 for
            // documents, while the bottom sheet sets 100 for gallery and 101 for camera.
            viewModel.currrentClick = 102
            KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
            // This is the only cap check for documents, since openGallery checks the cap just for
            // positions 0 and 1; 14 items pass, 15 show the toast.
            if (viewModel.mediaListSize >= 15) {
                val activity = ApplicationLifecycleManager.mActivity
                val maxToastMsg = viewModel.maxToastMessage
                // A null message falls back to an empty string.
                ToastD.displayToast(activity, maxToastMsg ?: "")
            } else {
                openGallery(2)
            }
        }
    }

    private fun setupCameraPermissionLauncher() {
        cameraPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> onCameraPermissionResult(result) }
    }

    private fun setupPermissionLauncher() {
        galleryPermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result -> onGalleryPermissionResult(result) }
    }

    private fun galleryClick() {
        // Null data or a type other than DCFeedBModel does nothing; unlike documentClick,
        // confirming the dialog goes straight to the bottom sheet without re-checking the URL.
        viewModel.data?.let { data ->
            if (data is DCFeedBModel) {
                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)

                val mMetaModel: DCMetaBModel? = data.mMetaBModel
                val canonicalUrl = mMetaModel?.canonicalUrl

                if (!canonicalUrl.isNullOrBlank()) {
                    AlertDialogUtil.showDialog(
                        message = DCLocale.getInstance().k501,
                        activity = ApplicationLifecycleManager.mActivity,
                        listener = object : ONDilaogYesNoClickListener {
                            override fun onYesClick(data: Any?) {
                                viewModel.clearMetaLayoutOnly()
                                KeyboardUtils.hideKeyboard(ApplicationLifecycleManager.mActivity)
                                showMediaPickerBottomSheet()
                            }

                            override fun onNoClick(data: Any?) {
                                // User chose FALSE (dismiss)
                            }
                        }
                    )
                } else {
                    showMediaPickerBottomSheet()
                }
            }
        }
    }

    /**
     * pos 0 opens the multi-select picker for images, video and audio, 1 the camera and 2 the PDF
     * picker; any other value only starts the debounce.
     */
    private fun openGallery(pos: Int) {
        if (isPermissionChecked) return
        isPermissionChecked = true
        // Handler() binds to the calling thread's Looper, so the reset runs on that thread.
        val handler = Handler()
        // Allow another picker request after a short delay
        handler.postDelayed({ isPermissionChecked = false }, 1000)

        // Only the camera path before Android 13 checks permissions here; on newer versions they
        // were requested in askReadMediaPermission. An early return keeps the flag set until the
        // one-second reset.
        if (pos == 1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val requiredPermission = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            if (!accessPermissions(requiredPermission)) return
        }

        // The cap is checked after the permission check, so a missing permission is requested even
        // when the list is already full.
        if ((pos == 0 || pos == 1) && viewModel.mediaListSize >= 15) {
            val activity = ApplicationLifecycleManager.mActivity
            val maxToastMsg = viewModel.maxToastMessage
            ToastD.displayToast(activity, maxToastMsg ?: "")
            return
        }

        when (pos) {
            0 -> {
                val intent: Intent = MediaPickerUtils.createPickerIntent(
                    ResourceUtils.getResourceString(
                        ApplicationLifecycleManager.mActivity,
                        R.string.select_file
                    ),
                    arrayOf("image/*", "video/*", "audio/*"),
                    true
                )
                // Request code 3 marks media results and 4 marks document results; both arrive
                // through handleActivityResult.
                fragment.startActivityForResult(intent, 3)
            }

            1 -> {
                viewModel.openCamera()
            }

            2 -> {
                val intent = IntentWork.getDocUsingMimeIntent(
                    ApplicationLifecycleManager.mActivity,
                    "application/pdf",
                    ResourceUtils.getResourceString(
                        ApplicationLifecycleManager.mActivity,
                        R.string.select_file
                    )
                )
                fragment.startActivityForResult(intent, 4)
            }

            else -> {}
        }
    }

    private fun postDocumentClickEvent() {
        // Builds a FEED_POSTING click event, then adds the feed id (an empty string when data is
        // not a feed model), the ATTACH_DOCUMENT action and the OPTION_BAR source, and sends it to
        // the server.
        var eventModel = UtilityDispatcher.buildEventWithEntity(
            31,
            "CLICK",
            "FEED_POSTING"
        )
        eventModel = CallbackRouter.applyEventDetails(
            eventModel,
            ((viewModel.data as? DCFeedBModel)?.feedId ?: "").toString(),
            "CLICK",
            "ATTACH_DOCUMENT",
            "OPTION_BAR"
        )
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventModel)
            .debug(AnalyticsDebug(DQPostMediaHandler::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, fragment.requireContext())
    }

    private fun postGalleryClickEvent() {
        // Same build as postDocumentClickEvent, with ATTACH_MEDIA as the action.
        var eventModel = UtilityDispatcher.buildEventWithEntity(
            31,
            "CLICK",
            "FEED_POSTING"
        )
        eventModel = CallbackRouter.applyEventDetails(
            eventModel,
            ((viewModel.data as? DCFeedBModel)?.feedId ?: "").toString(),
            "CLICK",
            "ATTACH_MEDIA",
            "OPTION_BAR"
        )
        val config = AnalyticsEventConfig.Builder(PurpleEventType.EVENT)
            .sendToServer(true)
            .setPropertiesPurple(eventModel)
            .debug(AnalyticsDebug(DQPostMediaHandler::class.java.name))
            .build()
        AnalyticsManagerPurple.logEvent(config, fragment.requireContext())
    }

    private fun onCameraPermissionResult(permissions: Map<String, Boolean>) {
        // Seeded with isNotEmpty so that the loop only has to clear the flag; a non-empty map with
        // every value true stays true.
        var allPermissionGranted = permissions.isNotEmpty()
        // Any single denial counts as failure. An empty map leaves the flag false, so the camera
        // stays closed.
        for (permission in permissions.values) {
            if (!permission) {
                allPermissionGranted = false
                break
            }
        }
        if (allPermissionGranted) {
            AnalyticsUtil.sendAnalyticsForRequestPermission(
                fragment.requireContext(),
                "APP_PERMISSION_POPUP",
                "CAMERA",
                "ALLOWED"
            )
            // The cap is checked again because this path opens the camera directly, skipping
            // openGallery and its debounce.
            if (viewModel.mediaListSize >= 15) {
                val activity = ApplicationLifecycleManager.mActivity
                val maxToastMsg = viewModel.maxToastMessage
                ToastD.displayToast(activity, maxToastMsg ?: "")
            } else {
                viewModel.openCamera()
            }
        } else {
            AnalyticsUtil.sendAnalyticsForRequestPermission(
                fragment.requireContext(),
                "APP_PERMISSION_POPUP",
                "CAMERA",
                "DENIED"
            )
            // Any denial ends with the permission dialog, and no camera or picker is opened.
            PermissionDialog.createDialog(fragment.requireContext())
        }
    }

    private fun onGalleryPermissionResult(permissions: Map<String, Boolean>) {
        // An empty result (request cancelled) counts as a denial, like any single denial.
        val allPermissionsGranted = permissions.isNotEmpty() && permissions.all { it.value }
        if (allPermissionsGranted) {
            AnalyticsUtil.sendAnalyticsForRequestPermission(
                fragment.requireContext(),
                "APP_PERMISSION_POPUP",
                "GALLERY",
                "ALLOWED"
            )
            // Goes back into galleryClick, not askReadMediaPermission, so a grant cannot lead to a
            // second request.
            galleryClick()
        } else {
            AnalyticsUtil.sendAnalyticsForRequestPermission(
                fragment.requireContext(),
                "APP_PERMISSION_POPUP",
                "GALLERY",
                "DENIED"
            )
            PermissionDialog.createDialog(fragment.requireContext())
        }
    }

    /**
     * Shows the media picker bottom sheet with options for Camera and Gallery.
     */
    private fun showMediaPickerBottomSheet() {
        val fragmentManager = fragment.parentFragmentManager
        // Looking up the tag stops repeated taps from stacking a second sheet; it uses
        // parentFragmentManager, so the sheet is added next to the host fragment.
        val existingFragment = fragmentManager.findFragmentByTag(MEDIA_PICKER_BOTTOM_SHEET_TAG)
        if (existingFragment != null) {
            return
        }

        val bottomSheet = DQMediaPickerBottomSheetFragment()
        bottomSheet.setActionListener(object : DQMediaPickerBottomSheetFragment.OnMediaPickerActionListener {
            override fun onCameraSelected() {
                // The click code is set before openGallery so that the view model knows the source
                // when the result arrives.
                viewModel.currrentClick = 101
                openGallery(1)
            }

            override fun onGallerySelected() {
                viewModel.currrentClick = 100
                openGallery(0)
            }
        })
        bottomSheet.show(fragmentManager, MEDIA_PICKER_BOTTOM_SHEET_TAG)
    }

    /**
     * Handle activity result from file picker, camera, or document picker
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The host must forward its onActivityResult here, because the pickers are started with
        // the fragment's startActivityForResult.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Trigger document picker click
     */
    fun onDocumentClick() {
        // No permission is requested before the document path; documentClick leads straight to the
        // system PDF picker.
        documentClick()
    }

    fun onGalleryClick() {
        // Starts the gallery flow at the permission step.
        askReadMediaPermission()
    }

    companion object {
        private const val TAG = "DQPostMediaHandler"
        /**
         * The same tag is used both to show the sheet and to look it up, which is what stops
         * duplicates.
         */
        private const val MEDIA_PICKER_BOTTOM_SHEET_TAG = "DQMediaPickerBottomSheet"
    }
}
