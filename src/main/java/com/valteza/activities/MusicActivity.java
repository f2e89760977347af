/*
 * Takes a video path and an audio path from the launching intent, plays the video on a loop, and
 * at once runs FFmpeg to build a new file from the video's picture and the audio file's sound.
 * FFmpeg's progress lines are parsed into a percentage shown on a wave progress overlay, using the
 * video duration read at startup. A successful merge sets merged and switches the preview to the
 * output. Done then deletes the source video, renames the output to a final file and returns its
 * path with RESULT_OK. Back stops FFmpeg, deletes the output and returns RESULT_CANCELED.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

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

import java.io.File;

public class MusicActivity extends Activity implements View.OnClickListener {

    /**
     * Shared FFmpeg instance for this context; onCreate loads its binary before initialize starts
     * the command.
     */
    FFmpeg ffmpeg;
    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;

    /**
     * path is the source video, audioPath the new soundtrack and outputPath the merged file in the
     * VideoFilter folder; Done and Back both read outputPath.
     */
    String path = "", audioPath = null, outputPath = null;

    VideoView videoView;
    MediaController mediaController;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_done)
    TextView tvDone;

    RelativeLayout header;
    TextviewWithTypeface headingTv;
    int width, height;

    WaveProgressView waveProgressbar;
    RelativeLayout progressBackLay;
    ImageView progressBackImage;

    /**
     * Source video length in milliseconds, read from the file's metadata in initialize.
     */
    double videoDuration = 0;
    /**
     * Whole percent whose time the next progress line must reach before the bar is redrawn; starts
     * at 1.
     */
    double nextPercent = 1;
    int shownPercent = 1;

    /**
     * Milliseconds of video per percent of progress, e.g. a 120000 ms video gives 1200.
     */
    double checkVal = 0;

    /**
     * Set once the merge has succeeded; until then Done has no result to keep.
     */
    boolean merged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);

        ButterKnife.bind(this);

        ffmpeg = FFmpeg.getInstance(this);
        loadFFMpegBinary();

        initialize();
    }

    public void initialize()
    {
        sharedPref = getSharedPreferences("videoEditorSharedPreff", Context.MODE_PRIVATE);
        sharedPrefEditor = sharedPref.edit();

        AdView adView = (AdView) findViewById(R.id.addvew);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Both purchase flags default to "NO", so ads show until either flag is stored as "YES" in
        // any letter case.
        String checkValueAll = sharedPref.getString("check_all_purchase", "NO");
        String checkValueAdd = sharedPref.getString("check_removeads_purchase", "NO");

        if (checkValueAll.equalsIgnoreCase("YES") || checkValueAdd.equalsIgnoreCase("YES")) {

            adView.setVisibility(View.GONE);

        } else {

            adView.setVisibility(View.VISIBLE);
        }

        Intent extraIntent = getIntent();
        if (null != extraIntent) {

            path = extraIntent.getStringExtra("EXTRA_VIDEO_PATH");
            audioPath = extraIntent.getStringExtra("EXTRA_AUDIO_PATH");

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata duration is a millisecond count held as a string.
            videoDuration = Double.parseDouble(time);

            checkVal = videoDuration / 100;
        }

        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay_music);

        progressBackLay.setAlpha(1.0f);
        progressBackLay.setVisibility(View.GONE);

        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_music);

        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar_music);
        waveProgressbar.setMaxProgress(100);

        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();

        header = (RelativeLayout) findViewById(R.id.header);
        // Header is 8% of the screen height, e.g. 1920 pixels gives 153.
        header.getLayoutParams().height = (int)(height * 0.08);

        videoView=(VideoView)findViewById(R.id.video_view);
        headingTv = (TextviewWithTypeface) findViewById(R.id.heading_tv);
        headingTv.setText("Music");

        mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);

        //Setting MediaController and URI, then starting the videoView
        videoView.setMediaController(mediaController);

            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Looping keeps the preview playing while the merge runs, however long it
                    // takes.
                    mp.setLooping(true);
                }
            });

            // path is a plain file path, parsed as a Uri for the VideoView.
            Uri uri=Uri.parse(path);

            videoView.setVideoURI(uri);
            videoView.requestFocus();
            videoView.start();

        tvBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(extStorageDirectory + "/VideoFilter");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        outputPath = dir.getAbsolutePath() + "/videoMusic.mp4";

        try{

            // Removes a merged file left by an earlier session; delete returns false rather than
            // throwing when the file is absent.
            new File(outputPath).delete();
        }
        catch (Exception e1) {
            e1.printStackTrace();
        }

        // Takes the video stream from the first input and the audio from the second; -shortest
        // ends the output with the shorter of the two. Each path is one argument, so it may
        // contain spaces.
        String[] command = {"-y", "-i", path, "-i", audioPath, "-map", "0:v", "-map", "1:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath};

        if (command.length != 0) {

            execFFmpegBinary(command);

        } else {

            Toast.makeText(this, getString(R.string.empty_command_toast), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback pauses with the activity and resumes in onResume; the FFmpeg command keeps
        // running in between.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        videoView.start();
    }

    /**
     * A load failure, reported either by callback or by exception, shows a dialog that closes the
     * activity.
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

    private void showUnsupportedExceptionDialog() {
        new AlertDialog.Builder(MusicActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MusicActivity.this.finish();
                    }
                })
                .create()
                .show();

    }

    @Override
    public void onClick(View view) {

        switch (view.getId())
        {
            case R.id.tv_back:

                onBackPressed();
                break;

            case R.id.tv_done:

                // While the merge runs, or after it failed, there is nothing to keep and the
                // source stays.
                if (!merged) {
                    break;
                }

                try {

                    // The source video is deleted only once a merged result exists to replace it.
                    new File(path).delete();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                File dir = new File(extStorageDirectory + "/VideoFilter");
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                String finalOutput = dir.getAbsolutePath() + "/videoMusicFinal.mp4";

                try{

                    // The old final file is removed first, because renameTo may not overwrite an
                    // existing target.
                    new File(finalOutput).delete();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                File f1 = new File(outputPath);
                File f2 = new File(finalOutput);

                f1.renameTo(f2);

                // Reuses the launching intent, so its other extras go back unchanged and
                // EXTRA_VIDEO_PATH now points at the final file.
                Intent move = getIntent();
                move.putExtra("EXTRA_VIDEO_PATH", finalOutput);
                setResult(RESULT_OK, move);
                finish();

                break;

            default:
                break;
        }
    }

    /**
     * Handles back itself instead of calling the default, so it can set RESULT_CANCELED before
     * finishing.
     */
    @Override
    public void onBackPressed() {
        // A merge still running is stopped, so it does not hold FFmpeg for the next screen.
        ffmpeg.killRunningProcesses();
        try{
            // Drops the partial or finished output, since the caller gets no path to it.
            new File(outputPath).delete();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        setResult(RESULT_CANCELED, getIntent());
        finish();

    }

    /**
     * The handler receives onStart, then one onProgress per FFmpeg output line, then onSuccess or
     * onFailure, and onFinish last.
     */
    private void execFFmpegBinary(final String[] command) {
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {

                @Override
                public void onFailure(String s) {

                    Log.e("", "Failure command : ffmpeg " + s);


                    // merged stays false here, so Done keeps ignoring clicks and the source video
                    // is not deleted.
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1.0f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    Toast.makeText(MusicActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String s) {

                    Log.e("", "Succes " + s);
                    // Lets the Done button keep the output and return it.
                    merged = true;

                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setCurrent(100, "100%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1.0f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);

                    // Stops the looping source before loading the merged file into the same view
                    // as the new preview.
                    videoView.stopPlayback();

                    Uri uri=Uri.parse(outputPath);
                    videoView.setVideoURI(uri);
                    videoView.requestFocus();
                    videoView.start();
                }

                @Override
                public void onProgress(String s) {

                    Log.e("", "Progress command : ffmpeg " + s);
                    try {
                        String p = "" + s;

                        // Only lines holding both "time" and "bitrate" after the first character
                        // are parsed; other lines leave the bar unchanged.
                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");

                        if (start > 0 && end > 0) {

                            // getting exact time using simple String methods
                            String time = p.substring(start, end);
                            // The line reads "time=HH:MM:SS.cc ...", so characters 5 to 7 are the
                            // hours, 8 to 10 the minutes and 11 to 16 the seconds field, e.g.
                            // "time=00:01:12.34 " gives "12.34".
                            String finalTime = time.trim().substring(11, 16).trim();
                            System.out.println("time from command  " + finalTime);

                            // The seconds field splits at the dot, e.g. "12.34" gives "12" and
                            // "34".
                            String[] timeSplit = finalTime.split("\\.");

                            // Hours, minutes and seconds in milliseconds plus the hundredths times
                            // 10, e.g. "time=00:01:12.34" gives (1 * 60 + 12) * 1000 + 34 * 10 =
                            // 72340.
                            double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + Integer.parseInt(timeSplit[0])) * 1000 + Integer.parseInt(timeSplit[1]) * 10;
                            System.out.println("time in double  " + checkTime);
                            System.out.println("video duration breakage in 100  " + checkVal);

                            double nextUpdateTime = checkVal * nextPercent;
                            System.out.println("break time after multiplication  " + nextUpdateTime);

                            // Updates only once the next whole percent is reached, e.g. with
                            // checkVal 1200 and nextPercent 1 the first update comes at 1200 or
                            // later.
                            if (checkTime >= nextUpdateTime) {

                                // E.g. 72340 / 1200 = 60.28, so 60%.
                                int percent = (int) (checkTime / checkVal);
                                // Kept in a field so the percent shown survives between progress
                                // lines.
                                shownPercent = percent;
                                waveProgressbar.setCurrent(shownPercent, shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");

                                // The next update then waits for 61%, so repeated lines within the
                                // same percent do not redraw the bar.
                                nextPercent = percent + 1;
                            }
                        }
                    }catch (Exception e)
                    {
                        // A line whose fields do not parse only logs the error; later lines still
                        // update the bar.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {

                    Log.d("", "Started command : ffmpeg " + command);

                    // The overlay appears at 1% with half opacity over the screen before any
                    // progress line arrives.
                    waveProgressbar.setCurrent(1, "1%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    waveProgressbar.setVisibility(View.VISIBLE);
                    progressBackLay.setAlpha(0.5f);
                    progressBackLay.setVisibility(View.VISIBLE);
                    progressBackLay.setEnabled(true);
                    progressBackImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {

                    Log.d("", "Finished command : ffmpeg " + command);

                    // Runs after success and after failure, so the overlay is hidden in both
                    // cases.
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1.0f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    progressBackImage.setVisibility(View.GONE);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // Another command holds FFmpeg, so the merge does not run.
            Toast.makeText(MusicActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
        }
    }
}
