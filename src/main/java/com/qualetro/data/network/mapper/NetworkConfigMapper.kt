/*
 * Assembles a host's NetworkConfig from its host string and its optional interceptor. The
 * interceptor is null for hosts that InterceptorMapper leaves without a header interceptor.
 */
package com.qualetro.data.network.mapper

import com.qualetro.data.network.client.NetworkConfig
import com.qualetro.data.network.client.NetworkHost
import com.qualetro.util.core.mapper.Mapper
import javax.inject.Inject

class NetworkConfigMapper @Inject constructor(
    private val hostConfigMapper: HostConfigMapper,
    private val interceptorMapper: InterceptorMapper
) :
    Mapper<NetworkHost, NetworkConfig> {
    override fun convert(from: NetworkHost): NetworkConfig {
        val interceptor = interceptorMapper.convert(from)
        val host = hostConfigMapper.convert(from)
        return NetworkConfig(host, interceptor)
    }

}
