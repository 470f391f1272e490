package app.validation;

import android.util.Log;

public class DataValidationHelper {
    /**
     * Both counters are static, so every caller shares them; call resetCounters before a new
     * session or the first reading is compared with the previous session's last value.
     */
    private static int lastTimeCounter;
    private static int lastDistanceCounter;

    public static void resetCounters() {
        lastTimeCounter = 0;
        lastDistanceCounter = 0;
    }

    // Adds the rollover offset when the device counter drops below the last value seen
    public static int unwrapTimeCounter(int currentTime) {
        if (currentTime < lastTimeCounter) {
            // A drop means the device counter rolled over. Example: last 9999, current 12 gives
            // 10012; last 12345, current 3 gives 20003.
            currentTime += (lastTimeCounter / 10000 + (currentTime < lastTimeCounter % 10000 ? 1 : 0)) * 10000;
        }

        lastTimeCounter = currentTime;
        return currentTime;
    }

    public static int unwrapDistanceCounter(int currentDistance) {
        if (currentDistance < lastDistanceCounter) {
            currentDistance += (lastDistanceCounter / 6000 + (currentDistance < lastDistanceCounter % 6000 ? 1 : 0)) * 6000;
        }

        lastDistanceCounter = currentDistance;
        return currentDistance;
    }

    // Restores an overflowed calorie value when the calorie/distance ratio becomes plausible
    public static int correctDistanceCal(int distance, int calories) {
        // Zero calories are returned unchanged and are not logged.
        if (calories == 0) {
            return calories;
        }
        Log.i("DataValidationHelper", "  distance:" + distance + "  cal:" + calories);
        // This only runs when there are fewer than 29 calories per distance unit. Example:
        // distance 30000, calories 5000 gives 1005000/30000 = 33.5, inside 25..38, so 1005000 is
        // returned.
        if (distance * 29 > calories) {
            double v = (double)(1000000 + calories) / (double)distance;
            if (v > 25 && v < 38) {
                calories = 1000000 + calories;
            }
        }

        return calories;
    }
}
