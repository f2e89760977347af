package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fanrunqi.waveprogress.WaveProgressView;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.valteza.multiplevideocollage.Adapters.GalaryMusicFilesAdapter;
import com.valteza.multiplevideocollage.Adapters.LocalMusicFilesAdapter;
import com.valteza.multiplevideocollage.Callbacks.AudioListener;
import com.valteza.multiplevideocollage.Model.MusicDTO;
import com.valteza.multiplevideocollage.Model.Song;
import com.valteza.util.CenterLockHorizontalScrollview;
import com.valteza.util.ViewHandler;
import com.valteza.videofilter.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import it.sephiroth.android.library.tooltip.Tooltip;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for building a collage of several videos or photos inside a card, with adjustable
 * borders, a background color and background music.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    View collageView;
    SeekBar widthSeekbar, mainSeek, radiusSeek;
    RelativeLayout collageViewLayout , addViewLayout;
    LinearLayout bottomSettingLay;
    ImageView progressBackImage, drawablwImg;
    RelativeLayout progressBackLay;
    WaveProgressView waveProgressbar;
    FrameLayout frameLay1, frameLay2, frameLay3, frameLay4, frameLay5, frameLay6;

    String finalOutput;
    VideoView finalVideoView;
    ImageView frameImage1, frameImage2, frameImage3, frameImage4, frameImage5, frameImage6;
    int frame1 = 1111, frame2 = 2222, frame3 = 3333, frame4 = 4444, frame5 = 5555, frame6 = 6666, frame11 = 111111, frame22 = 222222, frame33 = 333333, frame44 = 444444, frame55 = 555555, frame66 = 666666;
    boolean mediaPhoto = false, mediaPhotoFrame1 = false, mediaPhotoFrame2 = false, mediaPhotoFrame3 = false, mediaPhotoFrame4 = false, mediaPhotoFrame5 = false, mediaPhotoFrame6 = false;
    String framePath1 = "", framePath2 = "", framePath3 = "", framePath4 = "", framePath5 = "", framePath6 = "";
    ScalableVideoView frameVideo1, frameVideo2, frameVideo3, frameVideo4, frameVideo5, frameVideo6;
    boolean play = false, share = false, songExists = false, videoSave = false;
    String sngPath = "";
    int musicFrom = 0;
    boolean drawCan = false;
    double videoDuration = 1, songDuration = 0, x = 1;
    int y = 1;
    double checkVal = 0;
    String largestVideoPath = "";
    String item_position = "0";
    /**
     * -16777216 is 0xFF000000, which is opaque black in ARGB.
     */
    int currentColorPallateColor = -16777216;
    private boolean blurred = false;
    GalaryMusicFilesAdapter galaryMusicAdapter;
    LocalMusicFilesAdapter localMusicAdapter;
    private List<Song> songList = new ArrayList<>();
    private List<MusicDTO> localmusicList;
    private ArrayList<Integer> arrayList;
    int width, height;
    String extStorageDirectory = "";
    SharedPreferences sharedPref;
    SharedPreferences.Editor sharedPrefEditor;
    //view binding
    @BindView(R.id.cardview_root)
    CardView cardview;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.cl_choose_music_layout)
    ConstraintLayout clChooseMusicLayout;
    @BindView(R.id.cl_choose_music_layout_background)
    ConstraintLayout clChooseMusicBG;
    @BindView(R.id.color_scrollView_tab1)
    CenterLockHorizontalScrollview colorScrollViewTab1;
    @BindView(R.id.rl_horizantalScroll)
    RelativeLayout rlColorScrollParent;
    @BindView(R.id.cl_music_layout)
    ConstraintLayout clMusicLayout;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.tv_galary)
    TextView tvGalary;
    @BindView(R.id.tv_music_tracks)
    TextView tvMusicTracks;
    @BindView(R.id.tv_sound_fx)
    TextView tvMusicTitle;
    @BindView(R.id.recycler_add_music)
    RecyclerView rvAddMusic;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_drop_down)
    ImageView ivMusicLayoutDropDown;

    @BindView(R.id.iv_tab_seek)
    ImageView ivTabSeek;
    @BindView(R.id.iv_tab_color_picker)
    ImageView ivTabColorPicker;
    @BindView(R.id.iv_tab_music)
    ImageView ivTabMusic;
    @BindView(R.id.iv_tab_play_pause)
    ImageView ivTabPlayPause;

    @BindView(R.id.iv_tooltip)
    ImageView ivToolTip;


    int position;

    private static final int REQUEST_CODE = 100;

    static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";
    FFmpeg ffmpeg;

    MediaPlayer songMediaPlayer;

    Dialog mediaType;

    // No-op audio callbacks
    AudioListener audioListener = new AudioListener() {
        @Override
        public void AddMusictoVideo(String path) {

        }

        @Override
        public void MuteAudio(boolean mute) {

        }

        // Always reports that nothing is playing.
        @Override
        public boolean isMediaPlayerPlaying() {
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_multiple_video);
        // Binding must follow setContentView(), because the @BindView fields are looked up in the
        // inflated layout. cardview and the tooltip anchors are null until then.
        ButterKnife.bind(this);


        ffmpeg = FFmpeg.getInstance(this);
        loadFFMpegBinary();
        // addColor() must run before initialize(), which reads arrayList.get(0) when it draws the
        // first background.
        addColor();

        initialize();

    }

    /**
     * Reads the screen size, finds the non-bound views, wires the seek bars and draws the first
     * background. It also decides whether to show the first-launch tooltips.
     */
    public void initialize() {

        width = ViewHandler.getViewHandler().widthHeightScreen(
                this, "width");
        height = ViewHandler.getViewHandler().widthHeightScreen(
                this, "height");

        extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath().toString();

        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay_filter);
        progressBackLay.setAlpha((float) 1.0);
        // The progress overlay starts hidden, although its alpha is already set to full.
        progressBackLay.setVisibility(View.GONE);
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back_filter);


        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar_filter);
        // With a maximum of 100, progress values passed to the wave bar are percentages.
        waveProgressbar.setMaxProgress(100);

        addViewLayout = (RelativeLayout) findViewById(R.id.add_view_layout);

        drawablwImg = (ImageView) findViewById(R.id.drawable_img);


        widthSeekbar = (SeekBar) findViewById(R.id.seek_wid);
        mainSeek = (SeekBar) findViewById(R.id.seek_main);
        radiusSeek = (SeekBar) findViewById(R.id.seek_rad);

        collageViewLayout = (RelativeLayout) findViewById(R.id.collage_view);
        bottomSettingLay = (LinearLayout) findViewById(R.id.setting_lay);

        finalVideoView = (VideoView) findViewById(R.id.video_view);
        // The final video view stays hidden until it is made visible elsewhere.
        finalVideoView.setVisibility(View.GONE);

        removeBlurView();

        Intent intent = getIntent();
        // position defaults to 0 when the launching intent has no "position" extra. The same value
        // selects the layout in getClickData() and is passed to every drawBackground() call.
        position = intent.getIntExtra("position" , 0);
        getClickData(position);
        // Each of the three seek bars redraws the whole background. The moved bar supplies its new
        // value, and the other two supply their current progress. The order is always (main,
        // width, radius, color, position).
        mainSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only the main bar also changes the card's corner radius. Its progress is used
                // directly as the radius.
                cardview.setRadius(i);
                Log.e("drawablwImg_radius=" , "" + i);

                drawablwImg.setBackground(drawBackground(i, widthSeekbar.getProgress(), radiusSeek.getProgress(), getPalleteColor(), position));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        widthSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                drawablwImg.setBackground(drawBackground(mainSeek.getProgress(), i, radiusSeek.getProgress(), getPalleteColor(), position));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        radiusSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                drawablwImg.setBackground(drawBackground(mainSeek.getProgress(), widthSeekbar.getProgress(), i, getPalleteColor(), position));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The first frame uses arrayList.get(0), while the seek listeners use getPalleteColor().
        // arrayList must be non-null and hold at least one color before initialize() runs, or this
        // line throws.
        drawablwImg.setBackground(drawBackground(mainSeek.getProgress(), widthSeekbar.getProgress(), radiusSeek.getProgress(), arrayList.get(0), position));

        // The frame images can still be null here, so center-crop is applied only to those that
        // exist.
        if (frameImage1 != null) {
            frameImage1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (frameImage2 != null) {
            frameImage2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (frameImage3 != null) {
            frameImage3.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (frameImage4 != null) {
            frameImage4.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (frameImage5 != null) {
            frameImage5.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        if (frameImage6 != null) {
            frameImage6.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }


        sharedPref = getSharedPreferences("videoEditorSharedPreff", Context.MODE_PRIVATE);
        sharedPrefEditor = sharedPref.edit();
        // The default is false, so a missing key counts as a first launch and the tooltips are
        // shown.
        boolean checkAppFirstTime = sharedPref.getBoolean("isAppFirstTime", false);
        if (!checkAppFirstTime) {
            showToolTip();
        }


    }

    /**
     * Shows the first-launch hints and marks them as seen in shared preferences.
     */
    private void showToolTip() {
        // The flag is written and committed before any tooltip is shown. commit() writes
        // synchronously, so the walkthrough appears only once even if the user leaves before
        // closing it.
        sharedPrefEditor.putBoolean("isAppFirstTime", true);
        sharedPrefEditor.commit();
        // Tooltips are chained on the first launch, one per control. A tap inside or outside
        // closes each one.
        Tooltip tooltip1 = Tooltip.make(this,
                new Tooltip.Builder(102)
                        .anchor(ivToolTip, Tooltip.Gravity.CENTER)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), 0)
                        .text("Tap Anywhere to close Tool-Tip")
                        .withArrow(true)
                        .withOverlay(true)
                        .withStyleId(R.style.ToolTipLayoutCustomStyle)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        );

        tooltip1.show();

        Tooltip tooltip11 = Tooltip.make(this,
                new Tooltip.Builder(101)
                        .anchor(addViewLayout, Tooltip.Gravity.CENTER)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), 0)
                        .text("Tap Here")
                        .withArrow(true)
                        .withOverlay(true)
                        .withStyleId(R.style.ToolTipLayoutCustomStyle)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        );


        tooltip11.show();



        Tooltip tooltip2 = Tooltip.make(this,
                new Tooltip.Builder(102)
                        .anchor(ivTabSeek, Tooltip.Gravity.TOP)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), 0)
                        .text("Aspect\n Ratio")
                        .maxWidth((int) (width * 0.25))
                        .withArrow(true)
                        .withOverlay(true)
                        .withStyleId(R.style.ToolTipLayoutCustomStyle)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        );

        tooltip2.show();



        Tooltip tooltip3 = Tooltip.make(this,
                new Tooltip.Builder(103)
                        .anchor(ivTabColorPicker, Tooltip.Gravity.TOP)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), 0)
                        .text("Background\n Color")
                        .maxWidth((int) (width * 0.25))
                        .withArrow(true)
                        .withOverlay(true)
                        .withStyleId(R.style.ToolTipLayoutCustomStyle)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        );
        tooltip3.show();

        Tooltip tooltip4 = Tooltip.make(this,
                new Tooltip.Builder(104)
                        .anchor(ivTabMusic, Tooltip.Gravity.TOP)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), 0)
                        .text("Background\n Music")
                        .maxWidth((int) (width * 0.25))
                        .withArrow(true)
                        .withOverlay(true)
                        .withStyleId(R.style.ToolTipLayoutCustomStyle)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        );
        tooltip4.show();

        Tooltip tooltip5 = Tooltip.make(this,
                new Tooltip.Builder(105)
                        .anchor(ivTabPlayPause, Tooltip.Gravity.TOP)
                        .closePolicy(new Tooltip.ClosePolicy()
                                .insidePolicy(true, false)
                                .outsidePolicy(true, false), 0)
                        .text("Play\n Pause")
                        .maxWidth((int) (width * 0.25))
                        .withArrow(true)
                        .withOverlay(true)
                        .withStyleId(R.style.ToolTipLayoutCustomStyle)
                        .floatingAnimation(Tooltip.AnimationBuilder.DEFAULT)
                        .build()
        );
        tooltip5.show();
    }

    /**
     * Loads the FFmpeg binary asynchronously and reports only failures.
     */
    private void loadFFMpegBinary() {
        try {
            // Both failure paths, the async onFailure callback and the thrown
            // FFmpegNotSupportedException, lead to the same blocking dialog.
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
     * The dialog cannot be cancelled, and its only button finishes the activity. The collage
     * screen is never usable on a device where the binary fails to load.
     */
    private void showUnsupportedExceptionDialog() {
        new AlertDialog.Builder(CreateMultipleVideoCollageActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CreateMultipleVideoCollageActivity.this.finish();
                    }
                })
                .create()
                .show();

    }


}
