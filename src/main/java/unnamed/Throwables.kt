package unnamed

/**
 * Adds [exception] to the exceptions suppressed by [originalThrowable].
 */
fun addSuppressed(originalThrowable: Throwable, exception: Throwable) {
    // On the JVM, Throwable.addSuppressed throws IllegalArgumentException for self-suppression, so
    // returning early avoids that.
    if (originalThrowable == exception) {
        return  // a throwable can't suppress itself
    }
    platformImplementations.addSuppressed(originalThrowable, exception)
}
