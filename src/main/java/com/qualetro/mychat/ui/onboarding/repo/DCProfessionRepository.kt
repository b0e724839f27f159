/*
 * Stores one MutableLiveData of DCEnumAnnotation given through the constructor, so the creator and
 * the repository hold the same instance.
 */
package com.qualetro.mychat.ui.onboarding.repo

import androidx.lifecycle.MutableLiveData
import src.dcapputils.utilities.DCEnumAnnotation

class DCProfessionRepository{


    constructor(enumAnnotation: MutableLiveData<DCEnumAnnotation>) {
        this.enumAnnotation = enumAnnotation
    }

    var enumAnnotation: MutableLiveData<DCEnumAnnotation>
}
