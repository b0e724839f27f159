/*
 * Fills the about-speaker screen from a `DCSpeakerBModel`, combining the speaker fields with
 * localized headings in `initData`. The click handlers then use those fields to open the photo
 * full screen, an online PDF, or the speaker's profile, each through the current activity from
 * `ApplicationLifecycleManager`. Visibility flags computed in `initData` decide which parts the
 * screen shows, and `viewProfileClick` checks its flag again.
 */
package com.qualetro.mychat.ui.docktalk.viewmodel

import androidx.lifecycle.MutableLiveData
import com.qualetro.core.ApplicationLifecycleManager
import com.qualetro.deeplink.DCNavigateTo
import com.qualetro.mychat.parentviewmodel.DcAboutSpeakerPVM
import com.qualetro.mychat.ui.docktalk.model.DCSpeakerBModel
import com.qualetro.mychat.ui.pdf.PdfDisplay
import com.qualetro.obfuscated.CallbackHelper
import com.qualetro.service.DCLocale
import com.qualetro.util.DCGlobalUtil
import com.qualetro.util.DCImageFullActivity
import com.qualetro.utilres.DCValidation
import com.qualetro.utilres.FileUtils
import src.dcapputils.utilities.DCEnumAnnotation
import src.dcapputils.utilities.DCFileUtils

class DcAboutSpeakerVM : DcAboutSpeakerPVM() {
    override fun getState(): MutableLiveData<DCEnumAnnotation> {
        return mProgressState
    }
    override fun initData(data: Any?,type:Any?) {
        // Any data that is not a `DCSpeakerBModel` makes this cast throw.
        val model=data as DCSpeakerBModel
        setBModel(model)
        mToolBarTitle=DCLocale.getInstance().k555
        speakerAboutHeadingText=DCLocale.getInstance().k556
        speakerName=model.name
        speakerImage=model.photo
        speakerInfo=model.synopsis
        // The about section is shown only when the synopsis is not purely empty.
        isToShowAboutView=!DCValidation.isInputPurelyEmpty(speakerInfo)
        customId=model.custom_id
        speakerQualification=model.qualification
        speakerSpeciality=model.speciality
        val qualification=speakerQualification
        val speciality=speakerSpeciality
        // The separator is shown only when both values are non-blank. For example, qualification
        // "MBBS" with a blank speciality gives false.
        circleVisiblity = !(qualification.isNullOrBlank()||speciality.isNullOrBlank())
        presence=DCGlobalUtil.getPresenceForVerfiedOrNot(model.permission)
        // The profile link depends only on `custom_id` being non-empty; `viewProfileClick` relies
        // on this flag.
        showViewProfile=!DCValidation.isInputPurelyEmpty(customId)
        viewProfileText=DCLocale.getInstance().k694
        pdfUrl.value=model.speakerDoc
        // The label is the file name taken from the document path.
        pdfText= FileUtils.getFileNameFromFullPath(pdfUrl.value)
        speakerProfileText=DCLocale.getInstance().k818
        // The media layout needs the event type string plus a non-blank URL that is a PDF or an
        // image. For example, "talk.jpg" with that type gives true, while any other type gives
        // false.
        if (type is String && type== "intent_docktalk_about_speaker_event"){
            showMediaLayout= pdfUrl.value?.isNotBlank()==true && (DCFileUtils.isFileTypePDF(pdfUrl.value?:"") || DCFileUtils.isFileTypeImage(pdfUrl.value?:""))
        }else{
            showMediaLayout=false
        }

    }

    override fun onBackPressed() {
        ApplicationLifecycleManager.mActivity.onBackPressed()
    }

    /**
     * With an empty photo, nothing opens.
     */
    override fun openSpeakerImage() {
        if (DCValidation.isInputPurelyEmpty(speakerImage)) {
            return
        }
        DCImageFullActivity.openDCImageFullActivity(ApplicationLifecycleManager.mActivity, speakerImage, false, false, true, "intent_image_full_screen")
    }

    override fun pdfClick() {
        super.pdfClick()
        // Opens only when the value passes the URL check and is a PDF.
        if (CallbackHelper.isUrl(pdfUrl.value.orEmpty(), "checkIsUrl(...)") && DCFileUtils.isFileTypePDF(pdfUrl.value)) {
            PdfDisplay.onlineView(ApplicationLifecycleManager.mActivity, pdfUrl.value, FileUtils.getFileNameFromFullPath(pdfUrl.value), 0, 0)
        }
    }

    /**
     * Does nothing when no `custom_id` was present.
     */
    override fun viewProfileClick() {
        if (!showViewProfile) {
            return
        }
        DCNavigateTo.screen(ApplicationLifecycleManager.mActivity, "profile", customId)

    }
}
