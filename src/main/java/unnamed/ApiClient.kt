/*
 * Builds Retrofit services on a base URL taken from a system property or the app default.
 * getApiService caches its service and rebuilds it only when that URL changes, while getService
 * builds a new stats service on every call.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Retrofit AppApiService. The base URL is AppConfig.getDefaultBaseUrl() unless the
 * system property [BASE_URL_PROPERTY] names another one (the local backend stand-in in tests and
 * runs); a changed setting builds a new service on the next call.
 */
object ApiClient {
    const val BASE_URL_PROPERTY = "charging.api.baseUrl"

    private var baseUrl: String? = null
    private var service: AppApiService? = null

    @Synchronized
    fun getApiService(): AppApiService {
        // The URL is read on every call, so a changed property takes effect at the next call; the
        // synchronized method keeps the cache check and the update together.
        val url = System.getProperty(BASE_URL_PROPERTY) ?: AppConfig.getDefaultBaseUrl()
        service?.takeIf { url == baseUrl }?.let { return it }
        // Retrofit needs a base URL that ends in a slash, so one is appended when missing:
        // host/api becomes host/api/.
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.getInstance()))
            .build()
            .create(AppApiService::class.java)
            .also {
                baseUrl = url
                service = it
            }
    }

    /** The stats endpoint of the bundled statistics library (AnalyticsTracker), on the same base URL. */
    @JvmStatic
    fun getService(): StatsApiService {
        val url = System.getProperty(BASE_URL_PROPERTY) ?: AppConfig.getDefaultBaseUrl()
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonHelper.getInstance()))
            .build()
            .create(StatsApiService::class.java)
    }
}
