/*
 * Full-screen countdown shown in a custom font that counts down from four seconds, shows "GO" in
 * the last second, then returns RESULT_OK to its caller and closes.
 */
package com.fenmetix.gymax.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.base.BaseActivity;

import me.jessyan.autosize.internal.CancelAdapt;

//倒计时
public class CountDownActivity extends BaseActivity implements CancelAdapt {


    private TextView tvCoun;

    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_countdown;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected boolean isscreenFull() {
        return true;
    }

    @Override
    protected void initView() {
        tvCoun= (TextView)findViewById(R.id.tv_count);
        Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonnts/chaletcomprimecolognesevet.ttf");
        tvCoun.setTypeface(typeFace);
        countDownTimer=new CountDownTimer(4000,1000) {
            @Override
            public void onTick(long l) {
               // Integer division floors the remaining milliseconds: 2500 ms left shows 2, and
               // anything under 1000 ms shows "GO".
               long t= l/1000;
               if(t==0){
                   tvCoun.setText("GO");
               }else{
                   tvCoun.setText(t+"");
               }

            }

            @Override
            public void onFinish() {
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK);
                cancel();
                finish();

            }
        };
        countDownTimer.start();

    }

    @Override
    public void finish() {
        super.finish();
        // Cancelling here also stops the timer when the screen is closed early, for example by the
        // back key, so onFinish does not run later.
        countDownTimer.cancel();
    }
}
