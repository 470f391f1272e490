/*
 * Converts raw sport-session integers into display values: meters to kilometers or miles, seconds
 * to h:m:s, steps to steps per minute, and scaled readings for speed (hundredths), incline
 * (tenths) and calories to decimals. Most conversions go through BigDecimal with a fixed scale and
 * rounding mode, truncating (DOWN) or rounding (HALF_UP) before turning the result into float,
 * double or String. isImperial switches the distance divisor from 1000 m to 1609.344 m.
 */
package com.fenmetix.gymax.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Formatter;

public class SportCalcUtils {

    /**
     * Kilometers per mile, used to turn km/h values into mph.
     */
    public static final float IMPERIAL_CONVERSION_RATIO = 1.609344f;

    public static String getDistanceMiOrKm(int distance, boolean isImperial) {
        // Below 1000 m metric values stay whole meters, e.g. 850 gives "850", while imperial still
        // converts, e.g. 850 gives "0.52" miles.
        if (distance < 1000) {
            return isImperial ? String.valueOf(getDistanceKmTwo(distance, true)) : String.valueOf(distance);
        }
        return String.valueOf(getDistanceKmTwo(distance, isImperial));
    }


    public static String getDistanceMiOrKmUnit(int distance, boolean isImperial, boolean showMiles) {
        if (showMiles) {
            return isImperial ? "mile" : "Miles";
        } else {
            if (isImperial) {
                return distance >= 1000 ? "km" : "m";
            }
            return distance >= 1000 ? "km" : "m";
        }
    }

    public static float getDistanceKmTwo(int distance, boolean isImperial) {
        // Truncates to two places: 1999 m gives 1.99 km rather than 2.00.
        return BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(isImperial ? 1609.344f : 1000), 2, RoundingMode.DOWN).floatValue();
    }

    public static float getDistanceKmTwoRemaining(int distance, boolean isImperial) {
        // Same division with HALF_UP, so 1999 m gives 2.0 km.
        return BigDecimal.valueOf(distance).divide(BigDecimal.valueOf(isImperial ? 1609.344f : 1000), 2, RoundingMode.HALF_UP).floatValue();
    }

    public static int getDistanceMi(String distanceKm, boolean isImperial) {
        // Turns a decimal string back into whole meters, e.g. "1.5" gives 1500 with the metric
        // factor; a fraction of a meter is dropped, and a non-numeric string throws
        // NumberFormatException.
        return new BigDecimal(distanceKm).multiply(BigDecimal.valueOf(isImperial ? 1609.344f : 1000)).intValue();
    }


    public static String getDistanceKmUnit(boolean isImperial, boolean showMiles) {
        return showMiles ? "mile" : "km";
    }

    public static String getSportTimeHms(int time) {

        // e.g. 3725 s gives 1 h, 2 min, 5 s as "01:02:05"; hours are not wrapped, so 360000 s
        // shows "100:00:00".
        long second = time % 60;
        long minute = (time / 60) % 60;
        long hour = time / (60 * 60);

        return new Formatter().format("%02d:%02d:%02d", hour, minute, second).toString();
    }

    public static int getAverageStep(int totalStep, int second) {
        // For a minute or less the total itself is returned, which also keeps the minutes divisor
        // below from being zero.
        if (second <= 60) {
            return totalStep;
        }
        // Minutes are truncated to two places first, e.g. 1200 steps in 150 s: 2.50 min, so 480
        // steps per minute.
        BigDecimal minutes = BigDecimal.valueOf(second).divide(BigDecimal.valueOf(60),  2,RoundingMode.DOWN);
        return BigDecimal.valueOf(totalStep).divide(minutes, 2, RoundingMode.DOWN).intValue();
    }

    public static float getCalories(int totalConsume) {
        return getCalories(totalConsume, 1);
    }

    public static float getCalories(int totalConsume, int after) {
        // Divides by 10 and keeps after decimals, truncated, e.g. 1234 with after 1 gives 123.4.
        return BigDecimal.valueOf(totalConsume).divide(BigDecimal.TEN, after, RoundingMode.DOWN).floatValue();
    }

    //总消耗转千卡（保留after位小数）
    public static float getCaloriesToKcal(int totalConsume, int after) {
        // e.g. 123456 with after 2 gives 123.45.
        return BigDecimal.valueOf(totalConsume).divide(new BigDecimal(1000), after, RoundingMode.DOWN).floatValue();
    }

    public static String getSpeedKmHStr(int distance, int seconds, boolean isImperial) {
        return String.valueOf(getSpeedKmH(distance, seconds, isImperial));
    }

    public static float getSpeedKmH(int distance, int seconds, boolean isImperial) {
        // Zero seconds returns 0 so the division below never has a zero divisor.
        if (seconds == 0) {
            return 0f;
        }
        // 速度 米/秒 × 3.6 → km/h
        float speed = distance * 3.6f / seconds;
        // Rounded to one decimal: 1000 m in 300 s is 12.0 km/h, or about 7.5 mph when isImperial.
        return BigDecimal.valueOf(isImperial ? speed / IMPERIAL_CONVERSION_RATIO : speed).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    public static double getSpeedDouble(int distance, int seconds, boolean isImperial) {
        if (seconds == 0) {
            return 0d;
        }
        // 速度 米/秒 × 3.6 → km/h
        float speed = distance * 3.6f / seconds;
        // Same computation as getSpeedKmH, returned as a double.
        return BigDecimal.valueOf(isImperial ? speed / IMPERIAL_CONVERSION_RATIO : speed).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    public static String getSpeedString(int speed) {
        return getSpeedString(speed, false);
    }

    public static String getSpeedString(int speed, boolean isImperial) {
        // speed is in hundredths of km/h, e.g. 1250 gives "12.5", or "7.8" with isImperial since
        // 1250 / 160.9344 ≈ 7.77.
        return BigDecimal.valueOf(speed).divide(BigDecimal.valueOf(isImperial ? 100 * IMPERIAL_CONVERSION_RATIO : 100), 1, RoundingMode.HALF_UP).toString();
    }

    public static double getSpeedDouble(int speed) {

        // Metric only, e.g. 1250 gives 12.5.
        return BigDecimal.valueOf(speed).divide(BigDecimal.valueOf(100), 1, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 获取速度单位（英制或公制）
     *
     * @param isImperial
     * @return
     */
    public static String getSpeedUnit(boolean isImperial) {
        return isImperial ? "mph" : "km/h";
    }

    public static String getInclineString(int incline) {
        // incline is in tenths and truncated to a whole number: 35 gives "3" and 9 gives "0".
        return BigDecimal.valueOf(incline).divide(BigDecimal.TEN, 0, RoundingMode.DOWN).toString();
    }

    public static double getInclineDouble(int incline) {
        return BigDecimal.valueOf(incline).divide(BigDecimal.TEN, 0, RoundingMode.DOWN).doubleValue();
    }

    public static int getAveragePaceInt(int distance, int time) {
        if (distance > 0 && time > 0) {
            // Seconds per kilometer with distance in meters, e.g. 1500 s over 5000 m gives 300;
            // the long cast keeps time * 1000 from overflowing int, and zero or negative input
            // returns 0.
            return BigDecimal.valueOf((long) time * 1000).divide(BigDecimal.valueOf(distance), RoundingMode.DOWN).intValue();
        }
        return 0;
    }
}
