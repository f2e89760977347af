/*
 * Lets the user lay a tinted, semi-transparent shape over a looping preview of a video received
 * through the "EXTRA_VIDEO_PATH" intent extra, then burns that shape into the video with FFmpeg.
 * onCreate loads the FFmpeg binary and calls initialize, which reads the duration and frame size
 * and wires the views. Taps on the shape and colour lists store their indexes as strings in fields
 * that both adapters and the Done handler read. Done captures the overlay layout as a PNG and runs
 * ffmpeg; progress lines are turned into a percentage, and on success the source and PNG are
 * deleted and the renamed output path is returned as the result.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import com.valteza.util.HorizontalListView;
import com.valteza.util.TextviewWithTypeface;
import com.valteza.videofilter.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Single screen that both previews and renders; the two inner adapters read this activity's fields
 * directly, so changing those fields changes what the lists draw on their next refresh.
 */
public class ShapeActivity extends Activity implements View.OnClickListener {

    /**
     * Preferences are read once in initialize to decide whether the ad banner is shown.
     */
    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;
    /**
     * Last percentage drawn on the wave progress view; starts at 1 and is updated only when a
     * progress line crosses the next threshold.
     */
    int shownPercent;
    /**
     * Percentage that the next progress update must reach; multiplied by checkVal to get the
     * render time in milliseconds that triggers a redraw.
     */
    double nextPercent;
    /**
     * Source duration in milliseconds as reported by MediaMetadataRetriever; stays 0.0 when no
     * intent is present.
     */
    double videoDuration;
    /**
     * Milliseconds of video per one percent of progress, i.e. videoDuration / 100; a 20000 ms clip
     * gives 200 ms per percent.
     */
    double checkVal;
    WaveProgressView waveProgressbar;
    /**
     * Selected indexes kept as decimal strings and reset to "" in initialize; the adapters and the
     * Done handler parse them back with Integer.parseInt.
     */
    String colourSelectedPosition, shapeSelectedPosition;
    ShapeImageAdapter shapeImageAdpt;
    ColorAdapter colourAdpt;
    RelativeLayout shapeColrOpacityLay, videoViewRelativeLay, header, progressBackLay, imageRelativeLayout;
    ImageView shapeImageView, progressBackImage;
    TextView shapeSelectTv, colourSelectTv, opacitySelectTv;
    HorizontalListView horizontalListShapes, horizontalListColur;
    TextviewWithTypeface headingTv;
    VideoView videoView;
    SeekBar opacitySeekbar;
    /**
     * width and height are the screen size used for proportional layout; vidWidth and vidHeight
     * are the source frame size that the captured overlay is scaled to.
     */
    int width, height, vidWidth, vidHeight;
    /**
     * outPutPath is the ffmpeg target under the VideoFilter folder; waterMarkerPath is set to the
     * PNG written by the Done handler.
     */
    String outPutPath, waterMarkerPath;
    FFmpeg ffmpeg;
    String path = "";
    /**
     * One frame of the source video, shared by every cell of the shape list as the background
     * behind each shape preview.
     */
    Bitmap thumb = null;
    /**
     * Shape drawables indexed by list position; the shape list's item count and the selected
     * preview both index into this array.
     */
    final Integer[] imageIds = {R.drawable.shape1,
            R.drawable.shape2, R.drawable.shape3, R.drawable.shape4,
            R.drawable.shape5, R.drawable.shape6, R.drawable.shape7,
            R.drawable.shape8, R.drawable.shape9, R.drawable.shape10,
            R.drawable.shape11, R.drawable.shape12, R.drawable.shape13,
            R.drawable.shape14, R.drawable.shape15, R.drawable.shape16,
            R.drawable.shape17, R.drawable.shape18, R.drawable.shape19,
            R.drawable.shape20, R.drawable.shape21, R.drawable.shape22,
            R.drawable.shape23, R.drawable.shape24, R.drawable.shape25,
            R.drawable.shape26, R.drawable.shape27, R.drawable.shape28,
            R.drawable.shape29};

