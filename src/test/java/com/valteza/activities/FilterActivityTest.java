/*
 * Runs the effects-suite flows for the filter and frame tools through EffectsActivityTest's static
 * helpers. It also checks that a sound-only input, which has no picture size, is refused by both
 * filter and effects.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;

import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Test
    public void filterAndFrameEachRenderTheTappedFrame() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        MainActivity main = MainActivityTest.hub(Device.media(new File(dir, "in.mp4"), 2, 320, 240));
        // Cell 2 carries fade_black_frame, whose pixel at (8,8) sets the expected blend.
        File filter = EffectsActivityTest.chooseAndRender(main, R.id.filter_image, "Please select atleast one filter effect", 2, R.drawable.fade_black_frame);
        assertEquals(new File(dir, "VideoFilter/videoCollageFilterFinal.mp4"), filter);
        // The frame is applied to the filtered result now playing in the hub, using cell 8.
        EffectsActivityTest.chooseAndRender(main, R.id.frame_image, "Please select atleast one filter effect", 8, R.drawable.net);
    }

    @Test
    public void backDuringTheRenderKeepsTheVideoAndALongClipInAFolderWithASpaceRendersToTheEnd() throws Exception {
        File video = Device.media(new File(Environment.getExternalStorageDirectory(), "My Videos/clip.mp4"), 66, 320, 240);
        MainActivity main = MainActivityTest.hub(video);
        FilterActivity activity = (FilterActivity) EffectsActivityTest.render(main, R.id.filter_image);
        // Back is pressed only once the screen's progress has reached 10%.
        EffectsActivityTest.watch(() -> activity.shownPercent);
        activity.findViewById(R.id.tv_back).performClick();
        Device.idleUntilFfmpegDone();
        assertEquals(video.getPath(), MainActivityTest.backToHub(main, activity));
        assertTrue(video.exists());

        FilterActivity filter = (FilterActivity) EffectsActivityTest.render(main, R.id.filter_image);
        Device.idleUntilFfmpegDone();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertTrue("progress " + filter.shownPercent, filter.shownPercent >= 95);
    }

    @Test
    public void aVideoWithNoPictureSizeIsNotSavedByFilterOrEffects() throws Exception {
        // A sound-only .mp4, as a voice recorder saves one: its metadata has no width or height.
        File video = new File(Environment.getExternalStorageDirectory(), "voice.mp4");
        // Produces a 2-second sine tone with ffmpeg's lavfi source, with no video stream. waitFor
        // makes sure the file is complete before the hub opens it.
        new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "sine=duration=2", video.getPath()).inheritIO().start().waitFor();
        MainActivity main = MainActivityTest.hub(video);
        for (int tool : new int[]{R.id.filter_image, R.id.effects_image}) {
            // No idling follows, so the refusal must happen within the Done click itself.
            Activity activity = EffectsActivityTest.render(main, tool);
            assertEquals("Failed to save Video", ShadowToast.getTextOfLatestToast());
            // A screen that is not finishing has returned no result, so the hub keeps its video.
            assertFalse(activity.isFinishing());
        }
    }
}
