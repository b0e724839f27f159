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
 * Maps each element in order, giving one CtaDataModel per element.
 */
fun <E> List<E>.toCtaDataModel(mapFunction: (E) -> CtaDataModel): List<CtaDataModel> {
    return map(mapFunction)
}

/**
 * Null pty leaves ttl and validations null, null cta leaves ctAs null, and null oval becomes an
 * empty list. Forms keep the order of ndp, and redirection is null when lc.pty is null.
 */
fun ProfileNudgeModelRes.toFormDataModel() = FormDataModel(
    label = lc.toLabelDataModel(),
    forms = lc.ndp.map { nudgeField ->
        Form(
            type = nudgeField.ft,
            ttl = nudgeField.pty?.ttl,
            key = nudgeField.key,
            value = nudgeField.tval,
            validations = nudgeField.pty?.toValidationDataModel(),
            ctAs = nudgeField.cta?.toCtaDataModel { item ->
                CtaDataModel(item.at, item.ep, item.mthd)
            },
            options = nudgeField.oval ?: arrayListOf()
        )
    }.toList(),
    redirection = lc.pty?.toRedirectionDataModel()
)

/**
 * id is read from nmcode and subtitle from desc.
 */
fun Lc.toLabelDataModel() = LabelDataModel(
    id = nmcode, code = code, title = ttl, subtitle = desc, coverImage = np, navigationType = nt,
    lifeCycleStage = lfc
)

fun PtyX.toRedirectionDataModel() = RedirectionDataModel(
    primary = this.pcta,
    secondary = this.scta
)
fun Pty.toValidationDataModel() = ValidationsDataModel(
    editable = this.etble,
    isMandatory = this.mndrty,
    max = this.max,
    min = this.min,
    placeHolder = this.ph,
    ttl = this.ttl
)
