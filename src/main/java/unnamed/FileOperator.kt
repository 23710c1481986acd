/*
 * Holds a process-wide Application and debug flag that init sets; reading application before init
 * throws UninitializedPropertyAccessException.
 */
package unnamed

import android.app.Application

/**
 * Holds the application for the file helpers that take no Context (FileUriHelper, JsonFileReader).
 */
class FileOperator private constructor() {

    lateinit var application: Application
        private set
    var isDebug = false
        private set

    fun init(application: Application, isDebug: Boolean) {
        this.application = application
        this.isDebug = isDebug
    }

    companion object {
        val instance = FileOperator()
    }
}
