/*
 * Open holder of six nullable, reassignable callbacks, each defaulting to null, so callers assign
 * only the hooks they need, unlike the required ones in DataRegisterListener.
 */
package app.data.cache

open class MutableRegisterListener<T>(var onStart: (() -> Unit)? = null,
                                      var onError: ((Throwable) -> Unit)? = null,
                                      var onNext: ((T) -> Unit)? = null,
                                      var onComplete: (() -> Unit)? = null,
                                      var onCache: ((T) -> Unit)? = null,
                                      var onSuccess: ((T) -> Unit)? = null)
