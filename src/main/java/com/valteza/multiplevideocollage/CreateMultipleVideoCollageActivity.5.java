package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;
import com.valteza.Dialogs.DismissDialogClass;
import com.valteza.multiplevideocollage.Adapters.GalaryMusicFilesAdapter;
import com.valteza.multiplevideocollage.Adapters.LocalMusicFilesAdapter;
import com.valteza.util.Constants;
import com.valteza.util.ViewHandler;
import com.valteza.videofilter.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.iv_tab_play_pause)
    ImageView ivTabPlayPause;
    @BindView(R.id.iv_tab_seek)
    ImageView ivTabSeek;
    @BindView(R.id.cl_choose_music_layout_background)
    ConstraintLayout clChooseMusicBG;
    @BindView(R.id.iv_tab_color_picker)
    ImageView ivTabColorPicker;
    @BindView(R.id.cardview_root)
    CardView cardview;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.rl_horizantalScroll)
    RelativeLayout rlColorScrollParent;
    LinearLayout bottomSettingLay;
    SeekBar mainSeek, widthSeekbar, radiusSeek;
    ImageView drawablwImg;
    @BindView(R.id.cl_music_layout)
    ConstraintLayout clMusicLayout;

    GalaryMusicFilesAdapter galaryMusicAdapter;
    LocalMusicFilesAdapter localMusicAdapter;

    /**
     * Ids passed to draftPopUp to identify which of the six frames was tapped.
     */
    int frame1 = 1111, frame2 = 2222, frame3 = 3333, frame4 = 4444, frame5 = 5555, frame6 = 6666;

    FrameLayout frameLay1, frameLay2;
    ScalableVideoView frameVideo1, frameVideo2, frameVideo3, frameVideo4, frameVideo5, frameVideo6;
    VideoView finalVideoView;

    /**
     * When mediaPhotoFrameN is false, the file at framePathN is deleted on back or destroy.
     */
    boolean mediaPhotoFrame1 = false, mediaPhotoFrame2 = false, mediaPhotoFrame3 = false, mediaPhotoFrame4 = false,
            mediaPhotoFrame5 = false, mediaPhotoFrame6 = false, play = false, share = false;
    String finalOutput, framePath1 = "", framePath2 = "", framePath3 = "", framePath4 = "", framePath5 = "",
            framePath6 = "";

    boolean songExists = false;
    /**
     * Once true, the play control drives finalVideoView, and the color and music tabs are ignored.
     */
    boolean videoSave = false;
    MediaPlayer songMediaPlayer;
    SharedPreferences.Editor sharedPrefEditor;

    String sngPath = "";

    /**
     * 1 means music from the gallery (tv_galary), 2 means the bundled tracks (tv_music_tracks).
     */
    int musicFrom = 0;
    /**
     * Layout index. It decides how many frames need media and which renderer command() calls.
     */
    int position;
    boolean drawCan = false;

    String largestVideoPath = "";
    private boolean blurred = false;
    String extStorageDirectory = "";

    /**
     * Returns the DATA column of the first row for uri, or null when the query returns no cursor.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {

            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // The result of moveToFirst is not checked before the column is read.
            cursor.moveToFirst();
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

            // The song is touched only when songExists is set and sngPath passes
            // Constants.checkString.
            if (songExists) {
                if (Constants.checkString(sngPath)) {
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
                if (Constants.checkString(sngPath)) {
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
     * Stops the song and frame players and deletes frame files not marked by mediaPhotoFrameN. The
     * activity is not closed here; it blurs the screen and shows the discard dialog.
     */
    @Override
    public void onBackPressed() {


        try {
            if (songExists) {
                if (Constants.checkString(sngPath)) {
                    // The song is stopped and released only if it is playing at this moment.
                    if (songMediaPlayer.isPlaying()) {
                        songMediaPlayer.stop();
                        songMediaPlayer.release();
                    }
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
     * Runs the same cleanup as onBackPressed, because the activity can be destroyed without the
     * back path.
     */
    @Override
    protected void onDestroy() {

        try {
            if (songExists) {
                if (Constants.checkString(sngPath)) {
                    if (songMediaPlayer.isPlaying()) {
                        songMediaPlayer.stop();
                        songMediaPlayer.release();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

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
            // The first saveVideo runs with share false. If videoSave is still false afterwards,
            // saveVideo runs again with share true.
            case R.id.tv_done:
                if (!videoSave) {
                    share = false;
                    saveVideo();
                }
                if (videoSave) {
                    onDoneClickFun();
                } else {
                    share = true;
                    saveVideo();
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
        Bitmap bm2 = Bitmap.createScaledBitmap(drawablwImg.getDrawingCache(), 320, 240, false);
        drawablwImg.setDrawingCacheEnabled(false);
        File file = new File(extStorageDirectory, "/collage_mul" + ".PNG");
        try {
            FileOutputStream outStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect here.
            bm2.compress(Bitmap.CompressFormat.PNG, 100, outStream);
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
        Bitmap bm2 = Bitmap.createScaledBitmap(frameLay.getDrawingCache(), 320, 240, false);
        frameLay.setDrawingCacheEnabled(false);
        File file1 = new File(extStorageDirectory, image_name);
        try {
            FileOutputStream outStream = new FileOutputStream(file1);
            bm2.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        file1.getAbsolutePath();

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

}
