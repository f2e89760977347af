/*
 * Shows a shared dialog for previewing a track and choosing a start-to-end range and a volume,
 * then hands the choice to TrimAudio or back to the collage activity. showMusicTrimmerDialog
 * builds the dialog, loads the track through getAudioDuration, which takes a gallery file path
 * when musicFrom is 1 and a raw resource id otherwise, and wires the play, range and volume bars.
 * Play/pause taps go to PlayAudioFirstTime on the first play and to PlayAudio after that, while
 * audioRunnable polls the player every 100 ms to move the play bar and the time label. The
 * listeners write the range and volume into fields that iv_done reads; iv_done and
 * closeMusicTrimmerDialog release the player and stop the polling loop.
 */
package com.valteza.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valteza.multiplevideocollage.CreateMultipleVideoCollageActivity;
import com.valteza.utilFFMPEG.TrimAudio;
import com.valteza.videofilter.R;

import java.io.IOException;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class MusicTrimmerDialog  {


    /**
     * The one shared object, created on the first getDialogInstance call.
     */
    private static MusicTrimmerDialog dialogInstance;
    public Dialog musicTrimmerDialog;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.sb_audio_range)
    RangeSeekBar sbAudioRange;
    @BindView(R.id.sb_mute_audio)
    SeekBar sbAudioVolume;
    @BindView(R.id.sb_play_audio)
    SeekBar sbplayAudio;
    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.iv_play_pause_audio)
    ImageView ivPlayPauseAudio;
    @BindView(R.id.tv_current_audio_time)
    TextView tvCurrentAudioTime;
    @BindView(R.id.tv_total_audio_time)
    TextView tvTotalAudioTime;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Start and end of the chosen range as "mm:ss" text; the start goes to TrimAudio and both are
     * compared in iv_done to spot an untouched range.
     */
    private String min_range = "00:00";
    private String max_range = "";
    /**
     * Full track length as "mm:ss", set in getAudioDuration and compared with max_range in
     * iv_done.
     */
    private String max_audio_duration = "";
    /**
     * isMusicPlaying drives the play/pause toggle; isMusicPlayFirstTime picks between loading the
     * source and resuming, and goes back to true on done or close so the next open loads again.
     */
    private boolean isMusicPlaying = false;
    private boolean isMusicPlayFirstTime = true;
    /**
     * Both are whole seconds.
     */
    private long totalAudioDuration = 0, currentAudioDuration = 0;
    /**
     * musicFrom 1 means a gallery file path; any other value means a raw resource id.
     * mCurrentPosition is the playback position in seconds written by audioRunnable.
     */
    private int musicFrom = 0,mCurrentPosition = 0;
    /**
     * Length of the chosen range in seconds: the whole track when it loads, then what the range
     * listener sets.
     */
    private int trimDuration = 0;
    /**
     * Gain factor passed to TrimAudio; 1.0 together with the full range skips trimming altogether.
     */
    private float musicVolume=1.0f;
    private int current_res_id_local = 0;
    private Context activityContext;
    /**
     * Runs audioRunnable on the thread that created this object.
     */
    private Handler mHandler = new Handler();
    /**
     * Replaced in getAudioDuration and PlayAudioFirstTime and set to null on done or close, so
     * every use checks for null first.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private String current_audio_path;
    private AudioManager audioManager;

    public static synchronized MusicTrimmerDialog getDialogInstance() {
        if (dialogInstance == null) {
            dialogInstance = new MusicTrimmerDialog();
        }
        return dialogInstance;
    }

    public void showMusicTrimmerDialog(Context context ,int current_res_id , String gallary_audio_path,int musicFrom) {

        // With a dialog already showing and a null context this only logs; every other call builds
        // a new dialog.
        if (musicTrimmerDialog != null && musicTrimmerDialog.isShowing() && context == null)
            Log.e("NULL_DIALOG", "in DismissDialogClass");
        else {
            try {
                // Stored before the build because getAudioDuration and the click handlers read
                // these fields.
                activityContext = context;
                current_res_id_local = current_res_id;
                this.musicFrom = musicFrom;
                this.current_audio_path =gallary_audio_path;
                musicTrimmerDialog = new Dialog(context);
                musicTrimmerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                musicTrimmerDialog.setContentView(R.layout.dialog_music_trimmer_layout);
                musicTrimmerDialog.setCancelable(false);
                Window window = musicTrimmerDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                musicTrimmerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The window is 80% of the screen width and 60% of its height, for example 1080 x
                // 1920 px gives 864 x 1152 px.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
                int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
                musicTrimmerDialog.getWindow().setLayout(width, height);
                // Must come before getAudioDuration, which writes to the bound seek bars and
                // labels.
                ButterKnife.bind(this, musicTrimmerDialog);
                getAudioDuration( current_res_id_local ,activityContext , current_audio_path, musicFrom);
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                // The volume bar mirrors the system music stream, ranging from 0 to that stream's
                // maximum.
                sbAudioVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                sbAudioVolume.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

                sbplayAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        try {
                            // Only user drags seek, so the setProgress calls from audioRunnable do
                            // not seek back; progress is in seconds, so 25 seeks to 25000 ms.
                            if (b && mediaPlayer != null) {
                                if (b){
                                    mediaPlayer.seekTo(i * 1000);
                                }
                            }
                        }catch (Exception e){
                            Log.e("SeekAud=",""+e);
                        }
                    }
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });

                sbAudioRange.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                    @Override
                    public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
                        // Range values are seconds, for example 12 to 42 gives a trimDuration of
                        // 30 s, as ffmpeg's -t reads it. Playback also jumps to the new start.
                        int minRangeint = (Integer) sbAudioRange.getSelectedMinValue();
                        int maxRangeint = (Integer) sbAudioRange.getSelectedMaxValue();
                        trimDuration = maxRangeint - minRangeint;
                        // Moves the play bar to the new start so it matches the seek below.
                        sbplayAudio.setProgress(minRangeint);
                        mediaPlayer.seekTo(minRangeint * 1000);
                        min_range = convertSecToMin(minRangeint);
                        max_range = convertSecToMin(maxRangeint);
                        tvRange.setText(min_range + " - " + max_range);
                    }
                });

                sbAudioVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                        if (b) {
                            // Sets the system music volume directly; flags 0 shows no system
                            // volume UI.
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
                            seekBar.setProgress(i);
                            // The factor is progress divided by 10, for example progress 15 gives
                            // 1.5 and progress 0 gives 0.0.
                            musicVolume = (i/10f);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                if (!musicTrimmerDialog.isShowing()) {
                    musicTrimmerDialog.show();
                }
            } catch (Exception e) {
                Log.e("Exception", "WindowManager$BadTokenException        " + e.getMessage());
            }
        }

    }

    @OnClick({R.id.iv_close, R.id.iv_unmute_audio, R.id.iv_delete, R.id.iv_done, R.id.iv_play_pause_audio, R.id.iv_mute_audio})
    public void onClickViews(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                closeMusicTrimmerDialog();
                break;
            // Pauses the preview, then opens the shared prompt with the warning title and one
            // option; DismissDialogClass.onClick matches that title and calls
            // closeMusicTrimmerDialog on confirm.
            case R.id.iv_delete:
                stopMusic();
                DismissDialogClass.getInstance().showDismissDialog(activityContext, activityContext.getResources().getString(R.string.warning), activityContext.getResources().getString(R.string.audio_trim_msg), activityContext.getResources().getString(R.string.yes_delete), activityContext.getResources().getString(R.string.empty));
                break;
            case R.id.iv_unmute_audio:
                // These set only the factor handed to TrimAudio; playback volume is unchanged.
                musicVolume = 1.5f;
                break;
            case R.id.iv_mute_audio:
                musicVolume = 0.0f;
                break;
            case R.id.iv_play_pause_audio:
                if (!isMusicPlaying) {
                    ivPlayPauseAudio.setImageResource(R.mipmap.pause_music);
                    if (isMusicPlayFirstTime){
                        isMusicPlayFirstTime = false;
                        PlayAudioFirstTime(current_res_id_local ,activityContext , current_audio_path, musicFrom);
                    }else {
                        PlayAudio();
                    }
                } else {
                    ivPlayPauseAudio.setImageResource(R.mipmap.play_music);
                    stopMusic();
                }
                break;
            case R.id.iv_done:

                // The player is released and polling stopped before the hand-off, so no preview
                // keeps playing while the audio is processed.
                if (mediaPlayer != null){
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
                mediaPlayer = null;
                mHandler.removeCallbacks(audioRunnable);
                isMusicPlayFirstTime=true;
                isMusicPlaying=false;
                // An untouched full range at volume 1.0 passes the original path through with no
                // trim. Any other range or volume goes to TrimAudio with the start as "mm:ss" and
                // the length in seconds.
                if (min_range.equalsIgnoreCase("00:00") && max_range.equalsIgnoreCase(max_audio_duration) && musicVolume == 1.0f){
                    ((CreateMultipleVideoCollageActivity) activityContext).hideMusicLayout(current_audio_path, current_res_id_local ,false);
                }
                else {
                    // A gallery track is handed over by its file path, any other track by its raw
                    // resource id.
                    if (musicFrom == 1){
                        TrimAudio.getInstance().copyGalleryAudiotoCache(activityContext,current_audio_path,totalAudioDuration,min_range,trimDuration,musicVolume);
                    }else {
                        TrimAudio.getInstance().saveRawAudiotoSdcard(activityContext,current_res_id_local,totalAudioDuration,min_range,trimDuration,musicVolume);
                    }
                }
                break;
        }
    }

    private void getAudioDuration(int current_res_id, Context context ,String gallary_audio_path,int musicFrom) {
            // A fresh player for each opening, so state from a previous track does not carry over.
            mediaPlayer = new MediaPlayer();
        if (mediaPlayer != null){
            mediaPlayer.reset();
        }
            try {
                if (musicFrom == 1){
                    // For a gallery file the player prepares in the background while the length is
                    // read at once from MediaMetadataRetriever in milliseconds, for example
                    // "185400" gives 185 s.
                    mediaPlayer.setDataSource(context, Uri.parse("file:///" + gallary_audio_path));
                    MediaMetadataRetriever metaRetriver;
                    metaRetriver = new MediaMetadataRetriever();
                    metaRetriver.setDataSource(gallary_audio_path);
                    mediaPlayer.prepareAsync();
                    String duration = metaRetriver.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    totalAudioDuration = (Integer.parseInt(duration)/1000);
                    currentAudioDuration = 0;
                }else {
                    // MediaPlayer.create returns a prepared player, so its length is available at
                    // once.
                    mediaPlayer = MediaPlayer.create(context, current_res_id);
                    totalAudioDuration = (mediaPlayer.getDuration() / 1000);
                    currentAudioDuration = (mediaPlayer.getCurrentPosition() / 1000);
                }
                // The play bar and the range bar both count in whole seconds from 0 to the track
                // length.
                sbplayAudio.setMax((int) totalAudioDuration);
                mediaPlayer.seekTo(0);

                tvTotalAudioTime.setText(convertSecToMin(totalAudioDuration));
                sbAudioRange.setRangeValues(0, totalAudioDuration);
                // Each song opens on its whole range at volume 1.0.
                min_range = "00:00";
                max_range = convertSecToMin(totalAudioDuration);
                trimDuration = (int) totalAudioDuration;
                musicVolume = 1.0f;
                max_audio_duration = convertSecToMin(totalAudioDuration);
                tvRange.setText("00:00" + " - " + max_audio_duration);
            } catch (IOException e) {
                Log.e("TrimAudExcp=",""+e.getMessage());
            }
    }

    private void PlayAudioFirstTime(int current_res_id, Context context, String gallary_audio_path, int musicFrom) {

        try {
            // Reset before a new data source can be set on a player that was already used.
            if (mediaPlayer!=null)
                mediaPlayer.reset();

            // For a gallery file playback begins in onPrepared once prepareAsync finishes, and the
            // polling loop starts there too.
            if (musicFrom == 1){
                mediaPlayer.setDataSource(context, Uri.parse("file:///" + gallary_audio_path));
                mediaPlayer.prepareAsync();
            }else {
                mediaPlayer = MediaPlayer.create(context, current_res_id);
            }

            if ( mediaPlayer != null){
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        isMusicPlaying = true;
                        mediaPlayer = mp;
                        mediaPlayer.start();
                        mHandler.postDelayed(audioRunnable, 100);
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer = mp;
                        // The track has ended, so the next tap plays it again.
                        isMusicPlaying = false;
                        ivPlayPauseAudio.setImageResource(R.mipmap.play_music);
                    }
                });
            }

        } catch (IOException e) {
            Log.e("TrimAudExcp=",""+e.getMessage());
        }

    }

    /**
     * Resumes from the paused position and starts the polling loop again.
     */
    private void PlayAudio() {
        if (mediaPlayer!=null){
            mediaPlayer.start();
            isMusicPlaying = true;
            mHandler.postDelayed(audioRunnable, 100);
        }
    }

    /**
     * Public so callers can show or hide the spinner; it works only after bind has run in
     * showMusicTrimmerDialog.
     */
    public void showProgressBar(boolean isShow){
        if (isShow){
            progressBar.setVisibility(View.VISIBLE);
        }else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses rather than stops, so PlayAudio can resume from the same spot.
     */
    private void stopMusic() {
        if (mediaPlayer!=null){
            try {
                mediaPlayer.pause();
                isMusicPlaying = false;
            }catch (Exception e){
                Log.e("StopMusicExcp",""+e);
            }
        }
    }

    /**
     * Re-posts itself every 100 ms whatever happens, until removeCallbacks in iv_done or
     * closeMusicTrimmerDialog; a position of 61500 ms shows as "01:01".
     */
    private Runnable audioRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                try {
                    mCurrentPosition = (mediaPlayer.getCurrentPosition() / 1000);
                    sbplayAudio.setProgress(mCurrentPosition);
                    tvCurrentAudioTime.setText(convertSecToMin(mCurrentPosition));
                }catch (Exception e){
                    Log.e("TRimAud_Excep=",""+e);
                }
            }
                mHandler.postDelayed(this, 100);

        }
    };


    /**
     * Splits seconds into zero-padded minutes and seconds, for example 125 gives "02:05"; minutes
     * wrap at 60, so 3725 also gives "02:05".
     */
    private String convertSecToMin(long progressValue) {

        String sec = String.valueOf((int) progressValue % 60);
        String min = String.valueOf((int) progressValue / 60 % 60);

        if (min.length() < 2)
            min = "0" + min;
        if (sec.length() < 2)
            sec = "0" + sec;

        return min + ":" + sec;
    }

    /**
     * Only hides a showing dialog; the player and the polling loop are left as they are, and an
     * exception from dismiss is logged.
     */
    public void dismiss(){
        if (musicTrimmerDialog != null && musicTrimmerDialog.isShowing()){
            try {
                musicTrimmerDialog.dismiss();
            }catch (Exception e){
                Log.e("Error_Dia_DismissExcp",""+e);
            }
        }
    }

    /**
     * Releases the player, stops the loop, resets the play flags and dismisses. activityContext
     * must be a CreateMultipleVideoCollageActivity or the cast throws.
     */
    public void closeMusicTrimmerDialog() {

        if (mediaPlayer != null){
            mediaPlayer.reset();
            mediaPlayer.release();
        }

        mediaPlayer = null;
        mHandler.removeCallbacks(audioRunnable);
        isMusicPlayFirstTime=true;
        isMusicPlaying=false;
        musicTrimmerDialog.dismiss();
        ((CreateMultipleVideoCollageActivity) activityContext).hideMusicLayout();
    }

}
