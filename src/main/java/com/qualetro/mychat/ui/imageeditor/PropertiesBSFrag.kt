/*
 * Inflates the layout in onCreateView. onViewCreated then sets the localized labels, hooks both
 * seekbars to this fragment and fills a horizontal colour list. Colour taps and slider moves are
 * forwarded to mProperties, which is read at the moment each event fires, so the listener may be
 * set before or after the sheet is shown. While no listener is set, these events are dropped.
 */
package com.qualetro.mychat.ui.imageeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.annotation.ColorInt

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.PhotoeditorFragmentBottomPropertiesDialogBinding
import com.qualetro.service.DCLocale

/**
 * Bottom sheet with brush colours and opacity and brush-size sliders; changes go to the listener set through
 * setPropertiesChangeListener.
 */
class PropertiesBSFrag : BottomSheetDialogFragment(), SeekBar.OnSeekBarChangeListener {
    /**
     * Set in onCreateView; binding exposes it as nullable, so the apply block in onViewCreated
     * runs only when inflation has happened.
     */
    private var _binding: PhotoeditorFragmentBottomPropertiesDialogBinding? = null
    private var mProperties: Properties? = null
    private val binding get() = _binding

    interface Properties {
        fun onColorChanged(@ColorInt colorCode: Int)
        fun onOpacityChanged(opacity: Int)
        fun onBrushSizeChanged(brushSize: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PhotoeditorFragmentBottomPropertiesDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            txtBrushSize.text = DCLocale.getInstance().getK936()
            txtOpacity.text = DCLocale.getInstance().getK937()
            sbOpacity.setOnSeekBarChangeListener(this@PropertiesBSFrag)
            sbSize.setOnSeekBarChangeListener(this@PropertiesBSFrag)
            rvColors.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // requireActivity throws if the fragment is not attached to an activity at this point.
            rvColors.adapter = ColorPickerAdapter(requireActivity()).apply {
                setOnColorPickerClickListener { colorCode -> mProperties?.onColorChanged(colorCode) }
            }
        }
    }

    fun setPropertiesChangeListener(properties: Properties) {
        mProperties = properties
    }

    /**
     * The seekbar id picks the callback. fromUser is not checked, so changes made in code are
     * forwarded too. A seekbar with any other id is ignored.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar?.id) {
            R.id.sbOpacity -> mProperties?.onOpacityChanged(progress)
            R.id.sbSize -> mProperties?.onBrushSizeChanged(progress)
        }
    }

    /**
     * Only progress changes matter; touch start and stop do nothing.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
