/*
 * Lets the user pick one of a fixed set of frame images, previews it over a looping video, and on
 * Done burns it into the video with FFmpeg. onCreate loads the FFmpeg binary, reads the input path
 * and duration from the launching intent, reads the video's pixel size and fills a single-row grid
 * of effects. A grid tap stores the chosen index in checkEffectSelectedOrNot and in
 * Constants.selectedEffect. Done scales that frame to the video size, writes it as a PNG and runs
 * FFmpeg, whose progress lines drive a wave progress bar. On success the source and the PNG are
 * deleted, the output is renamed and its path is returned as the result, while back deletes the
 * temporary files and returns RESULT_CANCELED.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
 * Screen that holds the selected effect, the video metadata and the progress state shared between
 * the click handler and the FFmpeg callbacks.
 */
public class FilterActivity extends Activity implements View.OnClickListener {

    FilterAdapter gAdapter;
    GridView gridview;
    ImageView overlayIv;
    VideoView videoView;
    /**
     * Index into effectsArr of the chosen frame, or -1 while nothing is picked; Done refuses to
     * run while it is -1.
     */
    int checkEffectSelectedOrNot = -1;
    /**
     * Display size in pixels, used to size the grid and passed to the adapter.
     */
    int width, height;
    TextviewWithTypeface headingTv;

    /**
     * Mini thumbnail of the input video, handed to the adapter when the grid is built.
     */
    Bitmap thumb = null;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * Order matters: a grid position is used directly as an index here, both for the preview
     * overlay and for the frame burned into the output.
     */
    Integer[] effectsArr = {
            R.drawable.cry_frame,
            R.drawable.distorted_frame,
            R.drawable.fade_black_frame,
            R.drawable.fade_frame,
            R.drawable.festival_frame,
            R.drawable.frame11,
            R.drawable.frame12,
            R.drawable.lines,
            R.drawable.net,
            R.drawable.net2,
            R.drawable.rainbow,
            R.drawable.circle_blank,
            R.drawable.slides
    };

    RelativeLayout progressBackLay;
    ImageView progressBackImage;
    WaveProgressView waveProgressbar;

    //    ffMpeg
    FFmpeg ffmpeg;
    ProgressDialog PD;
    /**
     * Both output-related paths stay null until Done is pressed, and back deletes whatever they
     * point to at that moment.
     */
    String
            videoInputPath = null,
            outputPath = null,
            waterMarkerPath = null;

    /**
     * Input duration in milliseconds as read from the video metadata, 0 if no path was passed.
     */
    double videoDuration = 0;
    /**
     * nextPercent is the next percent threshold multiplier and shownPercent the last percent shown.
     * Both start at 1 to match the 1% set in onStart.
     */
    double nextPercent = 1;
    int shownPercent = 1;
    double checkVal = 0; // will contain the onepercentatage of the duration

    /**
     * Pixel size of the input video; the chosen frame is scaled to exactly this size before FFmpeg
     * runs.
     */
    int vidHeight, vidWidth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        // The display size must be known before initializeViews, which uses width for the grid.
        Display display = getWindowManager().getDefaultDisplay();
        height = display.getHeight();
        width = display.getWidth();

//        ffmpeg
        ffmpeg = FFmpeg.getInstance(this);
        loadFFMpegBinary();

        // Without the extra, the path, duration and checkVal keep their defaults, so progress
        // checks later compare against a threshold of 0.
        if (getIntent().getStringExtra("EXTRA_VIDEO_PATH") != null) {
            videoInputPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoInputPath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The duration metadata is a millisecond count in text form, e.g. "45000" gives
            // videoDuration 45000 and checkVal 450.
            videoDuration = Double.parseDouble(time);
            checkVal = videoDuration / 100;
        }


