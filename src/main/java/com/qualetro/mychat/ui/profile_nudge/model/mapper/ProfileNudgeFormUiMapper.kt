/*
 * Turns a FormDataModel from the profile nudge flow into a FormUiModel made of a header label, one
 * UI field model per form entry, redirection CTA text, and a map of field keys grouped around
 * OPERATOR entries. convert drives everything. It first passes the raw list to
 * groupFieldsByOperator, then maps each entry by its fieldType string, calling
 * setErrorMsgNudgeWise for the error text and getFormattedDateTime for calendar values. The
 * header's nudgeParameter feeds every field, both as its nudgeParameterType and as the first key
 * of the error lookup. The mapper keeps no state between calls.
 */
package com.qualetro.mychat.ui.profile_nudge.model.mapper

import android.net.Uri

import com.qualetro.util.core.mapper.Mapper
import com.qualetro.mychat.ui.profile_nudge.core.extensions.dateTimeStringFromTimestamp
import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.model.Form
import com.qualetro.mychat.ui.profile_nudge.model.FormDataModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormCalendarInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormDropdownInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormMobileInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormMultiSelectDropdownInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormMultiTextInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormNormalInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormRadioInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormTimeInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.FormUploadMediaField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.LabelUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.NotSupportedInputField
import com.qualetro.mychat.ui.profile_nudge.model.delegate.RedirectionUIDataModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.ValidationsUiModel
import com.qualetro.mychat.ui.profile_nudge.model.delegate.ValueUiModel
import com.qualetro.mychat.ui.verification_nudge.adapter.model.LabelDelegateItem
import com.qualetro.service.DCLocale

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * The class holds no fields, so each convert call works only from its argument and one instance
 * can be reused for any number of conversions.
 */
class ProfileNudgeFormUiMapper : Mapper<FormDataModel, FormUiModel> {

