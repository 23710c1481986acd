/*
 * Exposes the AndroidX FileProvider as an open subclass that adds nothing.
 */
package ando.file

open class FileProvider : androidx.core.content.FileProvider()
