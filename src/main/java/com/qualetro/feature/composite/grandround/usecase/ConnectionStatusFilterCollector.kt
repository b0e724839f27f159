/*
 * Forwards each received connection-status value to the wrapped collector only when the product
 * type is FEED, DOCTALK, ARTICLE, COMMENT or HCF.
 */
package com.qualetro.feature.composite.grandround.usecase

import com.qualetro.data.composite.grandround.constants.GRProductType
import com.qualetro.domain.composite.user.model.ConnectionStatusState
import com.qualetro.util.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStatusFilterCollector(
    private val collector: FlowCollector<Resource<out ConnectionStatusState>>,
    private val productType: GRProductType
) : FlowCollector<Resource<out ConnectionStatusState>> {

    override suspend fun emit(value: Resource<out ConnectionStatusState>) {
        // The check uses the constructor's product type, not the value, so for one instance either
        // every emission passes or none does; for example, any type outside these five silently
        // drops all values.
        when (productType) {
            GRProductType.FEED,
            GRProductType.DOCTALK,
            GRProductType.ARTICLE,
            GRProductType.COMMENT,
            GRProductType.HCF -> collector.emit(value)
            else -> Unit
        }
    }
}