    /**
     * Missing data never throws here except on calendar values. A missing label gives empty
     * strings for every header text, a null list gives no fields and an empty group map, and a
     * missing redirection model gives empty CTA strings. formList keeps the order of from.list.
     */
    override fun convert(from: FormDataModel): FormUiModel {

        // Grouping runs on the raw Form list before mapping, because it reads fieldType and the
        // positions of neighbouring entries. With a null list, groupMap stays empty.
        val list = from.list
        var groupMap = emptyMap<String, List<String>>()
        if (list != null) {
            groupMap = groupFieldsByOperator(list)
        }
        // Every header text falls back to an empty string when from.label or the single property
        // is null. logoFieldCode is passed as a plain String, not wrapped in TextUiModel.
        val label = LabelUiModel(
            nudgeMasterCode = TextUiModel(from.label?.nudgeMasterCode ?: ""),
            nudgeCode = TextUiModel(from.label?.nudgeCode ?: ""),
            nudgeTitle = TextUiModel(from.label?.nudgeTitle ?: ""),
            nudgeDescription = TextUiModel(from.label?.nudgeDescription ?: ""),
            nudgeParameter = TextUiModel(from.label?.nudgeParameter ?: ""),
            nudgeType = TextUiModel(from.label?.nudgeType ?: ""),
            logoFieldCode = from.label?.logoFieldCode ?: ""
        )
        // Dispatch is an exact, case-sensitive match on fieldType, so a null or unlisted type
        // lands in the else branch as NotSupportedInputField. Most branches copy the entry's label
        // into both name and label, wrap the value (an empty string when null), and copy
        // validation flags unchanged, so nulls inside validations pass through as nulls.
        val inputFields = list?.map { it ->
                val inputField =
                    when (it.fieldType) {
                        "NUMBER",
                        "FLOATING_NUMBER",
                        "TEXT",
                        "EMAIL",
                        "TEXT_AREA" -> {
                            // Five plain input types share one model. The fieldType string kept in
                            // type is the only thing that tells NUMBER, FLOATING_NUMBER, TEXT,
                            // EMAIL and TEXT_AREA apart at this point.
                            FormNormalInputField(
                                type = it.fieldType,
                                nudgeParameterType = from.label?.nudgeParameter ?: "",
                                key = it.key,
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(TextUiModel(it.value ?: "")),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                ctaDataUiModel = it.cta
                            )
                        }

                        "RADIO" -> {
                            // RADIO, DROPDOWN_MULTISELECT, DROPDOWN_MULTISELECT_SEARCH and FILE
                            // are the only branches that carry objectValue from the form entry;
                            // the other models leave it out.
                            FormRadioInputField(
                                nudgeParameterType = from.label?.nudgeParameter ?: "",
                                type = it.fieldType,
                                key = it.key,
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(TextUiModel(it.value ?: "")),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                ctaDataUiModel = it.cta,
                                objectValue = it.objectValue
                            )
                        }

                        "DROPDOWN", "DROPDOWN_SEARCH" -> {
                            // Both dropdown variants start with an empty dropDownList. This mapper
                            // fills in no options; it only copies the stored value.
                            FormDropdownInputField(
                                type = it.fieldType,
                                nudgeParameterType = from.label?.nudgeParameter ?: "",
                                key = it.key,
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(TextUiModel(it.value ?: "")),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                ctaDataUiModel = it.cta,
                                dropDownList = arrayListOf()
                            )
                        }


                        "DROPDOWN_MULTISELECT" -> {
                            FormMultiSelectDropdownInputField(
                                type = it.fieldType,
                                nudgeParameterType = from.label?.nudgeParameter ?: "",
                                key = it.key,
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(TextUiModel(it.value ?: "")),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                ctaDataUiModel = it.cta,
                                dropDownList = arrayListOf(),
                                objectValue = it.objectValue
                            )
                        }

                        "DROPDOWN_MULTISELECT_SEARCH" -> {
                            // The searchable multi-select maps to FormMultiTextInputField, not to
                            // FormMultiSelectDropdownInputField, although it gets the same empty
                            // dropDownList and objectValue.
                            FormMultiTextInputField(
                                type = it.fieldType,
                                nudgeParameterType = from.label?.nudgeParameter ?: "",
                                key = it.key,
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(TextUiModel(it.value ?: "")),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                ctaDataUiModel = it.cta,
                                dropDownList = arrayListOf(),
                                objectValue = it.objectValue
                            )
                        }

                        "DATE_TIME",
                        "MONTH_YEAR",
                        "DATE",
                        "YEAR",
                        "MONTH" -> {
                            // Calendar values arrive as epoch-millisecond strings and
                            // getFormattedDateTime turns them into display text. fieldType!!
                            // cannot fail because this branch is reached only by matching a string
                            // literal. An empty value stays empty, but a non-numeric one makes
                            // toLong throw and ends the whole convert call.
                            FormCalendarInputField(
                                nudgeParameterType = from.label?.nudgeParameter ?: "",
                                type = it.fieldType,
                                key = it.key,
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(
                                    getFormattedDateTime(it.value ?: "", it.fieldType!!)
                                ),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                ctaDataUiModel = it.cta
                            )
                        }

                        "FILE" -> {
                            // uri starts as Uri.EMPTY, meaning no local file has been
                            // picked yet. The existing file comes from the server value.
                            FormUploadMediaField(
                                type = it.fieldType,
                                nudgeParameterType = from.label?.nudgeParameter ?: "",
                                key = it.key,
                                mediaUrl = it.value ?: "",
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(
                                    TextUiModel(
                                        it.value ?: ""
                                    )
                                ),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                ctaDataUiModel = it.cta,
                                uri = Uri.EMPTY,
                                objectValue = it.objectValue
                            )
                        }

                        "PHONE" -> {
                            FormMobileInputField(
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                key = it.key,
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                ctaDataUiModel = it.cta,
                                value = ValueUiModel(
                                    TextUiModel(
                                        it.value ?: ""
                                    )
                                ),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                nudgeParameterType = from.label?.nudgeParameter ?: ""
                            )
                        }

                        "TIME" -> {
                            // TIME values are passed through as the raw string and do not go
                            // through getFormattedDateTime like the calendar types.
                            FormTimeInputField(
                                nudgeParameterType = from.label?.nudgeParameter ?: "",
                                key = it.key,
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(
                                    TextUiModel(
                                        it.value ?: ""
                                    )
                                ),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                ctaDataUiModel = it.cta,
                                type = it.fieldType
                            )
                        }

                        "OPERATOR" -> {
                            // OPERATOR entries become LabelDelegateItem rows with no validations
                            // and no CTA. groupFieldsByOperator reads these same entries to link
                            // their neighbours into groups.
                            LabelDelegateItem(
                                nudgeParameterType = from.label?.nudgeParameter ?: "",
                                key = it.key,
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(TextUiModel(it.value ?: "")),
                                type = it.fieldType
                            )
                        }

                        else -> {
                            // Unknown types get a fresh mutable copy of the CTA list, or null,
                            // whereas the other branches pass it.cta through as it is.
                            NotSupportedInputField(
                                type = it.fieldType,
                                key = it.key,
                                name = TextUiModel(it.label ?: ""),
                                label = TextUiModel(it.label ?: ""),
                                errorMsg = TextUiModel(
                                    setErrorMsgNudgeWise(
                                        from.label?.nudgeParameter,
                                        it.fieldType,
                                        it.key
                                    )
                                ),
                                value = ValueUiModel(
                                    TextUiModel(
                                        it.value ?: ""
                                    )
                                ),
                                validations = ValidationsUiModel(
                                    editable = it.validations?.editable,
                                    required = it.validations?.required,
                                    maxLength = it.validations?.maxLength,
                                    minLength = it.validations?.minLength,
                                    placeHolder = it.validations?.placeHolder
                                ),
                                ctaDataUiModel = it.cta?.toMutableList()
                            )
                        }
                    }
                // The mapped list is copied by toList. A null from.list gives an empty ArrayList,
                // so formList below is never built from null.
                inputField
            }?.toList() ?: arrayListOf()
        // apply runs on a nullable receiver, so this may be null inside the block, and both CTA
        // texts then fall back to empty strings.
        from.redirectionModel.apply {
            val model = RedirectionUIDataModel(
                primaryCTA = this?.primaryCTA ?: "",
                secondaryCTA = this?.secondaryCTA ?: ""
            )

            // apply is inline, so this return exits convert itself and not only the lambda.
            return FormUiModel(
                label = label,
                formList = inputFields.toMutableList(),
                redirectionDataModel = model,
                groupedFields = groupMap
            )
        }
    }

