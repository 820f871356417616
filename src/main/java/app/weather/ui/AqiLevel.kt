/*
 * Maps an AQI reading to one of six bands. Each band carries its labels, its advice text and its
 * colour ints.
 */
package app.weather.ui

/**
 * The levels of the national AQI scale: upper bound of the level, short and long name, the advice
 * shown with it, its colour and the two colours of its gradient.
 */
enum class AqiLevel(
    val max: Int,
    val names: String,
    val nameLong: String,
    val desc: String,
    val color: Int,
    val colorGradientStart: Int,
    val colorGradientEnd: Int,
) {
    EXCELLENT(50, "优", "优", "空气很好，可以外出活动，呼吸新鲜空气", 0xFF1DC692.toInt(), 0xFF1DC692.toInt(), 0xFF46D9AC.toInt()),
    GOOD(100, "良", "良", "空气质量可接受，极少数敏感人群应减少户外活动", 0xFFF09F3F.toInt(), 0xFFF09F3F.toInt(), 0xFFF1CA51.toInt()),
    LIGHT(150, "轻度", "轻度污染", "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼", 0xFFE87E44.toInt(), 0xFFE87E44.toInt(), 0xFFF9B675.toInt()),
    MODERATE(200, "中度", "中度污染", "儿童、老年人及心脏病、呼吸系统疾病患者避免户外锻炼，一般人群适量减少户外运动", 0xFFE56E5B.toInt(), 0xFFE56E5B.toInt(), 0xFFF7A17F.toInt()),
    HEAVY(300, "重度", "重度污染", "儿童、老年人和心脏病、肺病患者应停留在室内，一般人群减少户外运动", 0xFF7A6AD9.toInt(), 0xFF7A6AD9.toInt(), 0xFF9C8DEA.toInt()),
    /**
     * Bands are declared in order of upper bound, and SEVERE's bound is Int.MAX_VALUE, so every
     * reading above 300 lands there.
     */
    SEVERE(Int.MAX_VALUE, "严重", "严重污染", "儿童、老年人和病人应当留在室内，一般人群应避免户外活动", 0xFFDC5B76.toInt(), 0xFFDC5B76.toInt(), 0xFFF59DB1.toInt());

    /**
     * fromValue takes the first band whose bound is at least the value: 100 gives GOOD and 120
     * gives LIGHT. NaN matches no band, so first throws.
     */
    companion object {
        /** The level an AQI value falls in. */
        fun fromValue(value: Double): AqiLevel = values().first { value <= it.max }
    }
}
