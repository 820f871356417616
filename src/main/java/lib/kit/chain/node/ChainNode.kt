/*
 * Callbacks for one chain step: request() defaults to none and onError to doing nothing, so only
 * onResult must be written.
 */
package lib.kit.chain.node

import lib.kit.chain.request.ChainRequest

/**
 * One step of a RequestChain. A step may bring its own request, which the chain runs first;
 * otherwise it gets the result of the step before it. Results arrive on the main thread.
 */
abstract class ChainNode {
    open fun request(): ChainRequest<*>? = null

    abstract fun onResult(request: ChainRequest<*>, result: Any?)

    open fun onError(request: ChainRequest<*>, error: Throwable) = Unit
}
