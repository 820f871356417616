/*
 * Formats timestamps for display and compares them with AppSettings.currentTime() through their
 * yyyy-MM-dd text, so day checks ignore the time of day. The companion shares two formats.
 * describeDay and the is* checks compare calendar-date strings rather than millisecond
 * differences.
 */
package app.ui.lifecycle

import lib.kit.util.TimeUtils
import app.common.AppSettings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class DateFormatter {
    companion object DateFormatHelper {
        private val MONTH_DAY_FORMAT = SimpleDateFormat("MM/dd")
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")

        fun getMonthDayFormat(): SimpleDateFormat {
            return MONTH_DAY_FORMAT
        }

        fun getDateFormat(): SimpleDateFormat {
            return DATE_FORMAT
        }

        fun formatMonthDay(time: Long): String {
            return TimeUtils.format(time, getMonthDayFormat())
        }

        /**
         * Returns the label for today, yesterday or tomorrow when the date string matches now, now
         * minus a day or now plus a day. Otherwise it returns a weekday label.
         */
        fun describeDay(time: Long): String {
            val sysTime = AppSettings.currentTime()
            val f = getDateFormat()

            val target = TimeUtils.format(time, f)
            if (target == TimeUtils.format(sysTime, f)) return "今天"
            if (target == TimeUtils.format(sysTime - TimeUnit.DAYS.toMillis(1), f)) return "昨天"
            if (target == TimeUtils.format(sysTime + TimeUnit.DAYS.toMillis(1), f)) return "明天"

            val day = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

            val c = Calendar.getInstance()
            c.time = Date(time)
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the
            // array; Wednesday is 4, which gives index 3.
            var w = c.get(Calendar.DAY_OF_WEEK)-1// 指示一个星期中的某天。
            if (w < 0) w = 0

            return day[w]
        }

        fun isSameDay(time: Long): Boolean {
            val f = SimpleDateFormat("yyyy-MM-dd")
            val sysTime = AppSettings.currentTime()
            val day = TimeUtils.format(time, f)
            return day == TimeUtils.format(sysTime, f)
        }

        fun isTomorrow(time: Long): Boolean {
            val f = SimpleDateFormat("yyyy-MM-dd")
            val sysTime = AppSettings.currentTime()
            val day = TimeUtils.format(time, f)
            return day == TimeUtils.format(sysTime + TimeUnit.DAYS.toMillis(1), f)
        }
    }
}
