/*
 * Robolectric tests of the trimmer screen: saving a selected range must return a new file of that
 * length, and back must return the original path with RESULT_OK. start() opens the screen on a
 * clip's path, and find() locates buttons by their label inside the trimmer's view tree.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valteza.Device;
import com.valteza.videofilter.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TrimmerActivityTest {

    private TrimmerActivity start(File video) {
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath());
        return Robolectric.buildActivity(TrimmerActivity.class, intent).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savingARangeReturnsANewFileOfThatLength() throws Exception {
        File video = Device.media(new File(Environment.getExternalStorageDirectory(), "clip.mp4"), 12, 320, 240);
        TrimmerActivity activity = start(video);
        ViewGroup trimmer = activity.findViewById(R.id.timeLine);
        // The range bar is the second child of the timeline view; this unchecked cast is why the
        // warning is suppressed.
        RangeSeekBar<Integer> range = (RangeSeekBar<Integer>) trimmer.getChildAt(1);
        range.setSelectedMinValue(2);
        // Values are seconds: 7 − 2 = 5 s, hence the 5000 ms expected below.
        range.setSelectedMaxValue(7);
        find(trimmer, "Save").performClick();
        Device.idleUntilFfmpegDone();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File result = new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
        // The output must be a different file from the source.
        assertNotEquals(video, result);
        assertEquals(5000, Device.durationMs(result), 300);
    }

    @Test
    public void backReturnsTheOriginalPath() throws Exception {
        File video = Device.media(new File(Environment.getExternalStorageDirectory(), "clip.mp4"), 11, 320, 240);
        TrimmerActivity activity = start(video);
        // Back is pressed through onBackPressed directly rather than through a view click.
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(video.getPath(), shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
    }

    /**
     * Depth-first search returning the first Button whose text matches exactly by content, or null
     * when none does; a nested group is searched twice when it holds the match.
     */
    static View find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && text.contentEquals(((Button) child).getText())) {
                return child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child, text) != null) {
                return find((ViewGroup) child, text);
            }
        }
        return null;
    }
}
