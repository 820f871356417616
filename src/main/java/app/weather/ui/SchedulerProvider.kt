/*
 * One shared executor serves every Scheduler; each create binds a new Handler to the context's
 * main looper.
 */
package app.weather.ui

import android.content.Context
import android.os.Handler
import java.util.concurrent.Executors

/** Gives the schedulers loads run on: work on a background thread, results on the main thread. */
class SchedulerProvider private constructor() {
    /**
     * A cached pool makes threads on demand and reuses idle ones; as daemon threads, they never
     * keep the process from exiting.
     */
    private val executor = Executors.newCachedThreadPool { Thread(it, "data-io").apply { isDaemon = true } }

    fun create(context: Context) = Scheduler(Handler(context.mainLooper))

    inner class Scheduler(private val handler: Handler) {
        fun io(task: () -> Unit) = executor.execute(task)

        fun main(task: () -> Unit) = handler.post(task)
    }

    companion object {
        val instance = SchedulerProvider()
    }
}
