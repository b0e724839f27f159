/*
 * Fills a profile section header from the header part of a row model and passes its add and edit
 * clicks on to a listener. initData copies the header's text, key and visibility flags into fields
 * inherited from DCHeaderPVM, takes the button and empty-state texts from DCLocale, and picks a
 * section icon by key. The stored key mType then drives addButtonClick and editButtonClick. Each
 * of them calls the stored listener with an intent string for the same section, so initData must
 * run before either click handler.
 */
package com.qualetro.mychat.ui.profile.viewModel

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.listener.OnHeaderProfielListner
import com.qualetro.mychat.R
import com.qualetro.mychat.parentviewmodel.DCHeaderPVM
import com.qualetro.mychat.ui.profile.model.DCOtherDetailsBModel
import com.qualetro.service.DCLocale
import src.dcapputils.utilities.DCEnumAnnotation

class DCHeaderVM() : DCHeaderPVM() {

    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    /**
     * Acts only when data is a DCOtherDetailsBModel with a non-null headerBModel; for any other
     * input every field keeps its earlier value.
     */
    override fun initData(data: Any?, pos: Int?, listner: Any?) {
        if(data is DCOtherDetailsBModel && data.headerBModel!=null){
            mTitleText = data.headerBModel?.text
            // The cast throws if listner is null or of another type, and it happens after
            // mTitleText has already been set.
            mListner = listner as OnHeaderProfielListner
            mType = data.headerBModel?.key
            isEditVisible = data.headerBModel?.isEditVisible
            isAddVisible = data.headerBModel?.isAddVisible
            lAddButtonText = DCLocale.getInstance().k367
            isShowNoData = data.headerBModel?.isShowNoData
            noDataText = DCLocale.getInstance().k476
            // The header key chooses the section icon; an unknown or null key leaves mLocalImage
            // as it was, and the interest icon comes from the resource library rather than this
            // module.
            when(mType){
                "profession_header"->{
                    mLocalImage = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_experience_profile_v1_5)
                }
                "interest_header"->{
                    mLocalImage = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, com.quarero.resourcelib.R.drawable.ic_intersts_profile)
                }
                "publication_header"->{
                    mLocalImage = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_publication_profile_v1_5)
                }
                "education_header"->{
                    mLocalImage = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_education_profile_v1_5)
                }
                "certificate_header"->{
                    mLocalImage = ContextCompat.getDrawable(ApplicationLifecycleManager.mActivity, R.drawable.ic_certification_profile_v1_5)
                }
                else->{

                }
            }
        }
    }
    /**
     * The parent handler runs first, then the key picks an "add" intent, for example
     * "education_header" gives "intent_profile_education_add". The key "certificate_header" maps
     * to "certification", not "certificate". An unknown or null key calls no listener.
     */
    override fun addButtonClick(){
        super.addButtonClick()
        TAG
        mType
        when(mType){
            "profession_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_profession_add")
            }
            "interest_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_interest_add")
            }
            "publication_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_publication_add")
            }
            "education_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_education_add")
            }
            "certificate_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_certification_add")
            }
            else->{

            }
        }
    }
    /**
     * Mirrors addButtonClick with an "_edit" suffix, for example "profession_header" gives
     * "intent_profile_profession_edit"; unknown keys do nothing.
     */
    override fun editButtonClick(){
        super.editButtonClick()
        TAG
        mType
        when(mType){
            "profession_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_profession_edit")
            }
            "interest_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_interest_edit")
            }
            "publication_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_publication_edit")
            }
            "education_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_education_edit")
            }
            "certificate_header"->{
                (mListner as OnHeaderProfielListner).onAddEditClick("intent_profile_certification_edit")
            }
            else->{

            }
        }
    }

}
