/*
 * Robolectric tests of the shape screen, run with native graphics so its views really draw. Each
 * test writes a synthetic clip with Device.media, starts the screen with that path in
 * EXTRA_VIDEO_PATH, taps through the choices and Done, then blocks on Device.idleUntilFfmpegDone
 * before reading the result code and output file. The output's length and pixel colours sampled
 * through Picture show what was rendered. The render helper gives the second test a screen already
 * encoding, which it cancels with back and then repeats to completion.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.AdapterView;
import android.widget.SeekBar;

import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeActivityTest {

    /**
     * Robolectric's external storage root; the input clips and the VideoFilter output folder both
     * live under it.
     */
    private final File dir = Environment.getExternalStorageDirectory();

    @Test
    public void theChosenShapeColourAndOpacityAreRenderedOverTheVideo() throws Exception {
        File video = Device.media(new File(dir, "clip.mp4"), 4, 320, 240);
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath());
        ShapeActivity activity = Robolectric.buildActivity(ShapeActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_done).performClick();
        // With no shape chosen, Done only shows this toast and the screen stays usable for the
        // steps below.
        assertEquals("Please select atleast one shape", ShadowToast.getTextOfLatestToast());

        // shape1 is a frame; colour 16 is opaque red
        AdapterView<?> shapes = activity.findViewById(R.id.horizontal_list_shape);
        shapes.performItemClick(shapes.getChildAt(0), 0, 0);
        activity.findViewById(R.id.color_select_tv).performClick();
        AdapterView<?> colours = activity.findViewById(R.id.horizontal_list_colur);
        colours.performItemClick(null, 16, 16);
        activity.findViewById(R.id.opacity_select_tv).performClick();
        ((SeekBar) activity.findViewById(R.id.opacity_seekbar)).setProgress(255);
        activity.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File result = new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(new File(dir, "VideoFilter/videoCollageShapeFinal.mp4"), result);
        // The overlay must keep the clip's length: 4000 ms within 300 ms.
        assertEquals(4000, Device.durationMs(result), 300);
        // Pixel 4,120 at second 1 sits at the left edge, half way down the 240 rows, and must be
        // within 40 of red in each channel.
        assertTrue(Picture.near(new int[]{255, 0, 0}, Picture.rgb(result, 1, 4, 120)));
        // A point further in must stay near yellow, so the red is not painted over the whole
        // picture.
        assertTrue(Picture.near(new int[]{255, 255, 0}, Picture.rgb(result, 1, 180, 100)));
    }

    /** The screen on the clip with the first shape chosen and Done tapped. */
    private static ShapeActivity render(File video) {
        // No colour or opacity is picked here, so whatever the screen starts with is rendered.
        ShapeActivity activity = Robolectric.buildActivity(ShapeActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath())).setup().get();
        AdapterView<?> shapes = activity.findViewById(R.id.horizontal_list_shape);
        shapes.performItemClick(shapes.getChildAt(0), 0, 0);
        activity.findViewById(R.id.tv_done).performClick();
        return activity;
    }

    @Test
    public void backDuringTheRenderKeepsTheVideoAndAClipInAFolderWithASpaceIsRendered() throws Exception {
        // A 30 s clip gives the render time to be interrupted, and the space in the folder name
        // must reach ffmpeg as part of one path.
        File video = Device.media(new File(dir, "My Videos/clip.mp4"), 30, 320, 240);
        ShapeActivity stopped = render(video);
        EffectsActivityTest.watch(() -> stopped.shownPercent);
        stopped.findViewById(R.id.tv_back).performClick();
        Device.idleUntilFfmpegDone();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(stopped).getResultCode());
        // The cancelled render must leave the source clip on disk.
        assertTrue(video.exists());

        // A fresh screen on the same clip renders the full 30 s after the cancelled attempt.
        ShapeActivity activity = render(video);
        Device.idleUntilFfmpegDone();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(30000, Device.durationMs(new File(dir, "VideoFilter/videoCollageShapeFinal.mp4")), 300);
    }
}
