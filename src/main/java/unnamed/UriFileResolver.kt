package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/**
 * A file provider that can use Uri to access the file.
 */
abstract class UriFileResolver {
    /**
     * May be null, so implementations must cope without a context.
     */
    abstract val context: Context?

    /**
     * @return the cache folder of target file; null unless overridden.
     */
    open val cacheFile: File?
        get() = null

    /**
     * @return the base path used to resolve URIs; null unless overridden.
     */
    open val basePath: String?
        get() = null

    /**
     * Declared for Java callers; resolution failures surface as IOException rather than a null
     * result.
     */
    @Throws(IOException::class)
    abstract fun resolveUri(uri: String?): Uri?
}
