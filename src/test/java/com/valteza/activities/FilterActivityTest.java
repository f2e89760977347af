package com.valteza.activities;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.valteza.videofilter.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void tappedFrameShowsAndDoneRendersIt() throws Exception {
        File out = EffectsActivityTest.chooseAndRender(FilterActivity.class, tmp, "Please select atleast one filter effect", 8);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "VideoFilter/videoCollageFilterFinal.mp4"), out);
        EffectsActivityTest.assertCornerShows(R.drawable.net, out);
    }
}
