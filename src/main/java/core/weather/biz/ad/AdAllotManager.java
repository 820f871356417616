/*
 * Returns the given items one per get, in order, round and round.
 */
package core.weather.biz.ad;

/**
 * Hands out its items in turn, starting again after the last.
 */
public class AdAllotManager<T> {
    private final T[] items;
    private int next;

    @SafeVarargs
    public AdAllotManager(T... items) {
        this.items = items;
    }

    public T get() {
        T item = items[next];
        // With three items, get returns the ones at 0, 1, 2, then 0 again; an empty array makes
        // get throw.
        next = (next + 1) % items.length;
        return item;
    }
}
