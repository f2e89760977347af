/*
 * Stand-in for ScalableVideoView (com.yqritc.scalablevideoview, not served): a TextureView that
 * plays a file through its own MediaPlayer and scales the picture by its ScalableType: stretched
 * (FIT_XY), or filling the view and cropped from the middle, the left side or the top.
 */
package com.yqritc.scalablevideoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/** Until a file is set, there is no player and start, stop, pause and release do nothing. */
public class ScalableVideoView extends TextureView {

    private MediaPlayer player;
    private Surface surface;
    private ScalableType type = ScalableType.FIT_XY;

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) {
                    player.setSurface(null);
                }
                surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public void setDataSource(String path) throws IOException {
        if (player == null) {
            player = new MediaPlayer();
            player.setSurface(surface);
        } else {
            player.reset();
        }
        player.setDataSource(path);
    }

    public void prepare(MediaPlayer.OnPreparedListener listener) throws IOException {
        player.setOnPreparedListener(listener);
        player.prepare();
        scale();
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void setScalableType(ScalableType type) {
        this.type = type;
        scale();
    }

    /** The picture is stretched to the view; a crop type scales it back to the video's aspect. */
    private void scale() {
        if (player == null || player.getVideoWidth() == 0 || getWidth() == 0) {
            return;
        }
        float sx = getWidth() / (float) player.getVideoWidth();
        float sy = getHeight() / (float) player.getVideoHeight();
        float s = Math.max(sx, sy);
        Matrix matrix = new Matrix();
        if (type != ScalableType.FIT_XY) {
            matrix.setScale(s / sx, s / sy, type == ScalableType.LEFT_CENTER_CROP ? 0 : getWidth() / 2f,
                    type == ScalableType.CENTER_TOP_CROP ? 0 : getHeight() / 2f);
        }
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale();
    }
}
