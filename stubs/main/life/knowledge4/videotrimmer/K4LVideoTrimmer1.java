/*
 * Stand-in for the video trimmer view of life.knowledge4.videotrimmer (a fork of a trimmer
 * library, not served). It shows the video, a start/end range in seconds no longer than the
 * maximum duration, and Save and Cancel controls; Save cuts the range into a new file with ffmpeg.
 */
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;

import org.florescu.android.rangeseekbar.RangeSeekBar;

import java.io.File;
import java.io.IOException;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class K4LVideoTrimmer1 extends LinearLayout {

    private final VideoView videoView;
    private final RangeSeekBar<Integer> rangeBar;
    private final TextView information;
    private OnTrimVideoListener listener;
    private Uri source;
    private int maxDuration = Integer.MAX_VALUE;

    public K4LVideoTrimmer1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        rangeBar = new RangeSeekBar<>(context);
        rangeBar.setNotifyWhileDragging(true);
        rangeBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer min, Integer max) {
                keepWithinMaximum(min, max);
            }
        });
        addView(rangeBar);
        information = new TextView(context);
        addView(information);
        LinearLayout controls = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.cancelAction();
            }
        });
        Button save = new Button(context);
        save.setText("Save");
        save.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                trim();
            }
        });
        controls.addView(cancel);
        controls.addView(save);
        addView(controls);
    }

    /** The longest range, in seconds, that may be cut. */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        showRange();
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoURI(Uri videoURI) {
        source = videoURI;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(getContext(), videoURI);
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            rangeBar.setRangeValues(0, (int) Math.ceil(duration / 1000.0));
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        showRange();
        videoView.setVideoURI(videoURI);
        videoView.start();
    }

    public void setVideoInformationVisibility(boolean visible) {
        information.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Selects the longest range from the start thumb that the maximum allows. */
    private void showRange() {
        rangeBar.setSelectedMaxValue((int) Math.min((long) rangeBar.getSelectedMinValue() + maxDuration, rangeBar.getAbsoluteMaxValue()));
        showInformation();
    }

    /** Moves the end thumb in when the range grows past the maximum. */
    private void keepWithinMaximum(int min, int max) {
        if (max - min > maxDuration) {
            rangeBar.setSelectedMaxValue(min + maxDuration);
        }
        showInformation();
    }

    private void showInformation() {
        information.setText(rangeBar.getSelectedMinValue() + " s - " + rangeBar.getSelectedMaxValue() + " s");
    }

    private void trim() {
        listener.onTrimStarted();
        File dir = new File(Environment.getExternalStorageDirectory(), "VideoFilter");
        dir.mkdirs();
        final File output = new File(dir, "trimmed_" + System.currentTimeMillis() + ".mp4");
        int start = rangeBar.getSelectedMinValue();
        int length = rangeBar.getSelectedMaxValue() - start;
        String[] command = {"-y", "-ss", "" + start, "-i", new File(source.getPath()).getAbsolutePath(), "-t", "" + length,
                "-c:v", "libx264", "-preset", "superfast", "-c:a", "aac", output.getAbsolutePath()};
        try {
            FFmpeg.getInstance(getContext()).execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onSuccess(String message) {
                    listener.getResult(Uri.parse(output.getAbsolutePath()));
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            e.printStackTrace();
        }
    }
}
