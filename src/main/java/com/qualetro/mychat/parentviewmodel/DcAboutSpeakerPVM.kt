/*
 * Abstract base for an about-speaker screen on DCToolBarPVM. It holds the speaker's texts, a
 * presence value starting at -1, visibility flags and a pdfUrl LiveData. Click handlers are empty
 * open hooks, and initData is abstract.
 */
package com.qualetro.mychat.parentviewmodel

import androidx.lifecycle.MutableLiveData
import src.dcapputils.viewmodel.DCToolBarPVM

abstract class DcAboutSpeakerPVM : DCToolBarPVM() {

    open fun openSpeakerImage() {
    }

    var type : Any?= Any()
    /**
     * Private, so subclasses cannot read it; they can only replace it through setBModel.
     */
    private var bModel: Any? = null

    fun setBModel(bModel: Any?) {
        this.bModel = bModel
    }

    var speakerName: String? = ""
    var speakerImage: String? = ""
    var speakerQualification: String? = ""
    var speakerSpeciality: String? = ""
    var speakerAboutHeadingText: String? = ""
    var speakerInfo: String? = ""
    var customId: String? = ""
    var presence: Int? = -1
    /**
     * Defaults to true, unlike the other visibility flags here.
     */
    var circleVisiblity: Boolean = true

    var viewProfileText: String? = ""

    var speakerProfileText: String? = ""

    /**
     * Declared var: replacing the object leaves existing observers on the old instance, while
     * setting its value reaches them.
     */
    var pdfUrl: MutableLiveData<String> = MutableLiveData()

    var pdfText: String? = ""

    var showMediaLayout=false


    var showViewProfile: Boolean = false


    var isToShowAboutView: Boolean = false

    abstract fun initData(data: Any?, type: Any?)

    open fun pdfClick() {
    }

    open fun viewProfileClick() {
    }
}
