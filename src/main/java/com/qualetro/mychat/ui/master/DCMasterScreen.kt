/*
 * Shows the dc_master_screen layout, asks DCMasterVM to initialise, and when the view model
 * responds it notifies the listener passed to openDCMasterScreen. That listener lives in a
 * companion field, so every instance shares it and it stays set until replaced.
 */
package com.qualetro.mychat.ui.master

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.qualetro.cview.DCBaseActivity
import com.qualetro.listener.OnGlobalDataListener
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcMasterScreenBinding
import com.qualetro.mychat.parentviewmodel.DCMasterPVM
import com.qualetro.mychat.ui.master.viewmodel.DCMasterVM
import com.qualetro.util.DCFlowOrganizer

class DCMasterScreen :DCBaseActivity(){
    lateinit var binding: DcMasterScreenBinding
    var TAG="DCMasterScreen"
    lateinit var context: Context

    companion object  {
        var onGlobalDataListner: OnGlobalDataListener?=null
        public fun openDCMasterScreen(context: Context, listener: OnGlobalDataListener) {
            val intent = Intent(context, DCMasterScreen::class.java)
            // The intent goes through DCFlowOrganizer rather than a direct startActivity, and the
            // listener is stored only after that call.
            DCFlowOrganizer.openActivity(intent)
            this.onGlobalDataListner=listener

        }

    }
    lateinit var viewModel: DCMasterPVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.dc_master_screen)
        context=this
        viewModel = ViewModelProviders.of(this).get(DCMasterVM::class.java)

        viewModel.initData(object :OnGlobalDataListener{
            override fun onResponse(`object`: Any) {
                TAG
                // Forwards a new Any() instead of the object the view model passed in, so the
                // caller only learns that a response arrived.
                onGlobalDataListner?.onResponse(Any())
            }

        })
    }
}
