package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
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
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import com.valteza.Dialogs.MusicTrimmerDialog;
import com.valteza.activities.MainActivity;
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
import com.valteza.util.ViewHandler;
import com.valteza.videofilter.R;
import com.yqritc.scalablevideoview.ScalableVideoView;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.blurry.Blurry;

public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.color_scrollView_tab1)
    CenterLockHorizontalScrollview colorScrollViewTab1;
    private List<Song> songList=new ArrayList<>();
    @BindView(R.id.recycler_add_music)
    RecyclerView rvAddMusic;
    @BindView(R.id.tv_sound_fx)
    TextView tvMusicTitle;
    @BindView(R.id.cl_music_layout)
    ConstraintLayout clMusicLayout;
    private List<MusicDTO> localmusicList;
    LocalMusicFilesAdapter localMusicAdapter;
    GalaryMusicFilesAdapter galaryMusicAdapter;
    int width, height;
    private ArrayList<Integer> arrayList;
    String item_position = "0";
    MediaPlayer songMediaPlayer;
    String finalOutput;
    boolean play = false;
    boolean videoSave = false;
    String sngPath = "";

    // Callback handed to the music list adapters
    AudioListener audioListener = new AudioListener() {
        @Override
        public void AddMusictoVideo(String path) {
        }

        @Override
        public void MuteAudio(boolean mute) {
        }

        @Override
        public boolean isMediaPlayerPlaying() {
            return false;
        }
    };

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
    private boolean blurred = false;
    @BindView(R.id.cardview_root)
    CardView cardview;
    int musicFrom = 0;
    boolean mediaPhoto = false;
    boolean songExists = false;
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

    Dialog mediaType;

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
        // A result of -1 is PERMISSION_DENIED. Both read and write are requested together under
        // request code 100.
        if (PermissionChecker.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == -1 || PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        } else {
            if (openPic){
                openPictures(value);
            }else {
                openVideos(value);
            }
        }
    }


    /**
     * Returns null when the media query gives no cursor. Otherwise it decodes the picked image and
     * rotates it upright using its EXIF orientation tag.
     */
    public Bitmap correctBitmap(Uri imageUri) {
        int orientation = 1;
        String imgPath = null;
        Uri pickedUri = imageUri;
        Bitmap re = null;
        String[] medData = {MediaStore.Images.Media.DATA};
        Matrix mat = null;
        Cursor picCursor = managedQuery(pickedUri, medData, null, null, null);
        if (picCursor != null) {
            int index = picCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            picCursor.moveToFirst();
            imgPath = picCursor.getString(index);
            BitmapFactory.Options bmpOptions = new BitmapFactory.Options();
            // A bounds-only decode returns no pixels; it only fills the size fields of bmpOptions.
            bmpOptions.inJustDecodeBounds = true;
            Bitmap btp = BitmapFactory.decodeFile(imgPath, bmpOptions);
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
            btp = BitmapFactory.decodeFile(imgPath, bmpOptions);
            Bitmap rotatedBitmap = Bitmap.createBitmap(btp, 0, 0, btp.getWidth(), btp.getHeight(), mat, true);
            re = rotatedBitmap;
        }
        return re;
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

    SeekBar mainSeek, widthSeekbar, radiusSeek;

    /**
     * Draws a dashed rectangle along the view's edges. The dash pattern is 5 px drawn followed by
     * an innerRadius px gap; with innerRadius 10 that gives 5 on and 10 off. The stroke is centred
     * on the path, so half of innerWidth lies outside the bounds.
     */
    public ShapeDrawable drawBackground(float outerRadius, float innerWidth, float innerRadius, int colur, int position) {
        int colourzz1 = colur;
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


                paint.setColor(colourzz1);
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


        ShapeDrawable d = new ShapeDrawable(shape);
        return d;
    }

    int position;
    ImageView drawablwImg;

    ScalableVideoView frameVideo1;
    ScalableVideoView frameVideo2;
    ScalableVideoView frameVideo3;
    ScalableVideoView frameVideo4;
    ScalableVideoView frameVideo5;
    ScalableVideoView frameVideo6;

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("CreateMutlipleColAct:", "onResume");
        // Playback resumes only if it was running and no save is in progress.
        if (play && !videoSave) {
            if(songExists&& Constants.checkString(sngPath)) {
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
    int currentColorPallateColor=Color.BLACK;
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
        // The output path goes to MainActivity under EXTRA_VIDEO_PATH. finish() removes this
        // screen from the back stack.
        Intent mainIntent = new Intent(this, MainActivity.class);
        mainIntent.putExtra("EXTRA_VIDEO_PATH", finalOutput);
        startActivity(mainIntent);
        finish();
    }

    @BindView(R.id.cl_choose_music_layout)
    ConstraintLayout clChooseMusicLayout;
    @BindView(R.id.cl_choose_music_layout_background)
    ConstraintLayout clChooseMusicBG;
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
            int albumId=musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.ALBUM_ID);
            int data=musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.DATA);
            int albumkey=musicCursor.getColumnIndex
                    (MediaStore.Audio.Media.ALBUM_KEY);

            do {
                long thisId = musicCursor.getLong(idColumn);
                String thisTitle = musicCursor.getString(titleColumn);
                String thisArtist = musicCursor.getString(artistColumn);
                long thisalbumId=musicCursor.getLong(albumId);
                String thisdata=musicCursor.getString(data);
                Log.e("file_path", "" + thisdata);
                String AlbumKey=musicCursor.getString(albumkey);

                songList.add(new Song(thisId, thisTitle, thisArtist,thisalbumId,thisdata,AlbumKey));
            }
            while (musicCursor.moveToNext());
        }
        if (musicCursor != null) {
            musicCursor.close();
        }
    }
    private void animation(View view, int animationResource) {
        Animation animUp = AnimationUtils.loadAnimation(CreateMultipleVideoCollageActivity.this, animationResource);
        view.startAnimation(animUp);
    }
}
