/*
 * Video-player overlay that shows workout figures (time, distance, calories), remaining playback
 * time, a connection icon and a play/pause toggle. It plugs into the doikki video player
 * controller as an IControlComponent. The controller first calls attach to hand over its
 * ControlWrapper, then pushes playback state and progress in through onPlayStateChanged and
 * setProgress. The host screen pushes device readings in through setBleText and setBleState. The
 * play button reads and drives the player through the same wrapper, so attach must happen before
 * the first tap.
 */
package com.fenmetix.gymax.view.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class SportInfoView extends FrameLayout implements IControlComponent {

    /**
     * Set only by attach and null until then; the click handler, the buffering branch of
     * onPlayStateChanged and onPlayerStateChanged all dereference it.
     */
    private ControlWrapper mControlWrapper;
    private ImageView mPlayButton;
    /**
     * Holds the connection icon image whose drawable setBleState swaps.
     */
    private ImageView tvBluetooth;
    private TextView tvTime, tvDistance, tvKcal, tvPlaytime;

    /**
     * All three constructors repeat the same setup: inflate the layout into this frame, look up
     * the child views, apply the shared typeface to the four numeric fields, and wire the play
     * button.
     */
    public SportInfoView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sport_info_view, this, true);
        tvBluetooth = (ImageView) findViewById(R.id.tv_connect);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvDistance = (TextView) findViewById(R.id.tv_distance);
        tvKcal = (TextView) findViewById(R.id.tv_kcal);
        tvPlaytime = (TextView) findViewById(R.id.tv_playtime);
        AppUtils.setTextTypeface(getContext(), tvPlaytime);
        AppUtils.setTextTypeface(getContext(), tvTime);
        AppUtils.setTextTypeface(getContext(), tvDistance);
        AppUtils.setTextTypeface(getContext(), tvKcal);
        mPlayButton = (ImageView) findViewById(R.id.iv_play);
        // Decides from the player's current state rather than the button's selected flag;
        // mControlWrapper must already be set by attach, or the tap throws NullPointerException.
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isPlaying()) {
                    mControlWrapper.pause();
                } else {
                    mControlWrapper.start();
                }
            }
        });
    }

    /**
     * Used when the view is inflated from XML; setup matches the single-argument constructor.
     */
    public SportInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sport_info_view, this, true);
        tvBluetooth = (ImageView) findViewById(R.id.tv_connect);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvDistance = (TextView) findViewById(R.id.tv_distance);
        tvKcal = (TextView) findViewById(R.id.tv_kcal);
        tvPlaytime = (TextView) findViewById(R.id.tv_playtime);
        AppUtils.setTextTypeface(getContext(), tvPlaytime);
        AppUtils.setTextTypeface(getContext(), tvTime);
        AppUtils.setTextTypeface(getContext(), tvDistance);
        AppUtils.setTextTypeface(getContext(), tvKcal);
        mPlayButton = (ImageView) findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isPlaying()) {
                    mControlWrapper.pause();
                } else {
                    mControlWrapper.start();
                }
            }
        });
    }

    public SportInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_sport_info_view, this, true);
        tvBluetooth = (ImageView) findViewById(R.id.tv_connect);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvDistance = (TextView) findViewById(R.id.tv_distance);
        tvKcal = (TextView) findViewById(R.id.tv_kcal);
        tvPlaytime = (TextView) findViewById(R.id.tv_playtime);
        AppUtils.setTextTypeface(getContext(), tvPlaytime);
        AppUtils.setTextTypeface(getContext(), tvTime);
        AppUtils.setTextTypeface(getContext(), tvDistance);
        AppUtils.setTextTypeface(getContext(), tvKcal);
        mPlayButton = (ImageView) findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper.isPlaying()) {
                    mControlWrapper.pause();
                } else {
                    mControlWrapper.start();
                }
            }
        });
    }

    /**
     * The icon family comes from the stored connect_type preference. Exactly connect_wifi picks
     * the wifi pair. Any other value, including the empty default when nothing is stored, picks
     * the plain connect pair. The state argument then picks connected or unconnected.
     */
    public void setBleState(boolean state) {
        if (tvBluetooth != null) {
            if (SharedPreferenceUtil.getString("connect_type", "").equals("connect_wifi")) {
                if (state) {
                    tvBluetooth.setImageResource(R.mipmap.icon_wifi_connect);
                } else {
                    tvBluetooth.setImageResource(R.mipmap.icon_wifi_unconnect);
                }
            } else {
                if (state) {
                    tvBluetooth.setImageResource(R.mipmap.icon_connect);
                } else {
                    tvBluetooth.setImageResource(R.mipmap.icon_unconnect);
                }
            }
        }
    }

    /**
     * Each reading is passed to its AppUtils formatter and written straight into its view, so call
     * this on the UI thread like any Android view update.
     */
    public void setBleText(int timeSecond, int distance, int kcal) {
        tvTime.setText(AppUtils.formatTiming(timeSecond));
        tvDistance.setText(AppUtils.formatToDistance(distance));
        tvKcal.setText(AppUtils.formatToHeatTwo(kcal));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Keeps the wrapper the controller uses to reach the player; later play-button taps and
        // buffering updates read it.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        // The controller obtains the component's view here, and this frame is that view.
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // The selected flag tracks running playback: it is set on playing and cleared on paused,
        // and states not listed leave it unchanged.
        switch (playState) {
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                break;
            // Buffering states say nothing about play or pause by themselves, so the flag copies
            // the wrapper's isPlaying at that moment.
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
        }
    }

    /**
     * duration and position arrive in milliseconds, and the int cast truncates toward zero. For
     * example, 600000 − 123456 = 476544 ms gives 476.544, shown as 476 seconds.
     */
    @Override
    public void setProgress(int duration, int position) {
        // remaining play time in seconds
        tvPlaytime.setText(AppUtils.formatSecondTime((int) ((duration - position) / 1000f)));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Turns a battery broadcast's level and scale extras into a percentage and applies it as the
     * ImageView drawable's level. For example, level 45 of scale 100 gives 45, and level 3 of
     * scale 5 gives 60.
     */
    private static class BatteryReceiver extends BroadcastReceiver {

        private final ImageView batteryView;

        public BatteryReceiver(ImageView batteryView) {
            this.batteryView = batteryView;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // A broadcast without extras is ignored, so the drawable keeps its previous level.
            if (extras == null)
                return;
            int current = extras.getInt("level");
            int total = extras.getInt("scale");

            // Multiplying before the integer division keeps precision: 3 * 100 / 5 is 60, while 3
            // / 5 * 100 would be 0.
            batteryView.getDrawable().setLevel(current * 100 / total);
        }
    }

    public void setTitle(String s) {
    }
}
