/*
 * Shows each entry of a list as one document-upload row, inflated from dc_adapter_upload_document.
 * Every bind creates a new DCUploadDocAdapterVM and initialises it with the entry and mType. It
 * then wires the text field's suggestion dropdown, a horizontal strip of uploaded images and a
 * preview panel for the first image. Info, upload and edit events from the view model go to the
 * registered OnRegisterNumberCallbackListener, tagged with the row's adapterPosition. updateList
 * swaps the backing list, either redrawing every row or rebinding a single position.
 */
package com.qualetro.mychat.ui.onboarding.adapter

import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.adapter.DCAutoFieldAdapter
import com.qualetro.api.model.OnBoarding.registration.DCUploadImageBModel
import com.qualetro.core.DCGlideHandler
import com.qualetro.mychat.R
import com.qualetro.mychat.adapter.DCUploadImageAdapter
import com.qualetro.mychat.adapter.listener.OnImageOperationListener
import com.qualetro.mychat.databinding.DcAdapterUploadDocumentBinding
import com.qualetro.mychat.parentviewmodel.DCUploadDocAdapterPVM
import com.qualetro.mychat.ui.dialog.OnDialogPositionClickListener
import com.qualetro.mychat.ui.onboarding.bModel.DCUniversityBModel
import com.qualetro.mychat.ui.onboarding.listner.OnRegisterNumberCallbackListener
import com.qualetro.mychat.ui.onboarding.listner.OnUploadDocVMListener
import com.qualetro.mychat.ui.onboarding.viewmodel.DCUploadDocAdapterVM
import com.qualetro.utilres.DCValidation
import src.dcapputils.utilities.DCEnumAnnotation

/**
 * mType is not read by the adapter itself; it is handed to every row's view model through
 * initData.
 */
