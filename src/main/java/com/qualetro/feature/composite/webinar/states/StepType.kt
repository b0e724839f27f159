/*
 * Lists the step kinds that StepCompletionNudgeInput.stepType can hold, including COMPLETED.
 */
package com.qualetro.feature.composite.webinar.states

enum class StepType { CERTIFICATE, SURVEY, WEBINAR, CME, COMPLETED }
