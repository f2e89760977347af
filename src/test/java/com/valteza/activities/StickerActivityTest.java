/*
 * Robolectric tests of the sticker screen, drawn with native graphics. A test picks a sticker from
 * the list, may drag it with synthetic touch events through touch(), converts its on-screen place
 * from the preview layer's pixels into the clip's 320×240 pixels, taps Done and waits for ffmpeg.
 * Picture then samples the output at those points to check the sticker landed where it stood. The
 * render helper starts a render that the last test cancels with back before rendering a clip over
 * one minute to the end.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.valteza.Device;
import com.valteza.util.StickerView;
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
public class StickerActivityTest {

    private final File dir = Environment.getExternalStorageDirectory();

    private static void touch(View view, int action, float x, float y) {
        // Down time 0 and event time now; x and y are in the view's own coordinates, since the
        // event is dispatched straight to it.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void thePlacedStickerIsRenderedWhereItStands() throws Exception {
        File video = Device.media(new File(dir, "clip.mp4"), 4, 320, 240);
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath());
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class, intent).setup().get();
        // First toast: Done with no sticker chosen.
        activity.findViewById(R.id.tv_done).performClick();
        // none chosen, or the chosen one deleted
        AdapterView<?> list = activity.findViewById(R.id.horizontal_list_view);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // iv_delete is a static field of StickerView, so the handle is reached through the class
        // rather than the activity.
        StickerView.iv_delete.performClick();
        activity.findViewById(R.id.tv_done).performClick();
        // Two toasts, one from each Done made without a sticker.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please select atleast one sticker", ShadowToast.getTextOfLatestToast());

        list.performItemClick(list.getChildAt(0), 0, 0);
        View sticker = activity.findViewById(R.id.sticker_image_view);
        // dragged 60 px left and up from the middle
        touch(sticker, MotionEvent.ACTION_DOWN, 60, 60);
        // The up event at the move's point ends the drag before the sticker's position is read.
        touch(sticker, MotionEvent.ACTION_MOVE, 0, 0);
        touch(sticker, MotionEvent.ACTION_UP, 0, 0);
        View layer = activity.findViewById(R.id.relative_image_lay);
        // Maps the sticker's centre from layer pixels to clip pixels: with a 640-pixel-wide layer
        // and a centre at 200, x = 200 × 320 / 640 = 100. getWidth() / 2 is integer division
        // before the float sum.
        int x = (int) ((sticker.getX() + sticker.getWidth() / 2) * 320 / layer.getWidth());
        int y = (int) ((sticker.getY() + sticker.getHeight() / 2) * 240 / layer.getHeight());
        // A point 12 layer pixels inside the sticker's top-left corner, scaled the same way, where
        // the delete handle would show.
        int hx = (int) ((sticker.getX() + 12) * 320 / layer.getWidth());
        int hy = (int) ((sticker.getY() + 12) * 240 / layer.getHeight());
        activity.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File result = new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(new File(dir, "VideoFilter/videoStickerEffectFinal.mp4"), result);
        assertEquals(4000, Device.durationMs(result), 300);
        // cmxa's red where the sticker stands; the hidden delete handle leaves no light grey
        assertTrue(Picture.near(new int[]{242, 24, 24}, Picture.rgb(result, 1, x, y)));
        assertFalse(Picture.near(new int[]{176, 176, 176}, Picture.rgb(result, 1, hx, hy)));
    }

    @Test
    public void aStickerOnAWideClipInAFolderWithASpaceIsRenderedWhereItStands() throws Exception {
        File video = Device.media(new File(dir, "My Videos/wide.mp4"), 4, 640, 360);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath())).setup().get();
        AdapterView<?> list = activity.findViewById(R.id.horizontal_list_view);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The sticker is not dragged here, so it is checked where choosing it placed it on a
        // 640×360 clip whose path holds a space.
        View sticker = activity.findViewById(R.id.sticker_image_view);
        View layer = activity.findViewById(R.id.relative_image_lay);
        int x = (int) ((sticker.getX() + sticker.getWidth() / 2) * 320 / layer.getWidth());
        int y = (int) ((sticker.getY() + sticker.getHeight() / 2) * 240 / layer.getHeight());
        activity.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File result = new File(dir, "VideoFilter/videoStickerEffectFinal.mp4");
        assertEquals(4000, Device.durationMs(result), 300);
        assertTrue(Picture.near(new int[]{242, 24, 24}, Picture.rgb(result, 1, x, y)));
    }

    /** The screen on the clip with the first sticker placed and Done tapped. */
    private static StickerActivity render(File video) {
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath())).setup().get();
        AdapterView<?> list = activity.findViewById(R.id.horizontal_list_view);
        list.performItemClick(list.getChildAt(0), 0, 0);
        activity.findViewById(R.id.tv_done).performClick();
        return activity;
    }

    @Test
    public void backDuringTheRenderKeepsTheVideoAndALongClipRendersToTheEnd() throws Exception {
        // 66 s is past one minute, long enough for back to land mid-render and for the second
        // render's progress to run past 1:00.
        File video = Device.media(new File(dir, "clip.mp4"), 66, 320, 240);
        StickerActivity stopped = render(video);
        EffectsActivityTest.watch(() -> stopped.shownPercent);
        stopped.findViewById(R.id.tv_back).performClick();
        Device.idleUntilFfmpegDone();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(stopped).getResultCode());
        // The cancelled render leaves the source clip on disk.
        assertTrue(video.exists());

        StickerActivity activity = render(video);
        Device.idleUntilFfmpegDone();
        // Progress must end at 95 or more, so times past one minute count toward the percentage.
        assertTrue(activity.shownPercent >= 95);
    }
}