class DCDynamicViewAdapter(val context: Context,
                           data: List<Any?>,
                           val mType: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null makes getItemCount return 0, but onBindViewHolder dereferences both the list and the
     * entry with !!, so any bound position needs a non-null entry.
     */
    private var list: List<Any?>? = null
    val state = MutableLiveData<DCEnumAnnotation>()
    /**
     * The info, upload and edit callbacks dereference this with !!, so registerItemClick must run
     * before the view model fires them. The text-input and keyboard calls use safe calls and are
     * skipped while it is null.
     */
    private var listener: OnRegisterNumberCallbackListener? = null
    fun registerItemClick(listener: OnRegisterNumberCallbackListener) {
        this.listener = listener
    }

    init {
        list = data
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * The binding comes from DataBindingUtil.bind in init and is nullable, so most view access
     * below goes through safe calls.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DcAdapterUploadDocumentBinding?

        @RequiresApi(api = Build.VERSION_CODES.N)
        fun bindView(viewModel: DCUploadDocAdapterPVM, data: Any) {
            // The suggestion adapter starts empty and is filled only when the view model reports
            // data through dataRefreshed.
            val tempAdapter = DCAutoFieldAdapter(context, R.layout.dc_adapter_auto_field_view, ArrayList<Any>())
            binding?.edtTxtView?.setAdapter(tempAdapter)
            tempAdapter.registerItemClick(object : OnDialogPositionClickListener {
                // The selected value is cast to DCUniversityBModel. Its universityName replaces
                // the field text and the cursor moves to the end.
                override fun onItemAddFromAdapter(position: Int, value: Any) {
                    viewModel.onItemSelected(position, value)
                    binding?.edtTxtView?.setText((value as DCUniversityBModel).universityName)
                    binding?.edtTxtView?.setSelection(binding!!.edtTxtView.text.length)
                }
            })
            // dataRefreshed shows the search icon only for a non-empty list. An empty list leaves
            // the field's icons as they were.
            viewModel.initData(data, object : OnUploadDocVMListener {
                override fun dataRefreshed(data: Any) {
                    tempAdapter.updateList(data as List<Any>)
                    if ((data as List<*>).isNotEmpty()) {
                        binding?.edtTxtView?.setCompoundDrawablesWithIntrinsicBounds(com.quarero.resourcelib.R.drawable.ic_search_light, 0, 0, 0)
                    }
                }

                override fun onInfoClick(data: Any) {
                    listener!!.onInfoClick(adapterPosition, data)
                }

                override fun onUploadClick(data: Any) {
                    listener!!.onUploadClick(adapterPosition, data)
                }

                override fun uploadingDocEdit(data: Any) {
                    listener!!.dataRefreshed(adapterPosition, data)
                }
            }, mType)
            binding?.viewModel = viewModel
            binding?.tvButtonText?.text = viewModel.mButtonText
            // A verified row locks both the text field and the action button.
            binding?.edtTxtView?.isEnabled = !viewModel.isVerified
            binding?.btnAction?.isEnabled = !viewModel.isVerified
            binding?.edtTxtView?.setOnClickListener(View.OnClickListener { listener?.onTextInputClick() })
            binding?.edtTxtView?.setOnFocusChangeListener { v, hasFocus -> if (hasFocus) listener?.onTextInputClick() }
            binding?.btnAction?.setOnClickListener(View.OnClickListener { viewModel.onButtonClick() })
            // With at least one image, the action button and strip are hidden and the preview
            // panel shows the first image. A non-empty mImagePath wins over mImageUrl, and the
            // file name comes from the view model here.
            val list = viewModel.getUploadingImages()
            if (list != null && list.isNotEmpty()) {
                binding?.btnAction?.visibility = View.GONE
                binding?.layoutUploadedImage?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.GONE
                val mData = list[0] as? DCUploadImageBModel
                if (mData != null) {
                    if (mData.mImagePath != null && mData.mImagePath!!.isEmpty() == false) {
                        DCGlideHandler.display160ImgWithCenterCrop(context,
                                mData.mImagePath!!, binding?.imgThumbnail!!, R.drawable.image_placeholder_v1_5_new)
                    } else if (mData.mImageUrl != null && mData.mImageUrl!!.length > 0) {
                        DCGlideHandler.display160ImgWithCenterCrop(context,
                                (mData.mImageUrl) ?: "", binding?.imgThumbnail!!, R.drawable.image_placeholder_v1_5_new)
                    }
                    binding?.tvFileName?.text = viewModel.tvFileName
                }
                // This removes index 0 using the element captured at bind time, then reads the
                // list again. If images remain, the new first one is previewed and its name is the
                // text after the last '/', so "/a/b/scan.png" gives "scan.png". A null path gives
                // the fixed fallback name. An empty list restores the button and strip.
                binding?.btnRemoveImage?.setOnClickListener(View.OnClickListener {
                    viewModel.removeUploadingImage(0, list[0] ?: "")
                    val list1 = viewModel.getUploadingImages()
                    if (list1 != null && list1.isNotEmpty()) {
                        val mData = list1[0] as? DCUploadImageBModel
                        if (mData != null) {
                            if (mData.mImagePath != null && mData.mImagePath!!.isEmpty() == false) {
                                DCGlideHandler.display160ImgWithCenterCrop(context,
                                        mData.mImagePath!!, binding?.imgThumbnail!!, R.drawable.image_placeholder_v1_5_new)
                            }
                            binding?.tvFileName?.text = mData.mImagePath?.substringAfterLast('/') ?: "Image_MRNID.jpg"
                        }
                    } else {
                        binding?.btnAction?.visibility = View.VISIBLE
                        binding?.layoutUploadedImage?.visibility = View.GONE
                        binding?.recyclerView?.visibility = View.VISIBLE
                    }
                })
            } else {
                binding?.btnAction?.visibility = View.VISIBLE
                binding?.layoutUploadedImage?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.VISIBLE
            }
            // The strip is built from the list as it is after the preview logic above. Its remove
            // callback repeats the preview refresh for whatever image is first afterwards.
            val dcUploadImageAdapter = DCUploadImageAdapter(context, viewModel.getUploadingImages(),
                    0, viewModel.isVerified, null)
            dcUploadImageAdapter.registerItemClick(object : OnImageOperationListener {
                override fun onSelected(position: Int, data: Any) {}
                override fun onRemove(position: Int, data: Any) {
                    viewModel.removeUploadingImage(position, data)
                    // Only the removed item is animated out. The preview is then rebuilt from the
                    // view model's updated list.
                    dcUploadImageAdapter.notifyItemRemoved(position)
                    val list1 = viewModel.getUploadingImages()
                    if (list1 != null && list1.isNotEmpty()) {
                        val mData = list1[0] as? DCUploadImageBModel
                        if (mData != null) {
                            if (mData.mImagePath != null && mData.mImagePath!!.isEmpty() == false) {
                                DCGlideHandler.display160ImgWithCenterCrop(context,
                                        mData.mImagePath!!, binding?.imgThumbnail!!, R.drawable.image_placeholder_v1_5_new)
                            }
                            binding?.tvFileName?.text = mData.mImagePath?.substringAfterLast('/') ?: "Image_MRNID.jpg"
                        }
                    } else {
                        binding?.btnAction?.visibility = View.VISIBLE
                        binding?.layoutUploadedImage?.visibility = View.GONE
                        binding?.recyclerView?.visibility = View.VISIBLE
                    }
                }
            })
            // getHeaderList is dereferenced with !!, so a header row must supply a non-null list.
            if (viewModel.misHeader) {
                val headerAdapter = DCDynamicViewHeaderAdapter(viewModel.getHeaderList()!!)
                binding?.recyclerViewHeader?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                binding?.recyclerViewHeader?.adapter = headerAdapter
            }
            // Only the row at position 0 asks the listener to raise the keyboard for its field.
            if (adapterPosition == 0) {
                listener?.showSoftKeyboard(binding?.edtTxtView!!)
            }
            // A single-row list hides the separator. Any other count shows it, and the visibility
            // is reset on every bind.
            if (this@DCDynamicViewAdapter.list?.size == 1) {
                binding?.separatorLine?.visibility = View.GONE
            } else {
                binding?.separatorLine?.visibility = View.VISIBLE
            }
            // The cursor is placed after the stored input value 100 ms later, outside the current
            // bind pass. Nothing is done when DCValidation.isInputPurelyEmpty reports the value
            // empty.
            Handler().postDelayed({
                if (!DCValidation.isInputPurelyEmpty(viewModel.mInputFieldValue)) {
                    binding?.edtTxtView?.setSelection(viewModel.mInputFieldValue!!.length)
                }
            }, 100)
            // State 1 selects plain text and 2 selects numbers. Any other state keeps the input
            // type from the layout.
            when (viewModel.mInputType.state) {
                1 -> binding!!.edtTxtView.inputType = InputType.TYPE_CLASS_TEXT
                2 -> binding!!.edtTxtView.inputType = InputType.TYPE_CLASS_NUMBER
                else -> {
                }
            }
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding?.recyclerView?.adapter = dcUploadImageAdapter
            // Each literal "Browse files" is wrapped in an underlined, coloured font tag.
            // Html.fromHtml with flags 0 needs API 24, matching the RequiresApi on bindView. Text
            // without the phrase is parsed unchanged.
            val browseText = viewModel.tvBrowseFile?.replace("Browse files", "<u><font color='#1D7885'>Browse files</font></u>")
            binding?.tvBrowseFile?.text = Html.fromHtml(browseText, 0)
        }

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

    /**
     * A fresh view model per bind means a row's state is rebuilt from its list entry by initData
     * each time it is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).bindView(DCUploadDocAdapterVM(), list!!.get(position)!!)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.dc_adapter_upload_document, viewGroup, false)
        return MyViewHolder(itemView)
    }

    /**
     * The id is just the position, so an entry's id changes when the list shifts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Replaces the list and redraws every row.
     */
    fun updateList(data: List<Any?>) {
        list = data
        notifyDataSetChanged()
    }

    /**
     * The whole list is replaced but only one row is rebound, so other rows keep their old binding
     * until they are bound again.
     */
    fun updateList(position: Int, data: List<Any?>) {
        list = data
        notifyItemChanged(position)
    }

    companion object {
        private const val TAG = "DCDynamicViewAdapter"
    }
}
