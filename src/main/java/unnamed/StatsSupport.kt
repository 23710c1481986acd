/*
 * Support types for an event statistics client: an event record that Gson can serialise, a holder
 * for the Application, SharedPreferences storage of the source app key and the pending events as
 * JSON, a SHA-256 request signature, a random source, an empty JSON body and the Retrofit
 * endpoint. AppContextHolder.init must run before SourceRecorder is used. Until then every read
 * returns an empty value and every write is dropped.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import java.security.MessageDigest
import java.util.Random

/** One stats event kept for a later resend (AnalyticsTracker). */
class EventRecord {
    var index = 0
    var eventType = 0
    var num = 0
}

/** The application, for the statistics library's storage. */
object AppContextHolder {
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun getApplication(): Application? = application
}

/**
 * The statistics library's storage: the app key of the source that launched the app
 * (LaunchActivity) and the events that could not be sent yet.
 */
object SourceRecorder {
    private const val KEY_APP_KEY = "app_key"
    private const val KEY_EVENTS = "events"

    private fun prefs() =
        AppContextHolder.getApplication()?.getSharedPreferences("gl_statistics", Context.MODE_PRIVATE)

    @JvmStatic
    fun record(appKey: String) {
        prefs()?.edit()?.putString(KEY_APP_KEY, appKey)?.apply()
    }

    /**
     * A missing key and a missing application both give an empty string.
     */
    @JvmStatic
    fun loadAppKey(): String = prefs()?.getString(KEY_APP_KEY, null) ?: ""

    @JvmStatic
    fun loadEvents(): MutableList<EventRecord> {
        // No stored JSON, or no application, gives a new empty list. Stored JSON is parsed through
        // a TypeToken so the element type survives erasure.
        val json = prefs()?.getString(KEY_EVENTS, null) ?: return ArrayList()
        return GsonHelper.getInstance().fromJson(json, object : TypeToken<ArrayList<EventRecord>>() {}.type)
    }

    @JvmStatic
    fun saveEvents(events: List<EventRecord>) {
        // Writes the whole list and replaces what was stored; an empty list is stored as an empty
        // JSON array.
        prefs()?.edit()?.putString(KEY_EVENTS, GsonHelper.getInstance().toJson(events))?.apply()
    }
}

/** Request signature of the stats endpoint: SHA-256 (hex) of app id, timestamp, nonce and data. */
object SignUtils {
    /**
     * The four strings are joined with no separator. Each digest byte becomes two lowercase hex
     * digits, giving 64 characters.
     */
    @JvmStatic
    fun sign(appId: String, timestamp: String, nonce: String, data: String): String =
        MessageDigest.getInstance("SHA-256").digest("$appId$timestamp$nonce$data".toByteArray())
            .joinToString("") { "%02x".format(it) }
}

object RandomUtils {
    private val random = Random()

    /**
     * Returns 0 up to bound minus 1; a bound of 0 or less makes java.util.Random throw.
     */
    @JvmStatic
    fun nextInt(bound: Int) = random.nextInt(bound)
}

/** The event travels in the request headers; the body is an empty JSON object. */
object RequestBodyFactory {
    @JvmStatic
    fun create(): RequestBody = "{}".toRequestBody("application/json; charset=utf-8".toMediaType())
}

/** The stats endpoint of the statistics library (ApiClient.getService()). */
interface StatsApiService {
    @POST("statistics/event")
    fun reportEvent(@HeaderMap headers: Map<String, String>, @Body body: RequestBody): Call<Any>
}
