/*
 * Converts a drug-sample network response into its domain model in a single field-by-field copy.
 * The nested flags object feeds three fields, and the order-allow object is flattened into four
 * orderAllow fields that are null when it is absent.
 */
package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRDrugSampleItemResponse
import com.qualetro.domain.composite.grandround.model.GRDrugSampleDataModel

/**
 * The content-visibility mapper is called without a safe call, so it must accept a nullable
 * receiver and runs even when flags is null; the rules list keeps only non-null entries.
 */
fun GRDrugSampleItemResponse.toGRDrugSampleDataModel(): GRDrugSampleDataModel {
    return GRDrugSampleDataModel(
        pharmaId=pharmaId,
        medicineType=medicineType,
        drugId=drugId,
        salt=salt,
        drugStrength=drugStrength,
        pharmaWebsiteUrl=pharmaWebsiteUrl,
        paidText=paidText,
        flags= flags?.toGrTherapeuticFlagsDataModel(),
        description=description,
        productTypeId=productTypeId,
        isChatBotEnable=isChatbotEnable,
        safeUrl=safeUrl,
        productType=productType,
        pharmaLabel=pharmaLabel,
        name=name,
        chatBotButtonName = chatbotButtonName,
        therapeuticNames = flags?.therapeuticNames,
        contentVisibilityDataModel = flags?.therapeuticContentVisibilityResponse.toGRContentVisibilityDataModel(),
        logo=logo,
        orderMessage=orderMessage,
        pharmaName=pharmaName,
        pharmaLogo=pharmaLogo,
        orderAllowOrderButtonText = drugSampleOrderAllowResponse?.orderButtonText,
        orderAllowDeliveredStatus = drugSampleOrderAllowResponse?.deliveredStatus,
        orderAllowOrderButtonFlag=drugSampleOrderAllowResponse?.orderButtonFlag,
        orderAllowRules=drugSampleOrderAllowResponse?.rules?.filterNotNull(),
        metaDataResponse=metaData,
        entityCode=entityCode
    )
}
