package de.calrezo.activitylauncher.ui

import android.os.Handler
import android.os.Looper

/** Computes a result on a background thread and hands it to the listener on the main thread. */
abstract class AsyncProvider<T>(private val listener: Listener<T>) {
    interface Listener<T> {
        fun onAsyncProviderFinished(result: T)
    }

    /** Runs on the background thread. */
    protected abstract fun run(): T

    fun execute() {
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            val result = run()
            mainHandler.post { listener.onAsyncProviderFinished(result) }
        }.start()
    }
}
