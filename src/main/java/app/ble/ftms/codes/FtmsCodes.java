/*
 * Converts raw FTMS bytes into library enums or display text, using static lookups that keep no
 * state. The treadmill and bike managers call parseRequestCode and parseResultCode to decode
 * control-point replies. The other methods map sport-mode, training-status and error-code values.
 * Each mapping ends in a fallback: an Unknow or UNKNOWN_STATES enum, a fixed unknown-name string,
 * or an empty message for an unlisted error code.
 */
package app.ble.ftms.codes;

import com.lanvedor.library_equipment.EquipmentApp;
import com.lanvedor.library_equipment.R;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointRequestCode;
import com.lanvedor.library_equipment.ble.ftms.e.ControlPointResultCode;
import com.lanvedor.library_equipment.ble.ftms.e.SportModeState;
import com.lanvedor.library_equipment.ble.ftms.e.TrainingStatus;

//错误编号 0-21, 23, 24, 28
public class FtmsCodes {
    /**
     * These are the case labels of getErrorMessage. Each one has a matching ftms_error string
     * resource, and codes 22, 25, 26 and 27 have no constant.
     */
    public static final int ERROR_CODE_0 = 0;
    public static final int ERROR_CODE_1 = 1;
    public static final int ERROR_CODE_2 = 2;
    public static final int ERROR_CODE_3 = 3;
    public static final int ERROR_CODE_4 = 4;
    public static final int ERROR_CODE_5 = 5;
    public static final int ERROR_CODE_6 = 6;
    public static final int ERROR_CODE_7 = 7;
    public static final int ERROR_CODE_8 = 8;
    public static final int ERROR_CODE_9 = 9;
    public static final int ERROR_CODE_10 = 10;
    public static final int ERROR_CODE_11 = 11;
    public static final int ERROR_CODE_12 = 12;
    public static final int ERROR_CODE_13 = 13;
    public static final int ERROR_CODE_14 = 14;
    public static final int ERROR_CODE_15 = 15;
    public static final int ERROR_CODE_16 = 16;
    public static final int ERROR_CODE_17 = 17;
    public static final int ERROR_CODE_18 = 18;
    public static final int ERROR_CODE_19 = 19;
    public static final int ERROR_CODE_20 = 20;
    public static final int ERROR_CODE_21 = 21;
    public static final int ERROR_CODE_23 = 23;
    public static final int ERROR_CODE_24 = 24;
    public static final int ERROR_CODE_28 = 28;

    public static ControlPointRequestCode parseRequestCode(byte code) {
        // The switch compares the signed byte, so only 0x00 to 0x05, 0x07 and 0x08 are named. For
        // example, 0x06 lies between two mapped codes and still yields Unknow.
        switch (code) {
            case (byte) 0x00:
                return ControlPointRequestCode.Request_Control;
            case (byte) 0x01:
                return ControlPointRequestCode.Reset;
            case (byte) 0x02:
                return ControlPointRequestCode.Set_target_speed;
            case (byte) 0x03:
                return ControlPointRequestCode.Set_target_inclination;
            case (byte) 0x04:
                return ControlPointRequestCode.Set_Target_Resistance_Level;
            case (byte) 0x05:
                return ControlPointRequestCode.SetVTarget_Power;
            case (byte) 0x07:
                return ControlPointRequestCode.Start_or_resume;
            case (byte) 0x08:
                return ControlPointRequestCode.Stop_or_pause;
            default:
                // Any unmapped byte returns Unknow, so this method never returns null.
                return ControlPointRequestCode.Unknow;
        }
    }

