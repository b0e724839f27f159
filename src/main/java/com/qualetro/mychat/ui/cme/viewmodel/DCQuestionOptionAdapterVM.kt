/*
 * Backs one answer option row of a CME question. initData copies the option model into bindable
 * fields, and the row's callbacks then toggle selection, show the option image and add a "more"
 * link to long option text. Selection changes are written both to the bound field and back into
 * the option model, then reported to the OnQuestionOptionSelectedListener passed to initData.
 * initData must run first, since the other methods cast bModel and callBackListener and
 * onItemSelected unwraps the mode flags with !!.
 */
package com.qualetro.mychat.ui.cme.viewmodel

import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData

import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.core.DCGlideHandler
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.listener.OnViewMoreClick
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCQuestionOptionAdapterPVM
import com.qualetro.mychat.ui.cme.fragment.DcCmeImageOptionPopupFragment
import com.qualetro.mychat.ui.cme.listener.OnQuestionOptionSelectedListener
import com.qualetro.mychat.ui.cme.model.DcCmeQuestionOptionBModel
import com.qualetro.util.DCGlobalUtil

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFragmentTransaction

class DCQuestionOptionAdapterVM : DCQuestionOptionAdapterPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }

    override fun initData(data: Any?, selectionMode: String?, listener: Any?) {
        bModel = data as DcCmeQuestionOptionBModel
        callBackListener = listener as OnQuestionOptionSelectedListener
        // Mode "none" hides the selection control. isMultiChoiceOption is assigned only for other
        // modes, where any value except "multiple" means single choice.
        isToHideSelectOption = selectionMode == "none"
        if(!isToHideSelectOption!!)
            isMultiChoiceOption = selectionMode == "multiple"
        misOptionSelected = data.isSelected
        description = data.options
        fileUrl = data.fileUrl
    }

    override fun onItemSelected(position: Int?) {
        // In single-choice mode an already selected option stays selected
        if (isMultiChoiceOption!! || !misOptionSelected!!) {
            // Example: in multiple mode a selected option flips to false and the listener receives
            // (position, false). In single mode only the false to true change reaches this line.
            misOptionSelected = misOptionSelected?.not()
            (bModel as DcCmeQuestionOptionBModel).isSelected = misOptionSelected
            // Refreshes views bound to misOptionSelected. The model write above keeps the state
            // when the row is rebound.
            notifyPropertyChanged(BR.misOptionSelected)
            (callBackListener as OnQuestionOptionSelectedListener).onItemSelected(position, misOptionSelected)
        }
    }

    override fun previewImage() {
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "intent_image_full_screen", fileUrl)
    }

    override fun displayImage(imageView: ImageView?) {
        DCGlideHandler.display540ImgWithDefault(ApplicationLifecycleManager.mActivity,
            fileUrl,
            imageView, R.drawable.image_placeholder_v1_5_new)
    }

    override fun addMoreToView(view: TextView) {
        // The three-line cap is set before the text helper runs on the view.
        view.maxLines=3
        // The helper call runs on an io thread and its outcome is delivered on the main thread,
        // where the observer takes no action on success or error. Tapping "more" adds an option
        // popup fragment initialised with this row's model.
        Single.fromCallable {
            DCGlobalUtil.addMoreInEndOfTextView(1, ApplicationLifecycleManager.mActivity, (view), (bModel as DcCmeQuestionOptionBModel).answerId, 0, object : OnViewMoreClick {
                override fun onClick(type: Any?, modelId: Any?) {
                    DCFragmentTransaction.add(
                        DCFragmentTransaction.getCurrentActivityType(),
                        DcCmeImageOptionPopupFragment().apply { this.initData((this@DCQuestionOptionAdapterVM.bModel)) },
                        true
                    )
                }
            })
        }.subscribeOn(
            Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object :SingleObserver<Any>{
            override fun onSubscribe(d: Disposable) {

            }

            override fun onSuccess(t: Any) {

            }

            override fun onError(e: Throwable) {

            }
        })
    }
}
