/*
 * Wraps a day's time value in a Key.
 */
package common.kit.cache.keys;

/**
 * Keys that name cached weather by its day.
 */
public final class CacheKeys {
    private CacheKeys() {
    }

    /** The key of one forecast day, by the day's time. */
    public static final class Key {
        public final long time;

        private Key(long time) {
            this.time = time;
        }

        /**
         * Key keeps Object's equals and hashCode, so two keys of the same time are different map
         * keys.
         */
        public static Key keyOf(long time) {
            return new Key(time);
        }
    }
}
