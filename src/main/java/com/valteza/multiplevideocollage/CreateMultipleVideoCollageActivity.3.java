package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.content.CursorLoader;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;

import cn.fanrunqi.waveprogress.WaveProgressView;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.valteza.util.FileHandler;
import com.valteza.videofilter.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Screen that builds a multi-frame video collage, plays a chosen song, and runs an FFmpeg command
 * to save the result, showing a wave progress overlay while it runs.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.cardview_root)
    CardView cardview;

    ImageView progressBackImage;
    WaveProgressView waveProgressbar;

    ScalableVideoView frameVideo1, frameVideo2, frameVideo3, frameVideo4, frameVideo5, frameVideo6;

    RelativeLayout progressBackLay, collageViewLayout;

    VideoView finalVideoView;

    FFmpeg ffmpeg;

    MediaPlayer songMediaPlayer;

    String finalOutput;

    /**
     * A frame whose flag stays false has its framePathN file deleted and its view stopped once the
     * collage is saved.
     */
    boolean mediaPhotoFrame1 = false;
    boolean mediaPhotoFrame2 = false;
    boolean mediaPhotoFrame3 = false;
    boolean mediaPhotoFrame4 = false;
    boolean mediaPhotoFrame5 = false;
    boolean mediaPhotoFrame6 = false;

    String framePath1 = "";
    String framePath2 = "";
    String framePath3 = "";
    String framePath4 = "";
    String framePath5 = "";
    String framePath6 = "";

    boolean songExists = false;

    boolean videoSave = false;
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
                String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath().toString();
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
                String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath().toString();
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

    String sngPath = "";
    double songDuration = 0;

    /**
     * Progress state. checkVal is the time value per one percent, x is the next percent that
     * triggers a redraw, and y is the last percent shown. checkVal must be set before a run,
     * because onProgress divides by it.
     */
    double x = 1;
    int y = 1;
    double checkVal = 0;

    String extStorageDirectory = "";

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

                    // This local name hides the sngPath field. Here it holds the collage output
                    // path, not the song.
                    String sngPath = FileHandler.getFileHandler().getCollageOutputVideoFilePath();

                    File f1 = new File(finalOutput);
                    File f2 = new File(sngPath);
                    // The finished file is moved from finalOutput to the collage output path.
                    // finalOutput is updated to match further down.
                    f1.renameTo(f2);

                    cardview.setVisibility(View.GONE);
                    collageViewLayout.setVisibility(View.GONE);

                    finalVideoView.setVisibility(View.VISIBLE);
                    finalVideoView.setVideoURI(Uri.parse(sngPath));

                    // The player may be null or already released, so the failure is caught and the
                    // save still goes on.
                    try {
                        songMediaPlayer.stop();
                        songMediaPlayer.release();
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

                    finalOutput = sngPath;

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
                            // For example, "time=00:00:12.34 bitrate" is cut to
                            // "time=00:00:12.34". Characters 11 to 16 give "12.34", which splits
                            // into "12" and "34". Only the seconds and hundredths fields are read.
                            String[] timeSplit = time.trim().substring(11, 16).toString().trim().split("\\.");
                            // Continuing the example: 12 * 1000 + 34 = 12034.
                            double checkTime = (Integer.parseInt(timeSplit[0]) * 1000) + (Integer.parseInt(timeSplit[1]));
                            double ch = Double.parseDouble((checkVal * x) + "");
                            // The bar redraws only after the time passes the next whole percent.
                            // With checkVal 300 and x 41, the next update comes at 12300.
                            if (checkTime >= ch) {
                                // Continuing the example: 12034 / 300 gives 40, so 40% is shown
                                // and x becomes 41.
                                int percent = (int) (checkTime / checkVal);
                                y = percent;
                                // The bar is held at 99 at most, so 100% is shown only in
                                // onSuccess.
                                if (y > 99) {
                                    y = 99;
                                }
                                waveProgressbar.setVisibility(View.VISIBLE);
                                waveProgressbar.setCurrent(y, y + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");
                                x = percent + 1;
                                Log.e("SavingVideo=", x + "%");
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
}
