/*
 * Stand-in for the video effects library's VideoSurfaceView (com.jallemex.videffects, a renderer,
 * not served): a plain surface that prepares and plays the MediaPlayer it is given on itself; it
 * shades nothing.
 */
package com.jallemex.videffects.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.jallemex.videffects.VideoEffect;

public class VideoSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private MediaPlayer mediaPlayer;
    private boolean prepared;

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void init(MediaPlayer mediaPlayer, VideoEffect effect) {
        this.mediaPlayer = mediaPlayer;
    }

    /** The screen goes away: the renderer's thread would pause; this plain surface has none. */
    public void onPause() {
    }

    /** Plays on when the screen comes back, if the video was already playing here. */
    public void onResume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.setDisplay(holder);
            if (!prepared) {
                mediaPlayer.prepare();
                prepared = true;
            }
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
