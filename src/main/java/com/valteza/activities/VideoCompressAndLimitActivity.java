/*
 * Lets the user trim a video, limited to the trimmer's maximum duration of 29, and then re-encodes
 * the trimmed clip with FFmpeg into a small 320x240 MP4 while a wave progress overlay is shown.
 * onCreate loads the FFmpeg binary and hands the incoming video URI to the trimmer view. The
 * trimmer calls back getResult with the trimmed file, which reads its size and length, copies a
 * path containing spaces into the cache if needed, then builds and runs the FFmpeg command.
 * Progress lines from FFmpeg become percentages through the one-percent value kept in checkVal. On
 * success the output path goes back to the caller or on to MainActivity, and on failure or cancel
 * the activity returns RESULT_CANCELED.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.fanrunqi.waveprogress.WaveProgressView;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.valteza.util.Constants;
import com.valteza.util.FileHandler;
import com.valteza.videofilter.R;

import java.io.File;
import java.io.IOException;

import life.knowledge4.videotrimmer.K4LVideoTrimmer1;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;
import life.knowledge4.videotrimmer.utils.TrimFinalVideo;

public class VideoCompressAndLimitActivity extends Activity implements OnTrimVideoListener {

    /**
     * Input path for FFmpeg; set from the trimmer's result, and replaced by the cache copy when
     * the original path contains a space.
     */
    String path = "";
    private K4LVideoTrimmer1 mVideoTrimmer;
    /**
     * Passed to the trimmer as its maximum duration.
     */
    int duration = 29;
    /**
     * Where FFmpeg writes the encoded clip; set in afterCheckSpaceRumCmd and handed on in
     * onSuccess.
     */
    String outputPath = "";
    int videowidth, videoheight;
    /**
     * Length of the trimmed clip in milliseconds, as read from METADATA_KEY_DURATION.
     */
    double videoDuration = 0;
    int width, height;
    int requestCode;
    FFmpeg ffmpeg;
    String cmd;
    /**
     * Progress state for onProgress: nextPercent is the next whole percent allowed to update the
     * view and shownPercent the last one shown; both start at 1 to match the 1% set in onStart.
     */
    double nextPercent = 1.0;
    int shownPercent = 1;
    double checkVal = 0;
    Uri videoUri;
    WaveProgressView waveProgressbar;
    RelativeLayout progressBackLay;
    ImageView progressBackImage;
    ProgressDialog PD;
    /**
     * Caller tag from the "comeFrom" extra; the value "CMVC", in any case, makes success return a
     * result instead of opening MainActivity.
     */
    String comeFrome = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmer);

        // The overlay starts hidden; the FFmpeg run's onStart shows it and onFinish hides it
        // again.
        waveProgressbar = (WaveProgressView) findViewById(R.id.waveProgressbar_video_compress);
        waveProgressbar.setMaxProgress(100);
        progressBackLay = (RelativeLayout) findViewById(R.id.progress_back_lay_video_compress);
        progressBackLay.setAlpha(1.0f);
        progressBackLay.setVisibility(View.GONE);
        progressBackImage = (ImageView) findViewById(R.id.image_progress_back);
        // The binary is loaded up front so it is ready when the trimmer delivers its result; if
        // loading fails, a dialog closes the activity.
        ffmpeg = FFmpeg.getInstance(this);
        loadFFMpegBinary();

        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        Intent extraIntent = getIntent();
        comeFrome = extraIntent.getStringExtra("comeFrom");
        requestCode = extraIntent.getIntExtra("requestCode", 0);

        // Without this extra videoUri stays null and the trimmer is never set up, so getResult
        // never fires and nothing is encoded.
        if (extraIntent.getStringExtra("EXTRA_VIDEO_PATH") != null) {
            videoUri = Uri.parse(extraIntent.getStringExtra("EXTRA_VIDEO_PATH"));
        }

        mVideoTrimmer = ((K4LVideoTrimmer1) findViewById(R.id.timeLine));
        if (mVideoTrimmer != null && videoUri != null) {
            mVideoTrimmer.setMaxDuration(duration);
            // Registers this activity for the trimmer's getResult, cancelAction and onTrimStarted
            // callbacks.
            mVideoTrimmer.setOnTrimVideoListener(this);
            Log.e("VideoCompr&LimitAct=", "" + videoUri);
            if (videoUri.toString().contains(" ")) {
                String copyInputFile = "sdcard/copyInputFile.mp4";
                File inputFile = new File(copyInputFile);
            }
            mVideoTrimmer.setVideoURI(videoUri);
            mVideoTrimmer.setVideoInformationVisibility(true);
        }
    }

    /**
     * Trimmer callback with the trimmed file; the work is run on the UI thread, where the later
     * view updates also happen.
     */
    @Override
    public void getResult(final Uri uri) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                path = "" + uri;

                // Width, height and duration are read here, before any copy, so they describe the
                // trimmed clip; the retriever is handed on and released in afterCheckSpaceRumCmd,
                // or in checkSpaceinVideoPath if the copy fails.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(path);
                videowidth = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                videoheight = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                videoDuration = Double.parseDouble(time);
                Log.e("InputVideoPath=", "" + path);
                // The command string is later split on spaces, so a path with a space would break
                // into separate arguments.
                if (path.contains(" ")) {
                    Log.e("Path ", "contains Space");
                    checkSpaceinVideoPath(path, retriever);
                } else {
                    Log.e("Path ", "contains Space");
                    afterCheckSpaceRumCmd(retriever);
                }
            }

        });

    }

    /**
     * Builds the FFmpeg argument list from the dimensions read in getResult and starts it. Every
     * branch crops first and then scales to 320x240 at 25 fps with a 500k video bitrate, so only
     * the crop size differs between them.
     */
    private void afterCheckSpaceRumCmd(MediaMetadataRetriever retriever) {

        String trimmedVideoPath = "sdcard/videoEditorTrimmed.mp4";
        File trimmedVideoFile = new File(trimmedVideoPath);
        Log.e("Video Duration", "" + videoDuration);
        // one percent of the duration, used to turn ffmpeg's progress time into a percentage
        checkVal = videoDuration / 100;

        try {
            // The metadata is already copied into fields, so the retriever is not needed past this
            // point.
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("VideoDime", videowidth + "   " + videoheight);

        // Makes sure a VideoFilter folder exists on external storage; the output itself goes to
        // Constants.cachePath.
        String dirPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        File dir = new File(dirPath + "/VideoFilter");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        outputPath = Constants.cachePath
                + "/compressedVideo.mp4";
        // Portrait clips are cropped to a width-by-width square; ffmpeg's crop centres by default,
        // so a 720x1280 clip keeps its middle 720x720.
        if (videoheight > videowidth) {
            Log.e("VideoDime", "Cropping");
            cmd = "-y -i "
                    + path
                    + " -strict experimental -filter:v"
                    + " crop="
                    + videowidth
                    + ":"
                    + videowidth
                    + " -c:a copy"
                    + " -s 320x240 -r 25 -b:v 500k -minrate 500k -maxrate 500k -vcodec mpeg4 -ab 48000 -ac 2 -ar 22050 -c:v libx264 -preset superfast "
                    + outputPath;
        } else if (videowidth == 1280 && videoheight == 720) {
            // A 1280x720 clip becomes a centred 720x720 square; the 1920x1080 branch below does
            // the same with 1080x1080.
            Log.e("VideoDime", "Cropping1");
            cmd = "-y -i "
                    + path
                    + " -strict experimental -filter:v"
                    + " crop="
                    + videoheight
                    + ":"
                    + videoheight
                    + " -c:a copy"
                    + " -s 320x240 -r 25 -b:v 500k -minrate 500k -maxrate 500k -vcodec mpeg4 -ab 48000 -ac 2 -ar 22050 -c:v libx264 -preset superfast "
                    + outputPath;
        } else if (videoheight == 1080 && videowidth == 1920) {
            Log.e("VideoDime", "Cropping2");
            cmd = "-y -i "
                    + path
                    + " -strict experimental -filter:v"
                    + " crop="
                    + videoheight
                    + ":"
                    + videoheight
                    + " -c:a copy"
                    + " -s 320x240 -r 25 -b:v 500k -minrate 500k -maxrate 500k -vcodec mpeg4 -ab 48000 -ac 2 -ar 22050 -c:v libx264 -preset superfast "
                    + outputPath;
        } else {
            // Any other size, landscape or square, is cropped to its own width and height, which
            // keeps the whole frame before scaling to 320x240.
            Log.e("VideoDime", "Compressing");
            cmd = "-y -i "
                    + path
                    + " -strict experimental -filter:v"
                    + " crop="
                    + videowidth
                    + ":"
                    + videoheight
                    + " -c:a copy"
                    + " -s 320x240 -r 25 -b:v 500k -minrate 500k -maxrate 500k -vcodec mpeg4 -ab 48000 -ac 2 -ar 22050 -c:v libx264 -preset superfast "
                    + outputPath;
            Log.e("cmd=", "" + cmd);
        }

        // Each space-separated word becomes one FFmpeg argument, which is why the input path must
        // not contain spaces.
        String[] command = cmd.split(" ");
        if (command.length != 0) {
            execFFmpegBinary(command, trimmedVideoFile);
        } else {
            Toast.makeText(VideoCompressAndLimitActivity.this, getString(R.string.empty_command_toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Trimmer callback for a user cancel; ends the activity without encoding anything.
     */
    @Override
    public void cancelAction() {
        try {
            if (PD != null) {
                PD.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.e("VideoLimitAct=", "cancelAction");
        Intent it = new Intent();
        // RESULT_CANCELED carries no video path.
        setResult(RESULT_CANCELED, it);
        finish();
    }

    /**
     * Shows the wave at 1% as soon as trimming begins, before the FFmpeg run repaints it from
     * onStart.
     */
    @Override
    public void onTrimStarted() {
        waveProgressbar.setCurrent(1, "1%");
        waveProgressbar.setText("#000000", 41);
        waveProgressbar.setWaveColor("#ff054e");
        waveProgressbar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (PD != null) {
                PD.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Failure can arrive two ways: the library throws FFmpegNotSupportedException, or it reports
     * onFailure later; both show the same dialog, which closes the activity.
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
     * Runs the command asynchronously; the callbacks below drive the overlay and end the activity.
     * If a command is already running, the exception is caught, this request is dropped and
     * nothing is shown.
     */
    private void execFFmpegBinary(final String[] command, final File trimmedVideoFile) {

        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    Log.e("CompressVideo", "Failure command : ffmpeg " + s);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackImage.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    Toast.makeText(VideoCompressAndLimitActivity.this, "Failed to compress Video", Toast.LENGTH_SHORT).show();
                    Intent it = new Intent();
                    // The caller sees a failed compression the same as a user cancel.
                    setResult(RESULT_CANCELED, it);
                    finish();
                }

                @Override
                public void onSuccess(String s) {
                    Log.e("CompressVideo", "Succes " + s);
                    waveProgressbar.setCurrent(100, "100%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    // Constants.checkString guards the comparison; "CMVC" callers get outputPath
                    // back through setResult, while any other caller has MainActivity opened with
                    // it and this activity closed.
                    if (Constants.checkString(comeFrome) && comeFrome.equalsIgnoreCase("CMVC")) {
                        Intent it = new Intent();
                        it.putExtra("EXTRA_VIDEO_PATH", outputPath);
                        setResult(RESULT_OK, it);
                        finish();
                    } else {
                        Intent intent = new Intent(VideoCompressAndLimitActivity.this, MainActivity.class);
                        intent.putExtra("EXTRA_VIDEO_PATH", outputPath);
                        startActivity(intent);
                        finish();
                    }
                }


                @Override
                public void onProgress(String s) {
                    Log.e("CompressVideo", "Progress command : ffmpeg " + s);
                    try {
                        String p = "" + s;
                        // Only lines with both a "time" and a "bitrate" field past position 0 are
                        // parsed, and the text between them is the time field. A line that fails
                        // to parse is logged and skipped, leaving the view unchanged.
                        int start = p.indexOf("time");
                        int end = p.indexOf("bitrate");
                        if (start > 0 && end > 0) {
                            String time = p.substring(start, end);
                            // The "time=HH:MM:SS.xx" field is read in milliseconds. For example,
                            // "time=00:00:12.34" gives "12.34", which splits into 12 and 34, so
                            // checkTime is 12*1000 + 34*10 = 12340; hours and minutes add theirs.
                            String[] timeSplit = time.trim().substring(11, 16).trim().split("\\.");
                            double checkTime = ((Integer.parseInt(time.trim().substring(5, 7)) * 60 + Integer.parseInt(time.trim().substring(8, 10))) * 60 + Integer.parseInt(timeSplit[0])) * 1000 + Integer.parseInt(timeSplit[1]) * 10;
                            double nextUpdateTime = checkVal * nextPercent;
                            // nextPercent is the next whole percent not yet shown, so the view
                            // updates only when progress crosses a new percent. With checkVal 290,
                            // a time of 12340 gives 42%, and nextPercent becomes 43.
                            if (checkTime >= nextUpdateTime) {
                                // The percent is computed from the current time, not stepped by
                                // one, so when progress lines are sparse the view jumps past any
                                // percents it skipped.
                                int percent = (int) ((checkTime) / checkVal);
                                shownPercent = percent;
                                waveProgressbar.setCurrent(shownPercent, shownPercent + "%");
                                waveProgressbar.setText("#000000", 41);
                                waveProgressbar.setWaveColor("#ff054e");
                                nextPercent = (percent + 1.0);
                                Log.e("compessingVideo=", nextPercent + "%");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    // Shows the half-transparent overlay and the wave at 1% while FFmpeg runs.
                    Toast.makeText(VideoCompressAndLimitActivity.this, "Please wait, video is compressing", Toast.LENGTH_SHORT).show();
                    Log.e("CompressVideo", "Started command : ffmpeg " + command);
                    waveProgressbar.setCurrent(1, "1%");
                    waveProgressbar.setText("#000000", 41);
                    waveProgressbar.setWaveColor("#ff054e");
                    waveProgressbar.setVisibility(View.VISIBLE);
                    progressBackImage.setVisibility(View.VISIBLE);
                    progressBackLay.setAlpha(0.5f);
                    progressBackLay.setVisibility(View.VISIBLE);
                    progressBackLay.setEnabled(true);

                }

                @Override
                public void onFinish() {
                    // Called when the command ends: hides the overlay and deletes
                    // trimmedVideoFile, the fixed path sdcard/videoEditorTrimmed.mp4 built in
                    // afterCheckSpaceRumCmd.
                    Log.d("", "Finished command : ffmpeg " + command);
                    waveProgressbar.setVisibility(View.GONE);
                    progressBackImage.setVisibility(View.GONE);
                    progressBackLay.setAlpha(1f);
                    progressBackLay.setVisibility(View.GONE);
                    progressBackLay.setEnabled(false);
                    FileHandler.getFileHandler().deleteFile(trimmedVideoFile);
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
        }


    }


    /**
     * The dialog cannot be cancelled, so the only way out is OK, which finishes the activity.
     */
    private void showUnsupportedExceptionDialog() {
        new AlertDialog.Builder(VideoCompressAndLimitActivity.this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(getString(R.string.device_not_supported))
                .setMessage(getString(R.string.device_not_supported_message))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VideoCompressAndLimitActivity.this.finish();
                    }
                })
                .create()
                .show();

    }

    // The ffmpeg command is split on spaces, so a path with spaces is first copied to the cache
    private void checkSpaceinVideoPath(String inputFile, MediaMetadataRetriever retriever) {
        // The copy always uses the same cache file name.
        String copyInputFile = Constants.cachePath + "/copyInputFile.mp4";
        File copyFile = new File(copyInputFile);

        if (inputFile.contains(" ")) {
            File sourceFile = new File(inputFile);
            try {
                // On success path points at the copy and the command runs on it; on IOException
                // the retriever is released and no command runs, so the trimmer screen stays as it
                // was.
                TrimFinalVideo.copyDirectoryOneLocationToAnotherLocation(sourceFile, copyFile);
                path = copyInputFile;
                afterCheckSpaceRumCmd(retriever);
            } catch (IOException e) {
                Log.e("TrimFinalVideo_Excp=", e + "");
                try {
                    retriever.release();
                } catch (Exception releaseException) {
                    releaseException.printStackTrace();
                }
            }
        }

    }

}
