/*
 * Bundles a flat set of optional fields, grouped by the prefixes value, channel and sponsored,
 * with one nested GRContentVisibilityDataModel, into a single immutable value with no behaviour of
 * its own. Every property is a nullable val, so any code reading it must handle null for each
 * field. As a data class it compares by all fields, and copy() is how a changed instance is
 * derived from an existing one.
 */
package com.qualetro.domain.composite.grandround.model

/**
 * Every parameter except contentVisibilityDataModel has a null default, so that one must always be
 * passed, even if only as null. Because it sits among defaulted parameters, callers that skip
 * earlier fields have to pass it by name. The three Any? fields (valueShareContent,
 * channelFaqsData, channelShareContent) carry no static type, so readers must check or cast them
 * before use. The generated equals and hashCode include those Any? values, so two instances match
 * only when those objects are equal too. Count-like fields are split between String and Int, so
 * the String ones need parsing before any arithmetic.
 */
data class GRTherapeuticRulesDataModel (
    val key                            : String?                           = null,
    val valueProductTypeId             : Int?                              = null,
    val valueTitle                     : String?                           = null,
    val valueSurveyType                : String?                           = null,
    val valuePoint                     : String?                           = null,
    val valueShareContent              : Any?                              = null,
    val valueSafeUrl                   : String?                           = null,
    val valueProductType               : Int?                              = null,
    val valueTotalQuestions            : String?                           = null,
    val valueTotalQuestionLeftCount    : Int?                              = null,
    val valueRedirectUrl               : String?                              = null,
    val valueDescription               : String?                              = null,
    val valueNumberOfUser              : String?                              = null,
    val valueRemark                    : String?                              = null,
    val valueIsReset                   : Int?                              = null,
    val valueEndDate                   : Int?                              = null,
    val valueTotalQuestionLeft         : String?                              = null,
    val valueTnc                       : String?                              = null,
    val channelSponsorFooterText       : String?                           = null,
    val channelPharmaId                : Int?                           = null,
    val channelLogo                    : String?                           = null,
    val channelNoOfMembers             : String?                           = null,
    val channelPoweredBy               : String?                           = null,
    val channelDescription             : String?                           = null,
    val channelButtonTitle             : String?                           = null,
    val channelFaqsData                : Any?                           = null,
    val channelSafeUrl                 : String?                           = null,
    val channelIsProductView           : Int?                           = null,
    val contentVisibilityDataModel     : GRContentVisibilityDataModel?,
    val channelPharmaClassification    : String?                           = null,
    val channelSubscribedButtonFlag    : Int?                           = null,
    val channelBanner                  : String?                           = null,
    val channelProductTypeId           : Int?                           = null,
    val channelPoweredByLabel          : String?                           = null,
    val channelShareContent            : Any?                           = null,
    val channelFaqs               : String?                           = null,
    val channelFaqsButtonTitle                 : String?                           = null,
    val channelProductType             : Int?                           = null,
    val channelPoweredName             : String?                           = null,
    val channelIsDrugSample            : Int?                           = null,
    val channelShareUrl                : String?                           = null,
    val channelIsSubscribed            : Int?                           = null,
    val channelId                      : Int?                           = null,
    val channelTncUrl                  : String?                           = null,
    val sponsoredAccreditationUrl      : String?                              = null,
    val sponsoredPrefixLabel           : String?                              = null,
    val sponsoredAccreditation         : String?                              = null
)
