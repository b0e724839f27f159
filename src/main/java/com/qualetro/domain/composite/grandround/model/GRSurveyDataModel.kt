/*
 * Holds one survey's title, text, sponsor, date, count and share fields as mutable nullable
 * properties, each with a default, so an instance can be built empty and filled in later.
 */
package com.qualetro.domain.composite.grandround.model

import com.qualetro.domain.composite.grandround.model.type.GRProductsDataModel

/**
 * The generated equals, hashCode, toString and copy use only these constructor properties, not
 * state inherited from GRProductsDataModel; isReset, endDate and productTypeId start at 0, all
 * others at null.
 */
data class GRSurveyDataModel(
        var safeId: String? =null,
        var safeurl: String? =null,
        var surveyType: String? =null,
        var isReset: Int? =0,
        var point: String? =null,
        var remark: String? =null,
        var tnc: String? =null,
        var title: String? =null,
        var description: String? =null,

        var  sponsoredAccreditation:String? =null,
        var  sponsoredAccreditationUrl:String? =null,
        var  sponsoredPrefixLabel:String? =null,
        var  endDate:Long? =0,
        var  numberOfUser:String? =null,
        var  productTypeId:Int? =0,
        var  totalQuestions:String? =null,
        var  totalLeftQuestions:String? =null,
        var  shareTitle:String? =null,
        var  shareContent:String? =null,
        var  shareOtherContent:String? =null,
) : GRProductsDataModel()
