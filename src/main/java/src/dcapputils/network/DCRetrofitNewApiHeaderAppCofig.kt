/*
 * Adds eleven fixed-name headers, each valued from the given DCNetworkHeaderAppConfig, to every
 * request passing through this OkHttp interceptor, then forwards the rebuilt request down the
 * chain.
 */
package src.dcapputils.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class DCRetrofitNewApiHeaderAppCofig(val header: DCNetworkHeaderAppConfig): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends rather than replaces, so a header such as Content-Type that is already
        // on the request stays, and the config value is sent alongside it.
        val builder = request.newBuilder().addHeader("Device-Type", header.Device_Type)
            .addHeader("Timezone", header.Timezone)
            .addHeader("Country-Code", header.Country_Code)
            .addHeader("IP-Address", header.IP_Address)
            .addHeader("Allow-Origin", header.Allow_Origin)
            .addHeader("Application-Version", header.Application_Version)
            .addHeader("Request-Id", header.Request_Id)
            .addHeader("Content-Encoding", header.Content_Encoding)
            .addHeader("Accept-Charset", header.Accept_Charset)
            .addHeader("Accept-Language", header.Accept_Language)
            .addHeader("Content-Type", header.Content_Type)
        val newRequest = builder.build()
        newRequest.headers.toString()
        return chain.proceed(newRequest)
    }
}
