package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Starts the screen as MainActivity does (request codes 30 and 60), taps Done with nothing
     * chosen, then the image at position, then Done; answers the rendered file.
     */
    static File chooseAndRender(Class<? extends Activity> screen, TemporaryFolder tmp, String toast, int position) throws Exception {
        File input = Device.media(tmp.newFile("in.mp4"), 2, 320, 240);
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", input.getPath());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());

        GridView grid = activity.findViewById(R.id.filer_gridview);
        grid.performItemClick(grid.getChildAt(position), position, position);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.overlay_iv).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getColor(R.color.appColor), ((ColorDrawable) grid.getChildAt(position).getBackground()).getColor());
        activity.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
    }

    /** The rendered top-left corner, black in the test clip, shows the image's colour there. */
    static void assertCornerShows(int drawable, File out) throws Exception {
        int pixel = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable).getPixel(8, 8);
        int[] rgb = Device.rgb(out, 0, "crop=2:2:8:8");
        int alpha = Color.alpha(pixel);
        assertEquals(Color.red(pixel) * alpha / 255, rgb[0], 24);
        assertEquals(Color.green(pixel) * alpha / 255, rgb[1], 24);
        assertEquals(Color.blue(pixel) * alpha / 255, rgb[2], 24);
    }

    @Test
    public void tappedOverlayShowsAndDoneRendersIt() throws Exception {
        File out = chooseAndRender(EffectsActivity.class, tmp, "Please select atleast one effect", 3);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "VideoFilter/videoCollageEffectFinal.mp4"), out);
        assertCornerShows(R.drawable.image4, out);
    }
}