    /**
     * Packed colour ints indexed by list position; each entry is used both as a swatch background
     * in ColorAdapter and as a colour filter on the shape preview and list cells.
     */
    int[] color = {-1714683904, -1714670848, -1714657792, -1714644736,
            -1714631680, -1714618624, -1711341568, -1711328512, -1711315456,
            -1711302400, -1711289344, -1711276288, -8396800, -16776961,
            -16711681, -65281, -65536, -1, -256, -13421824, 698507007,
            -13388315, -5609780, -6697984, -17613, -48060, -16737844, -6736948,
            -10053376, -30720, -3407872, -1728053248, -1728040192, -1728027136,
            -1728014080, -1724710912, -1724697856, -1724684800, -1724671744,
            -1724658688, -1724645632, -1721368576, -1721355520, -1721342464,
            -1721329408, -1721316352, -1721303296, -1718026240, -1718013184,
            -1718000128, -1717987072, -1717974016, -1717960960, -1728001024,
            -1727987968};
    /**
     * Bound by ButterKnife in onCreate, so these views are only usable after ButterKnife.bind has
     * run.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_done)
    TextView tvDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shape_activity);
        // Binding must happen before initialize, because setListners attaches click listeners to
        // tvBack and tvDone.
        ButterKnife.bind(this);
        ffmpeg = FFmpeg.getInstance(this);
        // The binary load starts here; if the device is not supported or loading fails, a dialog
        // is shown that closes the activity.
        loadFFMpegBinary();
        initialize();

    }

    /**
     * Reads the source video's duration, path and size, sizes the layout from the screen, starts
     * the looping preview, removes any earlier render output, and attaches adapters and listeners.
     * The path must be known before the preview, dimension lookup and thumbnail steps below, since
     * each reads it.
     */
    public void initialize() {

        sharedPref = getSharedPreferences("videoEditorSharedPreff", 0);
        sharedPrefEditor = sharedPref.edit();
        AdView addvew = (AdView) findViewById(R.id.addvew);
        AdRequest adRequest = new AdRequest.Builder().build();
        addvew.loadAd(adRequest);
        String checkValueAll = sharedPref.getString("check_all_purchase", "NO");
        String checkValueAdd = sharedPref.getString("check_removeads_purchase", "NO");
        // Either purchase flag set to "YES" (case ignored) hides the banner; any other stored
        // value, or none, leaves it visible.
        if (checkValueAll.equalsIgnoreCase("YES") || checkValueAdd.equalsIgnoreCase("YES")) {
            addvew.setVisibility(View.GONE);
        } else {
            addvew.setVisibility(View.VISIBLE);
        }
        videoDuration = 0.0;
        nextPercent = 1; shownPercent = 1;
        Intent intent = getIntent();
        if (intent != null) {
            path = intent.getStringExtra("EXTRA_VIDEO_PATH");
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is a string of milliseconds, so a 2-minute clip gives 120000.0
            // here.
            videoDuration = Double.parseDouble(time);
            checkVal = videoDuration / 100;
            Log.e("Video Duration", "" + videoDuration);
        }
        outPutPath = "";
        shapeSelectedPosition = "";
        colourSelectedPosition = "";
        waterMarkerPath = "";
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        header = (RelativeLayout) findViewById(R.id.header);
        // Header takes 8% of the screen height; on a 1920-pixel-tall screen that is 153 pixels
        // after the int cast.
        header.getLayoutParams().height = (int) (.08 * height);
        videoView = (VideoView) findViewById(R.id.video_view);
        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay);
        progressBackLay.setAlpha(1);
        // The dimming overlay stays hidden until ffmpeg's onStart shows it at half alpha.
        progressBackLay.setVisibility(View.GONE);
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_shape);
        headingTv = (TextviewWithTypeface) findViewById(R.id.heading_tv);
        headingTv.setText("Shape");
        shapeColrOpacityLay = (RelativeLayout) findViewById(R.id.below_list_layout);
        videoViewRelativeLay = (RelativeLayout) findViewById(R.id.video_view_layout);
        imageRelativeLayout = (RelativeLayout) findViewById(R.id.image_relative_lay);

        // The tab panel's height is tied to screen width so its 0.2-width list cells fit inside
        // it.
        shapeColrOpacityLay.getLayoutParams().height = (int) (.21 * width);
        shapeImageView = (ImageView) findViewById(R.id.shape_image_view);
        shapeSelectTv = (TextView) findViewById(R.id.shape_select_tv);
        colourSelectTv = (TextView) findViewById(R.id.color_select_tv);
        opacitySelectTv = (TextView) findViewById(R.id.opacity_select_tv);
        horizontalListShapes = (HorizontalListView) findViewById(R.id.horizontal_list_shape);
        horizontalListColur = (HorizontalListView) findViewById(R.id.horizontal_list_colur);
        opacitySeekbar = (SeekBar) findViewById(R.id.opacity_seekbar);
        // A 0–255 range maps directly to alpha: the listener divides progress by 255, so 128 gives
        // about 0.502.
        opacitySeekbar.setMax(255);
        // Progress is set before setListners attaches the change listener, so the preview's
        // starting alpha comes from the explicit 0.5 set further down, not from this call.
        opacitySeekbar.setProgress(128);
        videoView
                .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Looping keeps the preview running for as long as the user is choosing a
                        // shape.
                        mp.setLooping(true);
                    }
                });
        Uri video = Uri.parse(path);
        videoView.setVideoURI(video);
        videoView.requestFocus();
        videoView.start();
        //finding output path to save video
        String extStorageDirectory = Environment
                .getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(extStorageDirectory + "/VideoFilter");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // This fixed name is what ffmpeg writes to; onSuccess later renames it to the final file
        // name.
        outPutPath = dir.getAbsolutePath() + "/videoShape.mp4";

        try {
            // Clears a render left from an earlier run; File.delete returns false rather than
            // throwing when the file is absent.
            new File(outPutPath).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar);
        // Progress is expressed in whole percent, matching the value computed in onProgress.
        waveProgressbar.setMaxProgress(100);


        shapeImageAdpt = new ShapeImageAdapter();
        horizontalListShapes.setAdapter(shapeImageAdpt);

        colourAdpt = new ColorAdapter();
        horizontalListColur.setAdapter(colourAdpt);

        // Matches the seek bar's initial midpoint, since setting the progress earlier did not
        // reach the listener.
        shapeImageView.setAlpha(.5f);

        setListners();

        // Must run after path is set; it fills vidWidth and vidHeight, which the Done handler
        // needs to scale the captured overlay.
        gettingVideoDimension(path);

        // Created once and reused by every shape cell, so the list does not decode the video per
        // row.
        thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);

    }

    /**
     * Registers the tab, back and done clicks on this activity's onClick, and the item handlers
     * that keep the selection fields and the preview image in step.
     */
    public void setListners() {
        tvBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);
        shapeSelectTv.setOnClickListener(this);
        colourSelectTv.setOnClickListener(this);
        opacitySelectTv.setOnClickListener(this);

        horizontalListShapes
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Storing the index is what lets the Done handler proceed; until a shape
                        // is tapped this field stays "".
                        shapeSelectedPosition = position + "";
                        shapeImageView.setImageDrawable(getResources().getDrawable(imageIds[position]));
                        // Redraws the shape list so the tapped cell gets the highlight background
                        // in getView.
                        shapeImageAdpt.notifyDataSetChanged();
                    }
                });

        horizontalListColur
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        colourSelectedPosition = position + "";
                        // Tints the preview with the chosen entry; the same index is reused by
                        // ShapeImageAdapter to tint every shape cell.
                        shapeImageView.setColorFilter(color[position]);
                        colourAdpt.notifyDataSetChanged();
                        // Both lists are refreshed: the colour list moves its highlight, and the
                        // shape list repaints its cells with the new tint.
                        shapeImageAdpt.notifyDataSetChanged();
                    }
                });

        opacitySeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Alpha follows the bar directly, from 0 at progress 0 to 1.0 at 255.
                shapeImageView.setAlpha(progress / 255f);
            }
        });
    }

    /**
     * The load runs through the library's response handler; only the failure path is handled, so
     * success leaves the activity as it is.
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
     * The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
     */
    private void showUnsupportedExceptionDialog() {
        new AlertDialog.Builder(ShapeActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                ShapeActivity.this.finish();
                            }
                        }).create().show();

    }

    /**
     * Reads the source frame size into vidWidth and vidHeight. A missing height or width makes
     * Integer.parseInt throw NumberFormatException, a subclass of IllegalArgumentException, which
     * is caught here and leaves the fields unchanged.
     */
    private void gettingVideoDimension(String path) {
        try {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(path);
            vidHeight = Integer.parseInt(metaRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            vidWidth = Integer.parseInt(metaRetriever
                    .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        } catch (IllegalArgumentException exx) {
            exx.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A render still running is stopped, so it cannot delete the source afterwards.
        ffmpeg.killRunningProcesses();
        // Hands back the same intent it was started with, marked as cancelled, so the caller's
        // path extra is unchanged.
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    /**
     * Three tab labels switch which control is visible (shape list, colour list or opacity bar)
     * and swap colours so the active tab is white with appColor text while the other two are
     * appColor with white text. Back and Done route to cancelling and rendering.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.color_select_tv:
                horizontalListShapes.setVisibility(View.GONE);
                horizontalListColur.setVisibility(View.VISIBLE);
                opacitySeekbar.setVisibility(View.GONE);
                shapeSelectTv.setBackgroundColor(getResources().getColor(
                        R.color.appColor));
                shapeSelectTv.setTextColor(getResources().getColor(
                        R.color.white));
                colourSelectTv.setBackgroundColor(getResources().getColor(
                        R.color.white));
                colourSelectTv.setTextColor(getResources().getColor(
                        R.color.appColor));
                opacitySelectTv.setBackgroundColor(getResources().getColor(
                        R.color.appColor));
                opacitySelectTv
                        .setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.opacity_select_tv:
                horizontalListShapes.setVisibility(View.GONE);
                horizontalListColur.setVisibility(View.GONE);
                opacitySeekbar.setVisibility(View.VISIBLE);
                shapeSelectTv.setBackgroundColor(getResources().getColor(
                        R.color.appColor));
                shapeSelectTv.setTextColor(getResources().getColor(
                        R.color.white));
                colourSelectTv.setBackgroundColor(getResources().getColor(
                        R.color.appColor));
                colourSelectTv.setTextColor(getResources().getColor(
                        R.color.white));
                opacitySelectTv.setBackgroundColor(getResources().getColor(
                        R.color.white));
                opacitySelectTv.setTextColor(getResources().getColor(
                        R.color.appColor));

                break;
            case R.id.shape_select_tv:
                horizontalListShapes.setVisibility(View.VISIBLE);
                horizontalListColur.setVisibility(View.GONE);
                opacitySeekbar.setVisibility(View.GONE);
                shapeSelectTv.setBackgroundColor(getResources().getColor(
                        R.color.white));
                shapeSelectTv
                        .setTextColor(getResources().getColor(R.color.appColor));
                colourSelectTv.setBackgroundColor(getResources().getColor(
                        R.color.appColor));
                colourSelectTv.setTextColor(getResources().getColor(
                        R.color.white));
                opacitySelectTv.setBackgroundColor(getResources().getColor(
                        R.color.appColor));
                opacitySelectTv
                        .setTextColor(getResources().getColor(R.color.white));

                break;
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_done:
                // Rendering needs a chosen shape; a colour and opacity alone are not enough.
                if (Constants.checkString(shapeSelectedPosition)) {

                    // The overlay layout is matched to the video view's height so the captured
                    // image lines up with the preview area before it is scaled.
                    imageRelativeLayout.getLayoutParams().height = videoView.getHeight();
                    imageRelativeLayout.setDrawingCacheEnabled(true);
                    imageRelativeLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
                    imageRelativeLayout.buildDrawingCache();
                    // The drawing cache holds the shape exactly as shown, with its colour filter
                    // and alpha already applied.
                    Bitmap bitmap = imageRelativeLayout.getDrawingCache();
                    // Scaling to the source frame size makes the overlay the same size as the
                    // video, so the overlay expression places it at position 0,0 and it covers the
                    // whole frame.
                    Bitmap bm2 = Bitmap.createScaledBitmap(bitmap, vidWidth, vidHeight, false);
                    imageRelativeLayout.setDrawingCacheEnabled(false);
                    String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // The PNG goes to the root of external storage, separate from the VideoFilter
                    // folder, and onSuccess deletes it afterwards.
                    File file = new File(extStorageDirectory, "fx_shape" + ".PNG");
                    FileOutputStream outStream = null;
                    try {
                        outStream = new FileOutputStream(file);
                        bm2.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                        outStream.flush();
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    waterMarkerPath = file.getAbsolutePath();
                    //finding output path to save video
                    File dir = new File(extStorageDirectory + "/VideoFilter");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Takes the source as the first input and the PNG as the second, composites
                    // the PNG onto the bottom-right corner of each frame, and re-encodes at
                    // 320x240, 25 fps and a 500k video bitrate. "-y" lets ffmpeg overwrite an
                    // existing file at outPutPath.
                    final String[] cmds = {"-y", "-i", path, "-i", waterMarkerPath, "-filter_complex", "overlay=main_w-overlay_w:main_h-overlay_h", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", outPutPath};
                    if (cmds.length != 0) {
                        execFFmpegBinary(cmds);
                    } else {
                        Toast.makeText(ShapeActivity.this,
                                getString(R.string.empty_command_toast),
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ShapeActivity.this,
                            "Please select atleast one shape", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    /**
     * Runs one ffmpeg command asynchronously. onStart shows the wave progress view over a dimmed
     * layer, onProgress advances it, onSuccess swaps files and returns the result, and onFinish
     * hides the progress views again.
     */
    private void execFFmpegBinary(final String[] command) {
        try {
            ffmpeg.execute(command,
                    new ExecuteBinaryResponseHandler() {
                        @Override
                        public void onFailure(String s) {
                            Log.e("", "Failure command : ffmpeg " + s);
                            // Hides the progress overlay and resets its alpha to 1 so the screen
                            // is usable again after a failed render.
                            progressBackImage.setVisibility(View.GONE);
                            waveProgressbar.setVisibility(View.GONE);
                            progressBackLay.setAlpha(1);
                            progressBackLay.setVisibility(View.GONE);
                            progressBackLay.setEnabled(false);
                            Toast.makeText(ShapeActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String s) {
                            Log.e("", "Succes " + s);
                            progressBackImage.setVisibility(View.GONE);
                            // Snaps the display to 100% because the last progress line may have
                            // reported less than the full duration.
                            waveProgressbar.setCurrent(100, 100 + "%");
                            waveProgressbar.setText("#000000", 41);
                            waveProgressbar.setWaveColor("#ff054e");
                            try {
                                // The source video is removed once the shaped copy exists, so the
                                // caller must rely on the returned path from this point on.
                                new File(path).delete();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            try {
                                new File(waterMarkerPath).delete();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            String extStorageDirectory = Environment
                                    .getExternalStorageDirectory()
                                    .getAbsolutePath();
                            File dir = new File(extStorageDirectory
                                    + "/VideoFilter");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            String finalOutput = dir.getAbsolutePath()
                                    + "/videoCollageShapeFinal.mp4";

                            File f1 = new File(outPutPath);
                            File f2 = new File(finalOutput);
                            // Moves the render to its final name; the returned extra then points
                            // at this renamed file rather than at outPutPath.
                            f1.renameTo(f2);
                            Intent intent = getIntent();
                            intent.putExtra("EXTRA_VIDEO_PATH", finalOutput);
                            // The caller receives the path through the same extra key it used to
                            // pass the source in.
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void onProgress(String s) {
                            Log.e("", "Progress command : ffmpeg " + s);
                            try {
                                // Parses a progress line such as "time=00:01:05.43 bitrate=...".
                                // The text between "time" and "bitrate", once trimmed, is
                                // "time=00:01:05.43", so characters 5–7 are hours, 8–10 minutes
                                // and 11–16 "05.43". That gives ((0*60+1)*60+5)*1000 + 43*10 =
                                // 65430 ms.
                                String p = s + "";
                                int start = p.indexOf("time");
                                int end = p.indexOf("bitrate");
                                // Lines without both markers, or with "time" at index 0, are
                                // skipped; any parse error is swallowed by the catch below.
                                if ((start > 0) && (end > 0)) {
                                    String time = p.substring(start, end);
                                    String finalTime = time.trim().substring(11, 16).trim();

                                    System.out.println("time from command  " + finalTime);
                                    String[] timeSplit = finalTime.split("\\.");
                                    double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + Integer.parseInt(timeSplit[0])) * 1000 + Integer.parseInt(timeSplit[1]) * 10;
                                    System.out.println("time in double  " + checkTime);
                                    System.out.println("video duration breakage in 100  " + checkVal);
                                    double nextUpdateTime = checkVal * nextPercent;
                                    System.out.println("break time after multiplication  " + nextUpdateTime);
                                    // Redraws only when the next whole percent is passed. With
                                    // checkVal 1308.6 and 65430 ms, percent is (int)(65430/1308.6)
                                    // = 50, so the next threshold becomes 51.
                                    if (checkTime >= nextUpdateTime) {
                                        int percent = (int) (checkTime / checkVal);
                                        shownPercent = percent;
                                        waveProgressbar.setCurrent(shownPercent, shownPercent + "%");
                                        waveProgressbar.setText("#000000", 41);
                                        waveProgressbar.setWaveColor("#ff054e");
                                        nextPercent = percent + 1.0;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onStart() {
                            Log.d("", "Started command : ffmpeg " + command);
                            // Starts the display at 1%, the same value initialize gives
                            // shownPercent and nextPercent.
                            waveProgressbar.setCurrent(1, 1 + "%");
                            waveProgressbar.setText("#000000", 41);
                            waveProgressbar.setWaveColor("#ff054e");
                            waveProgressbar.setVisibility(View.VISIBLE);
                            // The half-alpha background layer dims the screen while the render
                            // runs.
                            progressBackLay.setAlpha(0.5f);
                            progressBackLay.setVisibility(View.VISIBLE);
                            progressBackLay.setEnabled(true);
                            progressBackImage.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFinish() {
                            Log.d("", "Finished command : ffmpeg " + command);
                            // Runs after both success and failure, so the progress views are
                            // always hidden when the command ends.
                            waveProgressbar.setVisibility(View.GONE);
                            progressBackLay.setAlpha(1);
                            progressBackLay.setVisibility(View.GONE);
                            progressBackLay.setEnabled(false);
                            progressBackImage.setVisibility(View.GONE);
                        }
                    });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // do nothing for now
        }
    }

    /**
     * Feeds the shape list: each cell shows one drawable from imageIds over the shared video
     * thumbnail, tinted with the selected colour, with the selected shape highlighted in
     * appColor2. The holder field is reassigned on every getView call and is only valid within
     * that call.
     */
    public class ShapeImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ViewHolder holder;

        @Override
        public int getCount() {
            return imageIds.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class ViewHolder {
            ImageView imageView, thumbImage;
            RelativeLayout shapeRelativeLay;
        }

        @Override
        public View getView(final int pos, View v, ViewGroup parent) {

            try {
                if (v == null) {
                    // A new row is inflated only when there is no recycled view; recycled rows
                    // reuse the holder stored in their tag.
                    try {
                        inflater = getLayoutInflater();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        holder = new ViewHolder();
                        v = inflater.inflate(
                                R.layout.single_shape_view, parent,
                                false);
                        holder.imageView = (ImageView) v
                                .findViewById(R.id.image_view_single_collage);
                        // Cells start at half alpha, so shape previews look semi-transparent no
                        // matter where the opacity bar is set.
                        holder.imageView.setAlpha(.5f);
                        holder.thumbImage = (ImageView) v.findViewById(R.id.thumb_bit_Iv);
                        holder.shapeRelativeLay = (RelativeLayout) v
                                .findViewById(R.id.shape_relative_lay);
                        // Each cell is a square 20% of the screen width, so about five fit across.
                        holder.shapeRelativeLay
                                .getLayoutParams().height = (int) (.2 * width);
                        holder.shapeRelativeLay
                                .getLayoutParams().width = (int) (.2 * width);
                        v.setTag(holder);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return v;
                    }
                } else {
                    try {
                        holder = (ViewHolder) v.getTag();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return v;
                    }
                }
                try {
                    // Picasso loads the drawable into the same 0.2-width square, showing white
                    // while it loads or if it fails.
                    Picasso.with(ShapeActivity.this)
                            .load(imageIds[pos])
                            .error(R.color.white)
                            .placeholder(R.color.white)
                            .resize((int) (.2 * width),
                                    (int) (.2 * width))
                            .into(holder.imageView);
                    holder.thumbImage.setImageBitmap(thumb);
                    // The tint is reapplied every time a cell is bound, so the colour list
                    // handler's refresh retints all visible shapes.
                    if (Constants.checkString(colourSelectedPosition)) {
                        holder.imageView.setColorFilter(color[Integer.parseInt(colourSelectedPosition)]);
                    }
                    // Each branch sets a background explicitly, because a recycled row may still
                    // carry the highlight from another position.
                    if (Constants.checkString(shapeSelectedPosition)) {
                        if (Integer.parseInt(shapeSelectedPosition) == pos) {
                            holder.shapeRelativeLay
                                    .setBackgroundColor(getResources().getColor(
                                            R.color.appColor2));
                        } else {
                            holder.shapeRelativeLay
                                    .setBackgroundColor(Color.TRANSPARENT);
                        }
                    } else {
                        holder.shapeRelativeLay
                                .setBackgroundColor(Color.TRANSPARENT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return v;
        }
    }

    /**
     * Feeds the colour list: each cell's text view is filled with one entry of color, and the cell
     * whose index matches colourSelectedPosition gets the appColor2 background.
     */
    public class ColorAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private ViewHolder holder;

        @Override
        public int getCount() {
            return color.length;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        private class ViewHolder {
            TextView txt;
            RelativeLayout relativeLay;
        }

        @Override
        public View getView(final int pos, View v, ViewGroup parent) {

            try {
                if (v == null) {
                    try {
                        inflater = getLayoutInflater();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        holder = new ViewHolder();
                        v = inflater.inflate(R.layout.single_shape_colur_layout, parent, false);
                        holder.txt = (TextView) v.findViewById(R.id.single_text);

                        holder.relativeLay = (RelativeLayout) v
                                .findViewById(R.id.single_relative_lay);
                        // Colour cells use the same 0.2-width square as the shape cells, so both
                        // lists have the same row height inside the tab panel.
                        holder.relativeLay
                                .getLayoutParams().height = (int) (.2 * width);
                        holder.relativeLay
                                .getLayoutParams().width = (int) (.2 * width);
                        v.setTag(holder);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return v;
                    }
                } else {
                    try {
                        holder = (ViewHolder) v.getTag();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return v;
                    }
                }
                try {
                    holder.txt.setBackgroundColor(color[pos]);
                    if (Constants.checkString(colourSelectedPosition)) {
                        // Only the chosen index is highlighted; all other rows, including recycled
                        // ones, are reset to transparent.
                        if (Integer.parseInt(colourSelectedPosition) == pos) {
                            holder.relativeLay.setBackgroundColor(getResources().getColor(R.color.appColor2));
                        } else {
                            holder.relativeLay.setBackgroundColor(Color.TRANSPARENT);
                        }
                    } else {
                        holder.relativeLay.setBackgroundColor(Color.TRANSPARENT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return v;
        }
    }

}
