/*
 * Copies keeper media from the feature model into the domain data model field by field; only the
 * file type changes form, reduced to the text of its id.
 */
package com.qualetro.feature.composite.keeper.mapper

import com.qualetro.domain.composite.purple.model.KeeperMediaDataModel
import com.qualetro.feature.core.model.keeper.KeeperMediaModel
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve every call.
 */
class KeeperMediaDataModelMapper @Inject constructor(): Mapper<KeeperMediaModel, KeeperMediaDataModel> {
    override fun convert(from: KeeperMediaModel): KeeperMediaDataModel {
        return KeeperMediaDataModel(
            preSignedUrl = from.preSignedUrl,
            fileType = from.fileType?.id.toString(),
            thumbnail = from.thumbnail,
            policy = from.policy,
            signature = from.signature,
            keyPairId = from.keyPairId
        )
    }
}