        // The progress layer starts hidden and fully opaque; onStart makes it half transparent and
        // visible while FFmpeg runs.
        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay_filter);
        progressBackLay.setAlpha(1.0f);
        progressBackLay.setVisibility(View.GONE);

        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_filter);
        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar_filter);
        // Progress values passed later are whole percents, so the maximum is 100.
        waveProgressbar.setMaxProgress(100);

        thumb = ThumbnailUtils.createVideoThumbnail(videoInputPath, MediaStore.Images.Thumbnails.MINI_KIND);

        // Order matters here: initializeViews finds gridview and the overlay, and
        // customVideoEffects then fills that grid with the thumbnail made above.
        initializeViews(videoInputPath);
        gettingVideoDimension(videoInputPath);
        customVideoEffects();
    }

    /**
     * Resets the shared selection, starts the looping preview, hooks up Back and Done, and widens
     * the grid so every effect fits in one scrollable row.
     */
    private void initializeViews(String videoPath) {

        // Resets the shared selection so a value left from an earlier visit does not show as
        // selected.
        Constants.selectedEffect = -1;

        videoView = (VideoView) findViewById(R.id.mVideoView);
        gridview = (GridView) findViewById(R.id.filer_gridview);
        overlayIv = (ImageView) findViewById(R.id.overlay_iv);
        headingTv = (TextviewWithTypeface) findViewById(R.id.heading_tv);
        headingTv.setText("Filter");

        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {

                // Looping is set once the player is prepared, so the preview repeats until the
                // screen pauses.
                mp.setLooping(true);
            }
        });

        videoView.requestFocus();
        videoView.start();

        tvBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        // grid view width
        gridview.getLayoutParams().width = (int) (0.20 * width) * (effectsArr.length
                + 3);
    }

    /**
     * Reads the video's height and width into vidHeight and vidWidth; Done checks both before it
     * builds a frame.
     */
    private void gettingVideoDimension(String path) {
        try {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(path);

            // Height and width stay 0 if the metadata cannot be read, and Done then saves nothing.
            vidHeight = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            vidWidth = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            metaRetriever.release();
        } catch (IllegalArgumentException | IOException exx) {
            exx.printStackTrace();

        }
    }

    /**
     * Builds the single-row effect grid and handles a tap by showing that frame over the video and
     * recording its index.
     */
    private void customVideoEffects() {
        gAdapter = new FilterAdapter(FilterActivity.this, effectsArr, height, width, thumb);

        gridview.setAdapter(gAdapter);
        // One column per effect keeps all effects in a single horizontal row.
        gridview.setNumColumns(effectsArr.length);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                checkEffectSelectedOrNot = position;

                // Stored in the shared Constants field as well as locally; the adapter is told to
                // rebind afterwards so its cells can reflect the change.
                Constants.selectedEffect = position;

                Log.e("Position=", "" + position);

                overlayIv.setVisibility(View.VISIBLE);
                // The overlay takes the video view's current height so the frame preview covers
                // the playing video.
                overlayIv.getLayoutParams().height = videoView.getHeight();
                overlayIv.setImageResource(effectsArr[position]);

                gAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Any load failure, whether reported later through the handler or thrown right away, ends in
     * the same dialog, which closes the screen.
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
     * The dialog cannot be dismissed by touching outside or pressing back, so OK, which finishes
     * the activity, is the only way out.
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
                        FilterActivity.this.finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and starting again in onResume keeps the preview from playing while the
        // screen is hidden.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        //Delete Temp Video and Image

        // A filter still running is stopped, so it cannot delete the source afterwards.
        ffmpeg.killRunningProcesses();

        //water marker image path
        try
        {
            // waterMarkerPath is null until Done has run, in which case new File throws
            // NullPointerException and the catch skips the delete.
            File watermarkFile = new File(waterMarkerPath);
            watermarkFile.delete();
        } catch(Exception ex)
        {
            ex.printStackTrace();
        }
        //outpt vid path
        try
        {
            File outputFile = new File(outputPath);
            outputFile.delete();
        } catch(Exception ex)
        {
            ex.printStackTrace();
        }

        // The launching intent is returned unchanged, so its EXTRA_VIDEO_PATH still names the
        // original input.
        setResult(RESULT_CANCELED, getIntent());
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Back in the header behaves exactly like the system back key, including the
                // cleanup.
                onBackPressed();
                break;
            case R.id.tv_done:
                // Three outcomes: no effect picked, unknown video size, or build the frame image
                // and run FFmpeg.
                if (checkEffectSelectedOrNot == -1) {
                    Toast.makeText(getApplicationContext(), "Please select atleast one filter effect", Toast.LENGTH_SHORT).show();
                } else if (vidWidth == 0 || vidHeight == 0) {
                    // Without the video's size the frame cannot be fitted to it.
                    Toast.makeText(this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                } else {

                    Bitmap bm = BitmapFactory.decodeResource(getResources(), effectsArr[checkEffectSelectedOrNot]);
                    // Scaling the frame to the exact video size makes the overlay expression
                    // main_w-overlay_w:main_h-overlay_h evaluate to 0:0, e.g. a 1280×720 video
                    // gets a 1280×720 frame placed at the top-left so it covers the whole picture.
                    Bitmap bm2 = Bitmap.createScaledBitmap(bm, vidWidth, vidHeight, false);
                    String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // The frame is written to a fixed name at the root of external storage, so
                    // each Done replaces the previous PNG.
                    File file = new File(extStorageDirectory, "fx_filter.PNG");
                    FileOutputStream outStream = null;
                    try {
                        outStream = new FileOutputStream(file);
                        // PNG is lossless, so the quality value 100 does not change the output.
                        bm2.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                        outStream.flush();
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Saved so that onSuccess and onBackPressed can delete the PNG later.
                    waterMarkerPath = file.getAbsolutePath();

                    File dir = new File(extStorageDirectory + "/VideoFilter");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The output also has a fixed name; onSuccess renames it, so a later run can
                    // reuse this name.
                    outputPath = dir.getAbsolutePath() + "/videoFilter.mp4";

                    // checking output path if exist delete it
                    try {
                        File resultfile = new File(outputPath);
                        resultfile.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // -y lets ffmpeg overwrite an existing output. The earlier delete keeps a
                    // stale file from surviving a run that never starts.
                    // Each path is one argument, so the input and output paths may contain
                    // spaces.
                    String[] command = {
                            "-y", "-i",
                            videoInputPath,  // input path
                            "-i",
                            waterMarkerPath,   // water marker image path
                            "-filter_complex", "overlay=main_w-overlay_w:main_h-overlay_h",
                            "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast",
                            outputPath};

                    // The array literal above always has entries, so execution goes to
                    // execFFmpegBinary.
                    if (command.length != 0) {
                        execFFmpegBinary(command);
                    } else {
                        Toast.makeText(this, getString(R.string.empty_command_toast), Toast.LENGTH_LONG).show();
                    }
                }
                break;

        }
    }

    /**
     * Runs the command asynchronously and maps its callbacks onto the progress overlay: onStart
     * shows it at 1%, onProgress moves it, and onFailure and onFinish hide it again.
     */
    private void execFFmpegBinary(final String[] command) {
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {

                @Override
                public void onFailure(String s) {
                    Log.e("", "Failure command : ffmpeg " + s);
                    // On failure the overlay is hidden and reset to full opacity, matching its
                    // state before onStart.
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1.0f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);

                    Toast.makeText(FilterActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String s) {
                    Log.e("", "Succes " + s);

                    progressBackImage.setVisibility(View.GONE);

                    // Progress lines may stop short of 100%, so the bar is set to 100% explicitly
                    // before the screen closes.
                    waveProgressbar.setCurrent(100, 100 + "%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");

                    //deleting input video
                    try {
                        // The source video is removed once the filtered copy exists; the caller
                        // gets only the new path.
                        File inputFile = new File(videoInputPath);
                        inputFile.delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    //deleting filter image
                    try {
                        File watermarkFile = new File(waterMarkerPath);
                        watermarkFile.delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    String extStorageDirectory = Environment
                            .getExternalStorageDirectory().getAbsolutePath();

                    File dir = new File(extStorageDirectory + "/VideoFilter");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // The result gets a final fixed name in the same folder, and that path is sent
                    // back under the same extra key the input arrived with.
                    String finalOutput = dir.getAbsolutePath() + "/videoCollageFilterFinal.mp4";

                    File f1 = new File(outputPath);
                    File f2 = new File(finalOutput);
                    f1.renameTo(f2);

                    Intent move = getIntent();
                    // Reusing the launching intent returns its other extras along with the
                    // replaced path.
                    move.putExtra("EXTRA_VIDEO_PATH", finalOutput);
                    setResult(RESULT_OK, move);
                    finish();
                }

                @Override
                public void onProgress(String s) {
                    Log.e("", "Progress command : ffmpeg " + s);
                    try {

                        // Concatenating with "" turns a null line into "null", so indexOf cannot
                        // throw here.
                        String p = "" + s;
                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");
                        String time;
                        // Only lines where both "time" and "bitrate" appear after the first
                        // character are parsed; other progress output is logged and ignored.
                        if (start > 0 && end > 0) {
                            time = p.substring(start, end);

                            // Progress lines carry "time=HH:MM:SS.xx" before "bitrate". After
                            // trimming, characters 5 to 7 hold the hours, 8 to 10 the minutes and
                            // 11 to 16 the seconds and hundredths, so "time=00:01:05.12" yields
                            // "05.12".
                            String getTime = time.trim();
                            String finalTime = getTime.substring(
                                    11, 16).trim();
                            System.out.println("time from command  "
                                    + finalTime);

                            // The dot is escaped because split takes a regular expression, where
                            // an unescaped dot matches any character.
                            String[] timeSplit = finalTime.split
//                                 regex
                                                    ("\\.");

                            // Hours, minutes and seconds become milliseconds and the hundredths
                            // are scaled by 10, so "time=00:01:05.12" gives checkTime 65120.
                            double checkTime = ((Integer.parseInt(getTime.substring(5, 7)) * 60 + Integer.parseInt(getTime.substring(8, 10))) * 60 + Integer.parseInt(timeSplit[0])) * 1000 + Integer.parseInt(timeSplit[1]) * 10;

                            System.out.println("time in double  "
                                    + checkTime);

                            System.out.println("video duration breakage in 100  " + checkVal);

                            // The bar moves only once checkTime reaches the next whole-percent
                            // threshold (checkVal times nextPercent), so repeated progress lines
                            // within the same percent are skipped.
                            double nextUpdateTime = checkVal * nextPercent;
                            System.out.println("break time after multiplication  " + nextUpdateTime);

                            // When no duration was read, checkVal is 0, so every parsed line
                            // passes this check.
                            if (checkTime >= nextUpdateTime) {
                                // With a 100000 ms video, checkVal is 1000, so checkTime 65120
                                // shows 65% and sets nextPercent to 66. The next update then waits
                                // for 66000.
                                int percent = (int) (checkTime / checkVal);
                                shownPercent = percent;
                                waveProgressbar.setCurrent(shownPercent, shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");

                                // The threshold jumps to the percent just shown plus one, so a
                                // line that skips several percents moves the bar straight to the
                                // new value.
                                nextPercent = percent + 1.0d;
                            }

                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }

                @Override
                public void onStart() {
                    Log.d("", "Started command : ffmpeg " + command);


                    // The bar starts at 1%, matching the initial nextPercent and shownPercent.
                    waveProgressbar.setCurrent(1, 1 + "%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    waveProgressbar.setVisibility(View.VISIBLE);

                    // Half transparency lets the video show through while the layer is visible and
                    // enabled over it.
                    progressBackLay.setAlpha(0.5f);
                    progressBackLay.setVisibility(View.VISIBLE);
                    progressBackLay.setEnabled(true);
                    progressBackImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    Log.d("", "Finished command : ffmpeg " + command);

                    // Puts the progress views back to their hidden, fully opaque state, the same
                    // as onFailure does.
                    waveProgressbar.setVisibility(View.GONE);

                    progressBackLay.setAlpha(1.0f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    progressBackImage.setVisibility(View.GONE);

                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // ignored while FFmpeg is already running
        }
    }

}
