package com.fenmetix.commonlibrary.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog without a title or frame: the content view draws its own background. Bottom and top
 * dialogs span the screen width, the others wrap their content.
 */
public class BaseDialog extends AppCompatDialog {

    /** Window animations for setAnimStyle. */
    public interface AnimStyle {
        int DEFAULT = android.R.style.Animation_Dialog;
        int BOTTOM = android.R.style.Animation_InputMethod;
    }

    public BaseDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setGravity(Gravity.CENTER);
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        window.setGravity(gravity);
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        window.setLayout(vertical == Gravity.BOTTOM || vertical == Gravity.TOP
                ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setAnimStyle(int id) {
        getWindow().setWindowAnimations(id);
    }
}
