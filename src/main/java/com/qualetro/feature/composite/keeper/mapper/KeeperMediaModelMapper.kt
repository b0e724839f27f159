/*
 * Builds the feature keeper media model from the domain data model, the reverse of
 * KeeperMediaDataModelMapper: the URL, thumbnail and signing fields pass through unchanged, and
 * the file type text is resolved through KeeperFileType.from.
 */
package com.qualetro.feature.composite.keeper.mapper

import com.qualetro.domain.composite.purple.model.KeeperMediaDataModel
import com.qualetro.feature.core.model.keeper.KeeperFileType
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class KeeperMediaModelMapper @Inject constructor(): Mapper<KeeperMediaDataModel, KeeperMediaModel> {
    /**
     * Holds no state; each call builds a new model from the given one.
     */
    override fun convert(from: KeeperMediaDataModel): KeeperMediaModel {
        return KeeperMediaModel(
            preSignedUrl = from.preSignedUrl,
            fileType = KeeperFileType.from(from.fileType),
            thumbnail = from.thumbnail,
            policy = from.policy,
            signature = from.signature,
            keyPairId = from.keyPairId
        )
    }
}
