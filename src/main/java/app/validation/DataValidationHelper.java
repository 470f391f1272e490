package app.validation;

import android.util.Log;

public class DataValidationHelper {
    /**
     * Both counters are static, so every caller shares them; call resetCounters before a new
     * session or the first reading is compared with the previous session's last value.
     */
    private static int lastStepCounter;
    private static int lastTimeCounter;

    public static void resetCounters() {
        lastStepCounter = 0;
        lastTimeCounter = 0;
    }

    // Adds the rollover offset when the device counter drops below the last value seen
    public static int unwrapStepCounter(int currentSteps) {
        if (currentSteps < lastStepCounter) {
            // A drop means the device counter rolled over. Example: last 9999, current 12 gives
            // 10012; last 12345, current 3 gives 20003.
            currentSteps += (lastStepCounter / 10000 + (currentSteps < lastStepCounter % 10000 ? 1 : 0)) * 10000;
        }

        lastStepCounter = currentSteps;
        return currentSteps;
    }

    public static int unwrapTimeCounter(int currentTime) {
        if (currentTime < lastTimeCounter) {
            currentTime += (lastTimeCounter / 6000 + (currentTime < lastTimeCounter % 6000 ? 1 : 0)) * 6000;
        }

        lastTimeCounter = currentTime;
        return currentTime;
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
