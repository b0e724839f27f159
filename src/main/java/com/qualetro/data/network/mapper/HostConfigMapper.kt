/*
 * Contract that maps each NetworkHost to the host string NetworkConfigMapper uses.
 */
package com.qualetro.data.network.mapper

import com.qualetro.data.network.client.NetworkHost
import com.qualetro.util.core.mapper.Mapper

interface HostConfigMapper : Mapper<NetworkHost, String>
