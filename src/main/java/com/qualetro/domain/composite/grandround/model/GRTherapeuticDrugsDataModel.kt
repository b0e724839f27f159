/*
 * Holds one therapeutic drug entry as plain immutable data, with no behaviour beyond what a Kotlin
 * data class generates. Every property is nullable and defaults to null. The entry nests a list of
 * GRTherapeuticRulesDataModel rules and a GrTherapeuticFlagsDataModel object. Several values are
 * untyped (description, flagOptionKeys, flagProfileMissingKeys).
 */
package com.qualetro.domain.composite.grandround.model

/**
 * All parameters have defaults, so a call with no arguments is valid. The generated equals and
 * copy cover every property, including the nested list, the flags object and the Any-typed values,
 * whose own equals decide the result.
 */
data class GRTherapeuticDrugsDataModel (

    val pharmaId : Int?= null,
    val medicineType : String?= null,
    val drugId : Int?= null,
    val salt : String?= null,
    val orderAllowMsg : String?= null,
    val orderAllowButtonText : String?= null,
    val orderAllowDeliveredStatus : Int?= null,
    val orderAllowButtonFlag : Int?= null,
    val orderAllowRules : List<GRTherapeuticRulesDataModel>?= null,
    val drugStrength : String?= null,
    val pharmaWebsiteUrl : String?= null,
    val paidText : String?= null,
    val description : Any?= null,
    val productTypeId : Int?= null,
    val isChatBotEnable : String?= null,
    val safeUrl : String?= null,
    val productType : Int?= null,
    val pharmaLabel : String?= null,
    val name : String?= null,
    val chatBotButtonName : String?= null,
    val logo : String?= null,
    val orderMessage : String?= null,
    val pharmaName : String?= null,
    val pharmaLogo : String?= null,
    val flagPharmaId : Int?= null,
    val flagTherapeuticNames : String?= null,
    val flagOptionKeys : List<Any?>?= null,
    val flagIsEdetailingSubscribed : Int?= null,
    val flagTnc : Int?= null,
    val flagProfileMissingKeys : List<Any?>?= null,
    val flagIsProfileMissing : Int?= null,
    val flags : GrTherapeuticFlagsDataModel?= null,
    val tncObjectUrl : String?= null,
    val contentVisibilityDisplay : Int?= null,
    val contentVisibilityVerifyMsg : String?= null,
    val contentVisibilityVerifyTitle : String?= null,

)
