/*
 * Lets the user enter points with a title, dates, a source and attached documents, and uploads
 * documents once media permissions are settled. onViewCreated wires everything up. It gets a
 * DCAddSkpPointVM and observes its state into layoutState. It sets up a horizontal
 * DCUploadImageAdapter. It also gives the view model a listener, through which the view model
 * writes dates, source, the media list and the submit-button state back to the views. The action
 * button runs askReadMediaPermission, which either uploads at once or goes through a permission
 * launcher whose result decides between uploading and showing a permission dialog.
 */
package com.qualetro.mychat.ui.cme.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.feature.core.analytics.AnalyticsUtil
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DCUploadImageAdapter
import com.qualetro.mychat.adapter.listener.OnImageOperationListener
import com.qualetro.mychat.databinding.DcAddSkpPointsFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCAddSkpPointPVM
import com.qualetro.mychat.ui.cme.listener.OnSkpPointListener
import com.qualetro.mychat.ui.cme.viewmodel.DCAddSkpPointVM
import com.qualetro.util.DCDecimalDigitsInputFilter
import com.qualetro.util.LangUtil
import com.qualetro.util.PermissionDialog
import src.dcapputils.uicomponent.DCFragment
import src.dcapputils.utilities.DCEnumAnnotation

class DcAddSkpPointFragment() : DCFragment() {
    var binding: DcAddSkpPointsFragmentBinding? = null
    var viewModel: DCAddSkpPointPVM? = null
    var data: Any? = null
    var adapter: DCUploadImageAdapter? = null

    /**
     * On API 33 and above, only those of CAMERA, READ_MEDIA_AUDIO and RECORD_AUDIO that are still
     * denied are requested. For example, with CAMERA granted and both audio permissions denied,
     * the launcher asks for those two; with none denied, it uploads straight away. Below API 33 it
     * uploads without any request. If the context or application context is null, nothing happens.
     */
    private fun askReadMediaPermission(launcher: ActivityResultLauncher<Array<String>>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //PERMISSION AT TIRAMISU
            val context = getContext()
            if (context != null) {
                val storagePermissions = mutableListOf<String>()
                val applicationContext = context.applicationContext
                if (applicationContext != null) {

                    val isEqual = (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA))
                    if (isEqual) {
                        storagePermissions.add(Manifest.permission.CAMERA)
                    }
                    val isEqualAudio = (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_MEDIA_AUDIO))
                    if (isEqualAudio) {
                        storagePermissions.add(Manifest.permission.READ_MEDIA_AUDIO)
                    }

                    val isEqualVideo = (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO))
                    if (isEqualVideo) {
                        storagePermissions.add(Manifest.permission.RECORD_AUDIO)
                    }

                    if (storagePermissions.isNotEmpty()) {
                        launcher?.launch(storagePermissions.toTypedArray())
                    } else {
                        viewModel?.uploadDocument()
                    }

                }
            }
        } else {
            viewModel?.uploadDocument()
        }
    }

    /**
     * viewModel!! holds here because the state observer is attached in onViewCreated only after
     * viewModel has been assigned.
     */
    private fun onViewStateChanged(enumAnnotation: DCEnumAnnotation?) {
        binding?.layoutState?.setViewState(enumAnnotation?.state, viewModel!!)
    }

    /**
     * Forwards every activity result unchanged to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dc_add_skp_points_fragment, container, false)
        return binding?.root
    }

    /**
     * On detach, the language is set again through LangUtil, using the activity held by
     * ApplicationLifecycleManager.
     */
    override fun onDetach() {
        super.onDetach()
        LangUtil.setCurrentLang(ApplicationLifecycleManager.mActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this).get(DCAddSkpPointVM::class.java)
        viewModel?.getState()?.observe(getViewLifecycleOwner(), Observer { onViewStateChanged(it) })
        // The adapter starts empty. Its contents arrive only through updateList, either from the
        // view model listener or from onRemove below.
        adapter = DCUploadImageAdapter(requireActivity(), ArrayList(), 0, false, null)
        adapter?.registerItemClick(object : OnImageOperationListener {
            override fun onRemove(position: Int, media: Any) {
                // The view model's list is changed first and the adapter is then refilled from
                // listDocs. The displayed items therefore follow the view model's list rather than
                // being removed locally.
                viewModel?.removeUploadingDoc(position)
                adapter?.updateList(viewModel?.listDocs!!)
            }

            override fun onSelected(position: Int, media: Any) {
            }
        })
        binding?.edtTextPoint?.filters = arrayOf<InputFilter>(DCDecimalDigitsInputFilter(9, 2))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
        binding?.recyclerView?.adapter = adapter
        // Submit starts disabled and is enabled only through enableSubmitButton from the view
        // model. A null flag leaves it unchanged.
        binding?.btnNext?.setEnabledBg(false)
        binding?.btnAction?.text = viewModel?.textUploadCertificateButton
        // This listener is how the view model pushes values back into the views. data must be set
        // before onViewCreated for it to reach init.
        viewModel?.init(data, object : OnSkpPointListener {
            override fun updateStartDate(date: String?) {
                binding?.edtTextStartDate?.setText(date)
            }

            override fun updateSource(source: String?) {
                binding?.edtTextSource?.setText(source)
            }

            override fun updateEndDate(date: String?) {
                binding?.edtTextEndDate?.setText(date)
            }

            override fun updateMediaList(mediaList: ArrayList<Any>?) {
                adapter?.updateList(mediaList!!)
            }

            override fun enableSubmitButton(isToEnable: Boolean?) {
                isToEnable?.let {
                    binding?.btnNext?.setEnabledBg(it)
                }
            }
        })
        // The title and points fields are handed to the view model so it can react to their edits.
        viewModel?.initEditTextForChangeListener(binding?.edtTextTitle, binding?.edtTextPoint)
        binding?.setViewModel(viewModel)
        binding?.toolBar?.setViewModel(viewModel)
        // The launcher is registered on every onViewCreated and is used only by the action button.
        // For a result of CAMERA true and READ_MEDIA_AUDIO false, isGranted ends up false, so
        // DENIED analytics are sent and the permission dialog shows instead of the upload.
        val launcher: ActivityResultLauncher<Array<String>> = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
                ActivityResultCallback { result ->
                    // granted only when every requested permission was allowed
                    var isGranted = true
                    for (entry in result.entries) {
                        if (!entry.value) {
                            isGranted = false
                        }
                    }
                    if (isGranted) {
                        AnalyticsUtil.sendAnalyticsForRequestPermission(context = context, "APP_PERMISSION_POPUP", "GALLERY", "ALLOWED")
                        viewModel?.uploadDocument()
                    } else {
                        AnalyticsUtil.sendAnalyticsForRequestPermission(context = context, "APP_PERMISSION_POPUP", "GALLERY", "DENIED")
                        PermissionDialog.createDialog(context)
                    }
                }
        )

        binding?.btnAction?.setOnClickListener {
            askReadMediaPermission(launcher)
        }
    }
}
