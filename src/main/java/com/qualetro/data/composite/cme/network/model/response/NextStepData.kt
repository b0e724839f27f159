package com.qualetro.data.composite.cme.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * Next Step Data
 *
 * Contains the current and next step in the module and whether all steps are completed
 */
data class NextStepData(
        @SerializedName("cs")
        val currentStep: StepInfo?,

        @SerializedName("ns")
        val nextStep: StepInfo?,

        @SerializedName("ascmp")
        val allStepsCompleted: Boolean?
)
