/*
 * Tests the home screen as the launcher starts it. Its collage and settings controls start their
 * screens, and editing a video goes through a gallery pick, then the compress-and-limit screen,
 * then the hub. Each started intent is taken from the shadow's queue and built by hand, as the
 * system would.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.valteza.Device;
import com.valteza.multiplevideocollage.MultipleCollageActivity;
import com.valteza.util.Constants;
import com.valteza.videofilter.R;

import devicemedia.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void theLauncherShowsTheHomeScreenWhoseControlsOpenCollageAndSettings() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch intent is resolved from the manifest, so this proves HomeActivity is the
        // launcher entry.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        home.findViewById(R.id.collage_tv).performClick();
        // getNextStartedActivity takes the intent off the queue, so the next check sees only the
        // settings start.
        assertEquals(MultipleCollageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.settings_tv).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedClipIsLimitedTo29SecondsScaledTo320x240AndOpensTheHub() throws Exception {
        // A 31-second 640x360 clip, longer and larger than the edit limits.
        File clip = Device.media(new File(Environment.getExternalStorageDirectory(), "DCIM/holiday.mp4"), 31, 640, 360);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.edit_video_tv).performClick();
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The pick result carries the Uri that Gallery.add returns; home must turn it back into
        // the file path, as the next check shows.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.add(home, clip, "video/mp4")));

        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(clip.getPath(), edit.getStringExtra("EXTRA_VIDEO_PATH"));
        VideoCompressAndLimitActivity compress = Robolectric.buildActivity(VideoCompressAndLimitActivity.class, edit).setup().get();
        // Save is found by its text inside the timeline view.
        TrimmerActivityTest.find((ViewGroup) compress.findViewById(R.id.timeLine), "Save").performClick();
        // The progress view appears right on Save, before ffmpeg has finished.
        assertEquals(View.VISIBLE, compress.findViewById(R.id.waveProgressbar_video_compress).getVisibility());
        Device.idleUntilFfmpegDone();
        assertTrue(compress.isFinishing());

        Intent hub = shadowOf(compress).getNextStartedActivity();
        File edited = new File(hub.getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(new File(Constants.cachePath, "compressedVideo.mp4"), edited);
        // 31 s is cut to 29000 ms with 300 ms of slack, and the frame is scaled to 320x240.
        assertEquals(29000, Device.durationMs(edited), 300);
        assertEquals("320,240", Device.size(edited));
        // The hub is built from the exact intent the compress screen started, and it must play the
        // edited file.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, hub).setup().get();
        assertEquals(edited.getPath(), shadowOf((VideoView) main.findViewById(R.id.video_view)).getVideoURIString());
    }
}
