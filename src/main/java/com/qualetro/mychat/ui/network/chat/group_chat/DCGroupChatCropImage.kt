/*
 * Shows a full-screen dialog that uses Picasso to decode an image file into a KropTarget for
 * kropView, then lets a view model drive the cropping. onCreateView passes the view model the
 * values from initData and the inner listner. The view model's state then either updates topLayout
 * (state 1) or closes the dialog (state 2). Through listner, bitmapWork sends the cropped bitmap
 * back and shows the preview, and dismissCallBack forwards a result to otherListner before
 * closing.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.squareup.picasso.Picasso
import com.qualetro.KropTarget
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcGroupChatCropImageBinding
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCGroupChatCropImagePVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCGroupChatCropImageVM
import java.io.File
import src.dcapputils.uicomponent.DCBaseDialogFragment
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * Crop dialog. Call initData before the dialog is shown: onCreateView casts path to String, and
 * the dismiss callback casts otherListner to DCCropImageListner. A dialog the system recreates has
 * lost them and closes.
 */
class DCGroupChatCropImage : DCBaseDialogFragment() {
    /**
     * Assigned in onCreateView, and loadUri and showPreview read it, so both must run after the
     * view is created.
     */
    lateinit var dcGroupChatCropImageBinding: DcGroupChatCropImageBinding
    /**
     * Stays unassigned when path is null, because onCreateView returns before creating it.
     */
    lateinit var viewModel: DCGroupChatCropImagePVM
    var data: Any? = null
    var path: Any? = null
    var otherListner: Any? = null
    var type: String? = ""
    lateinit var mContext: Context
    /**
     * Kept in a field because Picasso holds a Target only weakly and would otherwise lose it
     * before the image arrives.
     */
    private var target: KropTarget? = null
    var listner: DCCropImageListner = object : DCCropImageListner {
        override fun bitmapWork() {
            showPreview()
        }

        override fun dismissCallBack(data: Any?) {
            TAG
            data.toString()
            (otherListner as DCCropImageListner).dismissCallBack(data)
            dismiss()

        }

        // Closes without notifying otherListner, unlike dismissCallBack.
        override fun dismissDialog() {
            dismiss()
        }


    }

    companion object {
        val TAG = "DCGroupChatCropImage"
    }

    fun initData(any: Any?, path: Any?, type: String?, otherListner: Any) {
        this.data = any
        this.path = path
        this.type = type
        this.otherListner = otherListner
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dcGroupChatCropImageBinding = DataBindingUtil.inflate(inflater, R.layout.dc_group_chat_crop_image, container, false)
        val rootView = dcGroupChatCropImageBinding.root
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog?.window?.setGravity(Gravity.CENTER);
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // What initData gave lives only in this instance, so a dialog restored by the system has
        // nothing to crop.
        if (path == null) {
            // Still returns the inflated view, but the view model and the state observer are never
            // set up here.
            dismissAllowingStateLoss()
            return rootView
        }

        // Scoped to this fragment, and the instance is a DCGroupChatCropImageVM held under its
        // parent type, hence the casts below.
        viewModel = ViewModelProviders.of(this).get(DCGroupChatCropImageVM::class.java)
        (viewModel as DCGroupChatCropImageVM).initData(data, path, listner, type)
        (viewModel as DCGroupChatCropImageVM).setImage(dcGroupChatCropImageBinding.kropView)

        dcGroupChatCropImageBinding.viewModel = viewModel

        // Throws ClassCastException if path is not a String.
        loadUri(true, path as String)

        viewModel.getState().observe(this, Observer<DCEnumAnnotation> {
            // A null emission makes it!! throw, and states other than 1 and 2 are ignored. State 2
            // closes without calling otherListner.
            when (it!!.state) {
                1 -> {
                    dcGroupChatCropImageBinding.topLayout.setViewState(it.state, viewModel)
                }
                2 -> {
                    dismiss()
                }
                else -> {

                }
            }
        })

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        try {
            // Makes the dialog fill the screen on every resume. If the window is null, the !!
            // throws and the catch swallows it.
            dialog?.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog?.window!!.setGravity(Gravity.CENTER);
        } catch (e: Exception) {
            e.message
        }
    }

    private fun loadUri(reset: Boolean, path: String?) {
        target = KropTarget(dcGroupChatCropImageBinding.cropContainer, dcGroupChatCropImageBinding.kropView, reset)
        // A null path makes path!! throw. The image is scaled to fit 1024x1024 keeping its aspect
        // ratio, so a 4000x3000 photo becomes 1024x768, about 1.5 MB at RGB_565's 2 bytes per
        // pixel.
        Picasso.get().load(File(path!!))
                .centerInside()
                .error(R.drawable.image_placeholder_v1_5_new)
                .resize(1024, 1024)
                .config(Bitmap.Config.RGB_565)
                .noFade()
                .into(target!!)

    }

    /**
     * Reached through listner.bitmapWork, and it takes whatever kropView currently crops.
     */
    private fun showPreview() {
        val croppedImage = dcGroupChatCropImageBinding.kropView.croppedBitmap
        viewModel.setCroppedImage(croppedImage)
        // switch the flipper to the preview page
        dcGroupChatCropImageBinding.viewFlipper.displayedChild = 2
    }


    override fun dismiss() {
        super.dismiss()
    }

}
