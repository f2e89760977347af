/*
 * Lets the user pick one of 32 overlay images for a video, previews it over the looping clip, and
 * burns the choice into a new file with the FFmpeg library. onCreate reads the source path and
 * duration from the launching intent, loads the FFmpeg binary, builds the preview, reads the
 * video's pixel size and fills a one-row grid of effects. Tapping a cell stores its index in
 * checkEffectSelectedOrNot and in the shared Constants.selectedEffect, and shows that image over
 * the video. Done scales the image to the video's size, writes it as a PNG and runs FFmpeg with
 * the source and the PNG as inputs. The response handler moves the wave progress bar from FFmpeg's
 * time field and, on success, returns the renamed output path with RESULT_OK, while Back kills any
 * render, removes the temporary files and returns RESULT_CANCELED.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.valteza.adapters.FilterAdapter;
import com.valteza.util.Constants;
import com.valteza.util.TextviewWithTypeface;
import com.valteza.videofilter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implements OnClickListener so that one onClick handles both the back and the done labels that
 * ButterKnife binds.
 */
public class EffectsActivity extends Activity implements View.OnClickListener {


    VideoView videoView;
    GridView gridview;
    /**
     * Screen height and width in pixels, read in onCreate; width sets the grid's total width, and
     * both are passed to the adapter.
     */
    int height;
    ImageView overlayIv;
    TextviewWithTypeface headingTv;
    FilterAdapter gAdapter;
    int width;
    ImageView progressBackImage;
    WaveProgressView waveProgressbar;
    RelativeLayout progressBackLay;
    FFmpeg ffmpeg;
    /**
     * Index into effectsArr of the chosen overlay, or -1 while none is picked; Done refuses to
     * render at -1.
     */
    public int checkEffectSelectedOrNot = -1;

    Bitmap thumb = null;
    /**
     * Overlay drawables in grid order; a grid position is used directly as an index into this
     * array, both for the preview and for the image burned into the video.
     */
    Integer[] effectsArr = {R.drawable.image1,
            R.drawable.image2,
            R.drawable.image3,
            R.drawable.image4,
            R.drawable.image5,
            R.drawable.image6,
            R.drawable.image7,
            R.drawable.image8,
            R.drawable.image9,
            R.drawable.image10,
            R.drawable.image11,
            R.drawable.image12,
            R.drawable.image13,
            R.drawable.image14,
            R.drawable.image15,
            R.drawable.image16,
            R.drawable.image17,
            R.drawable.image18,
            R.drawable.image19,
            R.drawable.image20,
            R.drawable.image21,
            R.drawable.image22,
            R.drawable.image23,
            R.drawable.image24,
            R.drawable.image25,
            R.drawable.image26,
            R.drawable.image27,
            R.drawable.image28,
            R.drawable.image29,
            R.drawable.image30,
            R.drawable.overlay_02,
            R.drawable.overlay_01_converted};

    /**
     * Pixel size of the source from its metadata; stays 0 when it cannot be read, which Done
     * treats as a failure.
     */
    int vidWidth, vidHeight;

    @BindView(R.id.tv_back)
    TextView tvBack;

    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * The source comes from the intent; the overlay PNG and output paths stay null until Done
     * starts a render.
     */
    String videoInputPath = null;
    String waterMarkerPath = null;
    String outputPath = null;

