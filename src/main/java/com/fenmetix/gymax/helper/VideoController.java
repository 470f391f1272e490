package com.fenmetix.gymax.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.event.VideoPlayCompleted;
import com.fenmetix.gymax.view.video.SportInfoView;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Controller of the course video: the SportInfoView overlay with the workout figures and the
 * remaining play time, a cover image until playback starts, and a VideoPlayCompleted event when
 * the video has played to the end.
 */
public class VideoController extends BaseVideoController {
    private SportInfoView sportInfoView;
    private ImageView cover;
    private boolean isLive;
    private boolean playCompleted;

    public VideoController(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.control;
    }

    public void addDefaultControlComponent(String title, String img, boolean isLive) {
        this.isLive = isLive;
        sportInfoView = new SportInfoView(getContext());
        sportInfoView.setTitle(title);
        addControlComponent(sportInfoView);
        if (!TextUtils.isEmpty(img)) {
            // Index 0 puts the cover beneath the overlay.
            cover = new ImageView(getContext());
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(img).into(cover);
            addView(cover, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public SportInfoView getSportInfoView() {
        return sportInfoView;
    }

    public boolean isPlayCompleted() {
        return playCompleted;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        if (cover != null) {
            boolean before = playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING
                    || playState == VideoView.STATE_PREPARED;
            cover.setVisibility(before ? View.VISIBLE : View.GONE);
        }
        switch (playState) {
            case VideoView.STATE_PLAYING:
                playCompleted = false;
                // Live streams have no end, so no remaining time is shown for them.
                if (!isLive) startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                stopProgress();
                playCompleted = true;
                EventBusHelper.post(new VideoPlayCompleted(true));
                break;
        }
    }
}
