/*
 * Loads each named asset into a SoundPool on its first request and plays it from the load-complete
 * callback; later requests replay the cached id, with up to four sounds overlapping.
 */
package com.bradelio.ruler.module.calculate

import android.content.Context
import android.media.SoundPool

/** Plays the key sounds bundled in assets; a sound plays once it has loaded on its first use. */
class SoundPlayer(private val context: Context) {
    private val ids = HashMap<String, Int>()
    private val pool = SoundPool.Builder().setMaxStreams(4).build().apply {
        setOnLoadCompleteListener { pool, id, status -> if (status == 0) pool.play(id, 1f, 1f, 0, 0, 1f) }
    }

    fun play(name: String) {
        val id = ids[name]
        if (id == null) ids[name] = context.assets.openFd(name).use { pool.load(it, 1) }
        else pool.play(id, 1f, 1f, 0, 0, 1f)
    }

    fun release() = pool.release()
}
