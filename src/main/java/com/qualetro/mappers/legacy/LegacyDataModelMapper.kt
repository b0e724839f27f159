/*
 * Routes a value of unknown type to the legacy mapper that handles it, so callers can pass any
 * data model to one entry point and get the matching UI-side model back. convert tests the input
 * against a fixed chain of type checks and delegates to the first injected mapper whose type
 * matches. A list is handed whole to the list mapper, which decides how to convert its elements.
 * Any value that matches no check comes back unchanged, and null becomes a fresh placeholder
 * object.
 */
package com.qualetro.mappers.legacy

import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionErrorDataModel
import com.qualetro.domain.composite.association.model.AssociationProcessSubmissionSuccessDataModel
import com.qualetro.domain.composite.grandround.model.GRArticleDataModel
import com.qualetro.domain.composite.grandround.model.GRCommentDataModel
import com.qualetro.domain.composite.grandround.model.GRCommunityDataModel
import com.qualetro.domain.composite.grandround.model.GRDocTalkDataModel
import com.qualetro.domain.composite.grandround.model.GRFeedDataModel
import com.qualetro.domain.composite.grandround.model.GRMediaDataModel
import com.qualetro.domain.composite.grandround.model.NcpProductDataModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class LegacyDataModelMapper @Inject constructor(private val feedDataModelMapper: LegacyFeedDataModelMapper,
                                                private val mediaDataModelMapper: LegacyMediaDataModelMapper,
                                                private val listDataModelMapper: LegacyListModelMapper,
                                                private val commentDataModelMapper: LegacyFeedCommentDataModelMapper,
                                                private val ncpProductModelMapper: LegacyNcpProductMapper,
                                                private val associationProcessSuccessDataModelMapper: LegacyAssociationProcessSuccessDataModelMapper,
                                                private val associationProcessSubmissionErrorDataModelMapper: LegacyAssociationProcessSubmissionErrorDataModelMapper,
                                                private val legacyRepostDataModelMapper: LegacyRepostDataModelMapper,
                                                private val legacyCommunityProductMapper: LegacyCommunityProductMapper
) :
    Mapper<Any?, Any> {
    /**
     * The checks run top to bottom and the first match wins, so an object that is an instance of
     * two of these types is converted by the earlier branch; reordering the branches can change
     * the result for such objects.
     */
    override fun convert(from: Any?): Any {
        if (from is GRFeedDataModel) {
            return feedDataModelMapper.convert(from)
        } else if (from is GRMediaDataModel) {
            return mediaDataModelMapper.convert(from)
        } else if (from is GRCommentDataModel) {
            return commentDataModelMapper.convert(from)
        } else if(from is AssociationProcessSubmissionSuccessDataModel){
            return associationProcessSuccessDataModelMapper.convert(from)
        } else if(from is AssociationProcessSubmissionErrorDataModel){
            return associationProcessSubmissionErrorDataModelMapper.convert(from)
        } else if(from is NcpProductDataModel) {
            return ncpProductModelMapper.convert(from)
        }else if(from is GRArticleDataModel){
            // Articles and doc talks both go to the repost mapper, whose convert accepts either
            // type.
            return legacyRepostDataModelMapper.convert(from)
        }else if(from is GRDocTalkDataModel){
            return legacyRepostDataModelMapper.convert(from)
        }else if(from is GRCommunityDataModel){
            return legacyCommunityProductMapper.convert(from)
        }else if(from is List<*>){
            return listDataModelMapper.convert(from)
        }

        // A non-null value of any other type is returned as it is, while null yields a new Any
        // instance, so the result is never null even when the input is.
        return from ?: Any()
    }
}
