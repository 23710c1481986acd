/*
 * Sink that discards written data by skipping byteCount bytes from the source; flush and close do
 * nothing.
 */
package unnamed

import unnamed.Buffer
import unnamed.Sink
import unnamed.Timeout

internal class DiscardSink : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        source.skip(byteCount)
    }

    override fun flush() {}

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {}
}