    /**
     * 根据错误编号，返回对应的错误信息
     *
     * @return 错误信息
     */
    public static String getErrorMessage(int errorCode){
        // Resources are fetched through EquipmentApp.getApplication() on every call, so the
        // application instance must be available, and the text follows the resources of the
        // current locale.
        String mString;

        switch (errorCode) {
            case ERROR_CODE_0:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_0);
                break;
            case ERROR_CODE_1:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_1);
                break;
            case ERROR_CODE_2:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_2);
                break;
            case ERROR_CODE_3:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_3);
                break;
            case ERROR_CODE_4:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_4);
                break;
            case ERROR_CODE_5:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_5);
                break;
            case ERROR_CODE_6:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_6);
                break;
            case ERROR_CODE_7:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_7);
                break;
            case ERROR_CODE_8:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_8);
                break;
            case ERROR_CODE_9:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_9);
                break;
            case ERROR_CODE_10:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_10);
                break;
            case ERROR_CODE_11:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_11);
                break;
            case ERROR_CODE_12:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_12);
                break;
            case ERROR_CODE_13:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_13);
                break;
            case ERROR_CODE_14:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_14);
                break;
            case ERROR_CODE_15:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_15);
                break;
            case ERROR_CODE_16:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_16);
                break;
            case ERROR_CODE_17:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_17);
                break;
            case ERROR_CODE_18:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_18);
                break;
            case ERROR_CODE_19:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_19);
                break;
            case ERROR_CODE_20:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_20);
                break;
            case ERROR_CODE_21:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_21);
                break;
            case ERROR_CODE_23:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_23);
                break;
            case ERROR_CODE_24:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_24);
                break;
            case ERROR_CODE_28:
                mString = EquipmentApp.getApplication().getResources().getString(R.string.ftms_error_28);
                break;
            default:
                // An unlisted code, such as 22 or a negative value, returns an empty string rather
                // than null.
                mString = "";
                break;
        }

        return mString;
    }

    public static ControlPointResultCode parseResultCode(byte code) {
        // The mask makes the switch see 0 to 255 instead of -128 to 127. All cases are below 0x80,
        // so 0x81, for example, becomes 129 and maps to Unknow.
        switch (code & 0xFF) {
            case 0x01:
                return ControlPointResultCode.Successful;
            case 0x02:
                return ControlPointResultCode.No_operation_is_supported;
            case 0x03:
                return ControlPointResultCode.Parameter_error;
            case 0x04:
                return ControlPointResultCode.The_operation_failure;
            case 0x05:
                return ControlPointResultCode.Not_allowed_to_control;
            // 0x00 maps to Keep, which is distinct from the Unknow fallback used for 0x06 and
            // above.
            case 0x00:
                return ControlPointResultCode.Keep;
            default:
                return ControlPointResultCode.Unknow;
        }
    }
    /**
     * 返回对应的运动模式
     *
     * @return SportModeState
     */
    public static SportModeState parseSportMode(byte code) {
        // Values 1 to 4 map to modes; 0, negative values and values above 4 give UNKNOWN_STATES.
        switch (code) {
            case 1:
                return SportModeState.MODE_TIME;
            case 2:
                return SportModeState.MODE_DISTANCE;
            case 3:
                return SportModeState.MODE_CALORIE;
            // Here 4 maps to MODE_COUNT, but sportModeName has no case for 4 and returns the
            // unknown-mode text for it.
            case 4:
                return SportModeState.MODE_COUNT;
            default:
                return SportModeState.UNKNOWN_STATES;
        }
    }

    /**
     *
     *      1：时间模式        2：距离模式        3：卡路里模式
     *      其他：其他未知模式
     * @return sportModeName
     */
    public static String sportModeName(byte mode) {
        // The default name is assigned first, so any value without a case, including 0, 4 and
        // negative values, keeps it.
        String sportModeName = "其他未知模式";
        switch (mode) {
            case 1:
                sportModeName = "时间模式";
                break;
            case 2:
                sportModeName = "距离模式";
                break;
            case 3:
                sportModeName = "卡路里模式";
                break;
        }

        return sportModeName;
    }
    /**
     * 训练状态：
     *      1： IDLE
     *      13： RUNNING 正在跑步时的状态
     *      14： PRE_WORKOUT 开启前读秒时状态
     *      15： POST_WORKOUT 结束后读秒时状态
     *      16： PAUSING 暂停中
     *      17： PAUSE 已暂停
     * @return TrainingStatus
     */
    public static TrainingStatus parseTrainingStatus(byte status) {
        // Only 1 and 13 to 17 are recognised. For example, 12 gives UNKNOWN_STATES while 13 gives
        // RUNNING, and no negative byte is mapped.
        switch (status) {
            case 1:
                return TrainingStatus.IDLE;
            case 13:
                return TrainingStatus.RUNNING;
            case 14:
                return TrainingStatus.PRE_WORKOUT;
            case 15:
                return TrainingStatus.POST_WORKOUT;
            case 16:
                return TrainingStatus.PAUSING;
            case 17:
                return TrainingStatus.PAUSE;
            default:
                return TrainingStatus.UNKNOWN_STATES;
        }
    }

    /**
     * 训练状态名称：
     *      1： IDLE状态
     *      13： 正在跑步时的状态
     *      14： 开启前读秒时状态
     *      15： 结束后读秒时状态
     *      16： 暂停中
     *      17： 已暂停
     * @return 状态名称
     */
    public static String trainingStatusName(byte status) {
        String mString;
        // These cases cover exactly the values that parseTrainingStatus maps, so for any byte the
        // name and the enum agree on whether the status is known.
        switch (status) {
            case 1:
                mString = "IDLE状态";
                break;
            case 13:
                mString = "正在跑步时的状态";
                break;
            case 14:
                mString = "开启前读秒时状态";
                break;
            case 15:
                mString = "结束后读秒时状态";
                break;
            case 16:
                mString = "暂停中";
                break;
            case 17:
                mString = "已暂停";
                break;
            default:
                mString = "其他未知状态";
                break;
        }

        // The result is never null, because every branch, including the default, assigns mString.
        return mString;
    }
}
