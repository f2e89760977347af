package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.VideoView;

import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {

    private final File dir = Environment.getExternalStorageDirectory();
    private final File video = new File(dir, "clip.mp4");

    private SpeedActivity start() throws Exception {
        Device.media(video, 4, 320, 240);
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath());
        return Robolectric.buildActivity(SpeedActivity.class, intent).setup().get();
    }

    private String playing(SpeedActivity activity) {
        return shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoURIString();
    }

    @Test
    public void eachSpeedWritesAndPlaysItsFileAndDoneKeepsTheChosenOne() throws Exception {
        SpeedActivity activity = start();
        activity.findViewById(R.id.speed_inc_min).performClick();
        Device.idleUntilFfmpegDone();
        File doubled = new File(dir, "VideoFilter/videoFilterSpeed2Inc.mp4");
        assertEquals(doubled.getPath(), playing(activity));
        assertEquals(2000, Device.durationMs(doubled), 300);

        activity.findViewById(R.id.speed_dec_min).performClick();
        Device.idleUntilFfmpegDone();
        File slowed = new File(dir, "VideoFilter/videoFilterSpeed2Dec.mp4");
        assertEquals(slowed.getPath(), playing(activity));
        assertEquals(5333, Device.durationMs(slowed), 300);

        activity.findViewById(R.id.speed_normal_tv).performClick();
        assertEquals(video.getPath(), playing(activity));

        activity.findViewById(R.id.speed_inc_min).performClick();
        activity.findViewById(R.id.tv_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File result = new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(new File(dir, "VideoFilter/videoCollageSpeedFinal.mp4"), result);
        assertEquals(2000, Device.durationMs(result), 300);
    }

    @Test
    public void speedAppliedFromTheHubToItsOwnResultKeepsTheNewSpeed() throws Exception {
        MainActivity main = MainActivityTest.hub(Device.media(video, 4, 320, 240));
        File result = new File(dir, "VideoFilter/videoCollageSpeedFinal.mp4");
        int[] speeds = {R.id.speed_inc_min, R.id.speed_dec_min};
        long[] lengths = new long[speeds.length];
        for (int i = 0; i < speeds.length; i++) {
            Activity activity = MainActivityTest.open(main, R.id.speed_image);
            activity.findViewById(speeds[i]).performClick();
            Device.idleUntilFfmpegDone();
            activity.findViewById(R.id.tv_done).performClick();
            assertEquals(result.getPath(), MainActivityTest.backToHub(main, activity));
            lengths[i] = Device.durationMs(result);
        }
        assertEquals(2000, lengths[0], 300);
        assertEquals(lengths[0] * 4 / 3, lengths[1], 300);
    }

    @Test
    public void backCancels() throws Exception {
        SpeedActivity activity = start();
        activity.findViewById(R.id.tv_back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
