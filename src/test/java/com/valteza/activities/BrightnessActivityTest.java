/*
 * Checks BrightnessActivity against real clips made by Device.media. Each test starts the activity
 * with EXTRA_VIDEO_PATH, drives its buttons or lifecycle, waits with Device.idleUntilFfmpegDone
 * for the encode, then reads the result code and inspects the output with ffmpeg. The tests cover
 * the slider's effect on the rendered video, cancelling with back, a back press during an encode,
 * a long clip in a folder whose name has a space, and the preview player following pause and
 * resume.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BrightnessActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** As MainActivity starts it for request code 70. */
    private BrightnessActivity start() throws Exception {
        // The clip is 2 seconds at 320x240 with a tone, in the test's temporary folder.
        return start(Device.media(tmp.newFile("in.mp4"), 2, 320, 240));
    }

    private static BrightnessActivity start(File input) {
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", input.getPath());
        return Robolectric.buildActivity(BrightnessActivity.class, intent).setup().get();
    }

    /**
     * Scaling the first frame to one pixel averages it, so the sum of red, green and blue, from 0
     * to 765, measures overall brightness.
     */
    private static int luma(File file) throws Exception {
        int[] rgb = Device.rgb(file, 0, "scale=1:1:flags=area");
        return rgb[0] + rgb[1] + rgb[2];
    }

    @Test
    public void sliderBrightensTheVideoThatDoneRenders() throws Exception {
        BrightnessActivity activity = start();
        int before = luma(new File(activity.getIntent().getStringExtra("EXTRA_VIDEO_PATH")));
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // The slider runs from 0 to 20 and starts in the middle at 10, so 15 is five steps up.
        assertEquals(20, seekBar.getMax());
        assertEquals(10, seekBar.getProgress());
        seekBar.setProgress(15);

        activity.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File out = new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "VideoFilter/videoCollageBrightFinal.mp4"), out);
        // The summed channels must rise by more than 60, about 20 per channel.
        assertTrue(luma(out) > before + 60);
    }

    @Test
    public void backReturnsCanceled() throws Exception {
        BrightnessActivity activity = start();
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void backDuringTheEncodeKeepsTheVideoAndALongClipInAFolderWithASpaceRendersToTheEnd() throws Exception {
        // A 66 second clip keeps the encode running when back is clicked right after done, and the
        // folder name contains a space.
        File input = Device.media(new File(tmp.getRoot(), "My Videos/clip.mp4"), 66, 320, 240);
        BrightnessActivity activity = start(input);
        activity.findViewById(R.id.tv_done).performClick();
        activity.findViewById(R.id.tv_back).performClick();
        Device.idleUntilFfmpegDone();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Cancelling must leave the input clip in place, so the second start can render the same
        // file.
        assertTrue(input.exists());

        activity = start(input);
        activity.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The render must reach at least 95 in shownPercent, which is read straight from the
        // activity.
        assertTrue("progress " + activity.shownPercent, activity.shownPercent >= 95);
    }

    @Test
    public void thePreviewPausesWithTheScreenAndPlaysOnWhenItReturns() throws Exception {
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", Device.media(tmp.newFile("in.mp4"), 2, 320, 240).getPath());
        ActivityController<BrightnessActivity> controller = Robolectric.buildActivity(BrightnessActivity.class, intent).setup();
        // The window gives the preview its surface, which starts the player.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) controller.get().findViewById(R.id.mVideoSurfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The player is read from the private field mMediaPlayer by reflection, so renaming that
        // field breaks this test.
        MediaPlayer player = ReflectionHelpers.getField(controller.get(), "mMediaPlayer");
        assertTrue(player.isPlaying());
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
    }
}
