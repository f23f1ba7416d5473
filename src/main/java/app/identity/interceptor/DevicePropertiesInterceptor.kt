/*
 * An OkHttp interceptor that serializes the current identity map to a JSON object and adds it as a
 * device-properties header on every outgoing request.
 */
package app.identity.interceptor

import app.identity.TrackingIdentity
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class DevicePropertiesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The map is read on each request, so ids that are filled in after init are sent once they
        // are set.
        val devicePropertiesString = JSONObject(TrackingIdentity.getIdentityMap()).toString()
        val request = chain.request()
        return chain.proceed(request.newBuilder()
                .addHeader("x-jike-device-properties", devicePropertiesString)
                .build())
    }
}
