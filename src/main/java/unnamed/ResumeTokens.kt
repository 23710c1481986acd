/*
 * Holds one shared Symbol constant, which JvmField exposes to Java as a static field.
 */
package unnamed

object ResumeTokens {
    @JvmField
    val resumeToken = Symbol("RESUME_TOKEN")
}
