/*
 * Hosts the trimmer view for one video and hands its result back to the caller. onCreate reads
 * EXTRA_VIDEO_PATH, measures the video's length in milliseconds and lets K4LVideoTrimmer1 span the
 * whole video, with this activity as its listener. The listener callbacks show the progress wave
 * when trimming starts and return the trimmed URI on getResult. On cancel or back they return the
 * original path, also with RESULT_OK.
 */
package com.valteza.activities;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import cn.fanrunqi.waveprogress.WaveProgressView;

import com.valteza.videofilter.R;

import java.io.File;

import life.knowledge4.videotrimmer.K4LVideoTrimmer1;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class TrimmerActivity extends Activity implements OnTrimVideoListener {

    private K4LVideoTrimmer1 mVideoTrimmer;
    WaveProgressView waveProgressbar;
    /**
     * path is the source video. outputPath becomes the trimmed URI's text once getResult runs and
     * stays empty before that.
     */
    String path = "";
    String outputPath = "";
    String outputPathTrim = "";
    int height,width;

    double duration = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_trimmer);

        // initialize must run after setContentView, because it looks up the progress view in the
        // layout.
        initialize();

        Intent extraIntent = getIntent();
        if (extraIntent != null) {
            path = extraIntent.getStringExtra("EXTRA_VIDEO_PATH");
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        duration = Double.parseDouble(time);
        Log.e("Video Duration", duration + "");
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mVideoTrimmer = (K4LVideoTrimmer1) findViewById(R.id.timeLine);
        if (mVideoTrimmer != null) {


            // The duration is in milliseconds. Cast to int, it is the trimmer's maximum, so the
            // whole video can be kept.
            mVideoTrimmer.setMaxDuration((int) duration);
            mVideoTrimmer.setOnTrimVideoListener(this);
            Log.e("TrimmerAct=", path + "");
            mVideoTrimmer.setVideoURI(Uri.parse(path));
            mVideoTrimmer.setVideoInformationVisibility(true);
        }
    }

    public void initialize() {
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();

        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar_video_compress);
        waveProgressbar.setMaxProgress(100);
    }

    @Override
    public void getResult(final Uri uri) {

        // The toast goes through runOnUiThread, so this callback may arrive on any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TrimmerActivity.this, getString(R.string.video_saved_at, uri.getPath()), Toast.LENGTH_SHORT).show();
            }
        });
        // The caller gets the URI's toString form, not the getPath value shown in the toast.
        outputPath = uri + "";
        Intent trimIntent = getIntent();
        trimIntent.putExtra("EXTRA_VIDEO_PATH", outputPath);
        setResult(RESULT_OK, trimIntent);
        finish();
    }

    @Override
    public void cancelAction() {
        onBackPressed();
    }

    @Override
    public void onTrimStarted() {

        waveProgressbar.setCurrent(1, "1%");
        waveProgressbar.setText("#000000", 41);
        waveProgressbar.setWaveColor("#ff054e");
        waveProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {

        try {
            // Before getResult runs, outputPath is empty, so this delete finds no file.
            new File(outputPath).delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Intent trimIntent = getIntent();
        trimIntent.putExtra("EXTRA_VIDEO_PATH", path);
        // Back also returns RESULT_OK, but with the original path, so the caller carries on with
        // the untrimmed video.
        setResult(RESULT_OK, trimIntent);
        finish();
    }
}
