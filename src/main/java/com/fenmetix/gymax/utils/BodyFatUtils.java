/*
 * Turns a numeric body-composition grade or an age into a localized label and a text colour on a
 * given TextView. Each method starts from a default label and the main colour, then switches on
 * the code to replace them. It then writes both to the view. Codes outside the handled cases keep
 * those defaults. The colour is kept as a colour resource id until the last step, where
 * AppUtils.getColor resolves it just before it is applied.
 */
package com.fenmetix.gymax.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.fenmetix.gymax.R;

public class BodyFatUtils {

    //BMI
    public static void setBmiFlag(Context context, TextView textView, int bmi) {
        // Any value other than 1 to 4, including 0 or a negative number, leaves the standard label
        // in the main colour. The view then looks the same as for grade 2.
        Resources resource = context.getResources();
        int flag = R.color.main_color;
        String text = resource.getString(R.string.standard);
        // Example: bmi 3 shows the chubby label in the high colour, and bmi 1 shows the thinnish
        // label in the low colour.
        switch (bmi) {
            case 1://偏瘦
                text = resource.getString(R.string.thinnish);
                flag = R.color.body_low_color;
                break;
            case 2://标准
                text = resource.getString(R.string.standard);
                break;
            case 3://偏胖
                text = resource.getString(R.string.chubby);
                flag = R.color.body_high_color;
                break;
            case 4://肥胖
                text = resource.getString(R.string.obesity);
                flag = R.color.body_high_color;
                break;

        }
        textView.setText(text);
        // flag holds a resource id such as R.color.main_color, not an ARGB value. It has to pass
        // through AppUtils.getColor before it can go to setTextColor.
        textView.setTextColor(AppUtils.getColor(flag));
    }

    //水分
    public static void setWaterFlag(Context context, TextView textView, int water) {
        Resources resource = context.getResources();
        // The default is the standard label, but grade 2 shows the normal label instead. An
        // unknown code therefore shows different text from a normal reading, in the same main
        // colour.
        String text = resource.getString(R.string.standard);
        int flag = R.color.main_color;
        switch (water) {
            case 1://不足
                text = resource.getString(R.string.deficiency);
                flag = R.color.body_low_color;
                break;
            case 2://正常
                text = resource.getString(R.string.normal);
                break;
            case 3://偏高
                text = resource.getString(R.string.high);
                flag = R.color.body_high_color;
                break;
        }
        textView.setText(text);
        textView.setTextColor(AppUtils.getColor(flag));

    }

    //肌肉
    public static void setMuscaleFlag(Context context, TextView textView, int muscale) {
        Resources resource = context.getResources();
        // Here the default text is the deficiency label with the main colour. An unknown code
        // shows the same text as grade 1 but not its low colour.
        String text = resource.getString(R.string.deficiency);
        int flag = R.color.main_color;
        switch (muscale) {
            case 1://不足
                text = resource.getString(R.string.deficiency);
                flag = R.color.body_low_color;
                break;
            case 2://标准
                text = resource.getString(R.string.standard);
                break;
            case 3://优秀
                // Excellent keeps the main colour, so only grades 1 and 4 change the colour.
                text = resource.getString(R.string.excellent);
                break;
            case 4://偏高
                text = resource.getString(R.string.high);
                flag = R.color.body_high_color;
                break;
        }

        textView.setText(text);
        textView.setTextColor(AppUtils.getColor(flag));
    }

    //骨骼
    public static void setSkeletonFlag(Context context, TextView textView, int skeleton) {
        Resources resource = context.getResources();
        String text = resource.getString(R.string.standard);
        int flag = R.color.main_color;
        switch (skeleton) {
            case 1://偏低
                // The low grade uses the flat label. No grade here switches to the high colour.
                text = resource.getString(R.string.flat);
                flag = R.color.body_low_color;
                break;
            case 2://标准
                text = resource.getString(R.string.standard);
                break;
            case 3://优秀
                text = resource.getString(R.string.excellent);
                break;
        }
        textView.setText(text);
        textView.setTextColor(AppUtils.getColor(flag));
    }

    //内脏
    public static void setViscusFlag(Context context, TextView textView, int viscus) {
        Resources resource = context.getResources();
        String text = resource.getString(R.string.standard);
        int flag = R.color.main_color;
        // In this scale the main colour is kept only for grade 1 and unknown codes. Grades 2 and 3
        // both use the high colour.
        switch (viscus) {
            case 1://标准
                text = resource.getString(R.string.standard);
                break;
            case 2://超标
                text = resource.getString(R.string.overproof);
                flag = R.color.body_high_color;
                break;
            case 3://过量
                text = resource.getString(R.string.nimiety);
                flag = R.color.body_high_color;
                break;

        }
        textView.setText(text);
        textView.setTextColor(AppUtils.getColor(flag));
    }

    //年龄
    public static void setAgeFlag(Context context, TextView textView, int age) {
        Resources resource = context.getResources();
        // The youth label in the main colour remains for any age the branches below don't cover,
        // that is 0 or negative.
        String text = resource.getString(R.string.youth);
        int flag = R.color.main_color;


        // The ranges are contiguous from 1 upward, and 12 to 18 reuses the children label.
        // Example: age 40 falls in 36 to 59 and shows the middle-age label in the high colour. Age
        // 60 and above shows the aged label.
        if (age >= 1 && age <= 4) {//婴幼儿
            text = resource.getString(R.string.infant);
            flag = R.color.body_low_color;
        } else if (age >= 5 && age <= 11) {//儿童
            text = resource.getString(R.string.children);
            flag = R.color.main_color;
        } else if (age >= 12 && age <= 18) {//青少年
            text = resource.getString(R.string.children);
            flag = R.color.main_color;
        } else if (age >= 19 && age <= 35) {//青年
            text = resource.getString(R.string.youth);
            flag = R.color.main_color;
        } else if (age >= 36 && age <= 59) {//中年
            text = resource.getString(R.string.middle_age);
            flag = R.color.body_high_color;
        } else if (age >= 60) {//老年
            text = resource.getString(R.string.agedness);
            flag = R.color.body_high_color;
        }


        textView.setText(text);
        textView.setTextColor(AppUtils.getColor(flag));
    }

}
