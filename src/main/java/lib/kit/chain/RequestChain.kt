/*
 * Runs a first request and then a list of nodes on a shared background pool, posting each node's
 * outcome to the main thread. A node that brings its own request gets that request's result. A
 * node without one gets the result of the latest request run before it, so the same result can
 * reach several nodes. Nodes must be added with next() before start(), and each start() runs every
 * request again.
 */
package lib.kit.chain

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import lib.kit.chain.node.ChainNode
import lib.kit.chain.request.ChainRequest
import java.util.concurrent.Executors

/**
 * Runs a request and hands its result through the chained steps in order, off the main thread;
 * each step is told on the main thread. Nothing is told once the lifecycle is destroyed.
 */
class RequestChain<T>(private val request: ChainRequest<T>, private val lifecycle: Lifecycle?) {
    private val nodes = ArrayList<ChainNode>()

    fun next(node: ChainNode): RequestChain<T> {
        nodes.add(node)
        return this
    }

    fun start() {
        executor.execute {
            var current: ChainRequest<*> = request
            // A failure is kept as a Result, not thrown, so later nodes still run and receive it
            // through onError.
            var result = runCatching { request.execute() as Any? }
            for (node in nodes) {
                // Node requests run one after another on the same worker thread.
                node.request()?.let { current = it; result = runCatching { it.execute() } }
                // Copied into vals because the posted lambda runs later, after the loop has moved
                // current and result on.
                val step = current
                val outcome = result
                handler.post {
                    if (lifecycle?.currentState == Lifecycle.State.DESTROYED) return@post
                    outcome.onSuccess { node.onResult(step, it) }.onFailure { node.onError(step, it) }
                }
            }
        }
    }

    companion object {
        /**
         * Daemon threads do not keep the JVM alive; the pool is shared by every chain.
         */
        private val executor = Executors.newCachedThreadPool { Thread(it, "request-chain").apply { isDaemon = true } }
        private val handler by lazy { Handler(Looper.getMainLooper()) }
    }
}