    /**
     * Walks the list once and collects the keys of fields linked by OPERATOR entries into groups
     * named g1, g2 and so on. Trace for A, OP, B, OP, C, D. The OP at index 1 opens g1 with A and
     * B and keeps it open because index 3 is an OP. The OP at index 3 appends C and closes g1. D
     * is last and ungrouped, so it becomes g2. The result is g1 = [A, B, C], g2 = [D]. A field
     * that is neither last nor next to an operator gets no group.
     */
    private fun groupFieldsByOperator(
        fields: List<Form>
    ): Map<String, List<String>> {
        // mutableMapOf keeps insertion order, so groups come out as g1, g2 and so on in the order
        // they were opened.
        val result = mutableMapOf<String, MutableList<String>>()

        // Group numbers start at 1 and advance only when a group closes, so the numbering has no
        // gaps.
        var groupIndex = 1
        var i = 0

        while (i < fields.size) {
            val field = fields[i]

            if (field.fieldType == "OPERATOR") {

                // An operator at the first or last position lacks a neighbour on one side and adds
                // nothing. A null key is stored as an empty string.
                if (i > 0 && i < fields.size - 1) {
                    val leftKey = fields[i - 1].key ?: ""
                    val rightKey = fields[i + 1].key ?: ""

                    // create new group
                    if (!result.containsKey("g$groupIndex")) {
                        // The left neighbour is recorded only when a group is opened. For a
                        // chained operator, the left neighbour is the previous right-hand key,
                        // which is already in the list.
                        result["g$groupIndex"] = mutableListOf(leftKey, rightKey)
                    } else {
                        // append the right-hand key to the existing group
                        result["g$groupIndex"]?.add(rightKey)
                    }

                    // Look ahead: only an OPERATOR directly after the right-hand neighbour keeps
                    // the current group open.
                    // This branch is empty on purpose: leaving groupIndex unchanged lets the next
                    // OPERATOR append to the same group. Only the else branch closes the group.
                    if (fields.getOrNull(i + 2)?.fieldType == "OPERATOR") {
                        // continue same group (we allow next operator to add to same list)
                    } else {
                        // group ends here
                        groupIndex++
                    }
                }

                // Jumping by two lands on whatever follows the right-hand field, so in A, OP, B,
                // OP, C the second OP at index 3 is visited next. An operator at either end adds
                // nothing but still jumps by two.
                i += 2 // skip the operator and its right-hand field
            } else {
                // Last field: becomes its own group unless it already belongs to one
                if (i == fields.size - 1) {
                    // only add if not already inside a group
                    val alreadyGrouped = result.values.any { group -> group.contains(field.key) }
                    // Membership is checked by key, so a last field whose key already sits in a
                    // group is not added again. A single-field list gives g1 = [key].
                    if (!alreadyGrouped) {
                        result["g$groupIndex"] = mutableListOf(field.key ?: "")
                    }
                }

                i++
            }
        }

        // Empty input returns an empty map. The mutable lists are returned typed as read-only.
        return result
    }

