/*
 * A ConstraintLayout that inflates the dc_ui_user data-binding layout from every constructor, then
 * waits for initData to supply a DCUserAdapterPVM and an OnBindableUserModelListner. Only once
 * both have been accepted does it run initViewModel and processView. The hosting Context must be a
 * LifecycleOwner, because initView casts it.
 */
package com.qualetro.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.qualetro.listener.OnBindableUserModelListner
import com.qualetro.mychat.R
import com.qualetro.mychat.databinding.DcUiUserBinding
import com.qualetro.mychat.parentviewmodel.DCUserAdapterPVM
import com.qualetro.utilres.DCAppConstant
import com.qualetro.utilres.DCValidation

import src.dcapputils.viewmodel.DCParentVM

class DCUserView: ConstraintLayout, ComponentView {

    lateinit var viewLifecycleOwner: LifecycleOwner
    /**
     * Resolved on first access inside initView, which casts it to LayoutInflater.
     */
    val systemService by lazy { context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) }

    lateinit var userViewModel: DCUserAdapterPVM
    lateinit var listener: OnBindableUserModelListner
    var activityViewModel: DCParentVM? = null
    lateinit var binding: DcUiUserBinding
    lateinit var inflater: LayoutInflater
    lateinit var dcAppConstant: DCAppConstant
    lateinit var dcValidation: DCValidation

    companion object {
        val TAG = DCUserView::class.java.simpleName
    }

    constructor(context: Context):super(context){
           initView()
    }

    constructor(context: Context, attrs: AttributeSet):super(context,attrs){
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int):super(context,attrs,defStyle){
        initView(attrs)
    }

    override fun initData(viewModel: Any?, activityViewModel: DCParentVM?, listener: Any?) {
        // Arguments of the wrong type are ignored without error, so their lateinit fields stay
        // unset and the setup below is skipped.
        if (viewModel is DCUserAdapterPVM)
            this.userViewModel = viewModel
        if (listener is OnBindableUserModelListner){
            this.listener = listener
        }
        this.activityViewModel = activityViewModel
        // Both right-hand names are Kotlin objects, so these fields hold the shared singletons.
        dcAppConstant=DCAppConstant
        dcValidation=DCValidation

        // These checks avoid UninitializedPropertyAccessException; a later call with valid
        // arguments runs both hooks again.
        if(::userViewModel.isInitialized && ::listener.isInitialized) {
            initViewModel()
            processView()

        }
    }

    override fun initView(attrs: AttributeSet?) {
        // Throws ClassCastException if the view's Context is not a LifecycleOwner.
        viewLifecycleOwner=context as LifecycleOwner
        inflater= systemService as LayoutInflater
        // attachToParent is false so that the root is added below with explicit MATCH_PARENT width
        // and WRAP_CONTENT height.
        binding=DataBindingUtil.inflate(inflater,R.layout.dc_ui_user, this, false)
        // Clears existing children, so the binding root becomes the only child.
        removeAllViews()
        val params: LayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(binding.root,params)
    }

    override fun processView() {

    }

    override fun initViewModel() {

    }

}
