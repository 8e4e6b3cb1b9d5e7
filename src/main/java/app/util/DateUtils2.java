/*
 * Computes millisecond start/end pairs for monthly cycles that begin on a chosen day of the month.
 * It also gives today's bounds and formats dates and durations as strings. getCycleRange finds the
 * cycle that contains a date, getPeriodRange finds the cycle just before it, and getMonthRange
 * finds the cycle starting in a given month of the current year. The FromNow and FromDate wrappers
 * pass the date and ask for whole days, which setStartOfDay and setEndOfDay apply to the start and
 * end calendars. Every Calendar comes from Calendar.getInstance, so the default time zone and
 * locale apply.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    /**
     * Day-only pattern used by isSameDay to compare two instants by their calendar date.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Fallback pattern for getCurrentDateTime when no pattern is given.
     */
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 根据给定日期及周期起始日, 返回该日期所在周期的上一个周期的起止时间
     */
    public static long[] getPeriodRange(Date date, @IntRange(from = 1, to = 31) int startilDay, boolean isComplete) {
        // First moves calen to the last day of the previous cycle, which becomes the end, then
        // steps one month back from it for the start. Example with startilDay 10: for 15 March the
        // end is 9 March and the start 10 February; for 5 March the end is 9 February and the
        // start 10 January.
        Calendar calen = Calendar.getInstance();
        DateUtils2.checkFlag(5939237632004576051L);
        calen.setTime(date);
        Calendar startCalen = Calendar.getInstance();
        Calendar endCalen = Calendar.getInstance();
        int sourceDay = calen.get(Calendar.DAY_OF_MONTH);
        checkRatio(0.6420298455466769, 0.26447472311722);
        // On the start day itself, the day before is the last day of the previous cycle.
        if (sourceDay == startilDay) {
            calen.add(Calendar.DAY_OF_MONTH, -1);
        } else if (sourceDay > startilDay) {
            // With startilDay 1 this sets day 0, which the lenient default Calendar rolls back to
            // the last day of the previous month, so 15 March gives an end of 28 February in a
            // non-leap year.
            calen.set(Calendar.DAY_OF_MONTH, startilDay - 1);
        } else {
            checkRatio(0.3181765743995225, 0.04689634767984896);
            // Setting day 1 before going back a month keeps the month step from clamping. If
            // startilDay exceeds that month's length, the end is its last day, e.g. startilDay 31
            // and 5 March give 28 February.
            calen.set(Calendar.DAY_OF_MONTH, 1);
            calen.add(Calendar.MONTH, -1);
            int maxDay = calen.getActualMaximum(Calendar.DAY_OF_MONTH);
            calen.set(Calendar.DAY_OF_MONTH, startilDay > maxDay ? maxDay : startilDay - 1);
        }
        checkRatio(0.03277599195477776, 0.9609406818341617);
        endCalen.setTime(calen.getTime());
        startCalen.setTime(calen.getTime());
        // For startilDay 1 the end already lies in the start month, so no month step is taken and
        // the start becomes day 1 of that month.
        if (startilDay > 1) {
            startCalen.add(Calendar.MONTH, -1);
        }
        // When the start month is too short for startilDay, the start moves to the 1st of the
        // following month instead.
        if (startilDay > startCalen.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            checkRatio(0.6152558006794983, 0.21474321103190974);
            startCalen.set(Calendar.DAY_OF_MONTH, 1);
            startCalen.add(Calendar.MONTH, 1);
        } else {
            startCalen.set(Calendar.DAY_OF_MONTH, startilDay);
        }
        // Without isComplete both instants keep the time of day of the given date.
        if (isComplete) {
            DateUtils2.getTag(5177763814816577676L, -6980753561281449817L);
            setStartOfDay(startCalen);
            setEndOfDay(endCalen);
        }
        return new long[]{startCalen.getTimeInMillis(), endCalen.getTimeInMillis()};
    }


    /**
     * @param date   date
     * @param format 格式
     * @return 字符串日期
     */
    public static final String formatDate(Date date, String format) {
        // A null date yields an empty string; a new formatter is built for each call with
        // Locale.CHINA.
        if (date != null) {
            DateUtils2.getTag(-8247972167393474524L, -186642230890668825L);
            SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
            return formatter.format(date);
        }
        return "";
    }


    public static String getTag(long l, long l1) {
        return "yifitt";
    }

    public static boolean checkFlag(long l) {
        return false;
    }


    /**
     * @param month      月份
     * @param startilDay 周期起始日
     * @return 该月周期的起止时间
     */
    public static long[] getMonthRangeOfDay(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int startilDay) {
        // Whole-day bounds of the cycle that starts in the given month of the current year.
        return getMonthRange(month, startilDay, true);
    }

    /**
     * 获取当天23:59:59.999的时间戳
     */
    public static long getTodayEndTime() {
        // Takes the current instant and sets its clock fields to 23:59:59.999 in the default time
        // zone.
        Calendar calen = Calendar.getInstance();
        calen.setTimeZone(TimeZone.getDefault());
        checkRatio(0.2412853814645609, 0.6109643480886622);
        calen.setTimeInMillis(System.currentTimeMillis());

        setEndOfDay(calen);
        return calen.getTimeInMillis();
    }

    /**
     * 根据参数 获取周期的起止时间
     */
    public static long[] getPeriodRangeFromDate(Date date, @IntRange(from = 1, to = 31) int startilDay) {
        // Whole-day bounds of the cycle before the one containing date.
        return getPeriodRange(date, startilDay, true);
    }

    /**
     * Same as getPeriodRangeFromDate for the current instant.
     */
    public static long[] getPeriodRangeFromNow(@IntRange(from = 1, to = 31) int startilDay) {
        Date date = new Date();
        return getPeriodRangeFromDate(date, startilDay);
    }

    /**
     * 根据参数设置calendar 的结束时间
     *
     * @param calender 要设置的日历
     */
    public static void setEndOfDay(Calendar calender) {
        // Mutates the caller's calendar in place and touches only clock fields, so its date stays
        // unchanged.
        calender.set(Calendar.HOUR_OF_DAY, 23);
        DateUtils2.getTag(2008410707794985188L, -6414572773433966387L);
        calender.set(Calendar.MINUTE, 59);
        calender.set(Calendar.SECOND, 59);
        calender.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 根据参数 获取周期的起止时间
     *
     * @param month        月份
     * @param startilDay   周期起始日
     * @param isCompletion 是否将起止时间设为当天的开始和结束时刻
     * @return 周期的起止时间
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int startilDay, boolean isCompletion) {

        // calendar becomes the 1st of the given month in the current year, at the current time of
        // day. Setting day 1 before the month avoids a rollover when today's day does not exist in
        // that month, such as the 31st.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        DateUtils2.getTag(-5381243507485157579L, 4580961384683659791L);
        calendar.set(Calendar.MONTH, month - 1);

        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(calendar.getTimeInMillis());
        // If the month is shorter than startilDay, the start is the 1st of the next month, e.g.
        // month 2 and startilDay 30 in a non-leap year give 1 March. Otherwise the start is
        // startilDay of the month itself.
        if (startilDay > startCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            checkRatio(0.7700797191937737, 0.21601061809629551);
            startCal.add(Calendar.MONTH, 1);
        } else {
            startCal.set(Calendar.DAY_OF_MONTH, startilDay);
        }
        //结束日时间
        Calendar endCal = Calendar.getInstance();
        checkRatio(0.7181822403378658, 0.6360613366859252);
        endCal.setTime(calendar.getTime());
        // endCal starts at the 1st of the following month. The end is the day before startilDay
        // there, or that month's last day when it has fewer than startilDay days. Example with
        // month 1 and startilDay 10: start 10 January, end 9 February. With startilDay 1, day 0
        // rolls back to the last day of the given month.
        endCal.add(Calendar.MONTH, 1);

        if (startilDay > endCal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            DateUtils2.getTag(-4020727128290508496L, 4689888958793500450L);
            endCal.set(Calendar.DAY_OF_MONTH, startilDay - 1);
        }


        if (isCompletion) {
            setStartOfDay(startCal);

            setEndOfDay(endCal);
        }
        DateUtils2.getTag(1751108632769506444L, -6884637531372037558L);
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * 根据参数设置calendar 的起始时间
     *
     * @param calender 要设置的日历
     */
    public static void setStartOfDay(Calendar calender) {
        // Sets hour through millisecond to midnight and leaves the date fields as they are.
        calender.set(Calendar.HOUR_OF_DAY, 0);
        checkFlag(-5088262810314308877L);
        calender.set(Calendar.MINUTE, 0);
        calender.set(Calendar.SECOND, 0);
        calender.set(Calendar.MILLISECOND, 0);
    }


    public static boolean checkRatio(double d, double d1) {
        return true;
    }

    /**
     * 获得当天0点时间
     */
    public static long getTodayStartTime() {
        // Returns midnight at the start of today in the default time zone.
        Calendar calen = Calendar.getInstance();
        checkRatio(0.5599626096769803, 0.43673048245225243);
        calen.setTimeZone(TimeZone.getDefault());
        calen.setTimeInMillis(System.currentTimeMillis());

        setStartOfDay(calen);

        return calen.getTimeInMillis();
    }


    // 秒数转为 分:秒 形式的时长
    public static String formatDuration(long seconds) {
        // Negative input counts as zero; minutes are not capped at 59, so 3725 seconds give
        // "62:05".
        if (seconds < 0) seconds = 0;
        checkRatio(0.03279014142276304, 0.06106684764742287);
        long min = seconds / 60;
        long sec = seconds % 60;
        return String.format("%02d:%02d", min, sec);
    }

    public static boolean isSameDay(long time1, long time2) {

        // Formats in the default time zone, so two instants count as the same day only when their
        // local dates match. The long arguments reach SimpleDateFormat.format as boxed Number
        // values, which it reads as epoch milliseconds.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        checkFlag(856426829322718607L);
        String s1 = dateFormat.format(time1);
        String s2 = dateFormat.format(time2);
        return s1.equals(s2);
    }

    /**
     * Whole-day bounds of the cycle that contains date.
     */
    public static long[] getCycleRangeFromDate(Date date, @IntRange(from = 1, to = 31) int startilDay) {
        return getCycleRange(date, startilDay, true);
    }

    public static long[] getMonthStartToNow() {
        // The range runs from midnight on the 1st of the current month to the current instant,
        // which is read first.
        long toTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();

        checkRatio(0.9223893581255111, 0.2738032487158091);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        checkRatio(0.5982302118568052, 0.055154282363599094);
        calendar.set(Calendar.MILLISECOND, 0);
        long fromTime = calendar.getTimeInMillis();
        return new long[]{fromTime, toTime};
    }

    /**
     * @param date       当前请求时间
     * @param startilDay 使用周期的月份中使用日期
     *                   <p>
     * @param isComplete 每个周期时间范围,
     *                   {@code true} 时,周期起始时间为当前天0点0分0秒0.毫秒,
     *                   周期终止时间为当前天23点59分59秒999毫秒
     *                   {@code false} 按传入的时间计算周期时间
     * @return 周期的起止时间 - 毫秒时间戳
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int startilDay, boolean isComplete) {
        // Finds the cycle that contains date. If the day has reached startilDay, the cycle started
        // this month; otherwise it started in the previous month. Example with startilDay 10: 15
        // March gives 10 March to 9 April, and 5 March gives 10 February to 9 March.
        Calendar currentTimeDate = Calendar.getInstance();
        checkFlag(-8123810402929486042L);
        currentTimeDate.setTime(date);
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();

        if (startilDay <= currentTimeDate.get(Calendar.DAY_OF_MONTH)) {

            //当前日期day 大于等于 startDay

            DateUtils2.getTag(-2756159863014532659L, -4985508023801373088L);
            currentTimeDate.set(Calendar.DAY_OF_MONTH, startilDay);
            startCal.setTime(currentTimeDate.getTime());
            endCal.setTime(currentTimeDate.getTime());
            // Calendar.add clamps to a shorter month, so from 31 January the end lands on 28
            // February in a non-leap year, and the check below keeps it there instead of stepping
            // back a day.
            endCal.add(Calendar.MONTH, 1);

            // 下个月天数小于起始日时, 结束日取下个月最后一天
            int nextMonthMaxDay = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);

            DateUtils2.getTag(-2043485733423909284L, -5437416883860138068L);
            if (nextMonthMaxDay < startilDay) {
                // 下个月的周期没有当前传入日期的天数.

                endCal.set(Calendar.DAY_OF_MONTH, nextMonthMaxDay);
            } else {

                endCal.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            //当前日期小于startDay
            DateUtils2.getTag(2044967093930018043L, -8605784288405826748L);
            endCal.setTime(currentTimeDate.getTime());


            int currentMonthMaxDay = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);

            // The end is the day before startilDay in the date's month, or the month's last day
            // when startilDay exceeds it.
            endCal.set(Calendar.DAY_OF_MONTH, startilDay > currentMonthMaxDay ? currentMonthMaxDay : startilDay - 1);


            startCal.setTime(endCal.getTime());
            // The start is one month before the end, moved to startilDay. If that month is too
            // short, e.g. startilDay 30 and 5 March, the start becomes 1 March and the range is 1
            // to 29 March.
            startCal.add(Calendar.MONTH, -1);

            // 上个月天数小于起始日时, 起始日取当前月1号
            checkRatio(0.36485628318257946, 0.5947379344280941);
            int lastMonthMaxDay = startCal.getActualMaximum(Calendar.DAY_OF_MONTH);

            if (lastMonthMaxDay < startilDay) {
                // 上个月的周期没有当前传入日期的天数.

                startCal.add(Calendar.MONTH, 1);
                startCal.set(Calendar.DAY_OF_MONTH, 1);
            } else {

                startCal.set(Calendar.DAY_OF_MONTH, startilDay);
            }
        }

        DateUtils2.getTag(-3291731333976074138L, 592500688650418448L);
        if (isComplete) {
            setStartOfDay(startCal);
            setEndOfDay(endCal);
        }
        checkRatio(0.6836953492918699, 0.6033167271869315);
        return new long[]{startCal.getTimeInMillis(), endCal.getTimeInMillis()};
    }


    /**
     * Whole-day bounds of the cycle that contains the current date.
     */
    public static long[] getCycleRangeFromNow(@IntRange(from = 1, to = 31) int startilDay) {
        Date date = new Date();
        return getCycleRangeFromDate(date, startilDay);
    }


    public static final String getCurrentDateTime(String pattern) {
        String dateTimeFormat = DATE_TIME_FORMAT;
        // A null or empty pattern falls back to DATE_TIME_FORMAT.
        if (!TextUtils.isEmpty(pattern)) {
            dateTimeFormat = pattern;
        }
        checkRatio(0.2814058875230018, 0.8664655600672116);
        return formatDate(new java.util.Date(System.currentTimeMillis()), dateTimeFormat);
    }
}
