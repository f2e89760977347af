package com.valteza.activities;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Test
    public void filterAndFrameEachRenderTheTappedFrame() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        MainActivity main = MainActivityTest.hub(Device.media(new File(dir, "in.mp4"), 2, 320, 240));
        File filter = EffectsActivityTest.chooseAndRender(main, R.id.filter_image, "Please select atleast one filter effect", 2, R.drawable.fade_black_frame);
        assertEquals(new File(dir, "VideoFilter/videoCollageFilterFinal.mp4"), filter);
        EffectsActivityTest.chooseAndRender(main, R.id.frame_image, "Please select atleast one filter effect", 8, R.drawable.net);
    }
}
