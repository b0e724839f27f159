/*
 * Wraps a PopupWindow that holds a RecyclerView of checkable items and a done button. The window
 * and adapter are built once in init. showAsDropDown then places the window either below one
 * anchor or at given coordinates relative to another, and loads the list into the adapter.
 * Pressing done passes the checked items to selectItems and dismisses the window, so the callback
 * sees whatever the user ticked.
 */
package com.qualetro.mychat.ui.profile_nudge.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.mychat.databinding.MultiSelectPopupViewBinding
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel
import com.qualetro.service.DCLocale

/**
 * selectItems defaults to a no-op, so a popup made without a callback just closes when done is
 * pressed.
 */
class MultiSelectPopup(private val context: Context, private val selectItems: (List<DropdownUiModel>) -> Unit = {}) {

    private val binding = MultiSelectPopupViewBinding.inflate(LayoutInflater.from(context))
    private lateinit var popupWindow: PopupWindow
    private lateinit var adapter: MultiSelectDropdownAdapter

    init {
        initPopupWindow()
    }

    private fun initPopupWindow() {
        val rv = binding.multiSelectPopupRv
        adapter = MultiSelectDropdownAdapter()
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(context)
        binding.btnDone.text = DCLocale.getInstance().k369
        binding.btnDone.setOnClickListener {
            val checkedItems = adapter.getCheckedItems()
            selectItems(checkedItems)
            dismiss()
        }

        // Open the popup window with no touchable outside
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = false
        // With INPUT_METHOD_NOT_NEEDED the window is not moved to make room for a soft keyboard
        // and may cover it.
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    fun isPopUpShowing(): Boolean = popupWindow.isShowing

    // open and show popup
    fun showAsDropDown(anchorViewBottom:View, list: List<DropdownUiModel>, width: Int = -1, anchor: Int = 0, offsetY: Int, orientation: Int = 2, yCoordinate: Int = 0, xCoordinate: Int = 0, anchorViewTop:View) {
        if(!this::popupWindow.isInitialized) {
            initPopupWindow()
        }
        // The default width of -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
        popupWindow.width = width
        // With orientation 2, the default, the window drops below anchorViewBottom, shifted by
        // offsetY and aligned by the anchor gravity. Any other value dismisses the window first
        // and places it at xCoordinate and yCoordinate with no gravity.
        if(orientation == 2) {
            popupWindow.showAsDropDown(anchorViewBottom, 0, offsetY, anchor)
        } else {
            popupWindow.dismiss()
            popupWindow.showAtLocation(anchorViewTop, Gravity.NO_GRAVITY, xCoordinate, yCoordinate)
        }

        // The items are loaded after the window is shown, and setItems redraws the list.
        adapter.setItems(list)
    }




}
