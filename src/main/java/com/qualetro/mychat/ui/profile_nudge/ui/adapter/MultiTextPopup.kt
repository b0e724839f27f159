package com.qualetro.mychat.ui.profile_nudge.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.qualetro.mychat.databinding.MultiTextPopupViewBinding
import com.qualetro.mychat.ui.profile_nudge.model.DropdownUiModel

/**
 * -> This is a blueprint for a popup menu designed to display a list of items in a multi-text format.
 * -> When the popup is shown, a new window appears to display the list of items in this format.
 * */
class MultiTextPopup (private val context: Context, private val list : MutableList<DropdownUiModel>, private val selectItem : (DropdownUiModel) -> Unit = {}) {
    // a binding object for the popup view
    private val binding = MultiTextPopupViewBinding.inflate(LayoutInflater.from(context))

    // The PopupWindow is the specific component in Android that handles the display of this temporary view overlaying the main UI.
    private lateinit var popupWindow: PopupWindow

    // Created in initPopupWindow from init. It keeps the constructor list as its own backing list,
    // so setItems later clears and refills that caller-owned list.
    private lateinit var adapter: MultiTextSearchDropdownAdapter


    // Property initialisers and init blocks run in declaration order, so binding is already
    // inflated when initPopupWindow reads it.
    init {
        // Initialize the popup and its components
        initPopupWindow(list)
    }

    /**
     * This function sets up and configures the popup window with the necessary components.
     *
     * @param list The list of items to be displayed in the popup.
     */
    private fun initPopupWindow(list: MutableList<DropdownUiModel>){
        val multiTextPopupRv = binding.multiTextPopupRv

        /**
         * Initialize the adapter with the list of items and set the user selection logic.
         * When a user selects an item, the selectItem function passed to this popup is invoked
         * and the popup is dismissed.
         */
        adapter = MultiTextSearchDropdownAdapter(list){ item ->
            selectItem(item)
            // The caller's callback runs before the popup closes, so the popup is still open while
            // it runs. Every row tap closes the popup.
            dismiss()
        }

        // Assign the adapter to the RecyclerView.
        multiTextPopupRv.adapter = adapter
        // Assign the recyclerview style to the RecyclerView.
        multiTextPopupRv.layoutManager = LinearLayoutManager(context)

        //initializing all properties in popup window
        popupWindow = PopupWindow(
            binding.root,LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,true
        ).apply {
            // The last constructor argument makes the popup focusable, so it takes key events such
            // as Back while shown.
            isOutsideTouchable = false
            // The popup does not interact with the soft keyboard and may lay out regardless of it.
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        }
    }

    /**
     * Dismisses the popup window.
     */
    fun dismiss(){
        popupWindow.dismiss()
    }

    /**
     * Displays the popup window as a dropdown anchored to the provided view.
     *
     * @param anchorView The view to which the popup window will be anchored.
     * @param list The list of items to be displayed in the popup.
     * @param width The width of the popup window.
     * @param anchor The anchor gravity of the popup window.
     */
    fun showAsDropDown(anchorView: View? = null, list: MutableList<DropdownUiModel>, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, anchor: Int =0){
        // Update the adapter with the new list of items.
        adapter.setItems(list)

        // Initialize the popup window if it is not already initialized.
        if (!this::popupWindow.isInitialized){
            initPopupWindow(list)
        }

        // Set the width of the popup window.
        popupWindow.width = width

        // Show the popup window anchored to the provided view or at the center of the screen.
        anchorView?.let {
            // anchor is a Gravity value. With zero offsets the popup sits directly below
            // anchorView, aligned by that gravity.
            popupWindow.showAsDropDown(anchorView, 0, 0, anchor)
        } ?:run{
            popupWindow.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
        }
    }


}
