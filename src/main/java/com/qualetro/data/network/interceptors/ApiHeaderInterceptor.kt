package com.qualetro.data.network.interceptors

import com.qualetro.data.network.header.HeaderMap
import java.io.IOException
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class ApiHeaderInterceptor(private val header: HeaderMap = HeaderMap()) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()

        val request = original.newBuilder()
        // headers() replaces the request's whole header set, so the original headers are merged
        // over the map's headers afterwards rather than lost.
        request.headers(header.getHeaders())
        for (name in original.headers.names()) {
            request.removeHeader(name)
            original.headers.values(name).forEach { request.addHeader(name, it) }
        }

        return chain.proceed(request.build())
    }
}
