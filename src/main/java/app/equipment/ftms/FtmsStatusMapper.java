/*
 * Translates raw equipment status and error codes into the integer constants declared here, and
 * then into TrainingStatus values or localized error text. normalizeStatusCode accepts both status
 * and error codes, while filterErrorCode keeps only the six error codes. toTrainingStatus maps
 * normalized states, and getErrorMessage looks up a string resource through the application's
 * Resources. Unknown raw codes collapse to 0, the value of STATUS_IDLE.
 */
package app.equipment.ftms;

import com.lanvedor.library_equipment.EquipmentApp;
import com.lanvedor.library_equipment.R;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;

public class FtmsStatusMapper {
    public static final int STATUS_IDLE = 0;
    public static final int STATUS_PRE_WORKOUT = 1;
    public static final int STATUS_RUNNING = 2;
    public static final int STATUS_PAUSING = 3;
    public static final int STATUS_PAUSE = 4;
    public static final int STATUS_POST_WORKOUT = 5;
    public static final int STATUS_RESET = 6;
    public static final int STATUS_7 = 7;
    public static final int STATUS_8 = 8;
    public static final int STATUS_9 = 9;

    /**
     * Each error constant equals the raw device code it is matched against, so normalizing or
     * filtering an error code returns it unchanged.
     */
    public static final int ERROR_1 = 18;
    public static final int ERROR_2 = 25;
    public static final int ERROR_3 = 23;
    public static final int ERROR_4 = 21;
    public static final int ERROR_5 = 20;
    public static final int ERROR_6 = 17;

    /**
     * Raw 0..7 and the six error codes map to themselves. The exceptions are raw 8, which becomes
     * STATUS_9 (9), and raw 19, which becomes STATUS_8 (8); anything else, such as 22, falls back
     * to STATUS_IDLE.
     */
    public static int normalizeStatusCode(int rawCode) {
        return switch (rawCode) {
            case 0 -> STATUS_IDLE;
            case 1 -> STATUS_PRE_WORKOUT;
            case 2 -> STATUS_RUNNING;
            case 3 -> STATUS_PAUSING;
            case 4 -> STATUS_PAUSE;
            case 5 -> STATUS_POST_WORKOUT;
            case 6 -> STATUS_RESET;
            case 7 -> STATUS_7;
            case 8 -> STATUS_9;
            case 17 -> ERROR_6;
            case 18 -> ERROR_1;
            case 19 -> STATUS_8;
            case 20 -> ERROR_5;
            case 21 -> ERROR_4;
            case 23 -> ERROR_3;
            case 25 -> ERROR_2;
            default -> STATUS_IDLE;
        };
    }

    /**
     * STATUS_RESET is reported as IDLE, while 7, 8, 9 and every error code give UNKNOWN_STATES.
     */
    public static TrainingStatus toTrainingStatus(int statusCode) {
        return switch (statusCode) {
            case STATUS_IDLE -> TrainingStatus.IDLE;
            case STATUS_PRE_WORKOUT -> TrainingStatus.PRE_WORKOUT;
            case STATUS_RUNNING -> TrainingStatus.RUNNING;
            case STATUS_PAUSING -> TrainingStatus.PAUSING;
            case STATUS_PAUSE -> TrainingStatus.PAUSE;
            case STATUS_POST_WORKOUT -> TrainingStatus.POST_WORKOUT;
            case STATUS_RESET -> TrainingStatus.IDLE;
            default -> TrainingStatus.UNKNOWN_STATES;
        };
    }

    /**
     * Any code other than the six errors returns 0, the same value as STATUS_IDLE, which
     * getErrorMessage turns into an empty string.
     */
    public static int filterErrorCode(int rawErrorCode) {
        return switch (rawErrorCode) {
            case 17 -> ERROR_6;
            case 18 -> ERROR_1;
            case 20 -> ERROR_5;
            case 21 -> ERROR_4;
            case 23 -> ERROR_3;
            case 25 -> ERROR_2;
            default -> STATUS_IDLE;
        };
    }

    /**
     * Each error's text is read from the application's Resources at call time; any other code,
     * including 0, yields an empty string.
     */
    public static String getErrorMessage(int errorCode) {
        return switch (errorCode) {
            case ERROR_6 -> EquipmentApp.getApplication().getResources().getString(R.string.efc_error_6);
            case ERROR_1 -> EquipmentApp.getApplication().getResources().getString(R.string.efc_error_1);
            case ERROR_5 -> EquipmentApp.getApplication().getResources().getString(R.string.efc_error_5);
            case ERROR_4 -> EquipmentApp.getApplication().getResources().getString(R.string.efc_error_4);
            case ERROR_3 -> EquipmentApp.getApplication().getResources().getString(R.string.efc_error_3);
            case ERROR_2 -> EquipmentApp.getApplication().getResources().getString(R.string.efc_error_2);
            default -> "";
        };
    }
}
