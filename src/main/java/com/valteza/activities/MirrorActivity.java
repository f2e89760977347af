/*
 * Lets the user pick one of eleven mirror layouts for a video whose path arrives in the launching
 * intent, previews the choice live, and renders it with FFmpeg into a new file returned as the
 * activity result. onCreate loads the FFmpeg binary and then initialize reads the source path and
 * duration, sizes the header and thumbnail list, and starts a looping preview of the plain video.
 * A thumbnail tap stores its position in selectedCollage, stops every player and calls
 * playPreview, which prepares a pair of scalable video views inside one frame. Done hands
 * selectedCollage to ClickCollage, which builds an argument array for execFFmpegBinary; that
 * method's handler turns FFmpeg progress lines into a percentage using checkVal and, on success,
 * renames the output, sets RESULT_OK and finishes. Positions above 3 are gated by the
 * "mirrorUnlock" preference, which onResume sets from the time spent away after the rate dialog
 * opened the store.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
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
import com.valteza.util.TextviewWithTypeface;
import com.valteza.videofilter.R;
import com.squareup.picasso.Picasso;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Serves as the click listener for the Back and Done texts, which initialize registers with
 * setOnClickListener(this); every other listener here is an anonymous class.
 */
public class MirrorActivity extends Activity implements View.OnClickListener {

