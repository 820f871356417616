/*
 * Read-only list view over the given array. The array is kept as given, so later writes to it show
 * through.
 */
package app.ui.lifecycle

/** A fixed list of values (the ad slots' names) shared by the pages of one adapter. */
class StringList<T>(private val values: Array<T>) : AbstractList<T>() {
    override val size: Int
        get() = values.size

    override fun get(index: Int): T = values[index]
}