    /**
     * Looks up the error text for a field by nudge parameter first and field key second; convert
     * passes the field's key in the label parameter. An unknown parameter, an unknown key or null
     * returns an empty string. Example: EDUCATION with degree gives DCLocale K2021, while
     * EXPERIENCE with degree gives an empty string because only designation is listed there.
     */
    private fun setErrorMsgNudgeWise(
        nudgeParameter: String?,
        fieldType: String?,
        label: String?
    ): String {
        // Each matching branch assigns this once. The initial empty string is what the function
        // returns when nothing matches.
        var errorMsg = ""
        // DCLocale.getInstance() is read on each match, so the text comes from whatever state that
        // instance holds when the mapping runs.
        when (nudgeParameter) {
            "EXPERIENCE" -> {
                // EXPERIENCE uses the keys startDate and endDate. WEBINAR, CONFERENCE, SEMINAR and
                // WORKSHOP use startDateTime and endDateTime for the same K2023 and K2024 texts.
                when (label) {
                    "organization" -> {
                        errorMsg = DCLocale.getInstance().K2028
                    }

                    "designation" -> {
                        errorMsg = DCLocale.getInstance().K2027
                    }

                    "startDate" -> {
                        errorMsg = DCLocale.getInstance().K2023
                    }

                    "endDate" -> {
                        errorMsg = DCLocale.getInstance().K2024
                    }

                    "media" -> {
                        errorMsg = DCLocale.getInstance().K2026
                    }

                    "employmentType" -> {
                        errorMsg = DCLocale.getInstance().K2029
                    }

                    "locationType" -> {
                        errorMsg = DCLocale.getInstance().K2031
                    }

                    "location" -> {
                        errorMsg = DCLocale.getInstance().K2030
                    }

                    else -> {
                        errorMsg = ""
                    }
                }
            }

            "RESIDENTIAL_ADDRESS" -> {
                // city and zipCode also appear under PRACTICE_DETAILS. zipCode maps to K2017 in
                // both places, while city maps to K2019 here and K2037 there.
                when (label) {
                    "flatBuilding" -> {
                        errorMsg = DCLocale.getInstance().K2018
                    }

                    "city" -> {
                        errorMsg = DCLocale.getInstance().K2019
                    }

                    "zipCode" -> {
                        errorMsg = DCLocale.getInstance().K2017
                    }

                    else -> {
                        errorMsg = ""
                    }
                }
            }

            "EDUCATION" -> {
                // EDUCATION shares startDate, endDate and media texts with EXPERIENCE, but its
                // other keys have their own entries.
                when (label) {
                    "institute" -> {
                        errorMsg = DCLocale.getInstance().K2020
                    }

                    "degree" -> {
                        errorMsg = DCLocale.getInstance().K2021
                    }

                    "fieldOfStudy" -> {
                        errorMsg = DCLocale.getInstance().K2022
                    }

                    "startDate" -> errorMsg = DCLocale.getInstance().K2023
                    "endDate" -> errorMsg = DCLocale.getInstance().K2024
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }

            }

            "TRAININGS_RECEIVED" -> {
                // TRAININGS_RECEIVED and TRAININGS_IMPARTED have identical mappings, and editing
                // one leaves the other unchanged.
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2057
                    "startDate" -> errorMsg = DCLocale.getInstance().K2023
                    "endDate" -> errorMsg = DCLocale.getInstance().K2024
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }
            }

            "WEBINAR" -> {
                // WEBINAR, CONFERENCE, SEMINAR and WORKSHOP differ only in their title text.
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2055
                    "startDateTime" -> errorMsg = DCLocale.getInstance().K2023
                    "endDateTime" -> errorMsg = DCLocale.getInstance().K2024
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }
            }

