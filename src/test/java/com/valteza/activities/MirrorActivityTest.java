/*
 * Tests the mirror screen on generated clips: previewing and rendering a mirror, and checking
 * mirrored pixels. Locked mirrors open only after the rate-us link is followed and the user stays
 * away long enough. Native graphics mode gives real pixels, and time away is simulated by stopping
 * the activity and advancing Robolectric's clock. Picture.rgb and Picture.near read and compare
 * colours in the output.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.valteza.Device;
import com.valteza.videofilter.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

// instrumented, so the screen's System.currentTimeMillis() follows Robolectric's clock
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.valteza.activities")
public class MirrorActivityTest {

    private final File dir = Environment.getExternalStorageDirectory();

    /**
     * Returns the controller rather than the activity, so tests can pause, stop and restart it
     * around a store visit.
     */
    private ActivityController<MirrorActivity> start() throws Exception {
        File video = Device.media(new File(dir, "clip.mp4"), 4, 320, 240);
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath());
        return Robolectric.buildActivity(MirrorActivity.class, intent).setup();
    }

    /**
     * Done is pressed only after a mirror is chosen. The output path is fixed, and its length must
     * stay at the clip's 4 s within 300 ms.
     */
    private File render(MirrorActivity activity) throws Exception {
        activity.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File result = new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(new File(dir, "VideoFilter/videoMirrorFinal.mp4"), result);
        assertEquals(4000, Device.durationMs(result), 300);
        return result;
    }

    /** Taps a locked mirror, follows its rate-us link and comes back from the store after the given seconds. */
    private static void visitStore(ActivityController<MirrorActivity> controller, AdapterView<?> list, int position, int seconds) {
        // A null view is enough, because the item handler works from the position.
        list.performItemClick(null, position, position);
        Dialog rateUs = ShadowDialog.getLatestDialog();
        assertTrue(rateUs.isShowing());
        rateUs.findViewById(R.id.rate_us_text).performClick();
        // The link opens the store page for the app's package.
        assertEquals("market://details?id=com.valteza.videofilter", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        controller.pause().stop();
        // Advancing the main looper's clock while stopped is what the instrumented screen measures
        // as time spent in the store.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        controller.restart().resume();
    }

    @Test
    public void aMirrorIsPreviewedAndRendered() throws Exception {
        MirrorActivity activity = start().get();
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals("Please select atleast one mirror", ShadowToast.getTextOfLatestToast());

        AdapterView<?> list = activity.findViewById(R.id.horizontal_list_view);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Idling runs the posted preview start, so playback can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mirror_9_lay).getVisibility());
        assertTrue(((ScalableVideoView) activity.findViewById(R.id.mirror_9_2)).isPlaying());

        File result = render(activity);
        // the magenta bar of the left half shows again at the mirrored place in the right half
        int[] magenta = {255, 0, 255};
        assertTrue(Picture.near(magenta, Picture.rgb(result, 1, 50, 100)));
        // Mirrored across the 320-pixel width, x 50 lands at 319 - 50 = 269.
        assertTrue(Picture.near(magenta, Picture.rgb(result, 1, 269, 100)));
    }

    @Test
    public void theLockedMirrorsOpenAfterFifteenSecondsInTheStore() throws Exception {
        ActivityController<MirrorActivity> controller = start();
        MirrorActivity activity = controller.get();
        AdapterView<?> list = activity.findViewById(R.id.horizontal_list_view);
        // a locked mirror clears an open one's selection
        list.performItemClick(null, 0, 0);
        // Position 5 is locked, so tapping it leaves nothing chosen and Done warns.
        list.performItemClick(null, 5, 5);
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals("Please select atleast one mirror", ShadowToast.getTextOfLatestToast());
        // back from the store too soon, the mirror stays locked
        for (int seconds : new int[]{5, 16}) {
            // 5 s is under the fifteen-second threshold and 16 s is over it, so only the second
            // visit opens the mirror.
            visitStore(controller, list, 5, seconds);
        }
        list.performItemClick(null, 5, 5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_mirror_6).getVisibility());

        // the yellow frame drawn over the mirror
        assertTrue(Picture.near(new int[]{255, 255, 0}, Picture.rgb(render(activity), 1, 4, 120)));
    }

    @Test
    public void aFramedMirrorOfALargerClipShowsItsFrame() throws Exception {
        // A 640x480 clip, to see the frame still drawn when the input is larger.
        File video = Device.media(new File(dir, "large.mp4"), 4, 640, 480);
        ActivityController<MirrorActivity> controller = Robolectric.buildActivity(MirrorActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath())).setup();
        MirrorActivity activity = controller.get();
        AdapterView<?> list = activity.findViewById(R.id.horizontal_list_view);
        // One 16-second visit unlocks position 7 before it is tapped.
        visitStore(controller, list, 7, 16);
        list.performItemClick(null, 7, 7);
        // the green frame's left edge
        assertTrue(Picture.near(new int[]{0, 255, 0}, Picture.rgb(render(activity), 1, 10, 60)));
    }

    /** The screen on the clip with the first mirror chosen and Done tapped. */
    private static MirrorActivity renderFirstMirror(File video) {
        // Returns right after Done without waiting, so a caller can interrupt the render.
        MirrorActivity activity = Robolectric.buildActivity(MirrorActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath())).setup().get();
        ((AdapterView<?>) activity.findViewById(R.id.horizontal_list_view)).performItemClick(null, 0, 0);
        activity.findViewById(R.id.tv_done).performClick();
        return activity;
    }

    @Test
    public void backDuringTheRenderKeepsTheVideoAndALongClipRendersToTheEnd() throws Exception {
        File video = Device.media(new File(dir, "clip.mp4"), 66, 320, 240);
        MirrorActivity stopped = renderFirstMirror(video);
        EffectsActivityTest.watch(() -> stopped.shownPercent);
        stopped.findViewById(R.id.tv_back).performClick();
        // The interrupted command must end before the second run, or that run would meet a busy
        // ffmpeg.
        Device.idleUntilFfmpegDone();
        // Back mid-render gives a cancelled result, and the source clip survives.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(stopped).getResultCode());
        assertTrue(video.exists());

        MirrorActivity activity = renderFirstMirror(video);
        Device.idleUntilFfmpegDone();
        // A 66-second clip must still reach 95%.
        assertTrue(activity.shownPercent >= 95);
    }
}
