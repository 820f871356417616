package app.weather.ui

/**
 * A stateless singleton start callback that does nothing when invoked.
 */
object NoOpStartB : () -> Unit {
    override fun invoke() = Unit
}