            "CONFERENCE" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2056
                    "startDateTime" -> errorMsg = DCLocale.getInstance().K2023
                    "endDateTime" -> errorMsg = DCLocale.getInstance().K2024
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }
            }

            "SEMINAR" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2054
                    "startDateTime" -> errorMsg = DCLocale.getInstance().K2023
                    "endDateTime" -> errorMsg = DCLocale.getInstance().K2024
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }
            }

            "WORKSHOP" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2053
                    "startDateTime" -> errorMsg = DCLocale.getInstance().K2023
                    "endDateTime" -> errorMsg = DCLocale.getInstance().K2024
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }
            }

            "TRAININGS_IMPARTED" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2057
                    "startDate" -> errorMsg = DCLocale.getInstance().K2023
                    "endDate" -> errorMsg = DCLocale.getInstance().K2024
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }
            }

            "CIVIL_AWARDS" -> {
                // CIVIL_AWARDS and MEDICAL_AWARDS map identically. Their date key uses K2039, not
                // the K2023 text used for start dates.
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2038
                    "date" -> errorMsg = DCLocale.getInstance().K2039
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }
            }

            "MEDICAL_AWARDS" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2038
                    "date" -> errorMsg = DCLocale.getInstance().K2039
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }
            }

            "VOLUNTARY_SERVICE" -> {
                // VOLUNTARY_SERVICE and POSITION_OF_RESPONSIBILITY list no endDate or media key,
                // so those fields get an empty error text.
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2042
                    "startDate" -> errorMsg = DCLocale.getInstance().K2023
                    else -> errorMsg = ""
                }
            }

            "POSITION_OF_RESPONSIBILITY" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2052
                    "startDate" -> errorMsg = DCLocale.getInstance().K2023
                    else -> errorMsg = ""
                }
            }

            "BLOG" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2058
                    "url" -> errorMsg = DCLocale.getInstance().K2059
                    else -> errorMsg = ""
                }
            }

            "PAPER_PRESENTATION" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2047
                    "date" -> errorMsg = DCLocale.getInstance().K2048
                    "media" -> errorMsg = DCLocale.getInstance().K2026
                    else -> errorMsg = ""
                }
            }

            "THESIS" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2049
                    "date" -> errorMsg = DCLocale.getInstance().K2050
                    else -> errorMsg = ""
                }
            }

            "UNPUBLISHED_WORK" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2051
                    else -> errorMsg = ""
                }
            }

            "PRACTICE_DETAILS" -> {
                // Each key here must match the form key exactly, including case, for its text to
                // be used. A near miss falls to the else branch.
                when (label) {
                    "startTime" -> errorMsg = DCLocale.getInstance().K2032
                    "endTime" -> errorMsg = DCLocale.getInstance().K2033
                    "daysOfWeek" -> errorMsg = DCLocale.getInstance().K2035
                    "flatHouseNoBuildingCompanyApartment" -> errorMsg =
                        DCLocale.getInstance().K2036

                    "city" -> errorMsg = DCLocale.getInstance().K2037
                    "zipCode" -> errorMsg = DCLocale.getInstance().K2017
                    else -> errorMsg = ""
                }
            }

            "PATENT" -> {
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2043
                    "date" -> errorMsg = DCLocale.getInstance().K2044
                    else -> errorMsg = ""
                }
            }

            "PUBLICATION" -> {
                // PUBLICATION and CERTIFICATION use attachment rather than media as the file key,
                // so a field keyed media under them gets no error text.
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2045
                    "publishingDate" -> errorMsg = DCLocale.getInstance().K2046
                    "attachment" -> errorMsg = DCLocale.getInstance().K2041
                    else -> errorMsg = ""
                }
            }

            "CERTIFICATION", -> {
                // issueDate reuses K2023, the same text used for start dates under other
                // parameters.
                when (label) {
                    "title" -> errorMsg = DCLocale.getInstance().K2040
                    "attachment" -> errorMsg = DCLocale.getInstance().K2041
                    "issueDate" -> errorMsg = DCLocale.getInstance().K2023
                    else -> errorMsg = ""
                }
            }

            "CONSULTATION_DETAILS" -> {
                when (label) {
                    "consultationsPerDay" -> errorMsg = DCLocale.getInstance().K2060
                    "prescriptionsPerDay" -> errorMsg = DCLocale.getInstance().K2061
                    "drugsPrescribedDetails" -> errorMsg = DCLocale.getInstance().K2062
                    else -> errorMsg = ""
                }
            }

            else -> {
                // A null nudgeParameter also ends here, so every field of a form without a label
                // gets an empty error text.
                errorMsg = ""
            }
        }
        return errorMsg
    }



    /**
     * Turns an epoch-millisecond string into display text for a calendar field type. Example: "0"
     * with YEAR reads the year from a GMT calendar and gives "1970". Any type other than the five
     * listed returns an empty TextUiModel. The function is public, so it can be called outside
     * convert.
     */
    fun getFormattedDateTime(
        strTimestamp: String,
        fieldType: String
    ): TextUiModel {
        // The empty check must come first, because toLong throws NumberFormatException on an empty
        // or non-numeric string.
        if (strTimestamp.isEmpty()) return TextUiModel("")
        var dateFormat = ""
        val longTimestamp = strTimestamp.toLong()
        // The calendar is fixed to GMT and set from the parsed milliseconds. The branches below
        // read either one of its fields or its Date.
        val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        cal.timeInMillis = longTimestamp



        when (fieldType) {
            "DATE_TIME" -> {
                // DATE_TIME formatting is handed to dateTimeStringFromTimestamp with the raw
                // milliseconds, so cal is not used on this path.
                dateFormat = dateTimeStringFromTimestamp(timestamp = longTimestamp)
            }

            "MONTH_YEAR" -> {
                // A new SimpleDateFormat is built on each call, so no instance of this
                // non-thread-safe class is shared. The pattern gives a two-digit month and a
                // four-digit year, as in 03-2021.
                val formatter = SimpleDateFormat("MM-yyyy", Locale.getDefault())
                dateFormat = formatter.format(cal.time)
            }

            "DATE" -> {
                // Day, month and year are joined by dashes with zero padding, as in 05-03-2021.
                val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                dateFormat = formatter.format(cal.time)
            }

            "YEAR" -> {
                // YEAR needs no formatter. The calendar field is an Int, and toString gives text
                // such as 2021 with no padding.
                dateFormat = cal.get(Calendar.YEAR).toString()
            }

            "MONTH" -> {
                // MONTH gives a two-digit month from 01 to 12.
                val formatter = SimpleDateFormat("MM", Locale.getDefault())
                dateFormat = formatter.format(cal.time)
            }
        }

        // For an unmatched fieldType, dateFormat is still the empty string set at the start.
        return TextUiModel(dateFormat)
    }

}
