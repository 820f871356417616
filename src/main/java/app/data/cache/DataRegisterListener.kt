/*
 * Bundles four required callbacks (start, error, success with a T value, and completion) and
 * returns each through its own getter; as a data class, equality compares the four lambdas.
 */
package app.data.cache

data class DataRegisterListener<T>(private val onStart: (() -> Unit),
                                   private val onError: ((Throwable) -> Unit),
                                   private val onSucceed: ((T) -> Unit),
                                   private val onComplete: (() -> Unit)) {
    fun getOnStartCallback(): (() -> Unit) = onStart
    fun getOnErrorCallback(): ((Throwable) -> Unit) = onError
    fun getOnSucceedCallback(): ((T) -> Unit) = onSucceed
    fun getOnCompleteCallback(): (() -> Unit) = onComplete
}
