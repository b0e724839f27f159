package com.qualetro.domain.composite.grandround.extensions

import com.qualetro.data.composite.grandround.network.model.response.GRDrugSampleItemResponse
import com.qualetro.domain.composite.grandround.model.GRDrugSampleDataModel

/**
 * flags and drugSampleOrderAllowResponse are optional. When either is missing, every field taken
 * from it becomes null. The content visibility mapper has no safe call, so it still runs and
 * receives null when flags is absent.
 */
fun GRDrugSampleItemResponse.toGRDrugSampleDataModel(): GRDrugSampleDataModel {
    return GRDrugSampleDataModel(
        pharmaId=pharmaId,
        medicineType=medicineType,
        drugId=drugId,
        salt=salt,
        strength=drugStrength,
        drugWebsiteUrl=pharmaWebsiteUrl,
        paidText=paidText,
        flags= flags?.toGrTherapeuticFlagsDataModel(),
        description=description,
        productTypeId=productTypeId,
        isEnable=isChatbotEnable,
        safeUrl=safeUrl,
        productType=productType,
        pharmaLabel=pharmaLabel,
        name=name,
        chatbotButtonName = chatbotButtonName,
        therapeuticNames = flags?.therapeuticNames,
        therapeuticContentVisibilityModel = flags?.therapeuticContentVisibilityResponse.toGRContentVisibilityDataModel(),
        logo=logo,
        orderMessage=orderMessage,
        pharmaName=pharmaName,
        pharmaLogo=pharmaLogo,
        orderButtonText = drugSampleOrderAllowResponse?.orderButtonText,
        deliveredStatus = drugSampleOrderAllowResponse?.deliveredStatus,
        orderButtonFlag=drugSampleOrderAllowResponse?.orderButtonFlag,
        rules=drugSampleOrderAllowResponse?.rules,
        metaData=metaData,
        entityCode=entityCode
    )
}
