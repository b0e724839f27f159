/*
 * Converts a ProfileNudgeModelRes into a FormDataModel. toFormDataModel drives the conversion: it
 * builds the label from lc with toLabelDataModel, builds one Form per ndp entry using
 * toValidationDataModel and toCtaDataModel, and builds the redirection from lc.pty with
 * toRedirectionDataModel. The helpers only copy fields into model types, share no state and need
 * no call order.
 */
package com.qualetro.mychat.ui.profile_nudge.ui.extensions

import com.qualetro.mychat.ui.profile_nudge.data.models.Lc
import com.qualetro.mychat.ui.profile_nudge.data.models.ProfileNudgeModelRes
import com.qualetro.mychat.ui.profile_nudge.data.models.Pty
import com.qualetro.mychat.ui.profile_nudge.data.models.PtyX
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel
import com.qualetro.mychat.ui.profile_nudge.model.Form
import com.qualetro.mychat.ui.profile_nudge.model.FormDataModel
import com.qualetro.mychat.ui.profile_nudge.model.LabelDataModel
import com.qualetro.mychat.ui.profile_nudge.model.RedirectionDataModel
import com.qualetro.mychat.ui.profile_nudge.model.ValidationsDataModel

/**
 * Returns a new list of the same size and order, so an empty cta list stays empty rather than
 * becoming null.
 */
fun <E> List<E>.toCtaDataModel(mapFunction: (E) -> CtaDataModel): List<CtaDataModel> {
    return map(mapFunction)
}

/**
 * Null pty leaves label and validations null, null cta leaves cta null, and null oval becomes an
 * empty list. Forms keep the order of ndp, and redirection is null when lc.pty is null.
 */
fun ProfileNudgeModelRes.toFormDataModel() = FormDataModel(
    label = lc.toLabelDataModel(),
    list = lc.ndp.map { nudgeField ->
        Form(
            fieldType = nudgeField.ft,
            label = nudgeField.pty?.ttl,
            key = nudgeField.key,
            value = nudgeField.tval,
            validations = nudgeField.pty?.toValidationDataModel(),
            cta = nudgeField.cta?.toCtaDataModel { item ->
                CtaDataModel(item.at, item.ep, item.mthd)
            },
            objectValue = nudgeField.oval ?: arrayListOf()
        )
    }.toList(),
    redirectionModel = lc.pty?.toRedirectionDataModel()
)

/**
 * Copies each Lc field into its renamed LabelDataModel property.
 */
fun Lc.toLabelDataModel() = LabelDataModel(
    nudgeMasterCode = nmcode, nudgeCode = code, nudgeTitle = ttl, nudgeDescription = desc,
    nudgeParameter = np, nudgeType = nt, logoFieldCode = lfc
)

/**
 * Maps pcta to primaryCTA and scta to secondaryCTA.
 */
fun PtyX.toRedirectionDataModel() = RedirectionDataModel(
    primaryCTA = this.pcta,
    secondaryCTA = this.scta
)
/**
 * Maps max and min to maxLength and minLength; ttl also feeds Form.label directly.
 */
fun Pty.toValidationDataModel() = ValidationsDataModel(
    editable = this.etble,
    required = this.mndrty,
    maxLength = this.max,
    minLength = this.min,
    placeHolder = this.ph,
    tittle = this.ttl
)
