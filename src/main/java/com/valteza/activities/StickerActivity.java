/*
 * Lets the user place one sticker over a looping preview of a video, then burns it into the video
 * with FFmpeg. onCreate reads the input path and its duration in milliseconds, and initializeViews
 * wires up the preview, the sticker strip and the buttons. Pressing Done saves the sticker layer
 * as a PNG and hands an FFmpeg command to execFFmpegBinary. Its callbacks drive the wave progress
 * overlay, turn FFmpeg's time= output into a percentage using checkVal, nextPercent and
 * shownPercent, and on success rename the render and return its path as EXTRA_VIDEO_PATH with
 * RESULT_OK. Back kills any running render, deletes the temporary files and returns
 * RESULT_CANCELED.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.valteza.util.HorizontalListView;
import com.valteza.util.StickerImageView;
import com.valteza.util.StickerView;
import com.valteza.util.TextviewWithTypeface;
import com.valteza.videofilter.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickerActivity extends Activity implements View.OnClickListener {

    TextviewWithTypeface headingTv;
    HorizontalListView horizontalListView;
    StickerAdapter stickerAdapter;
    VideoView videoView;
    ImageView progressBackImage;
    RelativeLayout progressBackLay;
    WaveProgressView waveProgressbar;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_done)
    TextView tvDone;

    /**
     * Index of the last tapped sticker in stickers, or -1 when none has been chosen. Done only
     * tests it against -1, so it does not track whether the sticker was later deleted.
     */
    public int checkEffectSelectedOrNot = -1;
    /**
     * Source video taken from the intent. onSuccess deletes this file once a render succeeds.
     */
    String videoInputPath = null;
    /**
     * Absolute path of the PNG made from the sticker layer. It stays null until Done runs, and
     * then the delete in onBackPressed throws inside new File and is caught.
     */
    String waterMarkerPath = null;
    /**
     * Temporary FFmpeg output that is renamed on success. Like waterMarkerPath, it is null before
     * the first Done.
     */
    String outputPath = null;

    StickerImageView stickerImageView;
    RelativeLayout stickerRelativeLay;
    FFmpeg ffmpeg;

    /**
     * Video length in milliseconds from the file's metadata. It stays 0.0 when the intent carries
     * no path.
     */
    double videoDuration = 0.0;
    /**
     * nextPercent is the next percent threshold multiplier and shownPercent the last percent shown.
     * Both start at 1 for the first update.
     */
    double nextPercent = 1.0;
    int shownPercent = 1;

    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;

    /**
     * Milliseconds per percent of the video (videoDuration / 100), used as the divisor for the
     * progress bar. For a 20000 ms video it is 200.
     */
    double checkVal = 0.0;

    /**
     * Screen size in pixels, read once in onCreate. The width sizes the sticker strip and its
     * thumbnails.
     */
    int width, height;

    /**
     * Drawable ids shown in the strip. The list position passed to onItemClick indexes straight
     * into this array, so the adapter must keep this order.
     */
    Integer[] stickers = {R.drawable.cmxa, R.drawable.cmxb, R.drawable.cmxc, R.drawable.cmxd, R.drawable.cmxe, R.drawable.cmxf,
            R.drawable.cmxg, R.drawable.cmxh, R.drawable.cmxi, R.drawable.cmxj, R.drawable.cmxk, R.drawable.cmxl, R.drawable.cmxm,
            R.drawable.cmxn, R.drawable.cmxo, R.drawable.cmxp, R.drawable.cmxq, R.drawable.cmxr, R.drawable.cmxs, R.drawable.cmxt,
            R.drawable.comic, R.drawable.pira, R.drawable.pirb, R.drawable.pirc, R.drawable.pird, R.drawable.pire, R.drawable.pirf,
            R.drawable.pirg, R.drawable.pirh, R.drawable.piri, R.drawable.pirj, R.drawable.pirk, R.drawable.pirl, R.drawable.pirm,
            R.drawable.pirn, R.drawable.piro, R.drawable.pirp, R.drawable.pirq, R.drawable.pirr, R.drawable.svda, R.drawable.svdb,
            R.drawable.svdc, R.drawable.svdd, R.drawable.svdf, R.drawable.svdg, R.drawable.svdh, R.drawable.svdi, R.drawable.svdj,
            R.drawable.svdk, R.drawable.svdl, R.drawable.svdm, R.drawable.svdn, R.drawable.svdo, R.drawable.svdp, R.drawable.svdq,
            R.drawable.svdr, R.drawable.svds, R.drawable.svdt, R.drawable.svdu, R.drawable.svdv, R.drawable.svdw, R.drawable.svdx};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_activity);
        ButterKnife.bind(this);

        // Clears the shared static selection so that no effect chosen on another screen carries
        // over into this one.
        Constants.selectedEffect = -1;
        Display display = getWindowManager().getDefaultDisplay();
        height = display.getHeight();
        width = display.getWidth();

        ffmpeg = FFmpeg.getInstance(this);
        // The binary is loaded once per creation. If the device cannot run it, the dialog from
        // showUnsupportedExceptionDialog ends the activity.
        loadFFMpegBinary();

        if (getIntent().getStringExtra("EXTRA_VIDEO_PATH") != null) {
            videoInputPath = getIntent().getStringExtra("EXTRA_VIDEO_PATH");

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoInputPath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // METADATA_KEY_DURATION is a string of milliseconds, so a 20 s video gives 20000 here
            // and 200 for checkVal.
            videoDuration = Double.parseDouble(time);
            checkVal = videoDuration / 100;
        }

        initializeViews(videoInputPath);
    }

    private void initializeViews(String videoPath) {
        sharedPref = getSharedPreferences("videoEditorSharedPreff", Context.MODE_PRIVATE);
        sharedPrefEditor = sharedPref.edit();

        AdView addvew = (AdView) findViewById(R.id.addvew);
        AdRequest adRequest = new AdRequest.Builder().build();
        addvew.loadAd(adRequest);

        // The banner shows unless either purchase flag is stored as YES, in any letter case.
        // Missing keys default to NO, which keeps the banner visible.
        String checkValueAll = sharedPref.getString("check_all_purchase", "NO");
        String checkValueAdd = sharedPref.getString("check_removeads_purchase", "NO");

        if (!checkValueAll.equalsIgnoreCase("YES") && !checkValueAdd.equalsIgnoreCase("YES")) {
            addvew.setVisibility(View.VISIBLE);
        } else {
            addvew.setVisibility(View.GONE);
        }

        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay);
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_sticker);
        // The overlay starts hidden and fully opaque. onStart dims it to half alpha and shows it,
        // and onFinish and onFailure put back this state.
        progressBackLay.setAlpha(1);
        progressBackLay.setVisibility(View.GONE);
        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar);
        waveProgressbar.setMaxProgress(100);

        videoView = (VideoView) findViewById(R.id.video_view);

        headingTv = (TextviewWithTypeface) findViewById(R.id.heading_tv);

        headingTv.setText("Stickers");

        stickerImageView = (StickerImageView) findViewById(R.id.sticker_image_view);
        stickerRelativeLay = (RelativeLayout) findViewById(R.id.relative_image_lay);

        horizontalListView = (HorizontalListView) findViewById(R.id.horizontal_list_view);
        // The strip is a quarter of the screen width tall, which leaves room for the thumbnails
        // that the adapter sizes at a fifth of the width.
        horizontalListView.getLayoutParams().height = (int)(0.25*width);

        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping keeps the preview playing for as long as the user spends positioning the
                // sticker.
                mp.setLooping(true);
            }
        });
        videoView.requestFocus();
        videoView.start();

        tvBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        stickerAdapter = new StickerAdapter(stickers);
        horizontalListView.setAdapter(stickerAdapter);

        // The delete handle is a static view on StickerView. Hiding the sticker here is what makes
        // Done refuse, because Done checks for INVISIBLE.
        StickerView.iv_delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stickerImageView.setVisibility(View.INVISIBLE);
            }
        });

        horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any tap shows the sticker again, even after a delete, and swaps its image, so
                // the screen holds at most one sticker at a time.
                checkEffectSelectedOrNot = position;

                stickerImageView.setVisibility(View.VISIBLE);
                stickerImageView.setImageResource(stickers[position]);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A render still running is stopped, so it cannot delete the source afterwards.
        ffmpeg.killRunningProcesses();
        try {
            new File(waterMarkerPath).delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            new File(outputPath).delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // RESULT_CANCELED with the unchanged starting intent tells the caller to keep its original
        // video.
        Intent intent = getIntent();
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;

            case R.id.tv_done:
                // Done needs a sticker that is chosen and still shown. A deleted sticker keeps its
                // index in checkEffectSelectedOrNot, so the visibility test is what catches that
                // case.
                if (checkEffectSelectedOrNot == -1 || stickerImageView.getVisibility() == View.INVISIBLE) {
                    Toast.makeText(getApplicationContext(), "Please select atleast one sticker", Toast.LENGTH_SHORT).show();
                } else {
                    // Hides the sticker's handles before the capture so they are not baked into
                    // the PNG.
                    stickerImageView.setControlsVisibility(false);

                    stickerRelativeLay.setDrawingCacheEnabled(true);
                    stickerRelativeLay.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
                    // The cache holds the layer as it is drawn. It is then scaled to 320x240
                    // without filtering, to match the frame size the FFmpeg filter uses.
                    stickerRelativeLay.buildDrawingCache();

                    Bitmap capture = stickerRelativeLay.getDrawingCache();
                    Bitmap bm2 = Bitmap.createScaledBitmap(capture, 320, 240, false);
                    // Turning the cache off once the scaled copy exists means the next Done builds
                    // it again from the current layout.
                    stickerRelativeLay.setDrawingCacheEnabled(false);

                    String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                    // The PNG goes to the external storage root under a fixed name, so each Done
                    // overwrites the previous one.
                    File file = new File(extStorageDirectory, "sticker_vid.PNG");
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

                    final File dir = new File(extStorageDirectory + "/VideoFilter");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Fixed temporary name inside VideoFilter. Any file left from an earlier run
                    // is removed next, and -y also lets FFmpeg overwrite it.
                    outputPath = dir.getAbsolutePath() + "/videoSticker.mp4";

                    try {
                        new File(outputPath).delete();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                    // The input frame is first scaled to 320x240, the size of the sticker PNG, so
                    // the overlay at main_w-overlay_w, main_h-overlay_h covers the whole frame
                    // whatever the input's size. Each path is one argument, so a path may contain
                    // spaces.
                    String[] command = {"-y", "-i", videoInputPath, //input video
                            "-i", waterMarkerPath, //Add watermark using it's Path
                            "-filter_complex", "[0:v]scale=320x240[v];[v][1:v]overlay=main_w-overlay_w:main_h-overlay_h",
                            "-s", "320x240", //Resolution of video
                            "-r", "25", // frame rate of video
                            "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", // video bitrates
                            "-vcodec", "mpeg4", // Type of codec to be used to compress video
                            "-ab", "48000", // audio bitrates rate
                            "-ac", "2", // audio channels
                            "-ar", "22050", // Sampling rate
                            "-c:v", "libx264",
                            "-preset", "superfast",
                            outputPath};

                    if (command.length != 0) {
                        execFFmpegBinary(command);
                    } else {
                        Toast.makeText(this, getString(R.string.empty_command_toast), Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    private void execFFmpegBinary(final String[] command) {
        try {
            // execute takes the argument array as it is, with no shell splitting, and reports back
            // only through this handler.
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    // On failure the overlay is taken down and a toast is shown. The PNG and any
                    // partial output stay on disk until onBackPressed removes them.
                    Log.e("", "Failure command : ffmpeg " + s);
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);

                    Toast.makeText(StickerActivity.this,"Failed to save Video",Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess(String s) {
                    Log.e("", "Succes " + s);
                    progressBackImage.setVisibility(View.GONE);
                    // Forces 100%, since the last time= line can fall short of the full duration.
                    waveProgressbar.setCurrent(100, "100%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");

                    try {
                        new File(waterMarkerPath).delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        // The source video is deleted, so after this the caller works only with
                        // the returned file.
                        new File(videoInputPath).delete();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                    final File dir = new File(extStorageDirectory + "/VideoFilter");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String finalOutput = dir.getAbsolutePath() + "/videoStickerEffectFinal.mp4";
                    File f1 = new File(outputPath);
                    File f2 = new File(finalOutput);
                    // Moving the render to a second fixed name frees videoSticker.mp4 for the next
                    // run. finalOutput is the path handed back to the caller.
                    f1.renameTo(f2);

                    Intent move = getIntent();
                    move.putExtra("EXTRA_VIDEO_PATH", finalOutput);
                    setResult(RESULT_OK, move);
                    finish();

                }

                @Override
                public void onProgress(String s) {
                    Log.e("", "Progress command : ffmpeg " + s);
                    try {
                        // Joining with an empty string turns a null line into the text "null"
                        // rather than throwing.
                        String p = "" + s;
                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");
                        // Both markers must be found past index 0. Any other line is skipped
                        // without moving the bar.
                        if (start > 0 && end > 0) {
                            String time = p.substring(start, end);
                            // For "time=00:01:12.34", the trimmed slice is "time=00:01:12.34" and
                            // substring(11, 16) is "12.34". The hours and minutes are read from
                            // substring(5, 7) and substring(8, 10).
                            String finalTime = time.trim().substring(11, 16).trim();

                            System.out.println("time from command  " + finalTime);

                            String timeSplit[] = finalTime.split("\\.");
                            // This is the time in milliseconds, so "time=00:01:12.34" gives
                            // 72*1000 + 34*10 = 72340.
                            double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + Integer.parseInt(timeSplit[0])) * 1000 + Integer.parseInt(timeSplit[1]) * 10;

                            System.out.println("time in double  " + checkTime);
                            System.out.println("video duration breakage in 100  " + checkVal);

                            // The next update is due only once checkTime reaches checkVal *
                            // nextPercent, where nextPercent is one past the last percent shown.
                            double nextUpdateTime = checkVal * nextPercent;

                            System.out.println("break time after multiplication  " + nextUpdateTime);

                            if (checkTime >= nextUpdateTime) {
                                // checkVal is milliseconds per percent, so for a 20000 ms video
                                // "time=00:00:12.34" gives 12340 / 200 = 61. nextPercent then
                                // becomes 62, so the bar only ever moves forward.
                                int percent = (int) (checkTime / checkVal);
                                shownPercent = percent;
                                waveProgressbar.setCurrent(shownPercent, shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");

                                nextPercent = shownPercent + 1;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    Log.d("", "Started command : ffmpeg " + command);
                    waveProgressbar.setCurrent(1, "1%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    waveProgressbar.setVisibility(View.VISIBLE);
                    // Half alpha dims the screen behind the progress wave while the render runs.
                    progressBackLay.setAlpha(0.5f);
                    progressBackLay.setVisibility(View.VISIBLE);
                    progressBackLay.setEnabled(true);
                    progressBackImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFinish() {
                    Log.d("", "Finished command : ffmpeg " + command);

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

    @Override
    protected void onPause() {
        super.onPause();
        // The preview follows the activity lifecycle: it pauses when the screen is hidden and
        // restarts in onResume.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    private void loadFFMpegBinary() {
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFailure() {
                    // A failed load and an unsupported device both lead to the same dialog.
                    showUnsupportedExceptionDialog();
                }
            });
        } catch (FFmpegNotSupportedException e) {
            showUnsupportedExceptionDialog();
        }
    }

    private void showUnsupportedExceptionDialog() {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create()
                .show();

    }

    /**
     * Feeds the drawable ids to the horizontal strip. Item ids are the positions, the same index
     * that onItemClick uses.
     */
    public class StickerAdapter extends BaseAdapter {

        Integer stickerImage[];

        public StickerAdapter(Integer stickerImage[]) {
            this.stickerImage = stickerImage;
        }

        @Override
        public int getCount() {
            return stickerImage.length;
        }

        @Override
        public Object getItem(int position) {
            return stickerImage[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convert_view, ViewGroup parent) {
            ViewHolder holder;
            // A new row inflates the shared single-item layout and hides its lock and frame views.
            // Recycled rows get their holder back from the tag.
            if (convert_view == null) {
                convert_view = getLayoutInflater().inflate(R.layout.mirror_single_view, parent, false);
                holder = new ViewHolder();
                holder.stickerImageView = (ImageView) convert_view.findViewById(R.id.image_view_single_mirror);
                holder.lockMirror = (ImageView) convert_view.findViewById(R.id.mirror_lock);
                holder.mirrorFrameImageView = (ImageView) convert_view.findViewById(R.id.frame_upper_image);
                holder.lockMirror.setVisibility(View.GONE);
                holder.mirrorFrameImageView.setVisibility(View.GONE);

                convert_view.setTag(holder);

            } else {
                holder = (ViewHolder) convert_view.getTag();

            }

            // Sizes are set again on every bind, at 20% of the screen width, so a 1080 px wide
            // screen gives 216 px squares.
            holder.stickerImageView.getLayoutParams().height = (int)(width*0.2);
            holder.stickerImageView.getLayoutParams().width = (int)(width*0.2);
            holder.mirrorFrameImageView.getLayoutParams().height = (int)(width*0.2);
            holder.mirrorFrameImageView.getLayoutParams().width = (int)(width*0.2);

            // Picasso decodes each drawable at that square size and shows white while loading or
            // on error.
            Picasso.with(StickerActivity.this).load(stickerImage[position]).error(R.color.white).
                    placeholder(R.color.white).resize((int)(width*0.2),(int)(width*0.2)).into(holder.stickerImageView);

            return convert_view;
        }

        class ViewHolder {
            ImageView stickerImageView, lockMirror, mirrorFrameImageView;
        }
    }
}
