/*
 * Shows a form as a vertical list of input rows and gathers what the user enters. setFormData
 * hands the model's list to a composite adapter built from two field delegates. The state flows of
 * both delegates feed shared maps of entered values and per-field completion flags, and form-level
 * events are re-emitted on uiStates. The init block wires this up at construction, and onStop
 * cancels the scope that runs both collections.
 */
package com.qualetro.feature.core.view.form

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualetro.feature.core.adapter.form.EditTextFormFieldDelegateAdapter
import com.qualetro.feature.core.adapter.form.MobileFormFieldDelegateAdapter
import com.qualetro.feature.core.model.delegate.FormMobileInputField
import com.qualetro.feature.core.model.delegate.FormPostRequest
import com.qualetro.feature.core.model.delegate.FormUiModel
import com.qualetro.feature.core.states.FormViewState
import com.qualetro.feature.core.view.delegator.CompositeAdapter
import com.qualetro.feature.core.view.delegator.DelegateAdapterItem
import com.qualetro.util.core.coroutines.flow.flowOnMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    private var formUiModel : FormUiModel?=null
    private var _formMap: MutableMap<String,FormPostRequest> = mutableMapOf()
    /**
     * Exposes the same map instance as _formMap, so callers see values as they arrive and can also
     * change them.
     */
    val formMap : MutableMap<String,FormPostRequest> = _formMap

    /**
     * Holds the latest completion flag for each field key. A field counts only after it has
     * reported at least once.
     */
    private var fieldUpdateMap: MutableMap<String,Boolean> = mutableMapOf()


    /**
     * Has no replay and no extra buffer, so states emitted while nothing collects are dropped, and
     * emit waits for each collector.
     */
    private val _uiStates = MutableSharedFlow<FormViewState>()
    val uiStates: SharedFlow<FormViewState> = _uiStates.asSharedFlow()


    private val inputFieldDelegateAdapter by lazy {
        EditTextFormFieldDelegateAdapter()
    }

    private val mobileFormFieldDelegateAdapter by lazy {
        MobileFormFieldDelegateAdapter()
    }

    /**
     * Falls back to a new main-thread scope when no lifecycle owner is found in the view tree.
     */
    private val lifecycleScope: CoroutineScope =
        findViewTreeLifecycleOwner()?.lifecycleScope ?: CoroutineScope(Dispatchers.Main)

    private fun setFormObservers(){
        mobileFormFieldDelegateAdapter.uiStates
            .onEach {
                if(it is FormViewState.FormValue){
                    _formMap[it.inputData.first] = it.inputData.second
                }else if(it is FormViewState.UpdatedFormField) {
                    fieldUpdateMap[it.field] = it.isUpdated
                    // For example, {name=true, phone=false} gives false, and after phone reports
                    // true the form reports true.
                    val isFormCompletelyFilled = fieldUpdateMap.values.all { isUpdated -> isUpdated }
                    _uiStates.emit(FormViewState.UpdatedForm(isFormCompletelyFilled))

                }else if(it is FormViewState.GetCountryList){
                    // Only the mobile delegate's stream forwards country-list requests.
                    _uiStates.emit(FormViewState.GetCountryList)
                }
            }.flowOnMain()
            .launchIn(lifecycleScope)

        inputFieldDelegateAdapter.uiStates
            .onEach {
                if(it is FormViewState.FormValue){
                    _formMap[it.inputData.first] = it.inputData.second
                }else if(it is FormViewState.UpdatedFormField) {
                    fieldUpdateMap[it.field] = it.isUpdated
                    val isFormCompletelyFilled = fieldUpdateMap.values.all { isUpdated -> isUpdated }
                    _uiStates.emit(FormViewState.UpdatedForm(isFormCompletelyFilled))
                }
            }.flowOnMain()
            .launchIn(lifecycleScope)
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        adapter = compositeAdapter
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Cancelling ends both collectors launched in setFormObservers.
        lifecycleScope.cancel()
    }

    private val compositeAdapter by lazy {
        CompositeAdapter.Builder()
            .add(inputFieldDelegateAdapter)
            .add(mobileFormFieldDelegateAdapter)
            .build()
    }

    // Runs after the adapter delegates above are initialized.
    init {
        // Forces the lazy compositeAdapter, which creates both delegates before setFormObservers
        // reads their flows.
        setupRecyclerView()
        setFormObservers()
    }

    fun setFormData(formUiModel: FormUiModel?) {
        this.formUiModel = formUiModel
        compositeAdapter.submitList(formUiModel?.formList)
    }

    fun updateCountryCode(country:String){
        // Does nothing until setFormData has supplied a non-null model. formUiModel itself is left
        // unchanged, so each call starts from the list last passed to setFormData.
        formUiModel?.let {
            val list = mutableListOf<DelegateAdapterItem>()
            it.formList.forEach {  adapterItem->
                val finalItem = if(adapterItem is FormMobileInputField){
                    val mobileField = adapterItem
                    // Copies the field with a copy of its value whose code is the new country. A
                    // null value stays null, and other items pass through unchanged.
                    adapterItem.copy(
                        value = mobileField.value?.copy(code = country)
                    )
                }else adapterItem
                list.add(finalItem)
            }
            compositeAdapter.submitList(list)

        }

    }
}
