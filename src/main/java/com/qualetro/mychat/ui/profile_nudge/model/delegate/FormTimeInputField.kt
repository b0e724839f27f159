/*
 * Represents a time-range input row of a profile nudge form as a list item. Its id comes from the
 * value's title, Content snapshots the name, both timestamps and the value for equality, and
 * payload turns a changed start or end timestamp into a typed change.
 */
package com.qualetro.mychat.ui.profile_nudge.model.delegate

import com.qualetro.feature.core.model.base.TextUiModel
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem
import com.qualetro.mychat.ui.profile_nudge.delegator.DelegateAdapterItem.Payloadable
import com.qualetro.mychat.ui.profile_nudge.model.CtaDataModel
import java.util.Objects

data class FormTimeInputField(
    var type: String?,
    var nudgeParameterType: String?,
    var key:String,
    var name: TextUiModel,
    var label: TextUiModel,
    var errorMsg: TextUiModel,
    var value: ValueUiModel,
    var validations: ValidationsUiModel?,
    var ctaDataUiModel: List<CtaDataModel>?,
    var startTimeStamp: Long=0,
    var endTimeStamp: Long=0,
    var isInputFieldClicked: Boolean = false

    ) : DelegateAdapterItem {
    val formType: ProfileNudgeFormType
        get() = ProfileNudgeFormType.TIME

    /**
     * Two rows whose value titles match count as the same item, even if their other fields differ.
     */
    override fun id(): Any = value.text.title

    override fun content(): Content =
        Content(
            name =  name.title,
            startTimeStamp = startTimeStamp,
            endTimeStamp = endTimeStamp,
            value = value
        )

    /**
     * Content is an inner class, so each instance holds a reference to its outer row, but equals
     * and hashCode use only the four copied fields.
     */
    inner class Content(
        val name: String,
        val startTimeStamp: Long,
        val endTimeStamp: Long,
        val value: ValueUiModel?
    ) {
        override fun equals(other: Any?): Boolean {

            if (other is Content) {
                return name == other.name &&
                        startTimeStamp == other.startTimeStamp &&
                        endTimeStamp == other.endTimeStamp && value == other.value

            }
            return false
        }

        // Equal fields give equal hashes, so scaling by 32 keeps the equals/hashCode contract.
        override fun hashCode() = Objects.hash(name, startTimeStamp, endTimeStamp, value) * 32
    }

    sealed class ChangePayload : Payloadable {
        data class StartDateStateChanged(val newStartTimeStamp: Long, val value: ValueUiModel) : ChangePayload()
        data class EndDateStateChanged(val newEndTimeStamp: Long) : ChangePayload()
    }

    /**
     * The start timestamp is checked first: with this start 100 and end 200, and other start 150
     * and end 250, only StartDateStateChanged(150, other.value) is returned. Any other type gives
     * None.
     */
    override fun payload(other: Any): Payloadable {
        if (other is FormTimeInputField) {
            if (other.startTimeStamp != this.startTimeStamp)
                return ChangePayload.StartDateStateChanged(other.startTimeStamp, other.value)
            else if (other.endTimeStamp != this.endTimeStamp)
                return ChangePayload.EndDateStateChanged(other.endTimeStamp)
        }
        return Payloadable.None
    }
}
