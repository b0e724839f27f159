/*
 * Contract that builds a base HeaderMap per host; InterceptorMapper injects V1 and V2 bindings.
 */
package com.qualetro.data.network.mapper

import com.qualetro.data.network.client.NetworkHost
import com.qualetro.data.network.header.HeaderMap
import com.qualetro.util.core.mapper.Mapper

interface NetworkHeaderMapper : Mapper<NetworkHost, HeaderMap>
