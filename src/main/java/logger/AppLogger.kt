package logger

import android.util.Log

/** Log lines go under the tag set last. */
object AppLogger {
    private var tag = "AppLogger"

    fun tag(tag: String) {
        this.tag = tag
    }

    fun info(message: String?) {
        Log.i(tag, message.toString())
    }

    fun log(message: String?) {
        Log.d(tag, message.toString())
    }

    fun error(message: String?) {
        Log.e(tag, message.toString())
    }
}
