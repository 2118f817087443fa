/*
 * Turns the JzvdStd video player into a feed-style player with its own layout, a hidden top bar, a
 * centred poster and a single start button that always carries a play icon. The player's state
 * callbacks decide which bottom bar is shown: the full bottom container while paused, and only the
 * thin progress bar while playing. A tap on blank space is passed on to the start button, so
 * tapping anywhere toggles playback.
 */
package com.dorrivik.sysxuser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.dorrivik.sysxuser.R;

public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Each override that calls into the base class first hides the top bar again afterwards,
        // so the bar stays off after the base method has run.
        topContainer.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std_tiktok;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        topContainer.setVisibility(GONE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // Only four of the seven requested visibilities are applied. bottomCon, loadingPro and
        // bottomPro are ignored, which leaves those views to onStatePause and onStatePlaying.
        topContainer.setVisibility(topCon);
        startButton.setVisibility(startBtn);
        posterImageView.setVisibility(posterImg);
        mRetryLayout.setVisibility(retryLayout);
    }

    @Override
    public void dissmissControlView() {
        // Controls are hidden only mid-playback. The change is posted so it runs later on the
        // view's UI thread.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                topContainer.setVisibility(INVISIBLE);
                startButton.setVisibility(INVISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        bottomContainer.setVisibility(VISIBLE);
        bottomProgressBar.setVisibility(GONE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        bottomContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void showWifiDialog() {
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD","click blank");
        // Passing the tap to the start button makes a tap on empty space act like pressing play or
        // pause.
        startButton.performClick();
        topContainer.setVisibility(GONE);
    }

    @Override
    public void updateStartImage() {
        // Every state uses the play icon. What changes is visibility: the button is invisible on
        // error, and the replay label appears only after completion.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        }
    }
}
