/*
 * Pairs a required scroll type with optional card parameters. setParams runs a lambda on a fresh
 * HomeFeedCardConfigParams.Builder and stores what it builds, replacing the result of any earlier
 * call. The parameters stay null if setParams is never called.
 */
package com.qualetro.feature.core.analytics

class HomeFeedCardConfig private constructor(
    val scrollType: BaseScrollType,
    val homeFeedConfigParams: HomeFeedCardConfigParams?,
){
    class Builder(private val scrollType: BaseScrollType){

        private var homeFeedConfigParams: HomeFeedCardConfigParams? = null

        fun setParams(config: HomeFeedCardConfigParams.Builder.() -> Unit) :Builder{
            val configBuilder = HomeFeedCardConfigParams.Builder().apply(config)
            this.homeFeedConfigParams = configBuilder.build()
            return this
        }

        fun build(): HomeFeedCardConfig {
            return HomeFeedCardConfig(this.scrollType, this.homeFeedConfigParams)
        }
    }
}
