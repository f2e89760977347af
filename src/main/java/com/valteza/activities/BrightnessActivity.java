/*
 * Lets the user preview a brightness change on a video and then re-encode the video with FFmpeg.
 * On creation the activity reads the input path and duration from the starting intent and loads
 * the FFmpeg binary. It also sets up a MediaPlayer that a VideoSurfaceView renders, and a seek bar
 * whose value becomes the brightness factor for both the preview and the saved file. Done runs an
 * FFmpeg command whose progress lines drive a wave progress overlay. Success moves the output to a
 * fixed final path and returns it with RESULT_OK, while back kills the encode, deletes the partial
 * output and returns RESULT_CANCELED.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fanrunqi.waveprogress.WaveProgressView;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valteza.util.TextviewWithTypeface;
import com.valteza.videofilter.R;
import com.jallemex.videffects.BrightnessEffect;
import com.jallemex.videffects.NoEffect;
import com.jallemex.videffects.view.VideoSurfaceView;

import java.io.File;

/**
 * Serves as its own click and seek bar listener, so onClick dispatches by view id and the seek bar
 * callbacks rebuild the preview effect.
 */
public class BrightnessActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private TextviewWithTypeface headingTv;
    private int width;
    private int height;
    private VideoSurfaceView mVideoView;
    private SeekBar seekBar;

    /**
     * Brightness factor, the seek bar progress divided by 10; the same value feeds the live
     * preview and the lutyuv filter when saving.
     */
    float progressValue = 0;
    private String selectedFilter = "";
    /**
     * Overlay shown only while an encode runs, together with progressBackImage and
     * waveProgressbar.
     */
    RelativeLayout progressBackLay;
    ImageView progressBackImage;
    /**
     * Shared by the preview view and the activity; it is stopped and released either on back or
     * after a successful encode.
     */
    private MediaPlayer mMediaPlayer = null;
    /**
     * Path passed in through EXTRA_VIDEO_PATH; the file is deleted once an encode succeeds.
     */
    String videoInputPath = null;
    /**
     * Intermediate encode target, renamed to the final path on success or deleted on back.
     */
    String videoOutputPath = null;
    FFmpeg ffmpeg;
    ProgressDialog PD;
    WaveProgressView waveProgressbar;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * Duration in milliseconds from the retriever; stays 0 when no path was passed.
     */
    double videoDuration = 0;
    /**
     * nextPercent is the multiplier for the next progress threshold (checkVal * nextPercent);
     * shownPercent is the last percent shown on the wave bar.
     */
    double nextPercent = 1;
    int shownPercent = 1;
    /**
     * One percent of the duration in milliseconds; progress percentages are checkTime divided by
     * this.
     */
    double checkVal = 0;
    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brightness);
        ButterKnife.bind(this);
        initializeView();

    }

    /**
     * Order matters here: the input path must be set before the player and the dimension lookup
     * use it, and the player must exist before initializeViews hands it to the surface view.
     */
    public void initializeView() {

        sharedPref = getSharedPreferences("videoEditorSharedPreff", Context.MODE_PRIVATE);
        sharedPrefEditor = sharedPref.edit();

        AdView adView = (AdView) this.findViewById(R.id.addvew);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Either purchase flag set to YES hides the banner; any other value, including the NO
        // default, leaves it visible.
        String checkValueAll = sharedPref.getString("check_all_purchase", "NO");
        String checkValueAdd = sharedPref.getString("check_removeads_purchase", "NO");

        if (checkValueAll.equalsIgnoreCase("YES") ||
                checkValueAdd.equalsIgnoreCase("YES")) {

            adView.setVisibility(View.GONE);
        } else {
            adView.setVisibility(View.VISIBLE);
        }

        if (getIntent().getStringExtra("EXTRA_VIDEO_PATH") != null) {
            videoInputPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoInputPath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // METADATA_KEY_DURATION is in milliseconds, so a 90-second clip gives 90000 and a
            // checkVal of 900.
            videoDuration = Double.parseDouble(time);
            // one hundredth of the duration, used as the progress step
            checkVal = videoDuration / 100;
        }

        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay_bright);
        progressBackLay.setAlpha(1.0f);
        progressBackLay.setVisibility(View.GONE);
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_bright);
        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar_bright);
        waveProgressbar.setMaxProgress(100);

        ffmpeg = FFmpeg.getInstance(this);
        loadFFMpegBinary();

        mMediaPlayer = new MediaPlayer();
        try {
            // Any exception from a missing or unreadable path is only logged, leaving the player
            // without a source.
            mMediaPlayer.setDataSource(videoInputPath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(extStorageDirectory + "/VideoFilter");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Any leftover file from an earlier run is removed before editing starts; File.delete
        // returns false rather than throwing when nothing is there.
        videoOutputPath = dir.getAbsolutePath() + "/videoBright.mp4";
        try {
            new File(videoOutputPath).delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        initializeViews();
        gettingVideoDimension(videoInputPath);
    }

    /**
     * A failure reported through the callback and an unsupported-device exception both lead to the
     * same dialog, which ends the screen.
     */
    private void loadFFMpegBinary() {
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFailure() {
                    showUnsupportedExceptionDialog();
                }
            });
        } catch (FFmpegNotSupportedException e) {
            showUnsupportedExceptionDialog();
        }
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out and it finishes the activity.
     */
    private void showUnsupportedExceptionDialog() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BrightnessActivity.this.finish();
                    }
                })
                .create()
                .show();

    }

    private void initializeViews() {
        mVideoView = (VideoSurfaceView) findViewById(R.id.mVideoSurfaceView);
        // init runs again below with a BrightnessEffect once progressValue has its starting value.
        mVideoView.init(mMediaPlayer, new NoEffect());

        headingTv = (TextviewWithTypeface) findViewById(R.id.heading_tv);
        headingTv.setText("Brightness");

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        // Range 0 to 20 with a start of 10 maps to factors 0.0 to 2.0 in steps of 0.1, starting at
        // 1.0, which leaves brightness unchanged.
        seekBar.setMax(20);
        seekBar.setProgress(10);
        seekBar.setOnSeekBarChangeListener(this);

        // Matches the seek bar's starting progress of 10, giving a factor of 1.0.
        progressValue = Float.valueOf(10) / 10;


        tvBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        mVideoView.init(mMediaPlayer, new BrightnessEffect(progressValue));

        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
    }

    /**
     * Reads the frame height and width from the file's metadata; an IllegalArgumentException from
     * a bad path is logged and leaves both at 0.
     */
    private void gettingVideoDimension(String path) {
        try {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(path);
            height = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            width = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        } catch (IllegalArgumentException exx) {
            exx.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Back shares onBackPressed so both exits cancel the same way.
                onBackPressed();
                break;
            case R.id.tv_done:
                // lutyuv multiplies the luma of every pixel by the chosen factor, e.g. y=val*1.5
                // at progress 15. Each path is one argument, so it may contain spaces.
                final String[] command = {"-y", "-i", videoInputPath, "-strict", "experimental", "-vf", "lutyuv=y=val*" + progressValue,
                        "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", videoOutputPath};

                if (command.length != 0) {
                    execFFmpegBinary(command);
                } else {
                    Toast.makeText(this, getString(R.string.empty_command_toast), Toast.LENGTH_LONG).show();
                }

                break;
            default:
                break;
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 7 gives 0.7, darkening the picture, and progress 15 gives 1.5.
        progressValue = Float.valueOf(progress) / 10;
        System.out.println("value is:--- " + progressValue);
        // Every change rebuilds the preview effect with the new factor rather than changing the
        // existing one.
        mVideoView.init(mMediaPlayer, new BrightnessEffect(progressValue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview stops while the screen is hidden; onResume plays it on. A finishing screen
        // has released its player already.
        mVideoView.onPause();
        if (!isFinishing() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoView.onResume();
    }

    @Override
    public void onBackPressed() {
        // Leaving without saving stops a running encode, releases the player, removes any
        // partial output and reports RESULT_CANCELED.
        ffmpeg.killRunningProcesses();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }

        try {
            new File(videoOutputPath).delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The incoming intent is returned unchanged, so the caller still sees its own
        // EXTRA_VIDEO_PATH.
        setResult(RESULT_CANCELED, getIntent());
        finish();

    }

    /**
     * Callbacks arrive from the FFmpeg handler: onStart shows the overlay, onProgress advances it,
     * onSuccess hands the result back and onFinish hides the overlay.
     */
    private void execFFmpegBinary(final String[] command) {
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    Log.e("", "Failure command : ffmpeg " + s);
                    // A failed encode hides the overlay and reports with a toast; the activity
                    // stays open so the user can retry or go back.
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1.0f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    Toast.makeText(BrightnessActivity.this,
                            "Failed to save Video", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String s) {
                    Log.e("", "Succes " + s);
                    progressBackImage.setVisibility(View.GONE);

                    // Forces the bar to 100% since progress lines may stop short of the full
                    // duration.
                    waveProgressbar.setCurrent(100, "100%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");

                    try {
                        // The input video is removed here, so a caller must not expect its
                        // original path to remain after RESULT_OK.
                        new File(videoInputPath).delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                    }

                    String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File dir = new File(extStorageDirectory + "/VideoFilter");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // A fixed final name, which is the path handed back through EXTRA_VIDEO_PATH.
                    String finalOutput = dir.getAbsolutePath() + "/videoCollageBrightFinal.mp4";
                    File f1 = new File(videoOutputPath);
                    File f2 = new File(finalOutput);
                    f1.renameTo(f2);

                    // Reuses the starting intent, replacing its EXTRA_VIDEO_PATH with the final
                    // output path.
                    Intent move = getIntent();
                    move.putExtra("EXTRA_VIDEO_PATH", finalOutput);
                    setResult(RESULT_OK, move);
                    finish();
                }

                @Override
                public void onProgress(String s) {
                    Log.e("", "Progress command : ffmpeg " + s);

                    try {
                        // Appending an empty string turns a null line into the text "null", so
                        // indexOf cannot throw.
                        String p = s + "";
                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");

                        // Only lines that contain both "time" and "bitrate", with "time" not at
                        // the very start, are parsed; all others leave the bar unchanged.
                        if ((start > 0) && (end > 0)) {
                            String time = p.substring(start, end);
                            // From "time=00:01:23.45" characters 5..6 give the hours, 8..9 the
                            // minutes and 11..15 "23.45", which is split into "23" and "45" and
                            // combined as (1 * 60 + 23) * 1000 + 45 * 10 = 83450.
                            String finalTime = time.trim().substring(11, 16).trim();
                            System.out.println("time from command  " + finalTime);
                            String[] timeSplit = finalTime.split("\\.");
                            double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + Integer.parseInt(timeSplit[0])) * 1000 + Integer.parseInt(timeSplit[1]) * 10;
                            System.out.println("time in double  " + checkTime);
                            System.out.println("video duration breakage in 100  " + checkVal);
                            double nextUpdateTime = checkVal * nextPercent;
                            System.out.println("break time after multiplication  " + nextUpdateTime);

                            // The bar updates only once checkTime reaches the next step. With
                            // checkVal 900 and checkTime 83450, percent is 92, nextPercent becomes
                            // 93 and the next update waits for 83700.
                            if (checkTime >= nextUpdateTime) {
                                // Truncates toward zero, so 92.7 percent shows as 92.
                                int percent = (int) (checkTime / checkVal);
                                shownPercent = percent;
                                waveProgressbar.setCurrent(shownPercent, shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");
                                // Moves the threshold one step past the shown percent, so the bar
                                // never moves backward and updates at most once per percent step.
                                nextPercent = percent + 1;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onStart() {
                    Log.d("", "Started command : ffmpeg " + command);
                    // Starts at 1%, matching the initial shownPercent and nextPercent of 1.
                    waveProgressbar.setCurrent(1, "1%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    waveProgressbar.setVisibility(View.VISIBLE);
                    // Half alpha and enabled while encoding; onFinish restores full alpha, hides
                    // the overlay and disables it.
                    progressBackLay.setAlpha(0.5f);
                    progressBackLay.setVisibility(View.VISIBLE);
                    progressBackLay.setEnabled(true);
                    progressBackImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    Log.d("", "Finished command : ffmpeg " + command);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1.0f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    progressBackImage.setVisibility(View.GONE);

                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
        }

    }
}
