/*
 * Models a calendar-style form input as a delegate adapter item, holding its labels, value,
 * validations, actions and a start/end timestamp range. id() keys it by its value's title,
 * content() snapshots name, timestamps and value for equality, and payload() compares with another
 * instance to report which timestamp changed. getType() maps the free type string onto
 * ProfileNudgeFormType.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel
import java.util.Objects

data class FormCalendarInputField(var type: String?, var nudgeParameterType: String?,
    var key: String,
    var name: TextUiModel,
    var label: TextUiModel,
    var errorMsg: TextUiModel,
    var value: ValueUiModel,
    var validations: ValidationsUiModel?,
    var ctaDataUiModel: List<CtaDataModel>?,
    var startTimeStamp: Long = 0L, var endTimeStamp: Long = 0L, var isInputFieldClicked: Boolean = false
) : DelegateAdapterItem {
    /**
     * Two fields whose values share a title get the same id, and changing the value's title
     * changes the id.
     */
    override fun id(): Any {
        return this.value.text.title;
    }

    /**
     * Compares by display name rather than key, so fields differing only in key, label or
     * validations yield equal content.
     */
    override fun content(): Content {
        return Content(name.title, this.startTimeStamp, this.endTimeStamp, this.value)
    }

    override fun payload(other: Any): Payloadable {
        return when (other) {
            is FormCalendarInputField -> {
                // Start is checked first, so if start 100→200 and end 300→400 both change, only
                // StartDateStateChanged(200, other.value) is returned and the end change is not
                // reported.
                if (other.startTimeStamp != this.startTimeStamp) {
                    ChangePayload.StartDateStateChanged(other.startTimeStamp,other.value)
                } else if (other.endTimeStamp != this.endTimeStamp) {
                    ChangePayload.EndDateStateChanged(other.endTimeStamp)
                } else {
                    Payloadable.None
                }
            }
            else -> Payloadable.None
        }
    }

    /**
     * Matching is exact and case-sensitive against enum names: "YEAR" gives YEAR, while "year",
     * null or any unknown string falls back to DATE.
     */
    fun getType(): ProfileNudgeFormType {
        return when (type) {
            ProfileNudgeFormType.DATE_TIME.name -> ProfileNudgeFormType.DATE_TIME
            ProfileNudgeFormType.MONTH_YEAR.name -> ProfileNudgeFormType.MONTH_YEAR
            ProfileNudgeFormType.DATE.name -> ProfileNudgeFormType.DATE
            ProfileNudgeFormType.YEAR.name -> {
                return ProfileNudgeFormType.YEAR
            }
            ProfileNudgeFormType.MONTH.name -> {
                return ProfileNudgeFormType.MONTH
            }
            else -> {
                return ProfileNudgeFormType.DATE
            }

        }
    }

    sealed class ChangePayload : Payloadable {
        data class StartDateStateChanged(val newStartTimeStamp: Long, val value: ValueUiModel) : ChangePayload()
        data class EndDateStateChanged(val newEndTimeStamp: Long) : ChangePayload()
    }

    /**
     * Inner, so each instance holds its outer field, but equals ignores that reference and
     * compares only the four values.
     */
    inner class Content(
        val name: String,
        val startTimeStamp: Long,
        val endTimeStamp: Long,
        val value: ValueUiModel?
    ) : Any() {
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is Content -> {
                    this.name == other.name &&
                            this.startTimeStamp == other.startTimeStamp &&
                            this.endTimeStamp == other.endTimeStamp &&
                            this.value == other.value
                }
                else -> {
                    false
                }
            }
        }

        override fun hashCode(): Int {
            // Hashes the same four values equals compares, so equal contents always hash alike.
            return Objects.hash(this.name, this.startTimeStamp, this.endTimeStamp, this.value).times(32)
        }
    }
}
