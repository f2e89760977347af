/*
 * Robolectric tests that take the effects and overlay tools from the hub all the way to a rendered
 * video, then check its pixels and the progress it reported. chooseAndRender and render open a
 * tool through MainActivityTest.open, tap a grid image and press Done. watch idles the main looper
 * until a screen's shownPercent reaches 10, so Back can be pressed mid-render. FilterActivityTest
 * and MirrorActivityTest reuse these static helpers. Results reach the hub through
 * MainActivityTest.backToHub.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {

    /**
     * From the hub: the tool opens its screen, Done with nothing chosen warns, the user swipes the
     * row to the image at position and taps it, Done renders, and the hub plays the result. The
     * rendered top-left corner shows the image's colour there over what the hub's video showed.
     */
    static File chooseAndRender(MainActivity main, int tool, String toast, int position, int drawable) throws Exception {
        // The hub's current video is sampled before the tool opens, because the expected colour
        // blends the chosen image over this pixel. The ffmpeg crop is a 2x2 patch at (8,8), the
        // same spot read from the bitmap and from the output below.
        int[] under = Device.rgb(new File(MainActivityTest.playing(main)), 0, "crop=2:2:8:8");
        Activity activity = MainActivityTest.open(main, tool);
        activity.findViewById(R.id.tv_done).performClick();
        // The expected text comes from the caller, since the filter and frame tools word their
        // warning differently.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());

        View cell = ((GridView) activity.findViewById(R.id.filer_gridview)).getChildAt(position);
        // Scrolling the row to the cell's left edge brings that cell on screen before the tap, as
        // a swipe would.
        activity.findViewById(R.id.grid_scroll).scrollTo(cell.getLeft(), 0);
        Device.tap(cell);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.overlay_iv).getVisibility());
        // A tapped cell is marked by an app-colour background; the cast requires that background
        // to be a ColorDrawable.
        assertEquals(activity.getColor(R.color.appColor), ((ColorDrawable) cell.getBackground()).getColor());
        activity.findViewById(R.id.tv_done).performClick();
        // Done only starts ffmpeg, so the result code is read after the command ends.
        Device.idleUntilFfmpegDone();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File out = new File(MainActivityTest.backToHub(main, activity));

        // Pixel (8,8) of the drawable carries its own alpha, which weights the blend below.
        int pixel = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(8, 8);
        int[] rgb = Device.rgb(out, 0, "crop=2:2:8:8");
        int alpha = Color.alpha(pixel);
        // Standard alpha blend with integer division, within 24 per channel. For example red 200,
        // alpha 128 over an underlying 40 gives (25600 + 5080) / 255 = 120. Alpha 255 expects the
        // image's colour alone, and alpha 0 expects the hub's.
        assertEquals((Color.red(pixel) * alpha + under[0] * (255 - alpha)) / 255, rgb[0], 24);
        assertEquals((Color.green(pixel) * alpha + under[1] * (255 - alpha)) / 255, rgb[1], 24);
        assertEquals((Color.blue(pixel) * alpha + under[2] * (255 - alpha)) / 255, rgb[2], 24);
        return out;
    }

    @Test
    public void effectsAndFxOverlayEachRenderTheTappedImage() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        // The media arguments are seconds, width and height, as the duration and size checks
        // elsewhere show.
        MainActivity main = MainActivityTest.hub(Device.media(new File(dir, "in.mp4"), 2, 320, 240));
        File effect = chooseAndRender(main, R.id.effects_image, "Please select atleast one effect", 0, R.drawable.image1);
        assertEquals(new File(dir, "VideoFilter/videoCollageEffectFinal.mp4"), effect);
        // The overlay runs on the effect's output, because the hub now plays it, so its blend is
        // measured over the first render.
        chooseAndRender(main, R.id.overlay_image, "Please select atleast one effect", 3, R.drawable.image4);
    }

    /** From the hub: the tool opens its screen, the user taps the first image and Done. */
    static Activity render(MainActivity main, int tool) throws Exception {
        Activity activity = MainActivityTest.open(main, tool);
        Device.tap(((GridView) activity.findViewById(R.id.filer_gridview)).getChildAt(0));
        // Returns without waiting, so callers choose whether to idle until ffmpeg ends or to
        // interrupt the render first.
        activity.findViewById(R.id.tv_done).performClick();
        return activity;
    }

    /** The user watches the render until its progress shows 10%. */
    static void watch(IntSupplier percent) throws InterruptedException {
        // Waits at most 60 s of wall-clock time and returns quietly if 10% never shows, which
        // leaves the failure to the caller's asserts. Idling the looper runs the progress
        // callbacks posted to the main thread, and the sleep gives ffmpeg time to advance.
        for (long end = System.currentTimeMillis() + 60_000; percent.getAsInt() < 10 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void backDuringTheRenderKeepsTheVideoAndALongClipInAFolderWithASpaceRendersToTheEnd() throws Exception {
        File video = Device.media(new File(Environment.getExternalStorageDirectory(), "My Videos/clip.mp4"), 66, 320, 240);
        MainActivity main = MainActivityTest.hub(video);
        EffectsActivity activity = (EffectsActivity) render(main, R.id.effects_image);
        watch(() -> activity.shownPercent);
        activity.findViewById(R.id.tv_back).performClick();
        // The stopped command is allowed to wind down, because a command still running makes the
        // next render fail.
        Device.idleUntilFfmpegDone();
        assertEquals(video.getPath(), MainActivityTest.backToHub(main, activity));
        assertTrue(video.exists());

        // The same 66-second clip, in a folder whose name has a space, must now run to at least
        // 95%.
        EffectsActivity effects = (EffectsActivity) render(main, R.id.effects_image);
        Device.idleUntilFfmpegDone();
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        assertTrue("progress " + effects.shownPercent, effects.shownPercent >= 95);
    }
}
