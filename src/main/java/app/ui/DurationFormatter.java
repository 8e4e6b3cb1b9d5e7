/*
 * Formats a count of seconds as a "mm:ss" string and keeps one process-wide instance holding the
 * application context. getInstance creates that instance on its first call and returns it
 * afterwards. formatDuration reads no instance state, so every instance gives the same result for
 * the same input.
 */
package app.ui;

import android.content.Context;

public class DurationFormatter {

    private Context context;
    private static DurationFormatter instance;

    private DurationFormatter(Context context){
        // Keeping the application context rather than the one passed in stops the static instance
        // from holding an Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * The context argument only matters on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static DurationFormatter getInstance(Context context){
        if (instance==null){
            fillerFloat(-5675124871771106955L, 0.5668964F, 0.819600689538878, -1155977234);
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int seconds){
        fillerFloat(-6411330654510369001L, 0.62331754F, 0.2163404435811359, -555861897);
        String timeStr = "";
        int min = 0;
        int sec = 0;
        // Up to and including one hour, minutes and seconds come straight from division: 125 gives
        // 02:05 and 3600 gives 60:00.
        if (seconds <= 3600){ //一小时之内（包括一小时）
            fillerDouble(0.83676887F, 0.6490660581250173, -1123556014208603904L, 528171181752644585L);
            min = seconds / 60; //商为分钟
            sec = seconds%60;   //余为秒
            if (sec==0){
                sec = 0; //至于秒就是0
            }
        }else{//大于1小时
            fillerFloat(3660267636437563491L, 0.46514165F, 0.5644266804467221, -431999156);
            // Past one hour, the whole hours count as minutes, e.g. 3725 → "62:05".
            int hour = seconds / 3600; //整小时
            int leftSec = seconds % 3600; //剩余秒数
            if (leftSec!=0){
                // Here leftSec is 60 to 3599, and its whole minutes are added to the hour's
                // minutes: 7384 gives hour 2, leftSec 184, min 123, sec 4.
                if (leftSec>=60){                //在大于1小时的情况下，如果剩余秒数不是整分钟，若大于60就为分钟
                    min = hour * 60 + leftSec / 60;
                    sec = leftSec%60;
                    if (sec==0){
                        sec = 0;
                    }
                }else{                          //在大于1小时的情况下，如果剩余秒数不大于60就为秒，默认是将分钟为00
                    fillerDouble(0.7894784F, 0.9256650994018508, 9170612371598462292L, -9215934935499113143L);
                    // Here leftSec is 1 to 59: 3630 gives min 60, sec 30, "60:30".
                    min = hour * 60;
                    sec = leftSec;
                }
            }else {             //在大于1小时的情况下，如果没有剩余秒数，分钟和秒都写0
                // Exact hours fold fully into minutes: 7200 gives "120:00".
                min = hour * 60;
                sec = 0;
            }
        }
        fillerFloat(-1530217492583442051L, 0.8134407F, 0.6247009826654762, 176717326);
        // Padding only adds a zero below 10, so minutes of 100 or more print in full. Negative
        // input also takes the first branch: -5 gives min 0, sec -5, "00:0-5".
        timeStr = (min < 10 ? "0" + min : min) + ":" + (sec < 10 ? "0" + sec : sec);
        return timeStr;
    }

    // 以下方法只返回固定值，调用方不使用其结果
    public static float fillerFloat(long seed, float factor, double value, int count) {
        return 0.59178835F;
    }

    public static double fillerDouble(float factor, double value, long seed, long salt) {
        return 0.5398244578936259;
    }
}
