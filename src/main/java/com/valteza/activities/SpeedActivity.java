/*
 * Shows a looping preview of the video passed in EXTRA_VIDEO_PATH and lets the user switch between
 * the original, a faster version (video timestamps halved, audio tempo 2.0) and a slower one
 * (timestamps times 1.333, audio tempo 0.75). The two variants are encoded on demand with the
 * FFmpeg library into fixed files under VideoFilter on external storage. onCreate binds views,
 * reads the source duration, starts playback and loads the FFmpeg binary. A speed tap either
 * replays a file already encoded or starts an encode whose handler drives a wave progress overlay
 * and, on success, switches playback and pathOut to the new file. pathOut is the state shared by
 * the taps, the encode callbacks and Done, which moves that file to videoCollageSpeedFinal.mp4 and
 * returns it, while Back deletes the temporary outputs and returns cancelled.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.valteza.util.Constants;
import com.valteza.util.TextviewWithTypeface;
import com.valteza.videofilter.R;

import java.io.File;

/**
 * Lets the user preview and apply a faster or slower playback speed to a video.
 */
public class SpeedActivity extends Activity implements View.OnClickListener {

    /**
     * The five speed buttons. Each case in onClick that restyles them gives one button the white
     * circle and the other four the dark gray circle, so only one looks selected.
     */
    TextView speedInc4Tv, speedInc2Tv, speedTv, speedDec4Tv, speedDec2Tv;
    RelativeLayout header;
    /**
     * Display size in pixels, read in initialize; only height is used, to size the header.
     */
    int width, height;
    /**
     * path is the source video from the intent, and pathOut is the file Done will move. pathOut
     * starts equal to path and is reassigned only by the normal and min-speed taps and by the
     * encode success callbacks.
     */
    String path = "", pathOut = "";
    VideoView videoView;
    TextviewWithTypeface headingTv;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_done)
    TextView tvDone;
    ProgressDialog PD;
    /**
     * Source length in milliseconds. Both progress handlers divide it into one-percent steps of
     * their expected output length.
     */
    double videoDuration = 0;
    FFmpeg ffmpeg;
    /**
     * Fixed output names in the VideoFilter folder. Every encode writes to the same file, relying
     * on -y to overwrite it, and Back deletes all four.
     */
    String pathInc2 = "", pathInc4 = "", pathDec2 = "", pathDec4 = "";
    /**
     * Both start false for each new instance, so the first tap on each min-speed button always
     * starts an encode rather than a replay.
     */
    boolean speedInc, speedDec;
    WaveProgressView waveProgressbar;
    RelativeLayout progressBackLay;
    ImageView progressBackImage;
    /**
     * nextPercent is the percent whose time threshold the next progress line must reach, and
     * shownPercent is the last percent drawn; both are reset in onStart.
     */
    double nextPercent = 1;
    int shownPercent = 1;
    /**
     * Purchase flags are read from these preferences in initialize.
     */
    SharedPreferences.Editor sharedPrefEditor;
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed);
        // Binding must come before initialize, because initialize attaches listeners to tvBack and
        // tvDone, which stay null until ButterKnife fills them.
        ButterKnife.bind(this);
        initialize();
        // load FFmpeg
        ffmpeg = FFmpeg.getInstance(SpeedActivity.this);
        // The instance is fetched before loading the binary, because loadFFMpegBinary and both
        // exec methods go through this field.
        loadFFMpegBinary();

    }

    /**
     * Sets up ads, the output paths, the source duration, the progress overlay, the header and the
     * buttons, then starts looping playback of the original file.
     */
    public void initialize() {
        //getting the shared preference
        sharedPref = getSharedPreferences("videoEditorSharedPreff", 0);
        // Mode 0 is MODE_PRIVATE, so these preferences belong to this app alone.
        sharedPrefEditor = sharedPref.edit();

        //ads view
        AdView adView = (AdView) findViewById(R.id.addvew);

        //creating ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        //loading ad into banner
        adView.loadAd(adRequest);

        //getting the value of check perchase
        String checkValueAll = sharedPref.getString("check_all_purchase", "NO");
        // Missing keys default to "NO". Either value equal to "YES", ignoring case, hides the
        // banner; otherwise it stays visible.
        String checkValueAdd = sharedPref.getString("check_removeads_purchase", "NO");

        //checking if ads are purchased
        if (checkValueAll.equalsIgnoreCase("YES") || checkValueAdd.equalsIgnoreCase("YES")) {

            //hidding the ad view
            adView.setVisibility(View.GONE);
        } else {

            //setting the visibility to visible
            adView.setVisibility(View.VISIBLE);
        }
        // The VideoFilter folder, with any missing parents, is created here. mkdirs returns false
        // on failure, and that result is not checked.
        String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(extStorageDirectory + "/VideoFilter");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Each path joins the folder and a fixed name; for example, a root of /storage/emulated/0
        // gives /storage/emulated/0/VideoFilter/videoFilterSpeed2Inc.mp4.
        pathInc2 = dir.getAbsolutePath() + "/" + "videoFilterSpeed2Inc.mp4";
        pathInc4 = dir.getAbsolutePath() + "/" + "videoFilterSpeed4Inc.mp4";
        pathDec2 = dir.getAbsolutePath() + "/" + "videoFilterSpeed2Dec.mp4";
        pathDec4 = dir.getAbsolutePath() + "/" + "videoFilterSpeed4Dec.mp4";

        Intent extraIntent = getIntent();
        if (extraIntent != null) {
            path = extraIntent.getStringExtra("EXTRA_VIDEO_PATH");
            // pathOut starts as the untouched source, so pressing Done before any speed tap saves
            // the original.
            pathOut = path;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // METADATA_KEY_DURATION is given as a string of milliseconds, so a one-minute clip
            // yields "60000" and videoDuration becomes 60000.0.
            videoDuration = Double.parseDouble(time);

        }

        // Old 2x and slowed outputs are removed before any tap. File.delete returns false instead
        // of throwing when a file is absent, so a missing file passes silently.
        try {
            File finalOutFile2Inc = new File(pathInc2);
            finalOutFile2Inc.delete();
        } catch (Exception exx) {
            exx.printStackTrace();
        }
        try {
            File finalOutFile2Dec = new File(pathDec2);
            finalOutFile2Dec.delete();
        } catch (Exception exx) {
            exx.printStackTrace();
        }

        //find id of progress image back lay
        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay_speed);
        // The overlay starts hidden at full alpha, and each encode's onStart shows it at half
        // alpha.
        progressBackLay.setAlpha((float)1.0);
        progressBackLay.setVisibility(View.GONE);
        //find id of progress image back lay
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_speed);

        //find id for wave progress
        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar_speed);
        // With a maximum of 100, setCurrent takes percent values directly.
        waveProgressbar.setMaxProgress(100);
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        header = (RelativeLayout) findViewById(R.id.header);
        ViewGroup.LayoutParams headerParams = header.getLayoutParams();
        // The header takes 8% of the display height, truncated; a 1920 px display gives 153 px.
        headerParams.height = (int) (0.08 * height);
        videoView = (VideoView) findViewById(R.id.video_view);
        headingTv = (TextviewWithTypeface) findViewById(R.id.heading_tv);
        // The heading is set in code, so whatever text the layout holds is replaced.
        headingTv.setText("SpeedFx");
        speedInc4Tv = (TextView) findViewById(R.id.speed_inc_max);
        speedInc2Tv = (TextView) findViewById(R.id.speed_inc_min);
        speedTv = (TextView) findViewById(R.id.speed_normal_tv);
        speedDec4Tv = (TextView) findViewById(R.id.speed_dec_max);
        speedDec2Tv = (TextView) findViewById(R.id.speed_dec_min);
        // apply listener
        tvBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        // One listener serves all seven views, and onClick dispatches on the view id.
        speedInc4Tv.setOnClickListener(this);
        speedInc2Tv.setOnClickListener(this);
        speedTv.setOnClickListener(this);
        speedDec4Tv.setOnClickListener(this);
        speedDec2Tv.setOnClickListener(this);
        // setting video
        Uri uri = Uri.parse(path);
        // The listener stays on the VideoView across later setVideoURI calls, so every source
        // played here, original or encoded, loops once prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });

        // Playback starts with the original file; the speed taps later swap the URI.
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.start();
    }

    /**
     * method to load ffmpeg binary
     */
    private void loadFFMpegBinary() {
        try {
            // Only failure is handled. Success needs no callback, because the exec methods call
            // execute directly when a tap comes.
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFailure() {
                    showUnsupportedExceptionDialog();
                }
            });
        } catch (FFmpegNotSupportedException e) {
            // A device the library rejects outright gets the same dialog as a failed load.
            showUnsupportedExceptionDialog();
        }
    }

    /**
     * method to show ffmpeg error
     */
    private void showUnsupportedExceptionDialog() {
        // The dialog cannot be cancelled, so OK is the only way out, and it closes the screen.
        new AlertDialog.Builder(SpeedActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SpeedActivity.this.finish();
                    }
                })
                .create()
                .show();

    }


    /**
     * method when button back pressed
     */
    @Override
    public void onBackPressed() {
        // An encode still running is stopped, so it does not write the outputs deleted here.
        ffmpeg.killRunningProcesses();
        // Each delete has its own try block, so an exception from one, such as a
        // SecurityException, is printed and the remaining deletes still run.
        try {
            File finalOutFile2Inc = new File(pathInc2);
            finalOutFile2Inc.delete();
        } catch (Exception exx) {
            exx.printStackTrace();
        }
        try {
            File finalOutFile4Inc = new File(pathInc4);
            finalOutFile4Inc.delete();
        } catch (Exception exx) {
            exx.printStackTrace();
        }
        try {
            File finalOutFile2Dec = new File(pathDec2);
            finalOutFile2Dec.delete();
        } catch (Exception exx) {
            exx.printStackTrace();
        }
        try {
            File finalOutFile4Dec = new File(pathDec4);
            finalOutFile4Dec.delete();
        } catch (Exception exx) {
            exx.printStackTrace();
        }

        // The caller gets RESULT_CANCELED along with the intent this screen was started with,
        // unchanged.
        setResult(Activity.RESULT_CANCELED, getIntent());
        finish();
        return;
    }

    /**
     * method when control clicked
     *
     * @param v is view
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view. The speed cases restyle the buttons and swap
        // the preview, the min-speed cases may start an encode, and Back and Done close the
        // screen.
        switch (v.getId()) {
            case R.id.speed_dec_max:
                speedInc4Tv.setTextColor(getResources().getColor(R.color.white));
                speedInc2Tv.setTextColor(getResources().getColor(R.color.white));
                speedTv.setTextColor(getResources().getColor(R.color.white));
                speedDec4Tv.setTextColor(getResources().getColor(R.color.dark_gray));
                speedDec2Tv.setTextColor(getResources().getColor(R.color.white));
                speedInc4Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                speedInc2Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                speedTv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                speedDec4Tv.setBackground(getResources().getDrawable(R.drawable.white_circle_draw));
                speedDec2Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                // Plays whatever file is at pathDec4 without starting an encode, and pathOut keeps
                // its previous value.
                videoView.stopPlayback();
                Uri uriDec4 = Uri.parse(pathDec4);
                videoView.setVideoURI(uriDec4);
                videoView.requestFocus();
                videoView.start();
                break;
            case R.id.speed_dec_min:
                // When Constants.checkSize(path) is false, only the toast appears; button styles,
                // playback and pathOut stay as they were.
                if(Constants.checkSize(path)) {
                    speedInc4Tv.setTextColor(getResources().getColor(R.color.white));
                    speedInc2Tv.setTextColor(getResources().getColor(R.color.white));
                    speedTv.setTextColor(getResources().getColor(R.color.white));
                    speedDec4Tv.setTextColor(getResources().getColor(R.color.white));
                    speedDec2Tv.setTextColor(getResources().getColor(R.color.appColor));
                    speedInc4Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                    speedInc2Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                    speedTv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                    speedDec4Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                    speedDec2Tv.setBackground(getResources().getDrawable(R.drawable.white_circle_draw));
                    if (speedDec) {
                        videoView.stopPlayback();
                        Uri uriDec2 = Uri.parse(pathDec2);
                        videoView.setVideoURI(uriDec2);
                        videoView.requestFocus();
                        videoView.start();
                        pathOut = pathDec2;
                    } else {
                        // The flag is set only when the encode succeeds, so later taps replay
                        // pathDec2, and a tap after a failed or dropped encode encodes again.
                        // video speed decrease
                        String[] complexCommand3 = {"-y", "-i", path, "-strict", "experimental", "-filter_complex", "[0:v]setpts=1.333*PTS[v];[0:a]atempo=0.75[a]", "-map", "[v]", "-map", "[a]", "-b", "2097k", "-r", "60", "-vcodec", "mpeg4", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", pathDec2};
                        execFFmpegBinaryDec(complexCommand3);
                    }
                } else {

                    //showing space is not enough
                    Toast.makeText(this,"Space is not enough in your device.Please delete some files to edit this Video",Toast.LENGTH_LONG).show();
                }
                break;
            // Like the slowest button, this plays the file at pathInc4 directly, without an encode
            // and without touching pathOut.
            case R.id.speed_inc_max:
                speedInc4Tv.setTextColor(getResources().getColor(R.color.dark_gray));
                speedInc2Tv.setTextColor(getResources().getColor(R.color.white));
                speedTv.setTextColor(getResources().getColor(R.color.white));
                speedDec4Tv.setTextColor(getResources().getColor(R.color.white));
                speedDec2Tv.setTextColor(getResources().getColor(R.color.white));
                speedInc4Tv.setBackground(getResources().getDrawable(R.drawable.white_circle_draw));
                speedInc2Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                speedTv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                speedDec4Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                speedDec2Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                videoView.stopPlayback();
                Uri uri = Uri.parse(pathInc4);
                videoView.setVideoURI(uri);
                videoView.requestFocus();
                videoView.start();
                break;
            case R.id.speed_inc_min:
                if(Constants.checkSize(path)) {
                    speedInc4Tv.setTextColor(getResources().getColor(R.color.white));
                    speedInc2Tv.setTextColor(getResources().getColor(R.color.appColor));
                    speedTv.setTextColor(getResources().getColor(R.color.white));
                    speedDec4Tv.setTextColor(getResources().getColor(R.color.white));
                    speedDec2Tv.setTextColor(getResources().getColor(R.color.white));
                    speedInc4Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                    speedInc2Tv.setBackground(getResources().getDrawable(R.drawable.white_circle_draw));
                    speedTv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                    speedDec4Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                    speedDec2Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                    if (speedInc) {
                        videoView.stopPlayback();
                        Uri uriInc2 = Uri.parse(pathInc2);
                        videoView.setVideoURI(uriInc2);
                        videoView.requestFocus();
                        videoView.start();
                        pathOut = pathInc2;
                    } else {
                        // The flag is set only when the encode succeeds, so later taps replay
                        // pathInc2, and a tap after a failed or dropped encode encodes again.
                        // video speed double
                        String[] complexCommand1 = {"-y", "-i", path, "-strict", "experimental", "-filter_complex", "[0:v]setpts=0.5*PTS[v];[0:a]atempo=2.0[a]", "-map", "[v]", "-map", "[a]", "-b", "2097k", "-r", "60", "-vcodec", "mpeg4", "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", pathInc2};
                        execFFmpegBinaryInc(complexCommand1);
                    }
                } else {

                    //showing space is not enough
                    Toast.makeText(this,"Space is not enough in your device.Please delete some files to edit this Video",Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.speed_normal_tv:
                speedInc4Tv.setTextColor(getResources().getColor(R.color.white));
                speedInc2Tv.setTextColor(getResources().getColor(R.color.white));
                speedTv.setTextColor(getResources().getColor(R.color.appColor));
                speedDec4Tv.setTextColor(getResources().getColor(R.color.white));
                speedDec2Tv.setTextColor(getResources().getColor(R.color.white));
                speedInc4Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                speedInc2Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                speedTv.setBackground(getResources().getDrawable(R.drawable.white_circle_draw));
                speedDec4Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                speedDec2Tv.setBackground(getResources().getDrawable(R.drawable.dark_gray_circle));
                // Choosing normal speed points pathOut back at the source, so Done moves the
                // original file itself.
                pathOut = path;
                videoView.stopPlayback();
                Uri uriOut = Uri.parse(pathOut);
                videoView.setVideoURI(uriOut);
                videoView.requestFocus();
                videoView.start();
                break;
            case R.id.tv_back:
                // Back goes through onBackPressed, so the outputs are deleted and the result is
                // cancelled.
                onBackPressed();
                break;
            case R.id.tv_done:
                // The same folder as in initialize is rebuilt here, so Done still works if the
                // folder was removed in the meantime.
                String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                File dir = new File(extStorageDirectory + "/VideoFilter");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The final name is fixed, so every Done targets the same file.
                String finalOutput = dir.getAbsolutePath() + "/" + "videoCollageSpeedFinal.mp4";
                File f1 = new File(pathOut);
                File f2 = new File(finalOutput);
                // The chosen file is moved first, and the temporary outputs and the source are
                // deleted afterwards. When pathOut is one of those files, its delete finds nothing
                // left to remove; the source is kept when it is the final output itself. When the
                // move fails, nothing is deleted and the screen stays open.
                if (!f1.renameTo(f2)) {
                    Toast.makeText(this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                    break;
                }
                try {
                    File finalOutFile2Inc = new File(pathInc2);
                    finalOutFile2Inc.delete();
                } catch (Exception exx) {
                    exx.printStackTrace();
                }
                try {
                    File finalOutFile2Dec = new File(pathDec2);
                    finalOutFile2Dec.delete();
                } catch (Exception exx) {
                    exx.printStackTrace();
                }
                try {
                    // The input at path is removed on Done, so callers must pass a file this
                    // screen may consume. When pathOut equals path, the rename has already moved
                    // it; when path is videoCollageSpeedFinal.mp4 (Speed applied to its own
                    // result), it now holds the chosen speed and stays.
                    File inputFile = new File(path);
                    if (!inputFile.equals(f2)) {
                        inputFile.delete();
                    }
                } catch (Exception exx) {
                    exx.printStackTrace();
                }
                // The result reuses the incoming intent with EXTRA_VIDEO_PATH replaced by the
                // final path, and return ends onClick right after finish.
                Intent speedIntent = getIntent();
                speedIntent.putExtra("EXTRA_VIDEO_PATH", finalOutput);
                setResult(Activity.RESULT_OK, speedIntent);
                finish();
                return;
        }
    }

    /**
     * method when activity pause
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused while the screen is in the background.
        videoView.pause();
    }

    /**
     * method when activity resume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so start is called again just after the one in
        // initialize.
        videoView.start();
    }

    /**
     * Runs the 2x command asynchronously. The handler shows the overlay in onStart, moves the wave
     * in onProgress, and hides the overlay again in onSuccess, onFailure and onFinish.
     */
    private void execFFmpegBinaryInc(final String[] command) {
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {

                @Override
                public void onFailure(String s) {

                    // On failure, neither speedInc nor pathOut changes, so the preview keeps
                    // playing its current file.
                    Log.e("", "Failure command : ffmpeg " + s);
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha((float)1.0);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    Toast.makeText(SpeedActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String s) {

                    Log.e("", "Succes " + s);
                    // The wave is set to 100% before it is hidden, so the next run's onStart
                    // begins from a full bar until it resets it to 1%.
                    waveProgressbar.setCurrent(100, "100%");
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha((float)1.0);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    // pathOut and the flag change together, so later taps on this button replay
                    // pathInc2 and Done saves it.
                    pathOut = pathInc2;
                    speedInc = true;
                    // Playback stops before the URI swap, and the looping listener from initialize
                    // applies to the new file too.
                    videoView.stopPlayback();
                    Uri uri = Uri.parse(pathOut);
                    videoView.setVideoURI(uri);
                    videoView.requestFocus();
                    videoView.start();
                }

                @Override
                public void onProgress(final String s) {

                    Log.e("", "Progress command : ffmpeg " + s);

                    try {

                        // Appending "" turns a null line into the text "null", which has no
                        // "time", so the line is skipped instead of throwing.
                        String p = s + "";

                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");
                        // Lines without both words after position 0, such as ffmpeg's header
                        // lines, change nothing.
                        if (start > 0 && end > 0) {

                            String time = p.substring(start, end);
                            // ffmpeg progress lines carry "time=HH:MM:SS.cc bitrate=". After
                            // trimming, characters 11 to 15 are the seconds and hundredths, so
                            // "time=00:01:12.34" gives "12.34"; the hours and minutes are read
                            // from characters 5 to 6 and 8 to 9.
                            String finalTime = time.trim().substring(11, 16).trim();
                            System.out.println("time from command  " + finalTime);
                            // The dot is escaped because split takes a regex; "12.34" splits into
                            // "12" and "34".
                            String[] timeSplit = finalTime.split("\\.");
                            int seconds = Integer.parseInt(timeSplit[0]);
                            int hundredths = Integer.parseInt(timeSplit[1]);
                            // Hours, minutes and seconds become milliseconds and each hundredth adds
                            // 10, so "time=00:01:12.34" becomes 72340. That value is compared
                            // against thresholds derived from a duration in milliseconds.
                            double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + seconds) * 1000 + hundredths * 10;
                            System.out.println("time in double  " + checkTime);
                            // The 2x output is half the source length, so one percent of it is
                            // duration/200 ms. A 60000 ms source gives checkVal 300.
                            double checkVal = videoDuration / 200;
                            System.out.println("video duration breakage in 100  " + checkVal);
                            // nextPercent is the next whole percent to report. The bar moves only
                            // once the encoded time passes nextPercent * checkVal, and it never
                            // moves backwards within one run.
                            double nextUpdateTime = nextPercent * checkVal;
                            System.out.println("break time after multiplication  " + nextUpdateTime);
                            if (checkTime >= nextUpdateTime) {

                                // The percent is truncated and may jump several steps from one
                                // progress line; with checkVal 300, a line at 2150 ms draws 7% and
                                // sets nextPercent to 8.
                                int percent = (int) (checkTime / checkVal);
                                shownPercent = percent;
                                waveProgressbar.setCurrent(shownPercent, "" + shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");
                                nextPercent = percent + 1;
                            }
                        }
                    } catch (Exception e) {
                        // A line that is shorter or shaped differently throws, for example
                        // StringIndexOutOfBoundsException or NumberFormatException; it is only
                        // printed, and the bar keeps its last value.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {

                    // nextPercent and shownPercent are shared by both encode handlers, so each run
                    // restarts its thresholds from 1%.
                    nextPercent = 1;
                    shownPercent = 1;
                    Log.d("", "Started command : ffmpeg " + command);
                    waveProgressbar.setCurrent(1, "1%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    // The wave, the dimmed background layer and the image are all made visible
                    // together; onFinish hides the same set.
                    waveProgressbar.setVisibility(View.VISIBLE);
                    //setting the background layout alpha
                    progressBackLay.setAlpha((float)0.5);
                    //showing progress back layout
                    progressBackLay.setVisibility(View.VISIBLE);
                    //setting enable
                    progressBackLay.setEnabled(true);
                    //showing the progress back image view
                    progressBackImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {

                    // Hiding again after onSuccess or onFailure leaves the same hidden state, so
                    // the repeated calls are harmless.
                    Log.d("", "Finished command : ffmpeg " + command);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha((float)1.0);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    progressBackImage.setVisibility(View.GONE);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // ignored while another command is running
        }
    }

    /**
     * Mirrors execFFmpegBinaryInc for the slowed command. Success sets pathDec2 and speedDec, and
     * progress is measured against a longer expected output.
     */
    private void execFFmpegBinaryDec(final String[] command) {
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {

                @Override
                public void onFailure(String s) {
                    // As in the 2x handler, a failure leaves speedDec false and pathOut unchanged.
                    Log.e("", "Failure command : ffmpeg " + s);
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha((float)1.0);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    Toast.makeText(SpeedActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String s) {
                    Log.e("", "Succes " + s);
                    progressBackImage.setVisibility(View.GONE);
                    // Unlike the 2x handler, the image is hidden before the wave reaches 100%, and
                    // the whole overlay is gone right after.
                    waveProgressbar.setCurrent(100, "100%");
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha((float)1.0);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    // This enables replay on later taps and makes Done save the slowed file.
                    pathOut = pathDec2;
                    speedDec = true;
                    videoView.stopPlayback();
                    Uri uri = Uri.parse(pathOut);
                    videoView.setVideoURI(uri);
                    videoView.requestFocus();
                    videoView.start();
                }

                @Override
                public void onProgress(String s) {
                    Log.e("", "Progress command : ffmpeg " + s);
                    try {

                        // Null becomes "null" here too, so a null line is skipped by the indexOf
                        // checks below.
                        String p = s + "";

                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");
                        if (start > 0 && end > 0) {

                            String time = p.substring(start, end);
                            // The same fixed character positions as in the 2x handler pull the
                            // seconds and hundredths out of "time=HH:MM:SS.cc".
                            String finalTime = time.trim().substring(11, 16).trim();
                            System.out.println("time from command  " + finalTime);
                            String[] timeSplit = finalTime.split("\\.");
                            int seconds = Integer.parseInt(timeSplit[0]);
                            int hundredths = Integer.parseInt(timeSplit[1]);
                            // Hours, minutes, seconds and hundredths become milliseconds, so
                            // "time=00:00:45.00" becomes 45000.
                            double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + seconds) * 1000 + hundredths * 10;
                            System.out.println("time in double  " + checkTime);

                            // One percent here is 1.5% of the source duration. A 60000 ms source
                            // gives checkVal 900, so 45000 ms draws 50%, and the roughly 80000 ms
                            // stretched output ends near 88% before onSuccess sets 100%.
                            double checkVal = (videoDuration * 1.5) / 100;
                            System.out.println("video duration breakage in 100  " + checkVal);
                            double nextUpdateTime = nextPercent * checkVal;
                            System.out.println("break time after multiplication  " + nextUpdateTime);

                            if (checkTime >= nextUpdateTime) {


                                // The percent is truncated, and nextPercent moves one past it, so
                                // a later line must cross the next 900 ms step in the example
                                // above before the bar moves again.
                                int percent = (int) (checkTime / checkVal);
                                shownPercent = percent;
                                waveProgressbar.setCurrent(shownPercent, "" + shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");
                                nextPercent = percent + 1;
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors are only printed; the wave keeps its last percent until
                        // onSuccess or onFailure.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {

                    // Both counters are reset here, because the 2x handler updates the same
                    // fields, and a value left over from its last run would hold the bar back.
                    nextPercent = 1;
                    shownPercent = 1;
                    Log.d("", "Started command : ffmpeg " + command);
                    waveProgressbar.setCurrent(1, "1%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    // The overlay is shown with the same colors and text size as the 2x handler,
                    // starting at 1%.
                    waveProgressbar.setVisibility(View.VISIBLE);
                    //setting the background layout alpha
                    progressBackLay.setAlpha((float)0.5);
                    //showing progress back layout
                    progressBackLay.setVisibility(View.VISIBLE);
                    //setting enable
                    progressBackLay.setEnabled(true);
                    //showing the progress back image view
                    progressBackImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    // This hides the same views as onSuccess and onFailure, so the overlay ends
                    // hidden after either outcome.
                    Log.d("", "Finished command : ffmpeg " + command);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha((float)1.0);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    progressBackImage.setVisibility(View.GONE);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // ignored while another command is running
        }
    }
}