    ImageView progressBackImage;
    WaveProgressView waveProgressbar;
    RelativeLayout progressBackLay;
    /**
     * Full-size preview of the unmodified source; the item click listener hides it once a mirror
     * is chosen, and onResume restarts it only while it is still visible.
     */
    VideoView videoView;
    /**
     * Filled by ButterKnife.bind in onCreate, which must run before initialize attaches the click
     * listener to it.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_done)
    TextView tvDone;
    TextviewWithTypeface headingTv;
    RelativeLayout header;
    HorizontalListView horizontalListView;
    MirrorAdapter mirrorAdpt;
    /**
     * Display width in pixels, read in initialize; the list height is 25% of it and each thumbnail
     * 20%, so a 1080 px wide screen gives a 270 px list and 216 px square thumbnails.
     */
    int width;
    /**
     * Display height in pixels; the header gets 8% of it, for example 153 px on a 1920 px tall
     * screen after the int cast.
     */
    int height;
    /**
     * Thumbnail drawables indexed by list position; the same index selects the preview in
     * playPreview and the command in ClickCollage, so reordering this array changes which render a
     * thumbnail triggers. Several drawables repeat, and the adapter draws an extra overlay image
     * on positions above 4 to set those apart.
     */
    Integer[] mirrorImagesGroup = {R.drawable.mirror_1, R.drawable.mirror_2, R.drawable.mirror_3,
            R.drawable.mirror_4, R.drawable.mirror_5, R.drawable.mirror_5,
            R.drawable.mirror_2, R.drawable.mirror_4, R.drawable.mirror_1, R.drawable.mirror_3, R.drawable.mirror_1};
    /**
     * Container of the six preview frames; made visible on the first selection.
     */
    RelativeLayout differentMirrorLay;
    /**
     * Preview frames; initializeDiffentMirriorView pairs frame1 to frame6 with the layout ids
     * numbered 6 to 11, and each frame's two players share that number.
     */
    FrameLayout frame1;
    FrameLayout frame2;
    FrameLayout frame3;
    FrameLayout frame4;
    FrameLayout frame5;
    FrameLayout frame6;
    /**
     * Twelve players looked up in pairs, frame1 with 1 and 2 up to frame6 with 11 and 12;
     * stopAllVideo, onResume and onPause call every one of them, each in its own try block.
     */
    ScalableVideoView scaleVideo1;
    ScalableVideoView scaleVideo2;
    ScalableVideoView scaleVideo3;
    ScalableVideoView scaleVideo4;
    ScalableVideoView scaleVideo5;
    ScalableVideoView scaleVideo6;
    ScalableVideoView scaleVideo7;
    ScalableVideoView scaleVideo8;
    ScalableVideoView scaleVideo9;
    ScalableVideoView scaleVideo10;
    ScalableVideoView scaleVideo11;
    ScalableVideoView scaleVideo12;
    /**
     * Overlay images over a preview pair; playPreview shows one of them for positions 5 to 10 and
     * hides all six for positions 0 to 4.
     */
    ImageView frameImag1;
    ImageView frameImag2;
    ImageView frameImag3;
    ImageView frameImag4;
    ImageView frameImag5;
    ImageView frameImag6;
    /**
     * Source video path from the intent; read by every preview and every command, and the file is
     * deleted after a successful render.
     */
    String path = "";
    /**
     * Render target videoMirror.mp4, set once in initialize; it is deleted on creation and again
     * before each render, and renamed after success.
     */
    String finalOutput = null;
    /**
     * Source length in milliseconds from the media metadata; it stays 0 when there is no intent.
     */
    double videoDuration = 0;
    FFmpeg ffmpeg;
    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;
    /**
     * nextPercent is the percent step the next progress line must reach, and shownPercent is the
     * last percent shown. A selection resets both to 1.
     */
    double nextPercent = 1;
    int shownPercent = 1;
    /**
     * One hundredth of the duration in milliseconds, so elapsed time divided by it gives a
     * percentage; a 25,000 ms video gives 250.
     */
    double checkVal = 0;
    Dialog rateUsDialog;
    /**
     * Selected position as a decimal string, or empty when nothing is chosen or a locked thumbnail
     * was tapped; Done and the adapter highlight both read it.
     */
    String selectedCollage = "";
    /**
     * Milliseconds at which the rate button opened the store; 0 means it was never tapped, and
     * onResume skips the unlock check in that case.
     */
    long startTime=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mirror_activity);
        ButterKnife.bind(this);
        // The FFmpeg instance is fetched before loadFFMpegBinary, which calls loadBinary on it.
        ffmpeg = FFmpeg.getInstance(this);
        // Loading reports failure through the handler or an exception, and both paths show a
        // dialog that finishes the activity; success needs no action.
        loadFFMpegBinary();
        initialize();
        // Frames and players must be looked up here, before any list tap reaches playPreview or
        // stopAllVideo and before onResume calls start on every player.
        initializeDiffentMirriorView();
    }

    public void initialize() {
        // The same preferences file holds the two purchase flags that hide the ad and the
        // "mirrorUnlock" flag read by the click listener, the adapter and onResume.
        sharedPref = getSharedPreferences("videoEditorSharedPreff", MODE_PRIVATE);
        sharedPrefEditor = sharedPref.edit();
        AdView mAdView = (AdView) findViewById(R.id.addvew);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        String checkValueAll = sharedPref.getString("check_all_purchase", "NO");
        String checkValueAdd = sharedPref.getString("check_removeads_purchase", "NO");
        // Either purchase flag equal to YES, ignoring case, hides the banner; the default "NO"
        // leaves it visible, though the ad request has already been made above.
        if (checkValueAll.equalsIgnoreCase("YES") || checkValueAdd.equalsIgnoreCase("YES")) {
            mAdView.setVisibility(View.GONE);
        } else {
            mAdView.setVisibility(View.VISIBLE);
        }

        Intent extraIntent = getIntent();
        if (extraIntent != null) {
            path = extraIntent.getStringExtra("EXTRA_VIDEO_PATH");
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // The retriever reads the file at the intent's path; the duration key returns the
            // length as a string of milliseconds, which parseDouble turns into videoDuration.
            retriever.setDataSource(path);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoDuration = Double.parseDouble(time);
            Log.e("Video Duration", "" + videoDuration);
            // Worked value: a 64,250 ms clip gives checkVal = 642.5, so each percent on the
            // progress bar stands for 642.5 ms of rendered output.
            checkVal=videoDuration/100;
        }
        videoView = (VideoView) findViewById(R.id.video_view_mirror);

        Display display = getWindowManager().getDefaultDisplay();
        // Width and height come from the default display in pixels and drive every proportional
        // size set below and in the adapter.
        width = display.getWidth();
        height = display.getHeight();

        header = (RelativeLayout) findViewById(R.id.header);
        header.getLayoutParams().height = ((int) (height * 0.08));

        differentMirrorLay = (RelativeLayout) findViewById(R.id.different_mirror_layout);
        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay);
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_mirror);
        // The progress overlay starts hidden at full opacity; onStart of a render dims it to 0.5
        // and shows it, and onFinish or onFailure restore this state.
        progressBackLay.setAlpha(1f);
        progressBackLay.setVisibility(View.GONE);

        headingTv = (TextviewWithTypeface) findViewById(R.id.heading_tv);
        headingTv.setText("Mirror");

        horizontalListView = (HorizontalListView) findViewById(R.id.horizontal_list_view);
        // Worked value: on a 720 px wide screen the list is 180 px tall and the adapter's
        // thumbnails 144 px, leaving room around each image.
        horizontalListView.getLayoutParams().height = ((int) (width * 0.25));

        tvBack.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        Uri uri = Uri.parse(path);
        // The plain source plays in the large view until a mirror is chosen; it starts only in
        // onPrepared, once the player can play.
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping keeps the preview running for as long as the user browses the mirrors.
                mp.setLooping(true);
                videoView.start();
            }
        });

        // Both accepted branches reset nextPercent and shownPercent, store the position, stop
        // every player and hide the frames, refresh the highlight, then start the new preview.
        // stopAllVideo must come before playPreview, because stopAllVideo hides all six frames and
        // playPreview shows only the chosen one.
        horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Mirrors after the fourth are locked until the app has been rated
                if(position>3){
                    // The default "pp" counts as locked; only "yes", ignoring case, unlocks
                    // positions 4 to 10.
                    if(sharedPref.getString("mirrorUnlock","pp").equalsIgnoreCase("yes")){
                        nextPercent=1;
                        shownPercent=1;
                        selectedCollage = "" + position;
                        stopAllVideo();
                        mirrorAdpt.notifyDataSetChanged();
                        differentMirrorLay.setVisibility(View.VISIBLE);
                        playPreview(position);
                        videoView.setVisibility(View.GONE);
                    }else {
                        // Clearing the selection means Done shows the toast instead of rendering
                        // an earlier choice, and the refresh removes that earlier highlight.
                        selectedCollage = "";
                        mirrorAdpt.notifyDataSetChanged();
                        showRateUsDialog();
                    }
                }else {
                    nextPercent=1;
                    shownPercent=1;
                    selectedCollage = "" + position;
                    stopAllVideo();
                    mirrorAdpt.notifyDataSetChanged();
                    differentMirrorLay.setVisibility(View.VISIBLE);
                    playPreview(position);
                    videoView.setVisibility(View.GONE);
                }
            }
        });

        // Output goes to a "VideoFilter" folder at the external storage root, created with its
        // parents if missing; onSuccess builds the same folder path again.
        String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dir = new File(extStorageDirectory + "/VideoFilter");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        finalOutput = dir.getAbsolutePath() + "/videoMirror.mp4";
        try {
            // Removes a videoMirror.mp4 left from an earlier session; File.delete returns false
            // rather than throwing when the file is absent.
            new File(finalOutput).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar);
        // With a maximum of 100, the percentages computed in onProgress are passed straight to
        // setCurrent.
        waveProgressbar.setMaxProgress(100);
        // The adapter is attached last because getView reads width and sharedPref, both set above.
        mirrorAdpt = new MirrorAdapter(mirrorImagesGroup);
        horizontalListView.setAdapter(mirrorAdpt);

    }

    /**
     * Shows a titleless dialog with a transparent window background built from rate_us_dialog. The
     * rate button records startTime and opens the store page for this package; the other button
     * only dismisses the dialog.
     */
    public void showRateUsDialog() {
        final Dialog dloag_open = new Dialog(this);
        dloag_open.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dloag_open.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dloag_open.setContentView(R.layout.rate_us_dialog);
        // Back or a touch outside dismisses the dialog without setting startTime, so onResume
        // makes no unlock check.
        dloag_open.setCancelable(true);
        dloag_open.show();

        TextView rateUsTxt = (TextView) dloag_open.findViewById(R.id.rate_us_text);
        TextView noThanksTxt = (TextView) dloag_open.findViewById(R.id.dissmiss_text);

        rateUsTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // startTime is stored before startActivity, so the time onResume measures
                    // starts when the store was requested.
                    startTime=System.currentTimeMillis();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    Log.e("PACKAGE NAME", "" + getApplicationContext().getPackageName());
                    dloag_open.dismiss();
                } catch (ActivityNotFoundException anfe) {
                    // Reached when no activity handles the market scheme; the store page opens as
                    // a web page for the same package id instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });

        noThanksTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dloag_open.dismiss();

            }
        });
    }


    /**
     * Looks up the six frames, their twelve players and the six overlay images; the layout ids
     * numbered 6 to 11 map to frame1 to frame6 and to frameImag1 to frameImag6.
     */
    public void initializeDiffentMirriorView() {
        frame1 = (FrameLayout) findViewById(R.id.mirror_6_lay);
        frame2 = (FrameLayout) findViewById(R.id.mirror_7_lay);
        frame3 = (FrameLayout) findViewById(R.id.mirror_8_lay);
        frame4 = (FrameLayout) findViewById(R.id.mirror_9_lay);
        frame5 = (FrameLayout) findViewById(R.id.mirror_10_lay);
        frame6 = (FrameLayout) findViewById(R.id.mirror_11_lay);

        scaleVideo1 = (ScalableVideoView) findViewById(R.id.mirror_6_1);
        scaleVideo2 = (ScalableVideoView) findViewById(R.id.mirror_6_2);

        scaleVideo3 = (ScalableVideoView) findViewById(R.id.mirror_7_1);
        scaleVideo4 = (ScalableVideoView) findViewById(R.id.mirror_7_2);

        scaleVideo5 = (ScalableVideoView) findViewById(R.id.mirror_8_1);
        scaleVideo6 = (ScalableVideoView) findViewById(R.id.mirror_8_2);

        scaleVideo7 = (ScalableVideoView) findViewById(R.id.mirror_9_1);
        scaleVideo8 = (ScalableVideoView) findViewById(R.id.mirror_9_2);

        scaleVideo9 = (ScalableVideoView) findViewById(R.id.mirror_10_1);
        scaleVideo10 = (ScalableVideoView) findViewById(R.id.mirror_10_2);

        scaleVideo11 = (ScalableVideoView) findViewById(R.id.mirror_11_1);
        scaleVideo12 = (ScalableVideoView) findViewById(R.id.mirror_11_2);

        frameImag1 = (ImageView) findViewById(R.id.img_mirror_6);
        frameImag2 = (ImageView) findViewById(R.id.img_mirror_7);
        frameImag3 = (ImageView) findViewById(R.id.img_mirror_8);
        frameImag4 = (ImageView) findViewById(R.id.img_mirror_9);
        frameImag5 = (ImageView) findViewById(R.id.img_mirror_10);
        frameImag6 = (ImageView) findViewById(R.id.img_mirror_11);
    }

    /**
     * Shows the frame for the chosen layout, points its two players at the source, prepares both,
     * starts them together and sets a scale type and looping. Positions 0, 2, 8 and 9 use frame4
     * with players 7 and 8; positions 1, 3, 6 and 7 use frame2 with players 3 and 4; positions 4
     * and 5 use frame1 with players 1 and 2; position 10 uses frame6 with players 11 and 12. Any
     * other position changes nothing.
     */
    public void playPreview(int position) {
        switch (position) {
            case 0:
                frame1.setVisibility(View.GONE);
                frame2.setVisibility(View.GONE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.VISIBLE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);

                frameImag1.setVisibility(View.GONE);
                frameImag2.setVisibility(View.GONE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.GONE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo7.requestFocus();
                scaleVideo8.requestFocus();
                try {
                    // Both halves read the same file; if setDataSource throws, the error is
                    // printed and prepare still runs in the next block.
                    scaleVideo7.setDataSource(path);
                    scaleVideo8.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo7.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            // Only the first player of the pair is muted; the second keeps its
                            // default volume, so the pair plays a single audio track.
                            mediaPlayer.setVolume(0f, 0f);
                        }
                    });

                    scaleVideo8.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            // Both starts happen in the second player's callback, so the two
                            // halves begin together; the first player's own callback only mutes
                            // it.
                            scaleVideo7.start();
                            scaleVideo8.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // FIT_XY stretches the whole frame into each half, which matches the position 0
                // command scaling the full input to 160x240 per half.
                scaleVideo7.setScalableType(ScalableType.FIT_XY);
                scaleVideo7.invalidate();

                scaleVideo8.setScalableType(ScalableType.FIT_XY);
                scaleVideo8.invalidate();

                // Looping keeps both halves cycling for as long as the preview stays on screen.
                scaleVideo7.setLooping(true);
                scaleVideo8.setLooping(true);

                break;
            case 1:
                frame1.setVisibility(View.GONE);
                frame2.setVisibility(View.VISIBLE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.GONE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);

                frameImag1.setVisibility(View.GONE);
                frameImag2.setVisibility(View.GONE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.GONE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo3.requestFocus();
                scaleVideo4.requestFocus();
                try {
                    scaleVideo3.setDataSource(path);
                    scaleVideo4.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo3.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);
                        }
                    });

                    scaleVideo4.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo3.start();
                            scaleVideo4.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // FIT_XY matches the position 1 command, which squeezes the whole input into each
                // 320x120 half.
                scaleVideo3.setScalableType(ScalableType.FIT_XY);
                scaleVideo3.invalidate();

                scaleVideo4.setScalableType(ScalableType.FIT_XY);
                scaleVideo4.invalidate();

                scaleVideo3.setLooping(true);
                scaleVideo4.setLooping(true);
                break;

            case 2:
                frame1.setVisibility(View.GONE);
                frame2.setVisibility(View.GONE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.VISIBLE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);

                frameImag1.setVisibility(View.GONE);
                frameImag2.setVisibility(View.GONE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.GONE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo7.requestFocus();
                scaleVideo8.requestFocus();
                try {
                    scaleVideo7.setDataSource(path);
                    scaleVideo8.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo7.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);
                        }
                    });

                    scaleVideo8.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo7.start();
                            scaleVideo8.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Same pair as position 0, but LEFT_CENTER_CROP shows a cropped part instead of
                // the squeezed frame, matching the position 2 command that crops the left half
                // rather than scaling.
                scaleVideo7.setScalableType(ScalableType.LEFT_CENTER_CROP);
                scaleVideo7.invalidate();

                scaleVideo8.setScalableType(ScalableType.LEFT_CENTER_CROP);
                scaleVideo8.invalidate();

                scaleVideo7.setLooping(true);
                scaleVideo8.setLooping(true);
                break;

            case 3:
                frame1.setVisibility(View.GONE);
                frame2.setVisibility(View.VISIBLE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.GONE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);

                frameImag1.setVisibility(View.GONE);
                frameImag2.setVisibility(View.GONE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.GONE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo3.requestFocus();
                scaleVideo4.requestFocus();
                try {
                    scaleVideo3.setDataSource(path);
                    scaleVideo4.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo3.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);
                        }
                    });

                    scaleVideo4.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo3.start();
                            scaleVideo4.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // CENTER_TOP_CROP matches the position 3 command, which keeps the top half of the
                // frame and mirrors it downward.
                scaleVideo3.setScalableType(ScalableType.CENTER_TOP_CROP);
                scaleVideo3.invalidate();

                scaleVideo4.setScalableType(ScalableType.CENTER_TOP_CROP);
                scaleVideo4.invalidate();

                scaleVideo3.setLooping(true);
                scaleVideo4.setLooping(true);
                break;

            case 4:
                frame1.setVisibility(View.VISIBLE);
                frame2.setVisibility(View.GONE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.GONE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);

                frameImag1.setVisibility(View.GONE);
                frameImag2.setVisibility(View.GONE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.GONE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo1.requestFocus();
                scaleVideo2.requestFocus();
                try {
                    scaleVideo1.setDataSource(path);
                    scaleVideo2.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo1.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);

                        }
                    });

                    scaleVideo2.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo1.start();
                            scaleVideo2.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // FIT_XY matches the position 4 command, which squeezes the whole input into each
                // 160x240 half.
                scaleVideo1.setScalableType(ScalableType.FIT_XY);
                scaleVideo1.invalidate();

                scaleVideo2.setScalableType(ScalableType.FIT_XY);
                scaleVideo2.invalidate();

                scaleVideo1.setLooping(true);
                scaleVideo2.setLooping(true);
                break;

            case 5:
                frame1.setVisibility(View.VISIBLE);
                frame2.setVisibility(View.GONE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.GONE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);
                // Position 5 is position 4's preview plus the first overlay image, mirroring the
                // PNG the position 5 command lays over the result.
                frameImag1.setVisibility(View.VISIBLE);
                frameImag2.setVisibility(View.GONE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.GONE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo1.requestFocus();
                scaleVideo2.requestFocus();
                try {
                    scaleVideo1.setDataSource(path);
                    scaleVideo2.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo1.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);

                        }
                    });

                    scaleVideo2.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo1.start();
                            scaleVideo2.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                scaleVideo1.setScalableType(ScalableType.FIT_XY);
                scaleVideo1.invalidate();

                scaleVideo2.setScalableType(ScalableType.FIT_XY);
                scaleVideo2.invalidate();

                scaleVideo1.setLooping(true);
                scaleVideo2.setLooping(true);
                break;

            case 6:
                frame1.setVisibility(View.GONE);
                frame2.setVisibility(View.VISIBLE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.GONE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);

                frameImag1.setVisibility(View.GONE);
                // Positions 6 and 7 show the second overlay image over the upper and lower pair,
                // matching the PNG in those two commands.
                frameImag2.setVisibility(View.VISIBLE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.GONE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo3.requestFocus();
                scaleVideo4.requestFocus();
                try {
                    scaleVideo3.setDataSource(path);
                    scaleVideo4.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo3.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);
                        }
                    });

                    scaleVideo4.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo3.start();
                            scaleVideo4.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                scaleVideo3.setScalableType(ScalableType.FIT_XY);
                scaleVideo3.invalidate();

                scaleVideo4.setScalableType(ScalableType.FIT_XY);
                scaleVideo4.invalidate();

                scaleVideo3.setLooping(true);
                scaleVideo4.setLooping(true);
                break;

            case 7:
                frame1.setVisibility(View.GONE);
                frame2.setVisibility(View.VISIBLE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.GONE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);

                frameImag1.setVisibility(View.GONE);
                frameImag2.setVisibility(View.VISIBLE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.GONE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo3.requestFocus();
                scaleVideo4.requestFocus();
                try {
                    scaleVideo3.setDataSource(path);
                    scaleVideo4.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo3.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);
                        }
                    });

                    scaleVideo4.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo3.start();
                            scaleVideo4.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Position 7 differs from position 6 only in scale type, matching its command,
                // which crops and flips the top half instead of stacking two scaled copies.
                scaleVideo3.setScalableType(ScalableType.CENTER_TOP_CROP);
                scaleVideo3.invalidate();

                scaleVideo4.setScalableType(ScalableType.CENTER_TOP_CROP);
                scaleVideo4.invalidate();

                scaleVideo3.setLooping(true);
                scaleVideo4.setLooping(true);
                break;
            case 8:
                frame1.setVisibility(View.GONE);
                frame2.setVisibility(View.GONE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.VISIBLE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);

                frameImag1.setVisibility(View.GONE);
                frameImag2.setVisibility(View.GONE);
                frameImag3.setVisibility(View.GONE);
                // Positions 8 and 9 reuse the side-by-side pair with the fourth overlay image;
                // position 9 crops as its command does.
                frameImag4.setVisibility(View.VISIBLE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo7.requestFocus();
                scaleVideo8.requestFocus();
                try {
                    scaleVideo7.setDataSource(path);
                    scaleVideo8.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo7.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);
                        }
                    });

                    scaleVideo8.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo7.start();
                            scaleVideo8.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                scaleVideo7.setScalableType(ScalableType.FIT_XY);
                scaleVideo7.invalidate();

                scaleVideo8.setScalableType(ScalableType.FIT_XY);
                scaleVideo8.invalidate();

                scaleVideo7.setLooping(true);
                scaleVideo8.setLooping(true);
                break;

            case 9:
                frame1.setVisibility(View.GONE);
                frame2.setVisibility(View.GONE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.VISIBLE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.GONE);

                frameImag1.setVisibility(View.GONE);
                frameImag2.setVisibility(View.GONE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.VISIBLE);
                frameImag5.setVisibility(View.GONE);
                frameImag6.setVisibility(View.GONE);

                scaleVideo7.requestFocus();
                scaleVideo8.requestFocus();
                try {
                    scaleVideo7.setDataSource(path);
                    scaleVideo8.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo7.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);
                        }
                    });

                    scaleVideo8.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo7.start();
                            scaleVideo8.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                scaleVideo7.setScalableType(ScalableType.LEFT_CENTER_CROP);
                scaleVideo7.invalidate();

                scaleVideo8.setScalableType(ScalableType.LEFT_CENTER_CROP);
                scaleVideo8.invalidate();

                scaleVideo7.setLooping(true);
                scaleVideo8.setLooping(true);

                break;

            case 10:
                frame1.setVisibility(View.GONE);
                frame2.setVisibility(View.GONE);
                frame3.setVisibility(View.GONE);
                frame4.setVisibility(View.GONE);
                frame5.setVisibility(View.GONE);
                frame6.setVisibility(View.VISIBLE);

                frameImag1.setVisibility(View.GONE);
                frameImag2.setVisibility(View.GONE);
                frameImag3.setVisibility(View.GONE);
                frameImag4.setVisibility(View.GONE);
                frameImag5.setVisibility(View.GONE);
                // Position 10 alone uses frame6 and players 11 and 12, with the sixth overlay
                // image shown on top.
                frameImag6.setVisibility(View.VISIBLE);

                scaleVideo11.requestFocus();
                scaleVideo12.requestFocus();
                try {
                    scaleVideo11.setDataSource(path);
                    scaleVideo12.setDataSource(path);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    scaleVideo11.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            mediaPlayer.setVolume(0f, 0f);
                        }
                    });

                    scaleVideo12.prepare(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            scaleVideo11.start();
                            scaleVideo12.start();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                scaleVideo11.setScalableType(ScalableType.FIT_XY);
                scaleVideo11.invalidate();

                scaleVideo12.setScalableType(ScalableType.FIT_XY);
                scaleVideo12.invalidate();

                scaleVideo11.setLooping(true);
                scaleVideo12.setLooping(true);

                break;
        }

    }

    /**
     * Stops the plain preview and all twelve players, then hides every frame, leaving the screen
     * ready for playPreview to show a single frame. Each stop sits in its own try block, so an
     * exception from one player does not skip the remaining calls.
     */
    public void stopAllVideo() {
        try {
            videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo1.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo2.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo3.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo4.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo5.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo6.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo7.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo8.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo9.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo10.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo11.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo12.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        frame1.setVisibility(View.GONE);
        frame2.setVisibility(View.GONE);
        frame3.setVisibility(View.GONE);
        frame4.setVisibility(View.GONE);
        frame5.setVisibility(View.GONE);
        frame6.setVisibility(View.GONE);
    }

    /**
     * Registers a handler for the binary load; a load that fails while running calls onFailure,
     * and a device the library does not support throws FFmpegNotSupportedException at once, and
     * both lead to the same dialog.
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
     * The dialog cannot be cancelled, so its single OK button, which finishes the activity, is the
     * only way to close it.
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
                        MirrorActivity.this.finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * Runs the command through the FFmpeg instance and drives the progress overlay and the result
     * from its callbacks. If another command is already running, the library throws and the
     * request is dropped without any message to the user.
     */
    private void execFFmpegBinary(final String[] command, String outputPath) {
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    Log.e("", "Failure command : ffmpeg " + s);

                    // Hides the wave, its background image and the dimmed overlay and shows a
                    // toast; the source file is left in place.
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackImage.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);

                    Toast.makeText(MirrorActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String s) {
                    Log.e("", "Succes " + s);
                    // The bar is set to 100% before the activity finishes, since the last progress
                    // line may report less.
                    waveProgressbar.setCurrent(100, "100%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    try {
                        // The input video is deleted once the render succeeds, so the only copy
                        // left is the one returned in the result.
                        new File(path).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File dir = new File(extStorageDirectory + "/VideoFilter");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    // The rendered file is renamed from videoMirror.mp4 to videoMirrorFinal.mp4 in
                    // the same folder, and that second name is the path returned to the caller.
                    String finalOutput1 = dir.getAbsolutePath() + "/videoMirrorFinal.mp4";
                    File f1 = new File(finalOutput);
                    File f2 = new File(finalOutput1);
                    f1.renameTo(f2);

                    // The launching intent is reused and its EXTRA_VIDEO_PATH overwritten, so the
                    // caller reads the new path under the key it sent.
                    Intent mirrorIntent = getIntent();
                    mirrorIntent.putExtra("EXTRA_VIDEO_PATH", finalOutput1);
                    setResult(Activity.RESULT_OK, mirrorIntent);
                    finish();

                }

                @Override
                public void onProgress(String s) {
                    Log.e("", "Progress command : ffmpeg " + s);
                    try {
                        // Parse the "time=" field of the ffmpeg output to update the progress
                        String p = "" + s;
                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");
                        // Lines without both markers are skipped, and so is a line that begins
                        // with "time", since the test needs an index above 0.
                        if (start > 0 && end > 0) {
                            String time = p.substring(start, end);
                            // A progress line contains text like "time=00:01:04.25 bitrate=". The
                            // slice from "time" up to "bitrate" trims to "time=00:01:04.25", and
                            // substring(11, 16) then gives "04.25", the seconds and hundredths.
                            // The hours and minutes are read from substring(5, 7) and (8, 10).
                            String finalTime = time.trim().substring(11, 16).trim();
                            System.out.println("time from command  " + finalTime);
                            // The split on a literal dot yields the whole seconds in the first
                            // part and the hundredths in the second, and both parts are parsed as
                            // integers below.
                            String[] timeSplit = finalTime.split("\\.");

                            // Example: "04.25" splits into "04" and "25", which with one minute
                            // gives (60 + 4) * 1000 + 25 * 10 = 64250 ms.
                            double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + Integer.parseInt(timeSplit[0])) * 1000 + Integer.parseInt(timeSplit[1]) * 10;
                            System.out.println("time in double  " + checkTime);

                            System.out.println("video duration breakage in 100  " + checkVal);
                            // nextUpdateTime is the elapsed time in ms that the next percent step
                            // needs. With a 25,000 ms video checkVal is 250, so nextPercent = 1
                            // gives 250 ms.
                            double nextUpdateTime = checkVal * nextPercent;
                            System.out.println("break time after multiplication  " + nextUpdateTime);

                            // Example: checkTime 4000 against nextUpdateTime 250 gives percent =
                            // 4000 / 250 = 16, so the bar shows 16% and nextPercent becomes 17. The
                            // next update then needs 4250 ms. Lines below the threshold leave the
                            // bar alone, so it never moves back.
                            if (checkTime >= nextUpdateTime) {
                                int percent = (int) (checkTime / checkVal);
                                shownPercent = percent;
                                // The text shown beside the wave is the same whole percentage, for
                                // example "16%".
                                waveProgressbar.setCurrent(shownPercent, shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");
                                // The next threshold is one percent beyond the value just shown,
                                // so lines that do not cross a full step cause no redraw.
                                nextPercent = percent + 1;
                            }
                        }
                    } catch (Exception e) {
                        // A line too short for the fixed offsets or with non-numeric digits throws
                        // here; that update is skipped and the bar keeps its last value.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    Log.d("", "Started command : ffmpeg " + command);
                    // Each render starts the bar at 1%, matching the reset of nextPercent and
                    // shownPercent when a mirror is picked.
                    waveProgressbar.setCurrent(1, "1%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    waveProgressbar.setVisibility(View.VISIBLE);
                    progressBackImage.setVisibility(View.VISIBLE);
                    // The overlay is dimmed to half opacity and enabled over the screen while the
                    // render runs.
                    progressBackLay.setAlpha(0.5f);
                    progressBackLay.setVisibility(View.VISIBLE);
                    progressBackLay.setEnabled(true);
                }

                @Override
                public void onFinish() {
                    Log.d("", "Finished command : ffmpeg " + command);
                    // The library calls onFinish after success or failure; it hides the wave and
                    // the overlay, while onSuccess has already called finish.
                    waveProgressbar.setVisibility(View.GONE);

                    progressBackLay.setAlpha(1f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // Ignored while another command is running
        }
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_back:
                // Back goes through onBackPressed, so a running render is killed before the
                // activity closes.
                onBackPressed();
                break;

            case R.id.tv_done:
                // Done renders only when Constants.checkString accepts selectedCollage; otherwise
                // a toast asks for a selection.
                if (Constants.checkString(selectedCollage)) {
                    try {
                        // A previous videoMirror.mp4 is removed before the new render writes to
                        // the same path.
                        new File(finalOutput).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ClickCollage(selectedCollage);
                } else {
                    Toast.makeText(getApplicationContext(), "Please select atleast one mirror", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
        }

    }

    /**
     * Turns the stored position into an FFmpeg argument array and starts it. Every command outputs
     * 320x240 at a fixed 500k video rate, since bitrate, minrate and maxrate are all 500k, using
     * libx264 with the superfast preset. Positions outside 0 to 10 start nothing; a string that is
     * not a number throws NumberFormatException from parseInt.
     */
    public void ClickCollage(String positionClicked) {
        int position = Integer.parseInt(positionClicked);
        switch (position) {
            case 0:
                // A 320x240 null source forms the canvas; the input is scaled twice to 160x240,
                // the second copy is flipped horizontally and drawn at x=160. shortest=1 ends the
                // output with the video, because the null source never ends.
                String[] mirror1 = new String[]{
                        "-i", path, "-filter_complex",
                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x240 [left]; [0:v] setpts=PTS-STARTPTS, scale=160x240 [rightflip];[rightflip]hflip[right]; [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=shortest=1:x=160","-s", "320x240", "-b:v", "500k", "-minrate", "500k",
                        "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                        finalOutput};
                execFFmpegBinary(mirror1, finalOutput);
                break;

            case 1:
                // Same canvas, but the copies are 320x120 with the lower one flipped vertically at
                // y=120. A 1280x720 frame is squeezed to 320x120 in each half.
                String[] mirror2 = new String[]{
                        "-i", path, "-filter_complex",
                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=320x120 [upper]; [0:v] setpts=PTS-STARTPTS, scale=320x120 [lowerflip];[lowerflip]vflip[lower];" +
                                " [base][upper] overlay=shortest=1 [tmp1]; [tmp1][lower] overlay=shortest=1:y=120",
                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k",
                        "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                        finalOutput};
                execFFmpegBinary(mirror2, finalOutput);
                break;
            case 2:
                // Keeps the left half of the frame and stacks it beside its horizontal flip.
                // Example: 1280x720 crops to 640x720, hstack restores 1280x720, and -s scales it
                // to 320x240.
                String[] mirror3 = new String[]{
                        "-i", path, "-vf", "crop=iw/2:ih:0:0,split[left][tmp];[tmp]hflip[right];[left][right] hstack",
                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v",
                        "libx264", "-preset", "superfast", finalOutput};
                execFFmpegBinary(mirror3, finalOutput);
                break;
            case 3:
                // The top half is cropped, flipped vertically and drawn over the original at H/2.
                // For a 720 px tall input, rows 0 to 359 are copied upside down onto rows 360 to
                // 719.
                String[] mirror4 =
                        new String[]{
                                "-i", path, "-vf", "split [main][tmp]; [tmp] crop=iw:ih/2:0:0, vflip [flip]; [main][flip] overlay=0:H/2",
                                "-s", "320x240", "-b:v", "500k", "-minrate", "500k",
                                "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                                finalOutput};
                execFFmpegBinary(mirror4, finalOutput);
                break;
            case 4:
                // Same layout as position 0, but the right copy is flipped vertically, so that
                // half plays upside down.
                String[] mirror5 = new String[]{
                        "-i", path, "-filter_complex",
                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x240 [left]; " +
                                "[0:v] setpts=PTS-STARTPTS, scale=160x240 [rightflip];[rightflip]vflip[right];" +
                                " [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=shortest=1:x=160",
                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k",
                        "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                        finalOutput};
                execFFmpegBinary(mirror5, finalOutput);
                break;
            case 5:
                // Position 4's graph plus a second input, a PNG written by mirrorEffects, drawn
                // over the result at 0,0. The PNG is 320x240, so it covers the whole frame; -y
                // lets FFmpeg overwrite an existing output without asking.
                String[] mirror6 = new String[]{
                        "-y", "-i", path, "-i", mirrorEffects(R.drawable.trans_shape7),
                        "-filter_complex",
                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x240 [left]; [0:v] setpts=PTS-STARTPTS, " +
                                "scale=160x240 [rightflip];[rightflip]vflip[right]; [base][left] overlay=shortest=1 [tmp1];" +
                                " [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][1:v] overlay",
                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k",
                        "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                        finalOutput};
                execFFmpegBinary(mirror6, finalOutput);
                break;
            case 6:
                // Position 1's upper and lower layout with its own PNG laid on top as the second
                // input.
                String[] mirror7 = new String[]{
                        "-i", path, "-i", mirrorEffects(R.drawable.trans_shape8), "-filter_complex",
                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=320x120 [upper]; [0:v] setpts=PTS-STARTPTS, " +
                                "scale=320x120 [lowerflip];[lowerflip]vflip[lower]; [base][upper] overlay=shortest=1 [tmp1];" +
                                " [tmp1][lower] overlay=shortest=1:y=120 [tmp2]; [tmp2][1:v] overlay",
                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k",
                        "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                        finalOutput};
                execFFmpegBinary(mirror7, finalOutput);
                break;
            case 7:
                // The overlay comes in through the movie= source filter, so the PNG path sits
                // inside the filter string and must not contain filter syntax such as ',', ';',
                // ':', '[' or ']'. The input is scaled to 320x240 first, so the image covers the
                // whole frame whatever the input's size. The image is placed before the split, so
                // the lower half shows the flipped top of the already overlaid frame. -r 25 fixes
                // 25 fps, and -ab 48000 -ac 2 -ar 22050 set 48 kb/s stereo audio at 22,050 Hz.
                String[] mirror8 = new String[]{
                        "-y", "-i", path, "-strict", "experimental", "-vf",
                        "movie=" + mirrorEffects(R.drawable.trans_shape12) + " [watermark];" +
                                "[in] scale=320x240 [sized]; [sized][watermark] overlay=main_w-overlay_w:main_h-overlay_h [out_overlay];" +
                                "[out_overlay]split [main][tmp]; [tmp] crop=iw:ih/2:0:0, vflip [flip]; [main][flip] overlay=0:H/2[out]",
                        "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
                        "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050",
                        "-c:v", "libx264", "-preset", "superfast",
                        finalOutput};
                execFFmpegBinary(mirror8, finalOutput);
                break;
            case 8:
                // Position 0's side-by-side layout with a PNG on top as the second input.
                String[] mirror9 = new String[]{
                        "-i", path, "-i", mirrorEffects(R.drawable.trans_shape10), "-filter_complex",
                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x240 [left]; " +
                                "[0:v] setpts=PTS-STARTPTS, scale=160x240 [rightflip];[rightflip]hflip[right];" +
                                " [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][1:v] overlay",
                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k",
                        "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                        finalOutput};
                execFFmpegBinary(mirror9, finalOutput);
                break;
            case 9:
                // As at position 7, the image comes through movie= onto the input scaled to
                // 320x240, and is placed before the crop.
                // The left half of the overlaid frame is therefore mirrored into the right half.
                String[] mirror10 = new String[]{
                        "-y", "-i", path, "-strict", "experimental", "-vf",
                        "movie=" + mirrorEffects(R.drawable.trans_shape21) + " [watermark];" +
                                "[in] scale=320x240 [sized]; [sized][watermark] overlay=main_w-overlay_w:main_h-overlay_h [out_overlay];" +
                                "[out_overlay]crop=iw/2:ih:0:0,split[left][tmp];[tmp]hflip[right];" +
                                "[left][right] hstack[out]",
                        "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
                        "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050",
                        "-c:v", "libx264", "-preset", "superfast",
                        finalOutput};
                execFFmpegBinary(mirror10, finalOutput);
                break;

            case 10:
                // Same graph as position 8, with a different PNG as the second input.
                String[] mirror11 = new String[]{
                        "-i", path, "-i", mirrorEffects(R.drawable.trans_shape17), "-filter_complex",
                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x240 [left]; " +
                                "[0:v] setpts=PTS-STARTPTS, scale=160x240 [rightflip];[rightflip]hflip[right];" +
                                " [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][1:v] overlay",
                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k",
                        "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast",
                        finalOutput};
                execFFmpegBinary(mirror11, finalOutput);
                break;
        }
    }

    /**
     * Decodes the drawable, scales it to the 320x240 output size without filtering, and writes it
     * as a PNG named mirror_filter.PNG at the external storage root. Each call replaces that same
     * file, and the path is returned even if writing failed, so FFmpeg then gets a missing or
     * partial image. PNG is lossless, so the quality value of 100 has no effect.
     */
    public String mirrorEffects(int effectID) {
        Bitmap bm = BitmapFactory.decodeResource(getResources(), effectID);
        Bitmap bm2 = Bitmap.createScaledBitmap(bm, 320, 240, false);

        String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(extStorageDirectory, "mirror_filter.PNG");
        try {
            // Removes the image from the previous render before the new one is written under the
            // same name.
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            bm2.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Adapter for the mirror thumbnails in the horizontal list.
     */
    public class MirrorAdapter extends BaseAdapter {
        /**
         * Drawable ids indexed by list position, the array passed in from mirrorImagesGroup.
         */
        Integer[] mirrorImage;

        public MirrorAdapter(Integer[] mirrorImage) {
            this.mirrorImage = mirrorImage;
        }

        @Override
        public int getCount() {
            return mirrorImage.length;
        }

        @Override
        public Object getItem(int position) {
            // Items are drawable resource ids, and the id of each row is its position.
            return mirrorImage[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Builds or recycles a row, sizes its images to 20% of the display width and loads the
         * thumbnail through Picasso. It then sets the highlight, the lock icon and the overlay
         * image. Because rows are recycled, each of these is set in both branches, so a reused row
         * never keeps the state of its earlier position.
         */
        @Override
        public View getView(int position, View convert_view, ViewGroup parent) {
            ViewHolder holder;
            // The ViewHolder stored as the tag saves the three findViewById calls when a recycled
            // row is reused.
            if (convert_view == null) {
                convert_view = getLayoutInflater().inflate(R.layout.mirror_single_view, parent, false);
                holder = new ViewHolder();
                holder.mirrorImageView = (ImageView) convert_view.findViewById(R.id.image_view_single_mirror);
                holder.lockMirror = (ImageView) convert_view.findViewById(R.id.mirror_lock);
                holder.mirrorFrameImageView =(ImageView)convert_view.findViewById(R.id.frame_upper_image);
                convert_view.setTag(holder);
            } else {
                holder = (ViewHolder) convert_view.getTag();
            }
            holder.mirrorImageView.getLayoutParams().height = ((int) (width * 0.2));
            holder.mirrorImageView.getLayoutParams().width = ((int) (width * 0.2));
            holder.mirrorFrameImageView.getLayoutParams().height = ((int) (width * 0.2));
            holder.mirrorFrameImageView.getLayoutParams().width = ((int) (width * 0.2));
            Picasso.with(MirrorActivity.this)
                    .load(mirrorImage[position])
                    .error(R.color.white)
                    .placeholder(R.color.white).
                    resize((int) (width * 0.2), (int) (width * 0.2))
                    .into(holder.mirrorImageView);

            // Only the row whose position equals the stored selection gets the app colour behind
            // its thumbnail; every other row is made transparent.
            if (Constants.checkString(selectedCollage) && Integer.parseInt(selectedCollage) == position) {
                holder.mirrorImageView.setBackgroundColor(getResources().getColor(R.color.appColor2));
            } else {
                holder.mirrorImageView.setBackgroundColor(Color.TRANSPARENT);
            }
            // The lock icon follows the same position>3 rule and preference as the click listener,
            // so positions 4 to 10 show it until "mirrorUnlock" is "yes".
            if(position>3) {
                if (sharedPref.getString("mirrorUnlock", "pp").equalsIgnoreCase("yes")) {
                    holder.lockMirror.setVisibility(View.GONE);
                } else {
                    holder.lockMirror.setVisibility(View.VISIBLE);
                }
            }else {
                holder.lockMirror.setVisibility(View.GONE);
            }

            // The overlay images begin at position 5, one position later than the lock; position 4
            // is locked but has no overlay.
            if(position>4) {
                holder.mirrorFrameImageView.setVisibility(View.VISIBLE);
                switch (position) {
                    case 5:
                        // Position 5 sets its image directly, without the Picasso resize used for
                        // positions 6 to 10, so it relies on the 20% layout size set above.
                        holder.mirrorFrameImageView.setImageResource(R.drawable.shape7);
                        break;
                    case 6:
                        Picasso.with(MirrorActivity.this)
                                .load(R.drawable.shape8)
                                .error(R.color.white)
                                .placeholder(R.color.white).
                                resize((int) (width * 0.2), (int) (width * 0.2))
                                .into(holder.mirrorFrameImageView);
                        break;
                    case 7:
                        Picasso.with(MirrorActivity.this)
                                .load(R.drawable.shape12)
                                .error(R.color.white)
                                .placeholder(R.color.white).
                                resize((int) (width * 0.2), (int) (width * 0.2))
                                .into(holder.mirrorFrameImageView);
                        break;
                    case 8:
                        Picasso.with(MirrorActivity.this)
                                .load(R.drawable.shape10)
                                .error(R.color.white)
                                .placeholder(R.color.white).
                                resize((int) (width * 0.2), (int) (width * 0.2))
                                .into(holder.mirrorFrameImageView);
                        break;
                    case 9:
                        Picasso.with(MirrorActivity.this)
                                .load(R.drawable.shape21)
                                .error(R.color.white)
                                .placeholder(R.color.white).
                                resize((int) (width * 0.2), (int) (width * 0.2))
                                .into(holder.mirrorFrameImageView);
                        break;
                    case 10:
                        Picasso.with(MirrorActivity.this)
                                .load(R.drawable.shape17)
                                .error(R.color.white)
                                .placeholder(R.color.white).
                                resize((int) (width * 0.2), (int) (width * 0.2))
                                .into(holder.mirrorFrameImageView);
                        break;
                }
            }else {
                holder.mirrorFrameImageView.setVisibility(View.GONE);
            }

            return convert_view;
        }

        /**
         * Holds the thumbnail, lock icon and overlay image of one row, stored as that row's tag.
         */
        class ViewHolder {
            ImageView mirrorImageView;
            ImageView lockMirror;
            ImageView mirrorFrameImageView;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unlock the extra mirrors if the user spent more than 15 seconds in the store after tapping "rate us"
        if(!sharedPref.getString("mirrorUnlock", "pp").equalsIgnoreCase("yes")) {
            long backTime = System.currentTimeMillis();
            if (startTime != 0) {
                // Worked example: back 20,000 ms after the tap stores "yes" and refreshes the list
                // to drop the lock icons; back after 10,000 ms stores "no", which is still locked.
                // startTime is left set, so each later resume measures from the same tap.
                if ((backTime - startTime) > 15000) {
                    sharedPrefEditor.putString("mirrorUnlock", "yes");
                    sharedPrefEditor.commit();
                    mirrorAdpt.notifyDataSetChanged();
                } else {
                    sharedPrefEditor.putString("mirrorUnlock", "no");
                    sharedPrefEditor.commit();
                }
            }
        }
        // Once a mirror is selected the plain view is gone, and only the players are restarted.
        if(videoView.getVisibility()==View.VISIBLE){
            videoView.start();
        }
        try {
            // All twelve players are started, each guarded, because the ones never prepared can
            // throw; this includes pairs inside hidden frames.
            scaleVideo1.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo2.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo3.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo4.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo5.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo6.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo7.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo8.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo9.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo10.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo11.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo12.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // A render still running is stopped, so it cannot delete the source afterwards.
        ffmpeg.killRunningProcesses();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses the plain preview and then every player, each in its own try block, so an
        // exception from one does not leave the others playing.
        super.onPause();
        videoView.pause();
        try {
            scaleVideo1.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo2.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo3.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo4.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo5.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo6.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo7.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo8.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo9.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo10.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo11.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            scaleVideo12.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
