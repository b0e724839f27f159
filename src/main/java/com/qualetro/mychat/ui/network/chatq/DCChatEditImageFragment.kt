/*
 * Hosts an image editor for chat media. It shows the image at the view model's original path, lets
 * the user draw, erase, add text, emoji, stickers and filters, and crop. It then writes the result
 * to a new PNG in the app's files directory and hands the updated model to the listener given in
 * initData. initData must run before onCreateView, because onCreateView passes the stored data to
 * the view model; onAttach must have set mContext before the editor is built. The flags isCrop and
 * mIsFilterVisible decide which bars are visible and what a save request does.
 */
package com.qualetro.mychat.ui.network.chatq

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.theartofdev.edmodo.cropper.CropImageView
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnChatEditImageFragmentListner
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcChatEditImageFragmentBinding
import com.qualetro.mychat.parentviewmodel.DCChatEditImageFragmentPVM
import com.qualetro.mychat.ui.imageeditor.EmojiBSFragment
import com.qualetro.mychat.ui.imageeditor.PropertiesBSFrag
import com.qualetro.mychat.ui.imageeditor.StickerBSFragment
import com.qualetro.mychat.ui.imageeditor.TextEditorDialogFragment
import com.qualetro.mychat.ui.imageeditor.filters.FilterListener
import com.qualetro.mychat.ui.imageeditor.filters.FilterViewAdapter
import com.qualetro.mychat.ui.imageeditor.tools.EditingToolsAdapter
import com.qualetro.mychat.ui.imageeditor.tools.ToolType
import com.qualetro.mychat.ui.network.chatq.model.DCMediaBModel
import com.qualetro.mychat.ui.network.chatq.viewmodel.DCChatEditImageFragmentVM
import com.qualetro.util.DCGlobalUtil
import com.qualetro.utilres.ImageProcess
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import ja.burhanrashid52.photoeditor.ViewType
import java.io.File
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCFragment

class DCChatEditImageFragment : DCFragment(), OnPhotoEditorListener, View.OnClickListener,PropertiesBSFrag.Properties,
        EmojiBSFragment.EmojiListener, StickerBSFragment.StickerListener, EditingToolsAdapter.OnItemSelected,
        FilterListener {

    lateinit var binding: DcChatEditImageFragmentBinding
    private val TAG = "DCChatEditImageFragment"
    private lateinit var viewModel: DCChatEditImageFragmentPVM
    lateinit var list: List<Any>
    lateinit var mContext: Context
    /**
     * Defaults to a plain Any rather than null until initData replaces it; it is passed unchanged
     * to the view model in onCreateView.
     */
    var data: Any? = Any()
    private var mPhotoEditor: PhotoEditor? = null
    private var mPropertiesBSFragment: PropertiesBSFrag? = null
    private var mEmojiBSFragment: EmojiBSFragment? = null
    private var mStickerBSFragment: StickerBSFragment? = null
    /**
     * Remembered so that leaving crop mode can bring back whichever bar, filters or tools, was
     * showing before.
     */
    private var mIsFilterVisible: Boolean = false
    private var mRootView: ViewGroup? = null
    private val mEditingToolsAdapter = EditingToolsAdapter(this)
    private val mFilterViewAdapter = FilterViewAdapter(this)
    private var mRvTools: RecyclerView? = null
    private var mRvFilters: RecyclerView? = null
    private var dismissListner: OnGlobalDataListener? = null
    /**
     * Cleared when a file save starts and set back to true only in onFailure, so after a
     * successful save any later save request does nothing.
     */
    private var isSavaButtonClickable = true

    /**
     * True while the crop view replaces the editor; saveImage then applies the crop instead of
     * writing a file.
     */
    private var isCrop = false



    /**
     * Handed to the view model in onCreateView so its actions reach this fragment; emojiClick,
     * burshClick and cropClick have empty bodies here.
     */
    var listner=object:OnChatEditImageFragmentListner{
        override fun hideFilter() {
            showFilter(false)
        }

        override fun undoClick() {
            mPhotoEditor?.undo()
        }

        override fun redoClick() {
            mPhotoEditor?.redo()
        }

        override fun saveClick() {
            this@DCChatEditImageFragment.saveImage()
        }

        override fun emojiClick() {
        }

        override fun burshClick() {
        }

        override fun cropClick() {
        }

        override fun onBackPress() {
            onBackPressed()
        }

        override fun hideCropView() {
            hideCropLayout()
        }

    }


    /**
     * Leaves crop mode without touching the edited image: the editor and bottom bars return and
     * the tools or filter bar is chosen from mIsFilterVisible. It also runs after saveImage
     * applies a crop.
     */
    private fun hideCropLayout(){
        binding.photoEditorView.visibility=View.VISIBLE
        binding.bottomLayout.visibility=View.VISIBLE
        binding.cropImageView.visibility=View.GONE
        isCrop=false
        binding.middleLayout.visibility=View.VISIBLE
        binding.cancelBottomLayout.visibility=View.GONE
        if(mIsFilterVisible){
            mRvFilters?.visibility=View.VISIBLE
            mRvTools?.visibility=View.GONE
            binding.imgClose.visibility=View.VISIBLE
        }
        else{
            mRvFilters?.visibility=View.GONE
            mRvTools?.visibility=View.VISIBLE
            binding.imgClose.visibility=View.GONE
        }
    }




    /**
     * Sets the initial layout (editor and tools visible, crop view and filter bar hidden), wires
     * the view model, loads the image into PhotoEditor, creates the bottom sheets and configures
     * both RecyclerViews.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dc_chat_edit_image_fragment, container, false)

        mRvTools = binding.rvConstraintTools
        mRvFilters = binding.rvFilterView
        mRootView = binding.rootContraintView
        binding.photoEditorView.visibility=View.VISIBLE
        binding.bottomLayout.visibility=View.VISIBLE
        binding.cropImageView.visibility=View.GONE
        binding.middleLayout.visibility=View.VISIBLE
        mRvFilters?.visibility=View.GONE
        binding.imgClose.visibility=View.GONE
        mRvTools?.visibility=View.VISIBLE

        viewModel = ViewModelProviders.of(this).get(DCChatEditImageFragmentVM::class.java)

        // Uses whatever initData stored; if initData was never called, the view model receives the
        // default Any.
        viewModel.initData(data,listner)

        binding.viewModel = viewModel

        // Loaded from the original path; the crop tool reloads from this same path, so cropping
        // starts from the unedited image.
        binding.photoEditorView.source.setImageBitmap(ImageProcess.getBitmapFromPath(viewModel.imagePathOriginal))

        // mContext comes from onAttach, which runs before onCreateView.
        mPhotoEditor = PhotoEditor.Builder(mContext, binding.photoEditorView)
                .setPinchTextScalable(true)
                .build()

        mPhotoEditor?.setOnPhotoEditorListener(this)

        viewModel.imagePathOriginal


        mPropertiesBSFragment = PropertiesBSFrag()
        mEmojiBSFragment = EmojiBSFragment()
        mStickerBSFragment = StickerBSFragment()
        mStickerBSFragment?.setStickerListener(this)
        mEmojiBSFragment?.setEmojiListener(this)
        mPropertiesBSFragment?.setPropertiesChangeListener(this)

        // Screen width divided by the grid's five columns, so each tool fills one cell; for
        // example 1080 px gives 216 px per item.
        val cropDiff=resources.displayMetrics.widthPixels/5

        mEditingToolsAdapter.setItemWidth(cropDiff)

        val llmTools = GridLayoutManager(mContext, 5)

        mRvTools?.layoutManager = llmTools
        mRvTools?.adapter = mEditingToolsAdapter

        val llmFilters = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mRvFilters?.layoutManager = llmFilters
        mRvFilters?.adapter = mFilterViewAdapter


        viewModel.getState().observe(viewLifecycleOwner, androidx.lifecycle.Observer { item ->
            (binding.root as DcStateManagerConstraintLayout).setViewState(item!!.state, viewModel)
        })

        return binding.root
    }

    /**
     * Save runs saveImage; the Cancel and Discard buttons only close the dialog, because the
     * neutral handler is empty.
     */
    private fun showSaveDialog() {
        val builder = AlertDialog.Builder(mContext)
        builder.setMessage(viewModel.alertTitle)
        builder.setPositiveButton(viewModel.alertSave) { _, _ -> saveImage() }
        builder.setNegativeButton(viewModel.alertCancel) { dialog, _ -> dialog.dismiss() }
        builder.setNeutralButton(viewModel.alertDiscard) { _, _ -> }
        builder.create().show()
    }

    /**
     * Has two modes. In crop mode it copies the cropped bitmap into the editor. Otherwise it
     * writes the edited image to a file once and reports the updated model to dismissListner.
     */
    private fun saveImage(){
        try {
            if(isCrop){
                // Only the displayed source bitmap is replaced; imagePathOriginal stays the same.
                val croppedImage=binding.cropImageView.croppedImage
                croppedImage.toString()
                if(croppedImage!=null){
                    binding.photoEditorView.source.setImageBitmap(croppedImage)

                    hideCropLayout()
                }
            }
            else if (isSavaButtonClickable){
                isSavaButtonClickable=false
                // Uses the activity held by ApplicationLifecycleManager for the directory rather
                // than mContext.
                val directory = ApplicationLifecycleManager.mActivity.filesDir

                // Gets a random id for the name, so each save creates a new file.
                val file = File(directory, "${DCGlobalUtil.generateRandomId()}.png")

                if (!file.parentFile.exists())
                    file.parentFile.mkdirs()

                if (!file.exists())
                    file.createNewFile()

                val saveSettings = SaveSettings.Builder()
                        .setClearViewsEnabled(true)
                        .setTransparencyEnabled(true)
                        .build()

                file.absolutePath
                // PhotoEditor reports the outcome through this listener, not through a return
                // value.
                mPhotoEditor?.saveAsFile(file.absolutePath, saveSettings, object : PhotoEditor.OnSaveListener {
                    override fun onSuccess(imagePath: String) {
                        // mData is expected to be either a DCMediaBModel, whose fileUrl is set, or
                        // a DCUploadImageBModel, whose mImagePath is set. The same object is then
                        // passed to dismissListner.
                        if(viewModel.mData is DCMediaBModel){
                            var media=viewModel.mData as DCMediaBModel
                            media.fileUrl=imagePath
                            var data=media
                            dismissListner?.onResponse(data)
                        }
                        else{
                            var dcUploadImageBModel=viewModel.mData as DCUploadImageBModel
                            dcUploadImageBModel.mImagePath=imagePath
                            dismissListner?.onResponse(dcUploadImageBModel)
                        }
                    }

                    // Re-enables saving so the user can try again.
                    override fun onFailure(exception: Exception) {
                        isSavaButtonClickable=true
                    }
                })
            }

        } catch (e: SecurityException) {
            e.printStackTrace()
        }


    }

    /**
     * The view model sees the result before the superclass does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
        viewType.toString()
    }

    override fun onRemoveViewListener(viewType: ViewType, numberOfAddedViews: Int) {
    }

    override fun onStartViewChangeListener(viewType: ViewType) {
    }

    override fun onStopViewChangeListener(viewType: ViewType) {
    }

    override fun onTouchSourceImage(event: MotionEvent) {
    }

    override fun onClick(v: View?) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Tapping existing text reopens the text editor with its current text and colour; the result
     * replaces that view's text and applies the new colour.
     */
    override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {
        val textEditorDialogFragment = TextEditorDialogFragment.show(mContext as AppCompatActivity, text!!, colorCode)
        textEditorDialogFragment.setOnTextEditorListener { inputText, newColorCode ->
            val styleBuilder = TextStyleBuilder()
            styleBuilder.withTextColor(newColorCode)
            mPhotoEditor?.editText(rootView!!, inputText, styleBuilder)
        }
    }

    override fun onBrushSizeChanged(brushSize: Int) {
        // Sliders report whole numbers; PhotoEditor takes the size as a float.
        mPhotoEditor?.brushSize = brushSize.toFloat()
    }

    override fun onOpacityChanged(opacity: Int) {
        mPhotoEditor?.setOpacity(opacity)
    }

    override fun onColorChanged(colorCode: Int) {
        mPhotoEditor?.brushColor = colorCode
    }

    override fun onEmojiClick(emojiUnicode: String) {
        mPhotoEditor?.addEmoji(emojiUnicode)

    }

    override fun onFilterSelected(photoFilter: PhotoFilter) {
        mPhotoEditor?.setFilterEffect(photoFilter)
    }


    override fun onStickerClick(bitmap: Bitmap) {
        mPhotoEditor?.addImage(bitmap)
    }
    /**
     * Chooses what happens for each tool picked from the grid. Brush, emoji and sticker open
     * bottom sheets through the activity's fragment manager, so mContext must be an
     * AppCompatActivity.
     */
    override fun onToolSelected(toolType: ToolType) {
        when (toolType) {
            ToolType.BRUSH -> {
                // Drawing mode is switched on before the properties sheet opens, so size, opacity
                // and colour changes apply to the brush.
                mPhotoEditor?.setBrushDrawingMode(true)
                mPropertiesBSFragment?.show((mContext as AppCompatActivity).supportFragmentManager, mPropertiesBSFragment?.tag)
            }
            ToolType.TEXT -> {
                val textEditorDialogFragment = TextEditorDialogFragment.show(mContext as AppCompatActivity)
                textEditorDialogFragment.setOnTextEditorListener { inputText, colorCode ->
                    val styleBuilder = TextStyleBuilder()
                    styleBuilder.withTextColor(colorCode)
                    mPhotoEditor?.addText(inputText, styleBuilder)
                }
            }
            ToolType.ERASER -> mPhotoEditor?.brushEraser()

            ToolType.FILTER -> {
                showFilter(true)
            }

            // Swaps the editor for the crop view, loaded from the original path with a rectangular
            // overlay, and hides every bar but the cancel bar. middleLayout is made INVISIBLE
            // rather than GONE, so it keeps its space.
            ToolType.CROP -> {
                binding.photoEditorView.visibility=View.GONE
                binding.cropImageView.visibility=View.VISIBLE
                binding.bottomLayout.visibility=View.GONE
                isCrop=true
                binding.middleLayout.visibility=View.INVISIBLE
                binding.cancelBottomLayout.visibility=View.VISIBLE
                    binding.cropImageView.setImageBitmap(ImageProcess.getBitmapFromPath(viewModel.imagePathOriginal))
                    binding.cropImageView.showCropOverlay=true
                    binding.cropImageView.cropShape=CropImageView.CropShape.RECTANGLE

                mRvFilters?.visibility=View.GONE
                mRvTools?.visibility=View.GONE
                binding.imgClose.visibility=View.GONE
            }
            ToolType.EMOJI -> mEmojiBSFragment?.show((mContext as AppCompatActivity).supportFragmentManager, mEmojiBSFragment?.tag)
            ToolType.STICKER -> mStickerBSFragment?.show((mContext as AppCompatActivity).supportFragmentManager, mStickerBSFragment?.tag)
        }
    }



    /**
     * Switches between the filter bar and the tools grid and records the choice for
     * hideCropLayout.
     */
    fun showFilter(isVisible: Boolean) {
        mIsFilterVisible = isVisible
        if(isVisible){
            mRvFilters?.visibility=View.VISIBLE
            mRvTools?.visibility=View.GONE
            binding.imgClose.visibility=View.VISIBLE
        }
        else{
            mRvFilters?.visibility=View.GONE
            binding.imgClose.visibility=View.GONE
            mRvTools?.visibility=View.VISIBLE

        }

        // Animates the layout change on the root over 350 ms with an overshoot; mRootView is set
        // in onCreateView, so this must not run before it.
        val changeBounds = ChangeBounds()
        changeBounds.duration = 350
        changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
        TransitionManager.beginDelayedTransition(mRootView!!, changeBounds)
    }

    /**
     * Must be called before the view is created; dismissListner then receives the edited model
     * after a successful save.
     */
    fun initData(data: Any?, dismissListner: OnGlobalDataListener) {
        this.data=data
        this.dismissListner=dismissListner
    }
}