    /**
     * Source duration in milliseconds, taken from METADATA_KEY_DURATION.
     */
    double videoDuration = 0;
    /**
     * checkVal is the number of milliseconds in one percent of the duration; nextPercent is the
     * percent a progress line must reach before the bar moves.
     */
    double nextPercent = 1, checkVal = 0;
    int shownPercent = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);
        ButterKnife.bind(this);

        // Clears any selection left in the shared static field from an earlier visit, so it
        // matches checkEffectSelectedOrNot's -1.
        Constants.selectedEffect = -1;
        Display display = getWindowManager().getDefaultDisplay();
        height = display.getHeight();
        width = display.getWidth();

        // The binary has to be loaded before execute is called; a failed load ends the activity
        // through the unsupported-device dialog.
        ffmpeg = FFmpeg.getInstance(EffectsActivity.this);
        loadFFMpegBinary();

        if (getIntent().getStringExtra("EXTRA_VIDEO_PATH") != null) {
            videoInputPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoInputPath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoDuration = Double.parseDouble(time);
            // A 100000 ms clip gives checkVal = 1000, the milliseconds per percent that onProgress
            // compares against.
            checkVal = videoDuration / 100;
        }

        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay_effect);
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_effect);
        // The progress overlay starts hidden and opaque; onStart dims it to half alpha and shows
        // it, and onFinish and onFailure restore this state.
        progressBackLay.setAlpha(1f);
        progressBackLay.setVisibility(View.GONE);
        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar_effect);
        // A 0 to 100 scale, so shownPercent can be passed straight to setCurrent.
        waveProgressbar.setMaxProgress(100);

        // The thumbnail must exist before customVideoEffects, which hands it to the adapter.
        thumb = ThumbnailUtils.createVideoThumbnail(videoInputPath, MediaStore.Video.Thumbnails.MINI_KIND);
        initializeViews(videoInputPath);
        gettingVideoDimension(videoInputPath);
        // initializeViews has to run first, because this call sets the adapter and click listener
        // on the grid that it finds.
        customVideoEffects();


    }

    private void initializeViews(String videoPath) {

        videoView = (VideoView) findViewById(R.id.mVideoView);
        gridview = (GridView) findViewById(R.id.filer_gridview);
        overlayIv = (ImageView) findViewById(R.id.overlay_iv);
        headingTv = (TextviewWithTypeface) findViewById(R.id.heading_tv);
        headingTv.setText("Effects");
        videoView.setVideoURI(Uri.parse(videoPath));


        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                // Loops the preview so the overlay can be judged for as long as the user likes.
                mp.setLooping(true);


            }
        });
        videoView.requestFocus();
        videoView.start();

        tvBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        // Widens the grid past the screen so that every cell fits in one row; with 32 effects on a
        // 1080 px screen it becomes 0.2 * 1080 * 35 = 7560 px.
        gridview.getLayoutParams().width = (int) ((0.2 * width) * (effectsArr.length + 3));

    }

    private void gettingVideoDimension(String path) {
        try {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(path);
            // If a key is missing, parseInt receives null and throws NumberFormatException, a
            // subclass of IllegalArgumentException, so the catch below keeps both sizes at 0.
            vidHeight = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            vidWidth = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        } catch (IllegalArgumentException exx) {
            exx.printStackTrace();
        }
    }

    private void customVideoEffects() {


        gAdapter = new FilterAdapter(this, effectsArr, height, width, thumb);
        gridview.setAdapter(gAdapter);
        // One column per effect lays all the cells out in a single horizontal row.
        gridview.setNumColumns(effectsArr.length);

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                checkEffectSelectedOrNot = position;
                Constants.selectedEffect = position;
                Log.e("Position=", "" + position);

                overlayIv.setVisibility(View.VISIBLE);
                // Matches the overlay's height to the video view so the image covers the preview.
                overlayIv.getLayoutParams().height = videoView.getHeight();
                overlayIv.setImageResource(effectsArr[position]);
                // Redraws the grid's cells after the selection changes.
                gAdapter.notifyDataSetChanged();


            }
        });

    }


    @Override
    public void onBackPressed() {
        // A render still running is stopped, so it cannot delete the source afterwards.
        ffmpeg.killRunningProcesses();
        // Before any render both paths are null; the File constructor then throws
        // NullPointerException, which each catch absorbs.
        try {
            File fdelete = new File(waterMarkerPath);
            fdelete.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            File fdelete1 = new File(outputPath);
            fdelete1.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Hands the launching intent back unchanged, so the caller sees its own path again.
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:

                onBackPressed();
                break;
            case R.id.tv_done:

                // Checks run in order: first a selection, then a known video size, and only then
                // is anything written to disk.
                if (checkEffectSelectedOrNot == -1) {
                    Toast.makeText(getApplicationContext(), "Please select atleast one effect", Toast.LENGTH_SHORT).show();
                } else if (vidWidth == 0 || vidHeight == 0) {
                    // Without the video's size from its metadata the overlay cannot be fitted.
                    Toast.makeText(this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                } else {

                    Bitmap bm = BitmapFactory.decodeResource(this.getResources(), effectsArr[checkEffectSelectedOrNot]);
                    // Scaling to the exact video size makes main_w-overlay_w and main_h-overlay_h
                    // both 0, so the overlay sits at the top-left corner and covers the whole
                    // frame; a 1280x720 video gets a 1280x720 image at (0,0).
                    Bitmap bm2 = Bitmap.createScaledBitmap(bm, vidWidth, vidHeight, false);

                    String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // A fixed file name at the storage root, reused and overwritten by every
                    // render; the quality value has no effect on lossless PNG.
                    File file = new File(extStorageDirectory, "fx_filter" + "1" + ".PNG");
                    try {
                        FileOutputStream outStream = null;
                        outStream = new FileOutputStream(file);
                        bm2.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                        outStream.flush();
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The path is recorded even when the write above failed, and FFmpeg then
                    // reports the missing input through onFailure.
                    waterMarkerPath = file.getAbsolutePath();
                    File folder = new File(extStorageDirectory + "/VideoFilter");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    outputPath = folder.getAbsolutePath() + "/videoEffect" + ".mp4";
                    try {
                        // Removes an earlier output; the -y flag also lets FFmpeg overwrite it.
                        File fdelete = new File(outputPath);
                        fdelete.delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    String s = "-y -i " + videoInputPath + " -i " + waterMarkerPath + " -filter_complex overlay=main_w-overlay_w:main_h-overlay_h -preset superfast " + outputPath;
                    // Only this command is run. Each path is one argument, so it may contain
                    // spaces.
                    String[] command = {"-y", "-i", videoInputPath, "-i", waterMarkerPath, "-filter_complex", "overlay=main_w-overlay_w:main_h-overlay_h", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outputPath};
                    if (command.length != 0) {
                        // Returns at once; the result arrives later through the handler's
                        // callbacks.
                        execFFmpegBinary(command);
                    } else {
                        Toast.makeText(this, getString(R.string.empty_command_toast), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the preview while the activity is hidden, and onResume restarts it.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    private void execFFmpegBinary(final String[] command) {
        try {
            // The library calls onStart first, then onProgress for each output line, then
            // onSuccess or onFailure, and finally onFinish.
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    Log.e("", "Failure command : ffmpeg " + s);
                    // A failed render hides the overlay and keeps both temporary files, so Done
                    // can be tapped again.
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);

                    Toast.makeText(EffectsActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String s) {
                    Log.e("", "Succes " + s);
                    progressBackImage.setVisibility(View.GONE);
                    // Forces the bar to 100% because the last progress line may have stopped short
                    // of the full duration.
                    waveProgressbar.setCurrent(100, "100%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    try {
                        File fdelete = new File(waterMarkerPath);
                        fdelete.delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        // The source is deleted once the render succeeds, so the caller is left
                        // with only the final file.
                        File fdelete = new File(videoInputPath);
                        fdelete.delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File folder = new File(extStorageDirectory + "/VideoFilter");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    // Fixed final name, so each successful render replaces the previous one in
                    // VideoFilter.
                    String finalOutput = folder.getAbsolutePath() + "/videoCollageEffectFinal" + ".mp4";

                    File f1 = new File(outputPath);
                    File f2 = new File(finalOutput);

                    f1.renameTo(f2);

                    // Reuses the launching intent and replaces EXTRA_VIDEO_PATH with the final
                    // file for the caller.
                    Intent move = getIntent();
                    move.putExtra("EXTRA_VIDEO_PATH", finalOutput);
                    setResult(RESULT_OK, move);
                    finish();
                }

                @Override
                public void onProgress(String s) {
                    Log.e("", "Progress command : ffmpeg " + s);
                    try {
                        String p = "" + s;
                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");
                        // indexOf gives -1 when a field is absent, so lines without both time and
                        // bitrate leave the bar unchanged.
                        if (start > 0 && end > 0) {
                            String time = p.substring(start, end);
                            // FFmpeg progress lines carry a field like "time=00:01:05.12
                            // bitrate=..."; index 5 to 7 of that field holds the hours, 8 to 10
                            // the minutes, and the cut from 11 to 16 keeps "05.12", so checkTime
                            // is (1 * 60 + 5) * 1000 + 12 * 10 = 65120.
                            String finalTime = time.trim().substring(11, 16).trim();
                            System.out.println("time from command  " + finalTime);
                            String[] timeSplit = finalTime.split("\\.");
                            double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + Integer.parseInt(timeSplit[0])) * 1000 + Integer.parseInt(timeSplit[1]) * 10;
                            System.out.println("time in double  " + checkTime);
                            System.out.println("video duration breakage in 100  " + checkVal);

                            double nextUpdateTime = checkVal * nextPercent;
                            System.out.println("break time after multiplication  " + nextUpdateTime);

                            // nextPercent is the next whole percent not yet shown, so the bar only
                            // moves forward. With a 100000 ms video, checkVal is 1000; a checkTime
                            // of 65120 passes 1000 * nextPercent, gives shownPercent = 65, and the
                            // next threshold becomes 66.
                            if (checkTime >= nextUpdateTime) {

                                shownPercent = (int) (checkTime / checkVal);

                                waveProgressbar.setCurrent(shownPercent, shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");

                                nextPercent = shownPercent;
                                nextPercent++;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    Log.d("", "Started command : ffmpeg " + command);

                    // Starts at 1%, which matches the initial nextPercent and shownPercent of 1.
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
                    // Runs after both success and failure and restores the hidden, opaque overlay.
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    progressBackImage.setVisibility(View.GONE);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
        }
    }

    private void loadFFMpegBinary() {
        try {
            // Loading runs asynchronously; only failure is handled, because success needs no
            // action before Done is tapped.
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
        // The dialog cannot be dismissed by back or an outside tap, so OK is the only way out, and
        // it closes the activity.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EffectsActivity.this.finish();
                    }
                })
                .create()
                .show();

    }
}
