package app.weather.ui

/**
 * Set as a LoadRequest's model to choose lazy, cache-only or online-only loading.
 */
enum class LoadModel {
    /** 懒加载 */
    LAZY,

    /** 仅加载缓存 */
    CACHE_ONLY,

    /** 仅在线加载 */
    ONLINE_ONLY,
}
