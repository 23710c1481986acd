/*
 * Shares one Gson instance for JSON conversion, built on first use under a lock. Null fields are
 * left out of the output because buildGson is called with false.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonHelper {

    private val lazyGson: Lazy<Gson> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        buildGson(false)
    }

    private fun buildGson(isSerializeNull: Boolean): Gson {
        val builder = GsonBuilder()
        if (isSerializeNull) {
            builder.serializeNulls() //gson配置--允许序列化为null
        }
        return builder.create()
    }

    fun <T> toJson(data: T): String {
        return getInstance().toJson(data)
    }

    /**
     * Gson throws on malformed JSON; the result can be null for empty input.
     */
    fun <T> fromJson(json: String, type: Class<T>): T {
        return getInstance().fromJson(json, type)
    }

    private fun getSharedGson(): Gson = lazyGson.value

    fun getInstance(): Gson = getSharedGson()

}
