package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.SeekBar;

import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BrightnessActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** As MainActivity starts it for request code 70. */
    private BrightnessActivity start() throws Exception {
        File input = Device.media(tmp.newFile("in.mp4"), 2, 320, 240);
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", input.getPath());
        return Robolectric.buildActivity(BrightnessActivity.class, intent).setup().get();
    }

    private static int luma(File file) throws Exception {
        int[] rgb = Device.rgb(file, 0, "scale=1:1:flags=area");
        return rgb[0] + rgb[1] + rgb[2];
    }

    @Test
    public void sliderBrightensTheVideoThatDoneRenders() throws Exception {
        BrightnessActivity activity = start();
        int before = luma(new File(activity.getIntent().getStringExtra("EXTRA_VIDEO_PATH")));
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        assertEquals(20, seekBar.getMax());
        assertEquals(10, seekBar.getProgress());
        seekBar.setProgress(15);

        activity.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File out = new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "VideoFilter/videoCollageBrightFinal.mp4"), out);
        assertTrue(luma(out) > before + 60);
    }

    @Test
    public void backReturnsCanceled() throws Exception {
        BrightnessActivity activity = start();
        activity.findViewById(R.id.tv_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
