package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.fanrunqi.waveprogress.WaveProgressView;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.valteza.Dialogs.DismissDialogClass;
import com.valteza.Dialogs.MusicTrimmerDialog;
import com.valteza.activities.MainActivity;
import com.valteza.activities.VideoCompressAndLimitActivity;
import com.valteza.multiplevideocollage.Adapters.ColorAdapter;
import com.valteza.multiplevideocollage.Adapters.GalaryMusicFilesAdapter;
import com.valteza.multiplevideocollage.Adapters.LocalMusicFilesAdapter;
import com.valteza.multiplevideocollage.Callbacks.AudioListener;
import com.valteza.multiplevideocollage.Model.MusicDTO;
import com.valteza.multiplevideocollage.Model.MusicItem;
import com.valteza.multiplevideocollage.Model.Song;
import com.valteza.util.CenterLockHorizontalScrollview;
import com.valteza.util.ColorPallete;
import com.valteza.util.Constants;
import com.valteza.util.FileHandler;
import com.valteza.util.ViewHandler;
import com.valteza.videofilter.R;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import it.sephiroth.android.library.tooltip.Tooltip;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import jp.wasabeef.blurry.Blurry;

/**
 * Screen for building a collage of several videos or photos inside a card, with adjustable
 * borders, a background color and background music. It plays a chosen song and runs an FFmpeg
 * command to save the result, showing a wave progress overlay while it runs.
 * <p>
 * The screen has six slots. Each slot shows either a still image in frameImageN or a looping
 * video in frameVideoN, never both. Slots are filled through onActivityResult. getClickData
 * inflates the collage layout for a chosen position, adds it to the container, looks up its
 * frames and registers the click listeners on the frame layouts.
 * <p>
 * The activity is its own click listener. It builds multi-frame video collages by passing ffmpeg
 * argument arrays to execFFmpegBinary, and every layout renders onto a 320x240 canvas. The
 * renderers, TwoFrame to SixFrame, read the selection fields below and write videoDuration,
 * checkVal and largestVideoPath.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    /**
     * Root view of the collage inflated by the latest matching call to getClickData. All slot
     * lookups search only inside it.
     */
    View collageView;
    SeekBar widthSeekbar, mainSeek, radiusSeek;
    /**
     * Container for every collage that getClickData inflates. addView is called on it with no null
     * check, so it must be assigned before the first call.
     */
    RelativeLayout collageViewLayout , addViewLayout;
    LinearLayout bottomSettingLay;
    ImageView progressBackImage, drawablwImg;
    RelativeLayout progressBackLay;
    WaveProgressView waveProgressbar;
    /**
     * Slot fields are numbered to match the layout ids: frameLayN comes from mcfN, frameImageN
     * from imgN and frameVideoN from vvN. A call leaves the slots above its layout's count
     * untouched. For example, after tag 5 (six slots) and then tag 0 (two slots), frameLay3 to
     * frameLay6 still refer to views inside the six-slot collage. A slot that no call has reached
     * stays null.
     */
    FrameLayout frameLay1, frameLay2, frameLay3, frameLay4, frameLay5, frameLay6;

    /**
     * Output file path; it is always the last argument of each command. -y lets ffmpeg overwrite
     * an existing file at this path without asking.
     */
    String finalOutput;
    VideoView finalVideoView;
    ImageView frameImage1, frameImage2, frameImage3, frameImage4, frameImage5, frameImage6;
    /**
     * Request codes for the first pick of each slot. They must differ from each other, from the
     * frameNN codes and from 20, because onActivityResult dispatches only on the request code.
     * Request codes for the second step of a video pick, the return from
     * VideoCompressAndLimitActivity. Slot 2, for example, goes from frame2 (2222) to frame22
     * (222222).
     * Ids passed to draftPopUp to identify which of the six frames was tapped.
     */
    int frame1 = 1111, frame2 = 2222, frame3 = 3333, frame4 = 4444, frame5 = 5555, frame6 = 6666, frame11 = 111111, frame22 = 222222, frame33 = 333333, frame44 = 444444, frame55 = 555555, frame66 = 666666;
    /**
     * mediaPhoto decides whether the next returned pick is treated as an image or a video.
     * mediaPhotoFrameN records which kind slot N currently holds.
     * A frame whose flag stays false has its framePathN file deleted and its view stopped once the
     * collage is saved.
     * When mediaPhotoFrameN is false, the file at framePathN is deleted on back or destroy.
     * When a flag is set, that frame's duration is not read and counts as 0 in the longest-frame
     * choice. Its path is still passed to ffmpeg as an input. Such a frame can win the
     * longest-clip scan only if every frame scores 0.0.
     */
    boolean mediaPhoto = false, mediaPhotoFrame1 = false, mediaPhotoFrame2 = false, mediaPhotoFrame3 = false, mediaPhotoFrame4 = false, mediaPhotoFrame5 = false, mediaPhotoFrame6 = false;
    /**
     * An empty path means the slot is unfilled. playVideoMethod skips slots whose path fails
     * Constants.checkString.
     * Paths start empty, and all four must pass Constants.checkString before FourFrame does
     * anything beyond a toast.
     * These paths go to FFmpeg in this order as inputs 0 to 5. The filter graph labels and the
     * -map indexes depend on that order.
     */
    String framePath1 = "", framePath2 = "", framePath3 = "", framePath4 = "", framePath5 = "", framePath6 = "";
    ScalableVideoView frameVideo1, frameVideo2, frameVideo3, frameVideo4, frameVideo5, frameVideo6;
    /**
     * A video slot is muted when it starts only if songExists is true and sngPath passes
     * checkString.
     * Once true, the play control drives finalVideoView, and the color and music tabs are ignored.
     * The song is used only when this is true and sngPath also passes Constants.checkString. When
     * true, it also enables the short-song warning.
     */
    boolean play = false, share = false, songExists = false, videoSave = false;
    /**
     * The song is added as input 5, after the watermark, which is why the song commands map audio
     * from "5:a".
     */
    String sngPath = "";
    /**
     * 1 means music from the gallery (tv_galary), 2 means the bundled tracks (tv_music_tracks).
     */
    int musicFrom = 0;
    boolean drawCan = false;
    /**
     * Progress state. checkVal is the time value per one percent, nextPercent is the next percent
     * that triggers a redraw, and shownPercent is the last percent shown. checkVal must be set
     * before a run, because onProgress divides by it. videoDuration holds the chosen clip's length
     * in milliseconds, as read from MediaMetadataRetriever. songDuration is compared with it
     * directly, so it must use the same unit. checkVal is one hundredth of videoDuration.
     */
    double videoDuration = 1, songDuration = 0, nextPercent = 1;
    int shownPercent = 1;
    /**
     * Set to videoDuration / 100; for example, 12000 ms gives 120.0.
     */
    double checkVal = 0;
    /**
     * Written only when a later frame beats the current longest.
     * This path is the one handed to Constants.checkSize before encoding.
     * When frame 1 wins, it keeps whatever value it already held.
     */
    String largestVideoPath = "";
    String item_position = "0";
    int currentColorPallateColor = Color.BLACK;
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


    /**
     * Layout index. It decides how many frames need media and which renderer command() calls.
     */
    int position;

    private static final int REQUEST_CODE = 100;

    static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";
    FFmpeg ffmpeg;

    MediaPlayer songMediaPlayer;

    Dialog mediaType;

    // No-op audio callbacks
    // Callback handed to the music list adapters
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

        extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();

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

    /**
     * Picks take two steps for videos. The frameN result sends the chosen file to the compress
     * screen, and the frameNN result stores and plays the file it returns. Photos finish in the
     * first step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // This runs before the resultCode check, so a cancelled pick also sets the pause icon and
        // play to true.
        ivTabPlayPause.setImageResource(R.drawable.pause);
        play=true;

        // On RESULT_OK every branch reads data, so a successful result must carry a non-null
        // Intent.
        if (resultCode == RESULT_OK) {
            if (requestCode==frame1) {

                Uri selectedUri = data.getData();

                // The branch follows the global mediaPhoto flag, not the content of the URI, so
                // the flag must match what the picker was asked for.
                if (mediaPhoto) {
                    framePath1=getPath(selectedUri);

                    mediaPhotoFrame1=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    // The slot's video view is hidden before the image is shown, which keeps one
                    // view visible per slot.
                    frameVideo1.setVisibility(View.GONE);
                    frameImage1.setVisibility(View.VISIBLE);
                    frameImage1.setImageBitmap(correctBitmap);

                    // Stopping and releasing may throw when this slot has no active player. The
                    // exception is printed and the image stays shown.
                    try {
                        frameVideo1.stop();
                        frameVideo1.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {
                    String videoPath=getPath(selectedUri);

                    // The slot becomes a video, with its path and view, only when the frame11
                    // result arrives; a cancelled compress keeps what the slot held.

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame11);
                    // onActivityResult matches the frame11 request code, not the extra. The extra
                    // only passes the same value on to the callee.
                    startActivityForResult(it,frame11);
                }

            }else if (requestCode==frame2) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath2=getPath(selectedUri);

                    mediaPhotoFrame2=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo2.setVisibility(View.GONE);
                    frameImage2.setVisibility(View.VISIBLE);
                    frameImage2.setImageBitmap(correctBitmap);

                    try {
                        frameVideo2.stop();
                        frameVideo2.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame22);
                    startActivityForResult(it,frame22);

                }

            }else if (requestCode==frame3) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath3=getPath(selectedUri);

                    mediaPhotoFrame3=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo3.setVisibility(View.GONE);
                    frameImage3.setVisibility(View.VISIBLE);
                    frameImage3.setImageBitmap(correctBitmap);

                    try {
                        frameVideo3.stop();
                        frameVideo3.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame33);
                    startActivityForResult(it,frame33);

                }

            }else if (requestCode==frame4) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath4=getPath(selectedUri);

                    mediaPhotoFrame4=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo4.setVisibility(View.GONE);
                    frameImage4.setVisibility(View.VISIBLE);
                    frameImage4.setImageBitmap(correctBitmap);

                    try {
                        frameVideo4.stop();
                        frameVideo4.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame44);
                    startActivityForResult(it,frame44);

                }

            }else if (requestCode==frame5) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath5=getPath(selectedUri);

                    mediaPhotoFrame5=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo5.setVisibility(View.GONE);
                    frameImage5.setVisibility(View.VISIBLE);
                    frameImage5.setImageBitmap(correctBitmap);

                    try {
                        frameVideo5.stop();
                        frameVideo5.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame55);
                    startActivityForResult(it,frame55);

                }

            }else if (requestCode==frame6) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath6=getPath(selectedUri);

                    mediaPhotoFrame6=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo6.setVisibility(View.GONE);
                    frameImage6.setVisibility(View.VISIBLE);
                    frameImage6.setImageBitmap(correctBitmap);

                    try {
                        frameVideo6.stop();
                        frameVideo6.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame66);
                    startActivityForResult(it,frame66);

                }

            }else if (requestCode==frame11) {

                // The compress screen returns the processed file path under the same key used to
                // send it.
                framePath1 = data.getStringExtra("EXTRA_VIDEO_PATH");

                Log.e("Path "," "+framePath1);

                // This directory is created on demand, so the rename below has a target folder.
                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                // Each slot has its own fixed file name, so files from different slots never share
                // a path. Slot 1 always ends in videosCollagePath11.mp4.
                String slotPath = direct.getAbsolutePath() + "/videosCollagePath11.mp4";
                File one = new File(framePath1);
                File two = new File(slotPath);
                // The boolean result of renameTo is not checked. framePath1 is set to the new path
                // either way.
                one.renameTo(two);

                framePath1 = slotPath;

                // This clears any earlier image state for the slot, so playVideoMethod includes
                // it.
                mediaPhotoFrame1=false;

                // The image is hidden and the video view shown before playback restarts.
                frameImage1.setVisibility(View.GONE);
                frameVideo1.setVisibility(View.VISIBLE);

                // All slots restart, not just this one, so every playing video begins together.
                playVideoMethod();

            }else if (requestCode==frame22) {

                framePath2 = data.getStringExtra("EXTRA_VIDEO_PATH");

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String slotPath = direct.getAbsolutePath() + "/videosCollagePath22.mp4";
                File one = new File(framePath2);
                File two = new File(slotPath);
                one.renameTo(two);

                framePath2 = slotPath;

                mediaPhotoFrame2=false;

                frameImage2.setVisibility(View.GONE);
                frameVideo2.setVisibility(View.VISIBLE);

                playVideoMethod();
                
            }else if (requestCode==frame33) {

                framePath3 = data.getStringExtra("EXTRA_VIDEO_PATH");

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String slotPath = direct.getAbsolutePath() + "/videosCollagePath33.mp4";
                File one = new File(framePath3);
                File two = new File(slotPath);
                one.renameTo(two);

                framePath3 = slotPath;

                mediaPhotoFrame3=false;

                frameImage3.setVisibility(View.GONE);
                frameVideo3.setVisibility(View.VISIBLE);

                playVideoMethod();
                
            }else if (requestCode==frame44) {

                framePath4 = data.getStringExtra("EXTRA_VIDEO_PATH");

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String slotPath = direct.getAbsolutePath() + "/videosCollagePath44.mp4";
                File one = new File(framePath4);
                File two = new File(slotPath);
                one.renameTo(two);

                framePath4 = slotPath;

                mediaPhotoFrame4=false;

                frameImage4.setVisibility(View.GONE);
                frameVideo4.setVisibility(View.VISIBLE);

                playVideoMethod();
                
            }else if (requestCode==frame55) {

                framePath5 = data.getStringExtra("EXTRA_VIDEO_PATH");

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String slotPath = direct.getAbsolutePath() + "/videosCollagePath55.mp4";
                File one = new File(framePath5);
                File two = new File(slotPath);
                one.renameTo(two);

                framePath5 = slotPath;

                mediaPhotoFrame5=false;

                frameImage5.setVisibility(View.GONE);
                frameVideo5.setVisibility(View.VISIBLE);

                playVideoMethod();
                
            }else if (requestCode==frame66) {

                framePath6 = data.getStringExtra("EXTRA_VIDEO_PATH");

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String slotPath = direct.getAbsolutePath() + "/videosCollagePath66.mp4";
                File one = new File(framePath6);
                File two = new File(slotPath);
                one.renameTo(two);

                framePath6 = slotPath;

                mediaPhotoFrame6=false;

                frameImage6.setVisibility(View.GONE);
                frameVideo6.setVisibility(View.VISIBLE);

                playVideoMethod();
            }

            // This is a separate if, not part of the else-if chain. Request code 20 is the audio
            // pick and is checked on every RESULT_OK result.
            if (requestCode==20) {

                Log.e("PATH  "+data.getData().toString(),"");

                // The URI is turned into a file path before it is passed on. What
                // generateAudioFile does with it is decided there.
                String audioPath=getRealPathFromURI(data.getData());

                generateAudioFile(audioPath);
            }
        }
    }

    /**
     * This restarts every video slot from the beginning. It first stops and releases all six
     * players, then gives a fresh data source, prepares and starts each slot that is a non-null
     * view with a valid path and no photo. Photo and empty slots stay untouched after the release.
     */
    public void playVideoMethod() {

        // Each stop and release has its own try, so one failing slot does not keep the rest from
        // being released.
        try {
            frameVideo1.stop();
            frameVideo1.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo2.stop();
            frameVideo2.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo3.stop();
            frameVideo3.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo4.stop();
            frameVideo4.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo5.stop();
            frameVideo5.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo6.stop();
            frameVideo6.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo1.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo2.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo3.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo4.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo5.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo6.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        // A data source is set only after the release above. Setting a new source on a slot that
        // is still playing would skip the stop.
        try {
            if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
                frameVideo1.setDataSource(framePath1);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
                frameVideo2.setDataSource(framePath2);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
                frameVideo3.setDataSource(framePath3);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
                frameVideo4.setDataSource(framePath4);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
                frameVideo5.setDataSource(framePath5);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo6!=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
                frameVideo6.setDataSource(framePath6);
        } catch (IOException e) {e.printStackTrace();}

        // Frame videos are muted while a selected song plays over the collage
        try {
            // Prepare takes a callback, and start happens inside onPrepared, so playback begins
            // only once the player is ready.
            if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
                frameVideo1.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        frameVideo1.start();
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
                frameVideo2.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        frameVideo2.start();
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
                frameVideo3.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Slots 3 to 6 set the volume before start, while slots 1 and 2 start
                        // first and then mute.
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                        frameVideo3.start();
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
                frameVideo4.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                        frameVideo4.start();
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
                frameVideo5.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                        frameVideo5.start();
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo6!=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
                frameVideo6.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                        frameVideo6.start();
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        // Scale type, invalidate and looping use the same slot condition as the prepare calls, so
        // photo and empty slots are never configured.
        if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
            frameVideo1.setScalableType(ScalableType.CENTER_CROP);
        if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
            frameVideo2.setScalableType(ScalableType.CENTER_CROP);
        if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
            frameVideo3.setScalableType(ScalableType.CENTER_CROP);

        if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
            frameVideo1.invalidate();
        if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
            frameVideo2.invalidate();
        if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
            frameVideo3.invalidate();

        // Looping keeps shorter clips repeating while the others are still playing.
        if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
            frameVideo1.setLooping(true);
        if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
            frameVideo2.setLooping(true);
        if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
            frameVideo3.setLooping(true);

        if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
            frameVideo4.setScalableType(ScalableType.CENTER_CROP);
        if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
            frameVideo5.setScalableType(ScalableType.CENTER_CROP);
        if (frameVideo6!=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
            frameVideo6.setScalableType(ScalableType.CENTER_CROP);

        if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
            frameVideo4.invalidate();
        if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
            frameVideo5.invalidate();
        if (frameVideo6 !=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
            frameVideo6.invalidate();

        if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
            frameVideo4.setLooping(true);
        if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
            frameVideo5.setLooping(true);
        if (frameVideo6!=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
            frameVideo6.setLooping(true);
    }

    /**
     * Returns the DATA column of the first row the media store gives for this Uri.
     * loadInBackground runs on the calling thread.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};

        CursorLoader cursorLoader = new CursorLoader(
                getApplicationContext(),
                contentUri, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();

        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Copies the raw resource to VideoFilter/localaudio.mp3, overwriting the previous copy, then
     * replaces any playing song with it.
     */
    public void generateAudioFileLocal(final int current_res_id) {
        AsyncTask task = new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Object doInBackground(Object... params) {
                String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                File dir = new File(extStorageDirectory + "/VideoFilter");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // This is a different file name from generateAudioFile, so a picked song and a
                // bundled one do not overwrite each other.
                sngPath = dir.getAbsolutePath() + "/localaudio.mp3";
                try {
                    FileHandler.getFileHandler().CopyRAWtoSDCard(current_res_id, sngPath, CreateMultipleVideoCollageActivity.this);
                } catch (IOException e) {
                    Log.e("SaveAudio_Excp=", "" + e.getMessage());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                // The old player is released before the new file is read, so two songs never play
                // at once.
                if (songMediaPlayer != null) {
                    songMediaPlayer.stop();
                    songMediaPlayer.release();
                    songMediaPlayer = null;
                }

                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(sngPath);
                    String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    // The duration is in milliseconds. songExists is only set on success and is
                    // never cleared here, so a failed pick keeps the earlier value.
                    songDuration = Double.parseDouble(time);
                    songExists = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Unable to select Audio. Try again!", Toast.LENGTH_LONG).show();
                }
                try {
                    // MediaPlayer.create returns null when it cannot open the file. The resulting
                    // exception is caught, so a bad file leaves no player.
                    songMediaPlayer = MediaPlayer.create(CreateMultipleVideoCollageActivity.this, Uri.parse(sngPath));
                    songMediaPlayer.start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };

        task.execute((Object[]) null, null, null);
    }

    /**
     * Copies the file at audioPath to VideoFilter/videoMusicSong.mp3 in 1 KB chunks, then plays it
     * the same way generateAudioFileLocal does.
     */
    public void generateAudioFile(final String audioPath) {
        AsyncTask task = new AsyncTask() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Object doInBackground(Object... params) {
                File f1 = new File(audioPath);
                String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                File dir = new File(extStorageDirectory + "/VideoFilter");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                sngPath = dir.getAbsolutePath() + "/videoMusicSong.mp3";

                File f2 = new File(sngPath);

                Log.e("audioPath=", "" + audioPath);
                InputStream in = null;
                try {
                    in = new FileInputStream(f1);
                    OutputStream out = new FileOutputStream(f2);

                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, which ends the loop.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                if (songMediaPlayer != null) {
                    songMediaPlayer.stop();
                    songMediaPlayer.release();
                    songMediaPlayer = null;
                }

                try {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(sngPath);
                    String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    songDuration = Double.parseDouble(time);
                    songExists = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Unable to select Audio. Try again!", Toast.LENGTH_LONG).show();
                }
                try {
                    songMediaPlayer = MediaPlayer.create(CreateMultipleVideoCollageActivity.this, Uri.parse(sngPath));
                    songMediaPlayer.start();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };

        task.execute((Object[]) null, null, null);
    }

    /**
     * If another FFmpeg command is already running, this call does nothing and no callback fires.
     */
    private void execFFmpegBinary(final String[] command) {
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {

                @Override
                public void onFailure(String s) {
                    Log.e("Saving Final Collage", "Failure command : ffmpeg " + s);
                    cardview.setAlpha(1f);
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setVisibility(View.GONE);

                    progressBackLay.setAlpha(1f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    Toast.makeText(CreateMultipleVideoCollageActivity.this, "Failed to save Video", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess(String s) {
                    videoSave = true;
                    Log.e("Saving Final Collage", "Succes " + s);
                    progressBackImage.setVisibility(View.GONE);
                    waveProgressbar.setCurrent(100, "100%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");

                    String outputPath = FileHandler.getFileHandler().getCollageOutputVideoFilePath();

                    File f1 = new File(finalOutput);
                    File f2 = new File(outputPath);
                    // The finished file is moved from finalOutput to the collage output path.
                    // finalOutput is updated to match further down.
                    f1.renameTo(f2);

                    cardview.setVisibility(View.GONE);
                    collageViewLayout.setVisibility(View.GONE);

                    finalVideoView.setVisibility(View.VISIBLE);
                    finalVideoView.setVideoURI(Uri.parse(outputPath));

                    // The player is null when no song plays, so the failure is caught and the save
                    // still goes on.
                    try {
                        songMediaPlayer.stop();
                        songMediaPlayer.release();
                        songMediaPlayer = null;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    finalVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.setLooping(true);
                            finalVideoView.start();
                        }
                    });

                    finalVideoView.requestFocus();


                    // Each frame is cleaned up in its own try, so one failure does not stop the
                    // rest.
                    if (!mediaPhotoFrame1) {
                        try {
                            new File(framePath1).delete();
                            frameVideo1.stop();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!mediaPhotoFrame2) {
                        try {
                            new File(framePath2).delete();
                            frameVideo2.stop();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!mediaPhotoFrame3) {
                        try {
                            new File(framePath3).delete();
                            frameVideo3.stop();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!mediaPhotoFrame4) {
                        try {
                            new File(framePath4).delete();
                            frameVideo4.stop();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!mediaPhotoFrame5) {
                        try {
                            new File(framePath5).delete();
                            frameVideo5.stop();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (!mediaPhotoFrame6) {
                        try {
                            new File(framePath6).delete();
                            frameVideo6.stop();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    finalOutput = outputPath;

                    onDoneClickFun();
                }

                @Override
                public void onProgress(String s) {
                    Log.e("Saving Final Collage", "Progress command : ffmpeg " + s);
                    try {
                        String p = s + "";
                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");
                        // Both markers must appear, and "time" must not be at index 0, before the
                        // line is parsed.
                        if (start > 0 && end > 0) {
                            String time = p.substring(start, end);
                            // For example, "time=00:01:12.34 bitrate" is cut to
                            // "time=00:01:12.34". Characters 5 to 7 give the hours "00", 8 to 10
                            // the minutes "01", and 11 to 16 give "12.34", which splits into "12"
                            // and "34".
                            String[] timeSplit = time.trim().substring(11, 16).trim().split("\\.");
                            // Continuing the example: (1 * 60 + 12) * 1000 + 34 * 10 = 72340.
                            double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + Integer.parseInt(timeSplit[0])) * 1000 + Integer.parseInt(timeSplit[1]) * 10;
                            double nextUpdateTime = checkVal * nextPercent;
                            // The bar redraws only after the time passes the next whole percent.
                            // With checkVal 900 and nextPercent 80, the next update comes at 72000.
                            if (checkTime >= nextUpdateTime) {
                                // Continuing the example: 72340 / 900 gives 80, so 80% is shown
                                // and nextPercent becomes 81.
                                int percent = (int) (checkTime / checkVal);
                                shownPercent = percent;
                                // The bar is held at 99 at most, so 100% is shown only in
                                // onSuccess.
                                if (shownPercent > 99) {
                                    shownPercent = 99;
                                }
                                waveProgressbar.setVisibility(View.VISIBLE);
                                waveProgressbar.setCurrent(shownPercent, shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");
                                nextPercent = percent + 1;
                                Log.e("SavingVideo=", nextPercent + "%");
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    Log.d("Saving Final Collage", "Started command : ffmpeg " + command);
                    // The collage is dimmed and the overlay shown while the command runs. onFinish
                    // undoes the overlay.
                    cardview.setAlpha(0.2f);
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
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    progressBackImage.setVisibility(View.GONE);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // do nothing
        }
    }

    /**
     * Chooses the collage layout whose resource number is tag plus one. For example, tag 0 loads
     * multiple_collage_1 and tag 45 loads multiple_collage_46. A tag below 0 or above 45 matches
     * no branch, so nothing is inflated or added and every field keeps its earlier value. Each
     * layout has between two and six slots, and a call reassigns only the slots its layout has.
     */
    public void getClickData(int tag) {
        if (tag == 0) {
            // Tag 0 loads multiple_collage_1, which has two slots and so must define mcf1, img1,
            // vv1, mcf2, img2 and vv2. The activity's own inflater applies the activity's theme to
            // the inflated views.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // With a null root, the layout_ attributes on the layout's top element are not applied
            // when it is inflated. The addView call below then gives the view RelativeLayout's
            // default params, which wrap content in both directions.
            collageView = inflater.inflate(R.layout.multiple_collage_1, null);
            // Each call adds one more child to addViewLayout and this method removes none. The
            // newest collage is therefore the last child and is drawn above any collage added
            // earlier.
            addViewLayout.addView(collageView);

            // Each lookup searches only inside collageView, so every layout can reuse the same
            // mcf, img and vv ids. The casts need mcfN to be a FrameLayout, imgN an ImageView and
            // vvN a ScalableVideoView. A view of another type throws ClassCastException, and a
            // missing id leaves the field null.
            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);

            // Every frame shares this activity as its listener, so onClick receives the tapped
            // FrameLayout as its View argument and must tell the slots apart from it. If the
            // layout lacks an mcf id, findViewById returns null and this call throws
            // NullPointerException. Only the frame layouts get a listener here; the image and
            // video views found above get none.
            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
        } else if (tag == 1) {
            // Tag 1 loads multiple_collage_2, which needs the same two slots as tag 0. Slots 3 to
            // 6 keep whatever an earlier call left in them.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_2, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
        } else if (tag == 2) {
            // Tag 2 loads multiple_collage_3, which has three slots, so mcf3, img3 and vv3 must
            // exist as well. Slots 4 to 6 are not reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_3, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 3) {
            // Tag 3 loads multiple_collage_4, which has three slots. Slots 4 to 6 keep their
            // earlier values.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_4, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 4) {
            // Tag 4 loads multiple_collage_5, the only layout before tag 12 with exactly four
            // slots. Slots 5 and 6 are not reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_5, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 5) {
            // Tag 5 loads multiple_collage_6, which has six slots. Only this branch and tag 6
            // assign frameLay6, frameImage6 and frameVideo6.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_6, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);
            frameLay6 = (FrameLayout) collageView.findViewById(R.id.mcf6);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);
            frameImage6 = (ImageView) collageView.findViewById(R.id.img6);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);
            frameVideo6 = (ScalableVideoView) collageView.findViewById(R.id.vv6);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
            frameLay6.setOnClickListener(this);
        } else if (tag == 6) {
            // Tag 6 loads multiple_collage_7, which has six slots like tag 5. Every slot field is
            // reassigned, so no value from an earlier call remains in any slot.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_7, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);
            frameLay6 = (FrameLayout) collageView.findViewById(R.id.mcf6);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);
            frameImage6 = (ImageView) collageView.findViewById(R.id.img6);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);
            frameVideo6 = (ScalableVideoView) collageView.findViewById(R.id.vv6);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
            frameLay6.setOnClickListener(this);
        } else if (tag == 7) {
            // Tag 7 loads multiple_collage_8, which has five slots. If tag 5 or 6 ran before, slot
            // 6 still points into that older collage.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_8, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 8) {
            // Tag 8 loads multiple_collage_9, which has three slots. Slots 4 to 6 are left as they
            // were.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_9, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 9) {
            // Tag 9 loads multiple_collage_10, which has three slots. Slots 4 to 6 are not
            // reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_10, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 10) {
            // Tag 10 loads multiple_collage_11, which has three slots. Slots 4 to 6 keep their
            // earlier values.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_11, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 11) {
            // Tag 11 loads multiple_collage_12, which has three slots. This is the last three-slot
            // layout; slots 4 to 6 are untouched.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_12, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
        } else if (tag == 12) {
            // Tag 12 loads multiple_collage_13, which has four slots. It is the first of a run of
            // four-slot layouts that ends at tag 23. Slots 5 and 6 are not reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_13, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 13) {
            // Tag 13 loads multiple_collage_14, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_14, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 14) {
            // Tag 14 loads multiple_collage_15, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_15, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 15) {
            // Tag 15 loads multiple_collage_16, which has four slots. Slots 5 and 6 are not
            // reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_16, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 16) {
            // Tag 16 loads multiple_collage_17, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_17, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 17) {
            // Tag 17 loads multiple_collage_18, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_18, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 18) {
            // Tag 18 loads multiple_collage_19, which has four slots. Slots 5 and 6 are not
            // reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_19, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 19) {
            // Tag 19 loads multiple_collage_20, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_20, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 20) {
            // Tag 20 loads multiple_collage_21, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_21, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 21) {
            // Tag 21 loads multiple_collage_22, which has four slots. Slots 5 and 6 are not
            // reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_22, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 22) {
            // Tag 22 loads multiple_collage_23, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_23, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 23) {
            // Tag 23 loads multiple_collage_24, the last of the four-slot run that starts at tag
            // 12. Slots 5 and 6 are untouched.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_24, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 24) {
            // Tag 24 loads multiple_collage_25, which has five slots. Slot 6 keeps whatever tag 5
            // or 6 last set, or null if neither has run.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_25, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 25) {
            // Tag 25 loads multiple_collage_26, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_26, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 26) {
            // Tag 26 loads multiple_collage_27, which has four slots. It starts a second four-slot
            // run that ends at tag 31. Slots 5 and 6 keep their earlier values.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_27, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 27) {
            // Tag 27 loads multiple_collage_28, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_28, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 28) {
            // Tag 28 loads multiple_collage_29, which has four slots. Slots 5 and 6 are not
            // reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_29, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 29) {
            // Tag 29 loads multiple_collage_30, which has four slots. Slots 5 and 6 keep their
            // earlier values.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_30, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 30) {
            // Tag 30 loads multiple_collage_31, which has four slots. Slots 5 and 6 are left as
            // they were.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_31, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 31) {
            // Tag 31 loads multiple_collage_32, the last four-slot layout. Slots 5 and 6 are
            // untouched.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_32, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
        } else if (tag == 32) {
            // Tag 32 loads multiple_collage_33, which has five slots. It begins a run of five-slot
            // layouts that lasts to tag 45. Slot 6 is not reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_33, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 33) {
            // Tag 33 loads multiple_collage_34, which has five slots. Slot 6 keeps its earlier
            // value.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_34, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 34) {
            // Tag 34 loads multiple_collage_35, which has five slots. Slot 6 is left as it was.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_35, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 35) {
            // Tag 35 loads multiple_collage_36, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_36, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 36) {
            // Tag 36 loads multiple_collage_37, which has five slots. Slot 6 keeps its earlier
            // value.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_37, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 37) {
            // Tag 37 loads multiple_collage_38, which has five slots. Slot 6 is left as it was.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_38, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 38) {
            // Tag 38 loads multiple_collage_39, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_39, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 39) {
            // Tag 39 loads multiple_collage_40, which has five slots. Slot 6 keeps its earlier
            // value.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_40, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 40) {
            // Tag 40 loads multiple_collage_41, which has five slots. Slot 6 is left as it was.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_41, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 41) {
            // Tag 41 loads multiple_collage_42, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_42, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 42) {
            // Tag 42 loads multiple_collage_43, which has five slots. Slot 6 keeps its earlier
            // value.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_43, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 43) {
            // Tag 43 loads multiple_collage_44, which has five slots. Slot 6 is left as it was.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_44, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 44) {
            // Tag 44 loads multiple_collage_45, which has five slots. Slot 6 is not reassigned.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_45, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        } else if (tag == 45) {
            // Tag 45 is the highest handled value and loads multiple_collage_46, which has five
            // slots. Any larger tag falls through with no effect.
            LayoutInflater inflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            collageView = inflater.inflate(R.layout.multiple_collage_46, null);
            addViewLayout.addView(collageView);

            frameLay1 = (FrameLayout) collageView.findViewById(R.id.mcf1);
            frameLay2 = (FrameLayout) collageView.findViewById(R.id.mcf2);
            frameLay3 = (FrameLayout) collageView.findViewById(R.id.mcf3);
            frameLay4 = (FrameLayout) collageView.findViewById(R.id.mcf4);
            frameLay5 = (FrameLayout) collageView.findViewById(R.id.mcf5);

            frameImage1 = (ImageView) collageView.findViewById(R.id.img1);
            frameImage2 = (ImageView) collageView.findViewById(R.id.img2);
            frameImage3 = (ImageView) collageView.findViewById(R.id.img3);
            frameImage4 = (ImageView) collageView.findViewById(R.id.img4);
            frameImage5 = (ImageView) collageView.findViewById(R.id.img5);

            frameVideo1 = (ScalableVideoView) collageView.findViewById(R.id.vv1);
            frameVideo2 = (ScalableVideoView) collageView.findViewById(R.id.vv2);
            frameVideo3 = (ScalableVideoView) collageView.findViewById(R.id.vv3);
            frameVideo4 = (ScalableVideoView) collageView.findViewById(R.id.vv4);
            frameVideo5 = (ScalableVideoView) collageView.findViewById(R.id.vv5);

            frameLay1.setOnClickListener(this);
            frameLay2.setOnClickListener(this);
            frameLay3.setOnClickListener(this);
            frameLay4.setOnClickListener(this);
            frameLay5.setOnClickListener(this);
        }
    }

    /**
     * Returns the DATA column of the first row for uri, or null when the query returns no row.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {

            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            return cursor.getString(column_index);
        }
        return null;
    }


    /**
     * Applies the current value of play to the song and all six frame players. Each player has its
     * own try block so that a missing or unprepared view cannot stop the others.
     */
    public void playPause() {

        if (play) {

            // The song is touched only when songExists is set, sngPath passes
            // Constants.checkString and a player is open (showChooseMusicDialog releases it).
            if (songExists) {
                if (Constants.checkString(sngPath) && songMediaPlayer != null) {
                    songMediaPlayer.start();
                }
            }

            try {
                frameVideo1.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                frameVideo2.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                frameVideo3.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                frameVideo4.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                frameVideo5.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                frameVideo6.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            if (songExists) {
                if (Constants.checkString(sngPath) && songMediaPlayer != null) {
                    songMediaPlayer.pause();
                }
            }

            // isPlaying() is checked first so that only running players are paused.
            try {
                if (frameVideo1.isPlaying()) {
                    frameVideo1.pause();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                if (frameVideo2.isPlaying()) {
                    frameVideo2.pause();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                if (frameVideo3.isPlaying()) {
                    frameVideo3.pause();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                if (frameVideo4.isPlaying()) {
                    frameVideo4.pause();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                if (frameVideo5.isPlaying()) {
                    frameVideo5.pause();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                if (frameVideo6.isPlaying()) {
                    frameVideo6.pause();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }


    /**
     * The activity is not closed here; it blurs the screen and shows the discard dialog. Its
     * "Yes, discard" finishes the activity, and onDestroy then stops the players and deletes the
     * frame files; Dismiss leaves the work as it was.
     */
    @Override
    public void onBackPressed() {


        if (clChooseMusicBG.getVisibility() == View.VISIBLE) {
            hideChooseMusicDialog();
        }

        // The blurred flag and the dimmed card mark the state shown behind the discard dialog.
        blurred = true;
        cardview.setAlpha(0.2f);
        ViewHandler.getViewHandler().blurView(this, rootLayout);
        DismissDialogClass.getInstance().showDismissDialog(this, getResources().getString(R.string.discard_work), getResources().getString(R.string.empty), getResources().getString(R.string.yes_discard), getResources().getString(R.string.empty));


    }


    /**
     * Stops the song and frame players and deletes frame files not marked by mediaPhotoFrameN,
     * whether the activity ends by the discard, by Done or otherwise.
     */
    @Override
    protected void onDestroy() {

        try {
            if (songExists) {
                if (Constants.checkString(sngPath)) {
                    // The song is stopped if it is playing at this moment, and released either way.
                    if (songMediaPlayer.isPlaying()) {
                        songMediaPlayer.stop();
                    }
                    songMediaPlayer.release();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // A frame file is deleted only when its mediaPhotoFrameN flag is false.
        if (!mediaPhotoFrame1) {
            try {
                File file = new File(framePath1);
                file.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        if (!mediaPhotoFrame2) {
            try {
                File file = new File(framePath2);
                file.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        if (!mediaPhotoFrame3) {
            try {
                File file = new File(framePath3);
                file.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        if (!mediaPhotoFrame4) {
            try {
                File file = new File(framePath4);
                file.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        if (!mediaPhotoFrame5) {
            try {
                File file = new File(framePath5);
                file.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        if (!mediaPhotoFrame6) {
            try {
                File file = new File(framePath6);
                file.delete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        // Each player is stopped and released in its own try block, so one failure does not skip
        // the rest.
        try {
            frameVideo1.stop();
            frameVideo1.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            frameVideo2.stop();
            frameVideo2.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            frameVideo3.stop();
            frameVideo3.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            frameVideo4.stop();
            frameVideo4.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            frameVideo5.stop();
            frameVideo5.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            frameVideo6.stop();
            frameVideo6.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The shared dialog is dismissed and its reference cleared before super.onDestroy(). A
        // dialog still showing on a destroyed activity leaks its window, and the singleton would
        // otherwise keep this activity reachable.
        if (DismissDialogClass.getInstance().dismissDialog != null && DismissDialogClass.getInstance().dismissDialog.isShowing()) {
            DismissDialogClass.getInstance().dismiss();
            DismissDialogClass.getInstance().dismissDialog = null;
        }

        super.onDestroy();
    }


    @OnClick({R.id.tv_back, R.id.tv_done, R.id.tv_galary, R.id.tv_music_tracks, R.id.iv_tab_music, R.id.iv_tab_seek, R.id.iv_tab_color_picker, R.id.iv_tab_play_pause,
            R.id.iv_drop_down, R.id.iv_tooltip, R.id.cl_choose_music_layout_background})
    public void onClickViews(View view) {

        switch (view.getId()) {

            case R.id.iv_tab_color_picker:
                if (!videoSave) {
                    ivTabColorPicker.setImageResource(R.mipmap.color_collage_selected);
                    ivTabSeek.setImageResource(R.mipmap.slidecollage);
                    bottomSettingLay.setVisibility(View.GONE);
                    rlColorScrollParent.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_tab_seek:
                ivTabSeek.setImageResource(R.mipmap.slidecollage_selected);
                ivTabColorPicker.setImageResource(R.mipmap.colorcollage);
                bottomSettingLay.setVisibility(View.VISIBLE);
                rlColorScrollParent.setVisibility(View.GONE);
                break;
            case R.id.tv_back:
                onBackPressed();
                break;
            // saveVideo runs once with share false; videoSave turns true only when that save
            // succeeds, and share is then set true while it runs.
            case R.id.tv_done:
                if (!videoSave) {
                    share = false;
                    saveVideo();
                }
                if (videoSave) {
                    onDoneClickFun();
                } else {
                    share = true;
                }
                break;
            // Before saving, this toggles the six frame players. After saving, it toggles only
            // finalVideoView.
            case R.id.iv_tab_play_pause:


                if (!videoSave) {
                    // The play flag is flipped before playPause() because that method reads it to
                    // decide between start and pause.
                    if (play) {
                        ivTabPlayPause.setImageResource(R.mipmap.playcollage);
                        play = false;
                        playPause();
                    } else {
                        ivTabPlayPause.setImageResource(R.mipmap.pausecollage);
                        play = true;
                        playPause();
                    }
                } else {
                    if (play) {
                        ivTabPlayPause.setImageResource(R.mipmap.playcollage);
                        play = false;
                        finalVideoView.pause();

                    } else {
                        ivTabPlayPause.setImageResource(R.mipmap.pausecollage);
                        play = true;
                        finalVideoView.start();
                    }
                }
                break;
            // Music may be chosen only after every frame of the current layout has media. The
            // position groups map to frame counts: 0-1 two, 2-3 and 8-11 three, 4, 12-23 and 26-31
            // four, 5-6 six, and 7, 24-25 and 32-45 five.
            case R.id.iv_tab_music:
                // After saving, the music tab does nothing.
                if (!videoSave) {
                    if (position == 0 || position == 1) {
                        if (Constants.checkString(framePath1) && Constants.checkString(framePath2)) {
                            Log.e(" frameLay1=", String.valueOf(frameLay1.getVisibility()));
                            Log.e(" frameLay2=", String.valueOf(frameLay2.getVisibility()));
                            showChooseMusicDialog();
                        } else {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 2 || position == 3 || position == 8 ||
                            position == 9 || position == 10 || position == 11) {
                        if (Constants.checkString(framePath1) && Constants.checkString(framePath2)
                                && Constants.checkString(framePath3)) {
                            showChooseMusicDialog();
                        } else {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 4 || position == 12 || position == 13 || position == 14 ||
                            position == 15 || position == 16 || position == 17 || position == 18 ||
                            position == 19 || position == 20 || position == 21 || position == 22 ||
                            position == 23 || position == 26 || position == 27 || position == 28 ||
                            position == 29 || position == 30 || position == 31) {

                        if (Constants.checkString(framePath1) && Constants.checkString(framePath2)
                                && Constants.checkString(framePath3) && Constants.checkString(framePath4)) {
                            showChooseMusicDialog();
                        } else {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 5 || position == 6) {
                        if (Constants.checkString(framePath1) && Constants.checkString(framePath2)
                                && Constants.checkString(framePath3) && Constants.checkString(framePath4)
                                && Constants.checkString(framePath5) && Constants.checkString(framePath6)) {
                            showChooseMusicDialog();
                        } else {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }
                    } else if (position == 7 ||
                            position == 24 || position == 25 || position == 32 || position == 33 ||
                            position == 34 || position == 35 || position == 36 || position == 37 ||
                            position == 38 || position == 39 || position == 40 || position == 41 ||
                            position == 42 || position == 43 || position == 44 || position == 45) {
                        if (Constants.checkString(framePath1) && Constants.checkString(framePath2)
                                && Constants.checkString(framePath3) && Constants.checkString(framePath4)
                                && Constants.checkString(framePath5)) {
                            showChooseMusicDialog();
                        } else {
                            Toast.makeText(this, "Please Select Media for all frames before Selecting Music", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            case R.id.tv_galary:
                musicFrom = 1;
                RequestPermissionReadFile();
                break;
            // Closing the music list stops any preview from the active adapter. The gallery source
            // also reloads its song list.
            case R.id.iv_drop_down:
                if (musicFrom == 1) {
                    if (galaryMusicAdapter != null) {
                        galaryMusicAdapter.stopMusic();
                    }
                    getSongList();
                } else {
                    if (localMusicAdapter != null) {
                        localMusicAdapter.stopMusic();
                    }
                }
                clMusicLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_music_tracks:
                musicFrom = 2;
                showMusicLayout();
                break;
            case R.id.cl_choose_music_layout_background:


                hideChooseMusicDialog();

                break;
            case R.id.iv_tooltip:
                // commit() writes synchronously, so the flag is stored before the tooltip shows.
                sharedPrefEditor.putBoolean("isAppFirstTime", false);
                sharedPrefEditor.commit();
                showToolTip();
                break;
        }
    }

    @Override
    public void onClick(View v) {

        // A tap on any frame while the music chooser is open only closes the chooser. Otherwise
        // the frame's id constant (frame1..frame6) opens draftPopUp for that frame.
        switch (v.getId()) {
            case R.id.mcf1:
                if (clChooseMusicBG.getVisibility() == View.VISIBLE) {
                    hideChooseMusicDialog();
                } else {
                    draftPopUp(frame1);
                }
                break;
            case R.id.mcf2:
                if (clChooseMusicBG.getVisibility() == View.VISIBLE) {
                    hideChooseMusicDialog();
                } else {
                    draftPopUp(frame2);
                }
                break;
            case R.id.mcf3:
                if (clChooseMusicBG.getVisibility() == View.VISIBLE) {
                    hideChooseMusicDialog();
                } else {
                    draftPopUp(frame3);
                }
                break;
            case R.id.mcf4:
                if (clChooseMusicBG.getVisibility() == View.VISIBLE) {
                    hideChooseMusicDialog();
                } else {
                    draftPopUp(frame4);
                }
                break;
            case R.id.mcf5:
                if (clChooseMusicBG.getVisibility() == View.VISIBLE) {
                    hideChooseMusicDialog();
                } else {
                    draftPopUp(frame5);
                }
                break;
            case R.id.mcf6:
                if (clChooseMusicBG.getVisibility() == View.VISIBLE) {
                    hideChooseMusicDialog();
                } else {
                    draftPopUp(frame6);
                }
                break;

        }

    }

    /**
     * Renders the collage background to a 320x240 PNG used as the overlay image, clears any
     * earlier output, restores the on-screen background and hands the overlay path to command().
     * The output path is fixed, so each save replaces the previous file.
     */
    public void saveVideo() {
        // drawCan must be true while the background is captured and reset to false before the
        // second drawBackground call, so the export render and the on-screen render can differ.
        drawCan = true;
        drawablwImg.setBackground(drawBackground(mainSeek.getProgress(), widthSeekbar.getProgress(),
                radiusSeek.getProgress(), getPalleteColor(), position));
        drawablwImg.setDrawingCacheEnabled(true);
        drawablwImg.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        drawablwImg.buildDrawingCache();
        // The capture is forced to 320x240 whatever the view's aspect ratio; filter=false gives
        // nearest-neighbour scaling.
        Bitmap bitmap = Bitmap.createScaledBitmap(drawablwImg.getDrawingCache(), 320, 240, false);
        drawablwImg.setDrawingCacheEnabled(false);
        File file = new File(extStorageDirectory, "/collage_mul" + ".PNG");
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is taken even if writing failed above, so command() may get a missing or
        // partial overlay file.
        String waterMarkerPath = file.getAbsolutePath();


        File dir = new File(extStorageDirectory + "/VideoFilter");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        finalOutput = dir.getAbsolutePath() + "/videoMultipleCollage.mp4";
        try {
            File f = new File(finalOutput);
            // Deletes the previous result so the new render is written to the same fixed name.
            f.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }


        drawCan = false;

        // Redraws with drawCan false to put the interactive background back after the export
        // capture.
        drawablwImg.setBackground(drawBackground(mainSeek.getProgress(), widthSeekbar.getProgress(), radiusSeek.getProgress(), getPalleteColor(), position));
        command(waterMarkerPath);

    }


    /**
     * Captures a frame container as a 320x240 PNG named image_name under extStorageDirectory. The
     * resulting path is not returned.
     */
    private void getDrawingCache(FrameLayout frameLay, String image_name, String framePath) {
        frameLay.setDrawingCacheEnabled(true);
        frameLay.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
        frameLay.buildDrawingCache();
        Bitmap bitmap = Bitmap.createScaledBitmap(frameLay.getDrawingCache(), 320, 240, false);
        frameLay.setDrawingCacheEnabled(false);
        File file = new File(extStorageDirectory, image_name);
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Chooses the renderer by frame count from position. The position groups must match the ones
     * checked in the iv_tab_music case, or music could be offered for a layout that renders with a
     * different frame count. A position in no group renders nothing.
     */
    public void command(String waterMarkPath) {
        // framePath1 is the starting value; the per-count renderers may replace it.
        largestVideoPath = framePath1;

        if (position == 0 || position == 1) {
            TwoFrame(waterMarkPath);
        } else if (position == 2 || position == 3 || position == 8 ||
                position == 9 || position == 10 || position == 11) {
            ThreeFrame(waterMarkPath);
        } else if (position == 4 || position == 12 || position == 13 || position == 14 ||
                position == 15 || position == 16 || position == 17 || position == 18 ||
                position == 19 || position == 20 || position == 21 || position == 22 ||
                position == 23 || position == 26 || position == 27 || position == 28 ||
                position == 29 || position == 30 || position == 31) {
            FourFrame(waterMarkPath);
        } else if (position == 5 || position == 6) {
            SixFrame(waterMarkPath);
        } else if (position == 7 ||
                position == 24 || position == 25 || position == 32 || position == 33 ||
                position == 34 || position == 35 || position == 36 || position == 37 ||
                position == 38 || position == 39 || position == 40 || position == 41 ||
                position == 42 || position == 43 || position == 44 || position == 45) {
            FiveFrame(waterMarkPath);
        }
    }

		/**
		 * Needs both frame paths set. Each branch hands a full argument list to execFFmpegBinary,
		 * and the result is written to finalOutput.
		 */
		public void TwoFrame(final String waterMarkPath) {
			if (Constants.checkString(framePath1) && Constants.checkString(framePath2)) {
				double frame1Duration = 0, frame2Duration = 0;
				// A photo frame is not probed, so its duration stays 0 and any video frame counts
				// as longer.
				if (!mediaPhotoFrame1) {
					MediaMetadataRetriever retriever = new MediaMetadataRetriever();
					retriever.setDataSource(framePath1);
					String length = retriever
							.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
					// The duration metadata is in milliseconds.
					frame1Duration = Double.parseDouble(length);
				}
				if (!mediaPhotoFrame2) {
					MediaMetadataRetriever retriever = new MediaMetadataRetriever();
					retriever.setDataSource(framePath2);
					String length = retriever
							.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
					frame2Duration = Double.parseDouble(length);
				}
				
				// On a tie, including two photos at 0, frame 1 is taken as the longer clip.
				if(frame1Duration>=frame2Duration) {
					largestVideoPath=framePath1;
					videoDuration = frame1Duration;
					// This is one hundredth of the duration in milliseconds, so 12000 ms gives
					// 120.0.
					checkVal=videoDuration/ 100;
					// This is only a warning. The command still runs, and with a song -shortest
					// ends the output when the shorter stream ends.
					if (songExists && songDuration < videoDuration) {
						Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();

					}
					// Free space is checked against the longer clip's path. If the check fails, no
					// command runs.
					if(Constants.checkSize(largestVideoPath)){
						// Position 0 crops each clip to a 160x240 half and places them side by
						// side on the 320x240 base. Any other value crops each to 320x120 and
						// stacks them, the second at y=120.
						if (position == 0) {
							if (songExists && Constants.checkString(sngPath)) {
								Log.e("Here=","1.........");
								// Inputs are indexed 0 framePath1, 1 framePath2, 2 watermark and 3
								// song. The filter labels and "3:a" depend on this order. The
								// watermark overlay has no offset, so it sits at the top left.
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-i",
										sngPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][2:v] overlay",
										
										"-map", "0:v", 
										"-map", "3:a",
										"-shortest",
										"-s", "320x240", 
										"-r", "25",
										"-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
										"-vcodec","mpeg4",
										"-ab", "48000",
										"-ac", "2",
										
										"-ar", "22050",
										
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);

							} else {
								
								Log.e("Here=","2..........");
								
								// Without a song there is no fourth input and no -map, so index 2
								// is still the watermark.
								String[] command = { "-y", "-i", framePath1,
										"-i", framePath2, "-i", waterMarkPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][2:v] overlay",
										
										"-s", "320x240",
										"-b:v",
										"500k", "-minrate", "500k",
										"-maxrate", "500k", 
										"-c:v",
										"libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);
							}
						} else {
							if (songExists && Constants.checkString(sngPath)) {
								
								Log.e("Here=","3..........");
								
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-i",
										sngPath,
										
										"-filter_complex",
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][2:v] overlay",
										
										"-map", "0:v", 
										"-map", "3:a",
										"-shortest",
										"-s", "320x240", 
										"-r", "25", "-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-vcodec","mpeg4",
										"-ab", "48000", "-ac", "2", "-ar",
										"22050", 
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);
							} else {
								
								Log.e("Here=","4..........");
								
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][2:v] overlay",
										
										"-s", "320x240", 
										"-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								
								execFFmpegBinary(command);
							}
						}
					} else {
						Toast.makeText(CreateMultipleVideoCollageActivity.this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
					}
					
				} else {
					
					// Frame 2 is longer here, so shortest=1 moves to the overlay that carries
					// input 1. Leaving it on the frame 1 overlay would end the collage with the
					// shorter clip.
					largestVideoPath=framePath2;
					videoDuration = frame2Duration;
					checkVal=videoDuration/ 100;
					if (songExists && songDuration < videoDuration) {
						Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();

					}
					
					// This applies the same free-space rule as the frame 1 branch, now checked
					// against frame 2's path.
					if(Constants.checkSize(largestVideoPath)){
						
						if (position == 0) {
							if (songExists && Constants.checkString(sngPath)) {
								Log.e("Here=","5.........");
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-i",
										sngPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][2:v] overlay",
										
										"-map", "1:v",
										"-map", "3:a", 
										"-shortest",
										"-s", "320x240", 											 
 										"-r", "25", "-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-vcodec","mpeg4",										
										"-ab", "48000", "-ac", "2", "-ar",
										"22050", 
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);

							} else {
								
								Log.e("Here=","6.........");
								
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][2:v] overlay",
										
										"-s", "320x240", 
										"-b:v",
										"500k", "-minrate", "500k",
										"-maxrate", "500k", 
										"-c:v",
										"libx264",
										"-preset",
										"superfast", finalOutput };
								
								execFFmpegBinary(command);
							}
						} else {
							if (songExists && Constants.checkString(sngPath)) {
								Log.e("Here=","7.........");
								
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-i",
										sngPath,
										
										"-filter_complex",

										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][2:v] overlay",
										
										"-map", "0:v",										
										"-map", "3:a", 
										"-shortest",
										"-s", "320x240", 
										"-r", "25", "-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-vcodec","mpeg4",
										"-ab", "48000", "-ac", "2", "-ar",
										"22050", "-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);
							} else {
								
								Log.e("Here=","8.........");
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][2:v] overlay",
										
										"-s", "320x240", 
										
										"-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);

							}
						}
				} else {
					Toast.makeText(CreateMultipleVideoCollageActivity.this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
				}
					
				}

			} else {
				// Reached when either frame path fails Constants.checkString, before any clip is
				// probed.
				Toast.makeText(CreateMultipleVideoCollageActivity.this,
						"Please Select Media for all frames", Toast.LENGTH_LONG)
						.show();
			}
		}

    // Builds a three-frame collage; the longest frame video drives the output length.
    public void ThreeFrame(String watermarkPath) {

        // All three frame paths must pass checkString before any metadata is read; otherwise the
        // user is asked to fill every frame.
        if (Constants.checkString(framePath1) && Constants.checkString(framePath2) && Constants.checkString(framePath3)) {

            double video1Duration = 0d;
            double video2Duration = 0d;
            double video3Duration = 0d;
            MediaMetadataRetriever retriever1 = null;
            MediaMetadataRetriever retriever2 = null;
            MediaMetadataRetriever retriever3 = null;




            // A frame flagged as a photo skips the retriever, so its duration stays 0 and it
            // cannot be chosen as longest unless every frame ties at 0.
            if(!mediaPhotoFrame1) {
                retriever1 = new MediaMetadataRetriever();
                // setDataSource throws if the path cannot be opened, and nothing here catches it.
                retriever1.setDataSource(framePath1);
                // The duration comes back as a string of milliseconds, or null when the file has
                // none. Double.parseDouble throws on null or on text that is not a number.
                String durStr1 = retriever1.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                video1Duration = Double.parseDouble(durStr1);

            }

            if(!mediaPhotoFrame2) {
                retriever2 = new MediaMetadataRetriever();
                retriever2.setDataSource(framePath2);
                String durStr2 = retriever2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                video2Duration = Double.parseDouble(durStr2);


            }
            if(!mediaPhotoFrame3) {
                retriever3 = new MediaMetadataRetriever();
                retriever3.setDataSource(framePath3);
                String durStr3 = retriever3.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                video3Duration = Double.parseDouble(durStr3);


            }

            // Parallel arrays; index i in both refers to the same frame.
            double[] durations = {video1Duration, video2Duration, video3Duration};
            String[] paths = {framePath1, framePath2, framePath3};
            double largetst = durations[0];
            int largesetIndex = 0;

            // The comparison is strictly greater, so on a tie the earlier frame wins. If all
            // durations are equal, for example every frame is a photo and so 0, the index stays 0.
            // In that case, and whenever frame 1 is the longest, this loop never assigns
            // largestVideoPath, so it keeps framePath1, which command() set before this call.
            for (int i = 1; i < durations.length; i++) {
                if (durations[i] > largetst) {
                    largetst = durations[i];
                    largesetIndex = i;
                    largestVideoPath = paths[i];
                }
            }



            // Encoding happens only when checkSize passes for largestVideoPath; otherwise the
            // space message is shown.
            if (Constants.checkSize(largestVideoPath)) {


                // The three largesetIndex branches differ only in which overlay carries shortest=1
                // and in the -map video index; both follow the longest frame. A change to a layout
                // has to be repeated in all six command sets for that position: three branches,
                // each with and without audio.
                if (largesetIndex == 0) {
                    videoDuration = video1Duration;

                    // Durations are milliseconds, so a 12000 ms video gives checkVal 120.0.
                    checkVal=videoDuration/100;

                    // This warning is informational only; encoding still goes ahead. With
                    // -shortest in the audio commands, a song shorter than the video ends the
                    // output early.
                    if (songExists) {
                        if (songDuration < videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    // The audio commands run only when songExists is set and sngPath passes
                    // checkString. If songExists is set but the path fails, the silent commands
                    // run instead, even though the warning above may already have been shown.
                    if (songExists && Constants.checkString(sngPath)) {
                        // video of the longest frame plus the song's audio
                        if (position == 2) {
                            // Position 2 lays out three vertical strips, 106 + 108 + 106 = 320
                            // pixels wide, at x = 0, 106 and 214, each 240 high. crop with no x or
                            // y takes the centre of each input, so every input must be at least as
                            // large as its crop. shortest=1 sits on the overlay that consumes
                            // frame 1 because frame 1 is the longest here. The watermark (input 3)
                            // is overlaid last with no offset, so it lands at the top-left corner.
                            // The song is input 4, and -map 4:a takes its audio. -shortest then
                            // cuts the output at the shorter of the mapped streams.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            // Position 3 lays out three horizontal bands, 320x80 each, at y = 0,
                            // 80 and 160, filling 320x240. The shortest=1 placement and the stream
                            // mapping are the same as for position 2 in this branch.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            // Position 8 puts two 160x120 tiles down the left side, at y = 0 and y
                            // = 120, and a 160x240 column at x = 160. scale stretches to 160x120
                            // without keeping the aspect ratio, while crop keeps the centre
                            // region.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            // Position 9 puts two 160x120 tiles across the top, at x = 0 and x =
                            // 160, and a 320x120 band below at y = 120.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            // Position 10 puts a 160x240 column on the left, and two 160x120 tiles
                            // on the right at (160, 0) and (160, 120).
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            // Position 11 puts a 320x120 band across the top, and two 160x120
                            // tiles below at (0, 120) and (160, 120).
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }

                    } else { // no audio track

                        // The silent variants have no -map, -r or audio options, and no song
                        // input, so the watermark is still input 3. The output ends where the
                        // shortest=1 overlay ends, because nullsrc never ends on its own.
                        if (position == 2) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay",
                                    "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1,"-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }


                    }

                } else if (largesetIndex == 1) {
                    // Same steps as for frame 1, but driven by frame 2's duration.
                    videoDuration = video2Duration;

                    checkVal=videoDuration/100;

                    if (songExists) {
                        if (songDuration < videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    if (songExists && Constants.checkString(sngPath)) {
                        // video of the longest frame plus the song's audio
                        if (position == 2) {
                            // shortest=1 sits on the overlay that consumes frame 2, the longest
                            // here. tmp1 comes from an endless nullsrc base, and after frame 1
                            // ends it repeats that frame's last picture, so frame 2 is what ends
                            // the graph. -map 1:v matches this branch's index.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }

                    } else { // no audio track

                        if (position == 2) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay",
                                    "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }


                    }

                } else if (largesetIndex == 2) {

                    // Same steps as for frame 1, but driven by frame 3's duration.
                    videoDuration = video3Duration;

                    checkVal=videoDuration/100;

                    if (songExists) {
                        if (songDuration < videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    if (songExists && Constants.checkString(sngPath)) {
                        // video of the longest frame plus the song's audio
                        if (position == 2) {
                            // shortest=1 sits on the overlay that consumes frame 3, so the output
                            // runs for frame 3's length. Frames 1 and 2 hold their last pictures
                            // if they end earlier. -map 2:v matches this branch's index.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=shortest=1:x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=shortest=1:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=shortest=1:x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }

                    } else { // no audio track

                        if (position == 2) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=shortest=1:x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay",
                                    "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=shortest=1:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=shortest=1:x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }


                    }
                }


            } else {
                // No command is built on this path.
                Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
            }

        } else {
            // Reached when any of the three frame paths fails checkString; no metadata is read and
            // nothing is encoded.
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
        }

    }

    // Method for Frame based Templates: measures the four clips, takes the longest one
    // and runs ffmpeg with the filter graph of the selected layout (position)
    public void FourFrame(String waterMarkPath) {
        // All four paths are checked before any file is opened. If one fails, only the toast at
        // the end runs, and nothing is measured or encoded.
        if(Constants.checkString(framePath1) && Constants.checkString(framePath2) &&
                Constants.checkString(framePath3) && Constants.checkString(framePath4)){

            // A frame that is not measured keeps 0 here, so it can be chosen as the longest only
            // when every frame is 0.
            double dur1=0,dur2=0,dur3=0,dur4=0;

            // This is the index, 0 to 3, of the longest frame. It selects the outer switch case,
            // and that case sets both the "-map i:v" index and the overlay that gets shortest=1.
            int largestDurationPos=0;

            // Photo frames are not measured, so their duration stays 0. METADATA_KEY_DURATION is a
            // millisecond count returned as text. setDataSource throws if it cannot open the path.
            // A file with no duration entry returns null, and Double.parseDouble throws on null.
            if (mediaPhotoFrame1==false) {
                MediaMetadataRetriever retriever=new MediaMetadataRetriever();
                retriever.setDataSource(framePath1);
                String time=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                dur1 = Double.parseDouble(time);
            }

            // Frame 2 (input 1) is measured the same way as frame 1.
            if (mediaPhotoFrame2 == false) {
                MediaMetadataRetriever retriever=new MediaMetadataRetriever();
                retriever.setDataSource(framePath2);
                String time=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                dur2 = Double.parseDouble(time);
            }

            // Frame 3 (input 2) is measured the same way as frame 1.
            if (mediaPhotoFrame3 == false) {
                MediaMetadataRetriever retriever=new MediaMetadataRetriever();
                retriever.setDataSource(framePath3);
                String time=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                dur3 = Double.parseDouble(time);
            }

            // Frame 4 (input 3) is measured the same way as frame 1.
            if (mediaPhotoFrame4 == false) {
                MediaMetadataRetriever retriever=new MediaMetadataRetriever();
                retriever.setDataSource(framePath4);
                String time=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                dur4 = Double.parseDouble(time);
            }

            // The array order must match the -i order, so index i here is input i in every
            // command.
            double[] duration = new double[]{dur1, dur2, dur3, dur4};

            // pathz has to stay in the same order as duration, so that the index found below names
            // the same file.
            String[] pathz=new String[]{framePath1, framePath2, framePath3, framePath4};

            double largetst=duration[0];

            // The comparison is strict, so on a tie the earlier frame keeps the lead. For example,
            // {0, 8000, 12000, 12000} ms picks index 2. If every value is 0, which happens when
            // all four are photos, index 0 is chosen.
            for (int i = 1; i < duration.length; i++) {
                if (duration[i] > largetst) {
                    largetst = duration[i];
                    largestDurationPos = i;
                    largestVideoPath = pathz[i];
                }
            }

            // This check runs once the longest clip is known and before any encode. If it fails,
            // the toast is shown and the method returns without starting ffmpeg.
            if (!Constants.checkSize(largestVideoPath)) {
                Toast.makeText(this,"Space is not enough in your device.Please delete some files to edit this Video",Toast.LENGTH_LONG).show();
                return;
            }
            // The four outer cases repeat the same layouts. Only the chosen duration, the -map
            // video index and the overlay that carries shortest=1 differ between them. A layout
            // change has to be made in all eight inner switches: four longest-clip cases, each
            // with and without a song.
            switch (largestDurationPos) {
                case 0:
                    // videoDuration is set before the song check, so the comparison uses this
                    // branch's clip.
                    videoDuration = dur1;
                    // For example, 45000 ms gives a checkVal of 450.0.
                    checkVal = videoDuration / 100.0d;
                    // The toast is only a warning, and encoding still goes ahead. With -shortest
                    // the song's end stops the file, so a 20 s song over a 30 s clip gives about
                    // 20 s of output.
                    if (songExists && songDuration < videoDuration) {
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                    }
                    // Both conditions are required. If songExists is true but sngPath fails
                    // Constants.checkString, the video-only commands run, possibly after the
                    // warning above has already been shown.
                    if (songExists && Constants.checkString(sngPath)) {
                        // Only layouts 4, 12 to 23 and 26 to 31 have commands. Any other position
                        // ends the method without running ffmpeg or showing a message.
                        switch (position) {
                            // Case 4 is a 2×2 grid. Every clip is scaled rather than cropped to
                            // 160x120, so its whole frame is squeezed into one quarter. Tiles sit
                            // at (0,0), (160,0), (0,120) and (160,120).
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 12 has a 160x240 column at (0,0) and three 160x80 tiles at
                            // x=160, y=0, 80 and 160 (3 × 80 = 240). These clips are cropped, not
                            // scaled. crop keeps a centred window of the given size, so each
                            // source must be at least that large.
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 13 has a 320x120 strip on top and a row of 106, 108 and 106
                            // wide tiles at x=0, 106 and 214 on y=120 (106 + 108 + 106 = 320).
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 14 is case 12 mirrored: three 160x80 tiles down the left at
                            // y=0, 80 and 160, and the fourth clip as a 160x240 column at x=160.
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 15 is case 13 flipped: 106, 108 and 106 wide tiles on top at
                            // x=0, 106 and 214, and a 320x120 strip at y=120.
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 16 has a 320x120 strip on top. Below it are a 106x120 tile at
                            // (0,120) and two 214x60 tiles at (106,120) and (106,180); 106 + 214 =
                            // 320 and 60 + 60 = 120.
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 17 is case 16 flipped: a 106x120 tile at (0,0), 214x60 tiles at
                            // (106,0) and (106,60), and a 320x120 strip at y=120.
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 18 has a 160x240 column on the left. On the right, the second
                            // clip is scaled to a whole-frame 160x120 tile at (160,0), above
                            // 160x60 crops at (160,120) and (160,180).
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 19 is case 18 mirrored: a scaled 160x120 tile at (0,0), 160x60
                            // crops at (0,120) and (0,180), and a 160x240 column at x=160.
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 20 has a 160x240 column on the left and two 80x160 tiles at
                            // x=160 and 240. A 160x80 strip sits under those two at (160,160),
                            // since 160 + 80 = 240.
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 21 is case 20 mirrored: 80x160 tiles at x=0 and 80, a 160x80
                            // strip at (0,160), and a 160x240 column at x=160.
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 22 has 120x240 columns at x=0 and x=200 (200 + 120 = 320).
                            // Between them are an 80x120 tile at (120,0) and an 80x120 tile at
                            // (120,120).
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=80:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 23 has three bands, 90 + 60 + 90 = 240 high: 320x90 at y=0, two
                            // 160x60 tiles at (0,90) and (160,90), and 320x90 at y=150.
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 26 has four 80x240 columns at x=0, 80, 160 and 240 (4 × 80 =
                            // 320).
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 27 has four 320x60 rows at y=0, 60, 120 and 180 (4 × 60 = 240).
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 28 has two 160x80 tiles on top at x=0 and 160, then 320x80 rows
                            // at y=80 and 160 (3 × 80 = 240).
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 29 is case 28 upside down: 320x80 rows at y=0 and 80, then
                            // 160x80 tiles at (0,160) and (160,160).
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 30 has 106x240 columns at x=0 and 106, then two 108x120 tiles
                            // stacked at (212,0) and (212,120); 106 + 106 + 108 = 320.
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 31 has 108x120 tiles at (0,0) and (0,120), then 106x240 columns
                            // at x=108 and x=214.
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=214  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    else//no song selected: video only
                    {
                        // These are the same layouts and filter graphs as the song branch. They
                        // have no song input and no -map, -shortest, -r or audio options, so only
                        // the shortest=1 overlay ends the video.
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=80:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=214  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    break;

                // Frame 2 (input 1) is the longest here. The commands match case 0 except that
                // shortest=1 moves to the second overlay, which adds [1:v], and the song commands
                // map "1:v". Each layout number keeps the geometry given in the first branch.
                case 1:
                    videoDuration=dur2;
                    checkVal = videoDuration / 100.0d;
                    if (songExists && songDuration < videoDuration) {
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                    }
                    if (songExists && Constants.checkString(sngPath)) {
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=shortest=1:x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=80:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=214  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    else//no song selected: video only
                    {
                        // Video only with frame 2 longest: shortest=1 is on the overlay that adds
                        // [1:v].
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=shortest=1:x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=80:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=214  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    break;

                // Frame 3 (input 2) is the longest here. shortest=1 sits on the third overlay,
                // which adds [2:v], and the song commands map "2:v"; the layouts are otherwise
                // unchanged.
                case 2:
                    videoDuration=dur3;
                    checkVal = videoDuration / 100.0d;
                    if (songExists && songDuration < videoDuration) {
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                    }
                    if (songExists && Constants.checkString(sngPath)) {
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=shortest=1:x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=80:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=shortest=1:x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=108 [tmp3]; [tmp3][right] overlay=x=214  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    else//no song selected: video only
                    {
                        // Video only with frame 3 longest: shortest=1 is on the overlay that adds
                        // [2:v].
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=shortest=1:x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=80:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=shortest=1:x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=108 [tmp3]; [tmp3][right] overlay=x=214  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    break;

                // Frame 4 (input 3) is the longest here. shortest=1 sits on the fourth overlay,
                // the last one before the watermark, and the song commands map "3:v".
                case 3:
                    videoDuration=dur4;
                    checkVal = videoDuration / 100.0d;
                    if (songExists && songDuration < videoDuration) {
                        Toast.makeText(this,"Audio file length is shorter than Video, So Video length will reduce",Toast.LENGTH_LONG).show();
                    }
                    if (songExists && Constants.checkString(sngPath)) {
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=shortest=1:x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=shortest=1:x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=80:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=214  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    else//no song selected: video only
                    {
                        // Video only with frame 4 longest: shortest=1 is on the overlay that adds
                        // [3:v].
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=shortest=1:x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=shortest=1:x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=80:120 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=214  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    break;
            }
        } else {
            // This runs when any of the four paths fails Constants.checkString. No duration is
            // read and no command runs.
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
        }
    }

	/*
	 * Six-frame collage: reads each frame's duration, picks the longest clip, and builds the
	 * FFmpeg argument list for the chosen layout before handing it to the binary runner.
	 */
	public void SixFrame(String waterMarkPath){

		// All six paths must pass checkString before any metadata is read. If any fails, only the
		// "select media" toast is shown and no command runs.
		if(Constants.checkString(framePath1) && Constants.checkString(framePath2)
				&& Constants.checkString(framePath3)&& Constants.checkString(framePath4)
				&& Constants.checkString(framePath5)&& Constants.checkString(framePath6)){
			double duration1=0.0;
			double duration2=0.0;
			double duration3=0.0;
			double duration4=0.0;
			double duration5=0.0;
			double duration6=0.0;
			int largestDurationPos=0;
			if(!mediaPhotoFrame1){
				MediaMetadataRetriever mediaMetadataRetriever =  new MediaMetadataRetriever();            
				mediaMetadataRetriever.setDataSource(framePath1);
				String time             =    mediaMetadataRetriever.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				// The duration comes back as a string of milliseconds. A null or non-numeric value
				// makes Double.parseDouble throw, and nothing here catches it, so one unreadable
				// clip ends the whole call. The five blocks below repeat this read for frames 2 to
				// 6.
				duration1               =   Double.parseDouble(time);
			}
			if(!mediaPhotoFrame2){
				MediaMetadataRetriever mediaMetadataRetriever =  new MediaMetadataRetriever();            
				mediaMetadataRetriever.setDataSource(framePath2);
				String time             =    mediaMetadataRetriever.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration2               =   Double.parseDouble(time);
			}
			if(!mediaPhotoFrame3){
				MediaMetadataRetriever mediaMetadataRetriever =  new MediaMetadataRetriever();            
				mediaMetadataRetriever.setDataSource(framePath3);
				String time             =    mediaMetadataRetriever.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration3                =   Double.parseDouble(time);
			}
			if(!mediaPhotoFrame4){
				MediaMetadataRetriever mediaMetadataRetriever =  new MediaMetadataRetriever();            
				mediaMetadataRetriever.setDataSource(framePath4);         
				String time             =    mediaMetadataRetriever.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration4                =   Double.parseDouble(time);
			}
			if(!mediaPhotoFrame5){
				MediaMetadataRetriever mediaMetadataRetriever =  new MediaMetadataRetriever();            
				mediaMetadataRetriever.setDataSource(framePath5);         
				String time             =    mediaMetadataRetriever.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration5                =   Double.parseDouble(time);
			}
			if(!mediaPhotoFrame6){
				MediaMetadataRetriever mediaMetadataRetriever =  new MediaMetadataRetriever();            
				mediaMetadataRetriever.setDataSource(framePath6);         
				String time             =    mediaMetadataRetriever.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration6                =   Double.parseDouble(time);
			}
			
			// Both arrays are index-aligned. Index i is frame i+1, which is also FFmpeg input i.
			double[] duration=new double[]{duration1,duration2,duration3,duration4,duration5,duration6};
			String[] pathz=new String[]{framePath1,framePath2,framePath3,framePath4,framePath5,framePath6};
			// The scan starts with frame 1 as the best and uses a strict >, so ties go to the
			// lower index. For example, {5000, 8000, 8000, 0, 0, 0} gives largestDurationPos 1 and
			// framePath2.
			double largetst=duration[0];
			for(int i=1;i<duration.length;i++){
				if(duration[i]>largetst){
					largetst=duration[i];
					largestDurationPos=i;
					largestVideoPath=pathz[i];
				}
			}
			// A command is built only when checkSize accepts the longest clip's path. Otherwise
			// the storage toast is shown.
			if(Constants.checkSize(largestVideoPath)){
				String[] command;
				// The six branches differ only in two things tied to largestDurationPos. One is
				// which overlay step carries shortest=1. The other, in the song commands, is which
				// input index follows the first -map. Edit all six together, or output will depend
				// on which frame happened to be longest.
				if(largestDurationPos==0){
					videoDuration=duration1;	
					// This is one hundredth of the chosen duration. For example, 12000 ms gives
					// 120.0.
					checkVal=videoDuration/100;
					// This toast is only a warning. The actual trimming to the song length comes
					// from -shortest in the song commands.
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					// Both songExists and checkString on sngPath must hold. If either fails, the
					// silent commands run instead.
					if((songExists)&&(Constants.checkString(sngPath))){
						// Layout 5 is 2 columns by 3 rows of 160x80 tiles on a 320x240 canvas.
						// Columns sit at x=0 and 160, rows at y=0, 80 and 160 (2*160=320,
						// 3*80=240). Layout 6 is handled below. For any position other than 5 or
						// 6, no command runs and no message is shown.
						if(position==5){
							// Input indices are 0 to 5 for the frames, 6 for the watermark and 7
							// for the song. "7:a" depends on the song being the eighth -i, so
							// adding an input earlier shifts it. nullsrc gives an endless blank
							// base, and setpts=PTS-STARTPTS starts every tile at time zero.
							// shortest=1 sits on the overlay that adds the longest clip. Earlier
							// overlays lack it, and the base never ends, so the output runs until
							// that clip ends. Shorter tiles hold their last frame, which is
							// overlay's default at end of stream. The watermark overlay comes last
							// with no x or y, so it is drawn at the top-left above all tiles.
							// -shortest then cuts the file to the shorter of video and song. -r 25
							// sets 25 fps. Equal -b:v, -minrate and -maxrate of 500k keep the
							// video rate near constant. Audio is 48000 b/s, 2 channels, 22050 Hz.
							// -y overwrites finalOutput.
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","0:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							// Runs the finished argument list through execFFmpegBinary. Every
							// branch below ends the same way.
							execFFmpegBinary(command);
						}
						else if(position==6){
							// Layout 6 is 3 columns by 2 rows of 120-high tiles. The widths are
							// 106+108+106=320 at x=0, 106 and 214, so the wider middle column
							// takes up the 2 spare pixels. Rows sit at y=0 and 120.
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","0:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						// Silent variant with no song input, no -map, no -shortest and no -r. The
						// watermark is still input 6, so the filter graph text matches the song
						// variant.
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 

							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
				
							execFFmpegBinary(command);
						}
					}
					
				}
				else if(largestDurationPos==1){
					// This is the same as branch 0, except shortest=1 moves to the overlay that
					// adds input 1 ([right] in layout 5, [center] in layout 6), and the song
					// commands use 1:v. In branch 0 it sits on [base][left].
					videoDuration=duration2;
					checkVal=videoDuration/100;
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","1:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 

							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","1:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput};

							execFFmpegBinary(command);
						}
					}
				}
				else if(largestDurationPos==2){
					// shortest=1 is now on the overlay that adds input 2 ([center] in layout 5,
					// [right] in layout 6), and the song commands use 2:v.
					videoDuration=duration3;
					checkVal=videoDuration/100;
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","2:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[]{ "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","2:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 

							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
				}
				else if(largestDurationPos==3){
					// shortest=1 is now on the overlay that adds input 3 ([center1] in layout 5,
					// [bottom] in layout 6), and the song commands use 3:v.
					videoDuration=duration4;
					checkVal=videoDuration/100;
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","3:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[]{ "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","3:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
				}
				else if(largestDurationPos==4){
					// shortest=1 is now on the overlay that adds input 4 ([bottom] in layout 5,
					// [center1] in layout 6), and the song commands use 4:v.
					videoDuration=duration5;
					checkVal=videoDuration/100;
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","4:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=shortest=1:y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","4:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=shortest=1:y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
				}
				else if(largestDurationPos==5){
					// shortest=1 is now on the overlay that adds input 5 ([bottom1] in layout 5,
					// [right1] in layout 6), and the song commands use 5:v.
					videoDuration=duration6;
					checkVal=videoDuration/100;
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=shortest=1:x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","5:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=shortest=1:x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","5:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=shortest=1:x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=shortest=1:x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
				}
			}
			else{
				// Shown when checkSize rejects the longest clip's path. Nothing is encoded.
				Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
			}
		}
		else{
			// Reached when any of the six paths fails checkString, before any duration is read.
			Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
		}
	}

    // Five-frame tiles {x, y, w, h} per position; row N-1 is frame N (input N-1), and each set
    // fills the 320x240 canvas exactly. The layouts multiple_collage_{position+1} match them.
    static final int[][][] fiveFrameTiles = new int[46][][];
    static {
        fiveFrameTiles[7] = new int[][]{{0, 0, 160, 120}, {160, 0, 160, 120}, {0, 120, 106, 120}, {106, 120, 108, 120}, {214, 120, 106, 120}};
        fiveFrameTiles[24] = new int[][]{{0, 0, 106, 120}, {106, 0, 108, 120}, {214, 0, 106, 120}, {0, 120, 160, 120}, {160, 120, 160, 120}};
        fiveFrameTiles[25] = new int[][]{{0, 0, 160, 240}, {160, 0, 80, 120}, {240, 0, 80, 120}, {160, 120, 80, 120}, {240, 120, 80, 120}};
        fiveFrameTiles[32] = new int[][]{{0, 0, 80, 120}, {80, 0, 80, 120}, {0, 120, 80, 120}, {80, 120, 80, 120}, {160, 0, 160, 240}};
        fiveFrameTiles[33] = new int[][]{{0, 0, 64, 240}, {64, 0, 64, 240}, {128, 0, 64, 240}, {192, 0, 64, 240}, {256, 0, 64, 240}};
        fiveFrameTiles[34] = new int[][]{{0, 0, 320, 48}, {0, 48, 320, 48}, {0, 96, 320, 48}, {0, 144, 320, 48}, {0, 192, 320, 48}};
        fiveFrameTiles[35] = new int[][]{{0, 0, 320, 120}, {0, 120, 80, 120}, {80, 120, 80, 120}, {160, 120, 80, 120}, {240, 120, 80, 120}};
        fiveFrameTiles[36] = new int[][]{{0, 0, 80, 120}, {80, 0, 80, 120}, {160, 0, 80, 120}, {240, 0, 80, 120}, {0, 120, 320, 120}};
        fiveFrameTiles[37] = new int[][]{{0, 0, 106, 120}, {0, 120, 106, 120}, {106, 0, 108, 240}, {214, 0, 106, 120}, {214, 120, 106, 120}};
        fiveFrameTiles[38] = new int[][]{{0, 0, 320, 80}, {0, 80, 320, 80}, {0, 160, 106, 80}, {106, 160, 108, 80}, {214, 160, 106, 80}};
        fiveFrameTiles[39] = new int[][]{{0, 0, 160, 80}, {160, 0, 160, 80}, {0, 80, 320, 80}, {0, 160, 160, 80}, {160, 160, 160, 80}};
        fiveFrameTiles[40] = new int[][]{{0, 0, 106, 240}, {106, 0, 108, 240}, {214, 0, 106, 80}, {214, 80, 106, 80}, {214, 160, 106, 80}};
        fiveFrameTiles[41] = new int[][]{{0, 0, 106, 80}, {0, 80, 106, 80}, {0, 160, 106, 80}, {106, 0, 108, 240}, {214, 0, 106, 240}};
        fiveFrameTiles[42] = new int[][]{{0, 0, 320, 160}, {0, 160, 80, 80}, {80, 160, 80, 80}, {160, 160, 80, 80}, {240, 160, 80, 80}};
        fiveFrameTiles[43] = new int[][]{{0, 0, 80, 80}, {80, 0, 80, 80}, {160, 0, 80, 80}, {240, 0, 80, 80}, {0, 80, 320, 160}};
        fiveFrameTiles[44] = new int[][]{{0, 0, 160, 240}, {160, 0, 160, 60}, {160, 60, 160, 60}, {160, 120, 160, 60}, {160, 180, 160, 60}};
        fiveFrameTiles[45] = new int[][]{{0, 0, 160, 60}, {0, 60, 160, 60}, {0, 120, 160, 60}, {0, 180, 160, 60}, {160, 0, 160, 240}};
    }

    /**
     * Needs all five frame paths set. Each clip is cropped to its tile from fiveFrameTiles and
     * laid on the 320x240 base; the overlay of the longest frame carries shortest=1, and the
     * watermark (input 5) is laid over all, as in the other frame counts.
     */
    public void FiveFrame(String waterMarkPath) {
        if (Constants.checkString(framePath1) && Constants.checkString(framePath2) && Constants.checkString(framePath3)
                && Constants.checkString(framePath4) && Constants.checkString(framePath5)) {
            // Photo frames are not measured, so their duration stays 0.
            boolean[] photo = new boolean[]{mediaPhotoFrame1, mediaPhotoFrame2, mediaPhotoFrame3, mediaPhotoFrame4, mediaPhotoFrame5};
            String[] pathz = new String[]{framePath1, framePath2, framePath3, framePath4, framePath5};
            double[] duration = new double[5];
            for (int i = 0; i < 5; i++) {
                if (!photo[i]) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(pathz[i]);
                    String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    duration[i] = Double.parseDouble(time);
                }
            }

            // Strict comparison, so on a tie the earlier frame stays the longest.
            int largestDurationPos = 0;
            double largetst = duration[0];
            for (int i = 1; i < duration.length; i++) {
                if (duration[i] > largetst) {
                    largetst = duration[i];
                    largestDurationPos = i;
                    largestVideoPath = pathz[i];
                }
            }

            if (!Constants.checkSize(largestVideoPath)) {
                Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
                return;
            }
            videoDuration = duration[largestDurationPos];
            checkVal = videoDuration / 100.0d;
            if (songExists && songDuration < videoDuration) {
                Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
            }

            int[][] tiles = fiveFrameTiles[position];
            String filter = "nullsrc=size=320x240 [base]; ";
            for (int i = 0; i < 5; i++) {
                filter += "[" + i + ":v] setpts=PTS-STARTPTS, crop=" + tiles[i][2] + ":" + tiles[i][3] + " [frame" + (i + 1) + "]; ";
            }
            String last = "base";
            for (int i = 0; i < 5; i++) {
                filter += "[" + last + "][frame" + (i + 1) + "] overlay=" + (i == largestDurationPos ? "shortest=1:" : "")
                        + "x=" + tiles[i][0] + ":y=" + tiles[i][1] + " [tmp" + (i + 1) + "]; ";
                last = "tmp" + (i + 1);
            }
            filter += "[" + last + "][5:v] overlay";
            Log.e("FiveFrame=", position + " " + filter);

            if (songExists && Constants.checkString(sngPath)) {
                String[] command = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i", waterMarkPath, "-i", sngPath, "-filter_complex", filter,
                        "-map", largestDurationPos + ":v", "-map", "6:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput};
                execFFmpegBinary(command);
            } else {
                String[] command = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i", waterMarkPath, "-filter_complex", filter,
                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput};
                execFFmpegBinary(command);
            }
        } else {
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Super is called only when the first permission was granted. No picker or music list is
        // opened from here, so the user has to tap again after granting.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (permissions.length == 0) {
                return;
            }
        }
    }

    /**
     * Popup to select Photos and videos
     */
    public Dialog draftPopUp(final int value) {
        mediaType=new Dialog(this);
        mediaType.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mediaType.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mediaType.setContentView(R.layout.media_type_dialog);
        mediaType.setCancelable(true);
        TextView photoTv,videoTv;
        photoTv=mediaType.findViewById(R.id.photo_tv);
        videoTv=mediaType.findViewById(R.id.video_tv);
        photoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    GetPermissions(true,value);
                } else {
                    openPictures(value);
                }
            }
        });
        videoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    GetPermissions(false,value);
                } else {
                    openVideos(value);
                }
            }
        });
        mediaType.show();
        return mediaType;
    }

    /**
     * Both pickers dismiss mediaType, so draftPopUp must have run first. mediaPhoto records which
     * kind of media the pending result holds.
     */
    private void openPictures(int value) {
        mediaType.dismiss();
        mediaPhoto=true;
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, value);

    }

    private void openVideos(int value) {
        mediaType.dismiss();
        mediaPhoto=false;
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, value);

    }

    public void GetPermissions(boolean openPic, int value) {
        // Both read and write are requested together under REQUEST_CODE.
        if (PermissionChecker.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_DENIED || PermissionChecker.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PermissionChecker.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        } else {
            if (openPic){
                openPictures(value);
            }else {
                openVideos(value);
            }
        }
    }


    /**
     * Returns null when the media query gives no row or the row no file that decodes. Otherwise it
     * decodes the picked image and rotates it upright using its EXIF orientation tag.
     */
    public Bitmap correctBitmap(Uri imageUri) {
        int orientation = 1;
        String imgPath = null;
        Bitmap result = null;
        String[] medData = {MediaStore.Images.Media.DATA};
        Matrix mat = null;
        Cursor picCursor = managedQuery(imageUri, medData, null, null, null);
        if (picCursor != null && picCursor.moveToFirst()) {
            int index = picCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            imgPath = picCursor.getString(index);
            BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
            // A bounds-only decode returns no pixels; it only fills the size fields of bmpOptions.
            bmpOptions.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeFile(imgPath, bmpOptions);
            int sampleSize = 1;
            try {
                ExifInterface exif = new ExifInterface(imgPath);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                int angle = 0;
                // These are EXIF orientation values: 6 needs a 90 degree turn, 3 needs 180 and 8
                // needs 270. Any other value leaves the angle at 0.
                if (orientation == 6) {
                    angle = 90;
                } else if (orientation == 3) {
                    angle = 180;
                } else if (orientation == 8) {
                    angle = 270;
                }
                mat = new Matrix();
                mat.postRotate(angle);
            } catch (Exception e) {
            }
            // sampleSize is always 1 here, so the image is decoded at full resolution.
            bmpOptions.inSampleSize = sampleSize;
            bmpOptions.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(imgPath, bmpOptions);
            Bitmap rotatedBitmap = bitmap == null ? null : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true);
            result = rotatedBitmap;
        }
        return result;
    }


    private void addColor() {
        arrayList = ColorPallete.GetInstance().GetColorList();
        final ColorAdapter colorAdapter = new ColorAdapter(this, arrayList, colorScrollViewTab1, 1);
        colorScrollViewTab1.setAdapter(this, colorAdapter);
        // item_position starts as "0" and is forced to "1", so the palette always centres on index
        // 1.
        if (item_position != null) {
            item_position = "1";
            colorScrollViewTab1.setCenter(this, Integer.parseInt(item_position), 1);
            colorAdapter.notifyDataSetChanged();
        } else {
            Log.e("item_position=", "null--");
        }
    }

    /**
     * Draws a dashed rectangle along the view's edges. The dash pattern is 5 px drawn followed by
     * an innerRadius px gap; with innerRadius 10 that gives 5 on and 10 off. The stroke is centred
     * on the path, so half of innerWidth lies outside the bounds.
     */
    public ShapeDrawable drawBackground(float outerRadius, float innerWidth, float innerRadius, int colur, int position) {
        Shape shape = new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {

                Path mPath = new Path();


                final float w = getWidth();
                final float h = getHeight();

                mPath.reset();
                // top left
                mPath.moveTo(0, 0);
                // top right
                mPath.lineTo(w, 0);
                // bottom right
                mPath.lineTo(w, h);
                // bottom left
                mPath.lineTo(0, h);
                mPath.lineTo(0, 0);


                paint.setColor(colur);
                paint.setStrokeWidth(innerWidth);
                paint.setStyle(Paint.Style.STROKE);

                paint.setStyle(Paint.Style.STROKE);
                paint.setPathEffect(new DashPathEffect(new float[]{1f, 5f}, 0));

                // This second path effect replaces the one set just above, so it is the pattern
                // that gets drawn.
                paint.setPathEffect(new DashPathEffect(new float[]{5f, innerRadius}, 0));
                canvas.drawPath(mPath, paint);
            }
        };


        return new ShapeDrawable(shape);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("CreateMutlipleColAct:", "onResume");
        // Playback resumes only if it was running and no save is in progress.
        if (play && !videoSave) {
            if(songExists&& Constants.checkString(sngPath) && songMediaPlayer != null) {
                songMediaPlayer.start();
            }

                // Each frame is started in its own try, so a frame that is null or not prepared
                // does not stop the rest.
                try {
                    frameVideo1.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    frameVideo2.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    frameVideo3.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    frameVideo4.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    frameVideo5.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    frameVideo6.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    playVideoMethod();
                } catch (Exception e) {
                    e.printStackTrace();
                }



        }
        // The blur is cleared on every resume, even when playback does not restart.
        removeBlurView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // songMediaPlayer can be null after showChooseMusicDialog releases it; the catch keeps
        // that from stopping the frame pauses below.
        try {
            if (songExists && Constants.checkString(sngPath) && songMediaPlayer.isPlaying()) {
                songMediaPlayer.pause();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            frameVideo1.pause();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            frameVideo2.pause();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            frameVideo3.pause();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            frameVideo4.pause();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            frameVideo5.pause();
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            frameVideo6.pause();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Redraws the border from the current seek bar values. mainSeek, widthSeekbar, radiusSeek and
     * drawablwImg must already be assigned.
     */
    public void colorPallateFunctionality(int color) {
        drawablwImg.setBackground(drawBackground(mainSeek.getProgress(), widthSeekbar.getProgress(), radiusSeek.getProgress(), color, position));
        // The colour is stored so that later redraws can reuse it through getPalleteColor.
        currentColorPallateColor=color;

    }

    private int getPalleteColor() {
        return currentColorPallateColor;
    }

    public void removeBlurView() {
        // Restores the card opacity and removes the blur overlay from root_layout, only when a
        // blur was applied.
        if (blurred) {
            cardview.setAlpha(1f);
            Blurry.delete((ViewGroup) findViewById(R.id.root_layout));
        }
    }

    private void onDoneClickFun() {
        // The output path goes to MainActivity under EXTRA_VIDEO_PATH: as the result when the
        // hub's collage picker handed its request on, else in a new hub. finish() removes this
        // screen from the back stack.
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("EXTRA_VIDEO_PATH", finalOutput);
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, mainIntent);
        } else {
            startActivity(mainIntent);
        }
        finish();
    }

    private void showMusicLayout() {
        hideChooseMusicDialog();
        clMusicLayout.setVisibility(View.VISIBLE);
        localmusicList = MusicItem.get().getMusic();
        width = ViewHandler.getViewHandler().widthHeightScreen(CreateMultipleVideoCollageActivity.this, "width");
        height = ViewHandler.getViewHandler().widthHeightScreen(CreateMultipleVideoCollageActivity.this, "height");
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvAddMusic.setLayoutManager(layoutManager);
        rvAddMusic.setItemAnimator(new DefaultItemAnimator());
        // musicFrom 1 shows the device songs that getSongList loaded. Any other value shows the
        // list from MusicItem.
        if (musicFrom == 1) {
            tvMusicTitle.setText(getResources().getString(R.string.music_library));
            galaryMusicAdapter = new GalaryMusicFilesAdapter(this, songList, width, height, audioListener);
            rvAddMusic.setAdapter(galaryMusicAdapter);
        } else {
            tvMusicTitle.setText(getResources().getString(R.string.sound_fx));
            localMusicAdapter = new LocalMusicFilesAdapter(this, localmusicList, width, height, audioListener);
            rvAddMusic.setAdapter(localMusicAdapter);
        }
    }
    public void hideMusicLayout(String audioPath,int current_res_id,boolean isAudioTrimmed) {
        if(MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog != null
                && MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog.isShowing()){
            MusicTrimmerDialog.getDialogInstance().dismiss();
        }
        clMusicLayout.setVisibility(View.GONE);
        // Trimmed audio always comes from a file path, whatever the source. The resource id is
        // used only for untrimmed local sounds.
        if (isAudioTrimmed) {
            generateAudioFile(audioPath);
        }else if (musicFrom == 1) {
            generateAudioFile(audioPath);
        } else {
            generateAudioFileLocal(current_res_id);
        }
    }

    public void hideMusicLayout() {
        clMusicLayout.setVisibility(View.GONE);
    }

    /**
     * Request code 46 is used for the read permission. When access is already granted, the song
     * list is loaded before the layout is shown so the gallery adapter gets data.
     */
    public void RequestPermissionReadFile() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 46);
        } else {
            getSongList();
            showMusicLayout();
        }
    }
    private void showChooseMusicDialog() {
        // Any preview player is stopped and released before a new track is chosen. The field is
        // then null, so later callers must check for that.
        if (songMediaPlayer!=null){
            songMediaPlayer.stop();
            songMediaPlayer.release();
            songMediaPlayer=null;
        }
        cardview.setAlpha(0.2f);
        clChooseMusicBG.setVisibility(View.VISIBLE);
        clChooseMusicBG.setEnabled(true);
        clChooseMusicLayout.setVisibility(View.VISIBLE);
        animation(clChooseMusicLayout, R.anim.up);
    }
    private void hideChooseMusicDialog() {
        cardview.setAlpha(1f);
        clChooseMusicBG.setVisibility(View.GONE);
        clChooseMusicBG.setEnabled(false);
        // The layout is set GONE right after the slide-down animation starts.
        animation(clChooseMusicLayout, R.anim.backdown);
        clChooseMusicLayout.setVisibility(View.GONE);
    }

    public void getSongList() {
        // Clearing first keeps repeated loads from adding duplicate songs.
        songList.clear();
        ContentResolver musicResolver = getContentResolver();
        Uri musicUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String selectionMimeType = MediaStore.Audio.Media.MIME_TYPE + "=?";
        // Only entries whose MIME type matches the one mapped to "mp3" are returned.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp3");
        String[] selectionArgsMp3 = new String[]{ mimeType };
        Cursor musicCursor = musicResolver.query(musicUri,null,selectionMimeType,selectionArgsMp3,null);

        // An empty result leaves songList empty, and the cursor is still closed below.
        if(musicCursor!=null && musicCursor.moveToFirst()){
            int titleColumn = musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.TITLE);
            int idColumn = musicCursor.getColumnIndex
                    (MediaStore.Audio.Media._ID);
            int artistColumn = musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.ARTIST);
            int albumIdColumn=musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.ALBUM_ID);
            int dataColumn=musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.DATA);
            int albumKeyColumn=musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.ALBUM_KEY);

            do {
                long thisId = musicCursor.getLong(idColumn);
                String thisTitle = musicCursor.getString(titleColumn);
                String thisArtist = musicCursor.getString(artistColumn);
                long thisalbumId=musicCursor.getLong(albumIdColumn);
                String thisdata=musicCursor.getString(dataColumn);
                Log.e("file_path", "" + thisdata);
                String AlbumKey=musicCursor.getString(albumKeyColumn);

                songList.add(new Song(thisId, thisTitle, thisArtist,thisalbumId,thisdata,AlbumKey));
            }
            while (musicCursor.moveToNext());
        }
        if (musicCursor != null) {
            musicCursor.close();
        }
    }
    private void animation(View view, int animationResource) {
        Animation anim = AnimationUtils.loadAnimation(CreateMultipleVideoCollageActivity.this, animationResource);
        view.startAnimation(anim);
    }
}
