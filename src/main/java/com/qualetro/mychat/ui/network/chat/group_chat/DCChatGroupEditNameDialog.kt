/*
 * Dialog fragment for editing a name. The host calls initData with a value and an
 * OnGlobalCallListener; onCreateView then hands that value and an internal listener to a
 * DCChatGroupEditNameDialogVM. That listener forwards a new name to the host's onSuccess and
 * switches the save button between modes. A state LiveData drives the root layout's view state and
 * can close the dialog. The window is made title-less, centered and transparent, then stretched to
 * full screen on each resume.
 */
package com.qualetro.mychat.ui.network.chat.group_chat

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.qualetro.listener.OnGlobalCallListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcchatGroupEditNameDialogBinding
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogPVM
import com.qualetro.mychat.ui.network.chat.group_chat.viewmodel.DCChatGroupEditNameDialogVM
import com.qualetro.obfuscated.CallbackHelper
import src.dcapputils.empty_state.DcStateManagerConstraintLayout
import src.dcapputils.uicomponent.DCBaseDialogFragment

class DCChatGroupEditNameDialog() : DCBaseDialogFragment() {

    lateinit var viewModel: DCChatGroupEditNameDialogPVM
    lateinit var dcchatGroupEditNameDialogBinding:DcchatGroupEditNameDialogBinding
    lateinit var mContext: Context

    var callBackListener: OnGlobalCallListener? = null
    var data: Any? = null

    /**
     * Must run before onCreateView, which passes data to the view model; if it is never called,
     * callBackListener stays null and name changes are dropped by the safe call.
     */
    fun initData(any: Any?,listener: OnGlobalCallListener) {
        this.data = any
        this.callBackListener = listener

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

     /**
      * Built when the fragment is constructed, but it reads the binding only when called, so its
      * button methods must not run before onCreateView has inflated the lateinit binding.
      */
     var listner=object : OnGroupNameChangeListener {
        override fun onGroupNameChanged(newName: String?) {
             // newName must be non-null because the !! throws on null; a non-null name reaches the
             // host only if a listener was set.
             callBackListener?.onSuccess(newName!!)
        }

         // mode 7 enables the save button
         override fun enableButton() {
             CallbackHelper.updateButtonMode(7, dcchatGroupEditNameDialogBinding.saveButton)
         }

         // mode 9 disables the save button
         override fun disableButton() {
             CallbackHelper.updateButtonMode(9, dcchatGroupEditNameDialogBinding.saveButton)
         }
     }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the dialog attaches the returned root itself.
        dcchatGroupEditNameDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dcchat_group_edit_name_dialog, container, false)

        val view: View = dcchatGroupEditNameDialogBinding.root

        // The field is typed as DCChatGroupEditNameDialogPVM, but the concrete
        // DCChatGroupEditNameDialogVM is fetched so the next line can reach its initData through a
        // cast; being scoped to this fragment, the instance survives configuration changes.
        viewModel = ViewModelProviders.of(this).get<DCChatGroupEditNameDialogVM>(DCChatGroupEditNameDialogVM::class.java)
        (viewModel as DCChatGroupEditNameDialogVM).initData(data,listner)
        // Gives the layout's binding expressions access to the view model.
        dcchatGroupEditNameDialogBinding.setViewModel(viewModel)


        // A window feature has to be requested before the dialog's content is set, which is still
        // ahead at this point.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The window!! assumes the dialog already exists; the transparent background leaves the
        // layout to draw its own.
        dialog?.window!!.setGravity(Gravity.CENTER)
        dialog?.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // The 200 ms delay lets layout finish first, and selecting at the text length puts the
        // cursor after any existing text.
        dcchatGroupEditNameDialogBinding.editText.postDelayed({
            dcchatGroupEditNameDialogBinding.editText.requestFocus()
            dcchatGroupEditNameDialogBinding.editText.setSelection(dcchatGroupEditNameDialogBinding.editText.text!!.length)
        }, 200)


        // Observer is tied to this dialog's view, so it is removed when the view is destroyed. The root
        // must be a DcStateManagerConstraintLayout or the cast throws; state 3 closes the dialog.
        viewModel.getState().observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            (dcchatGroupEditNameDialogBinding.root as DcStateManagerConstraintLayout).setViewState(it!!.state,viewModel)
            // setViewState runs first, so the layout shows state 3 before the dialog closes.
            if(it.state==3)
                dismiss()
        })



        return view
    }

    override fun onResume() {
        super.onResume()
        // Any exception here, including a null window from !!, is caught and ignored.
        try {
            val window = dialog?.window!!
            // MATCH_PARENT in both directions makes the window fill the screen instead of using
            // the default dialog size.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.CENTER)
        } catch (e: Exception) {
            // Only reads the message, with no logging and no rethrow.
            e.message
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    companion object {
         /**
          * Holds the simple class name, DCChatGroupEditNameDialog.
          */
         val TAG = DCChatGroupEditNameDialog::class.java.simpleName
    }

}
