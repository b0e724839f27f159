package src.dcapputils.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that adds the app-config headers from header to every request before handing
 * it down the chain.
 */
class DCRetrofitNewApiHeaderAppCofig(val header: DCNetworkHeaderAppConfig): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addHeader appends rather than replaces, so a name already set on the request ends up
        // sent twice.
        val builder = request.newBuilder().addHeader("Device-Type", header.device_Type)
            .addHeader("Timezone", header.timezone)
            .addHeader("Country-Code", header.country_Code)
            .addHeader("IP-Address", header.IP_Address)
            .addHeader("Allow-Origin", header.allow_Origin)
            .addHeader("Application-Version", header.application_Version)
            .addHeader("Request-Id", header.request_Id)
            .addHeader("Content-Encoding", header.content_Encoding)
            .addHeader("Accept-Charset", header.accept_Charset)
            .addHeader("Accept-Language", header.accept_Language)
            .addHeader("Content-Type", header.content_Type)
        val newRequest = builder.build()
        newRequest.headers.toString()
        return chain.proceed(newRequest)
    }
}
