/*
 * Robolectric tests of the speed screen. Each speed button starts an ffmpeg encode of the input
 * into its own file under VideoFilter and points the VideoView at it; Done hands back
 * videoCollageSpeedFinal.mp4 in EXTRA_VIDEO_PATH, and back cancels. start() writes a 4 s clip and
 * opens the screen, and playing() reads which file the VideoView was given. Other tests round-trip
 * through the hub, feed clips whose encode or save fails, and cancel an encode to check the shared
 * FFmpeg instance is freed.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.VideoView;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {

    private final File dir = Environment.getExternalStorageDirectory();
    /**
     * Shared input path; start() and several tests rewrite it with Device.media at their own
     * length.
     */
    private final File video = new File(dir, "clip.mp4");

    private SpeedActivity start() throws Exception {
        Device.media(video, 4, 320, 240);
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath());
        return Robolectric.buildActivity(SpeedActivity.class, intent).setup().get();
    }

    private String playing(SpeedActivity activity) {
        // The VideoView shadow keeps the last URI set on it, so this names the playing file
        // without real playback.
        return shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoURIString();
    }

    @Test
    public void eachSpeedWritesAndPlaysItsFileAndDoneKeepsTheChosenOne() throws Exception {
        SpeedActivity activity = start();
        activity.findViewById(R.id.speed_inc_min).performClick();
        Device.idleUntilFfmpegDone();
        File doubled = new File(dir, "VideoFilter/videoFilterSpeed2Inc.mp4");
        assertEquals(doubled.getPath(), playing(activity));
        // Doubled speed halves the 4000 ms clip to about 2000 ms.
        assertEquals(2000, Device.durationMs(doubled), 300);

        activity.findViewById(R.id.speed_dec_min).performClick();
        Device.idleUntilFfmpegDone();
        File slowed = new File(dir, "VideoFilter/videoFilterSpeed2Dec.mp4");
        assertEquals(slowed.getPath(), playing(activity));
        // The slowed output lasts about 5333 ms, which is 4000 × 4 / 3, a 0.75× speed.
        assertEquals(5333, Device.durationMs(slowed), 300);

        activity.findViewById(R.id.speed_normal_tv).performClick();
        // Normal speed plays the source path itself and starts no encode, so no wait is needed.
        assertEquals(video.getPath(), playing(activity));

        activity.findViewById(R.id.speed_inc_min).performClick();
        // Done follows the tap with no wait, yet the result lasts about 2000 ms, as the doubled
        // file from the first tap did.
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
        // Each round opens the speed screen from the hub, whose video is by then the previous
        // round's result, so lengths compound: 4000 → 2000 → 2000 × 4 / 3 = 2666 ms in integer
        // arithmetic.
        for (int i = 0; i < speeds.length; i++) {
            Activity activity = MainActivityTest.open(main, R.id.speed_image);
            activity.findViewById(speeds[i]).performClick();
            Device.idleUntilFfmpegDone();
            activity.findViewById(R.id.tv_done).performClick();
            // Both rounds must return the same fixed path, so the second encode reads the file it
            // then replaces.
            assertEquals(result.getPath(), MainActivityTest.backToHub(main, activity));
            lengths[i] = Device.durationMs(result);
        }
        assertEquals(2000, lengths[0], 300);
        assertEquals(lengths[0] * 4 / 3, lengths[1], 300);
    }

    @Test
    public void doneAfterAFailedEncodeOrAFailedMoveKeepsTheVideo() throws Exception {
        // a clip without sound, whose speed encodes fail: each tap tries again, and Done saves the clip
        File silent = new File(dir, "silent.mp4");
        // lavfi testsrc gives a 4 s, 25 fps, video-only H.264 clip; waitFor blocks until ffmpeg
        // has written it.
        new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=4",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", silent.getPath()).inheritIO().start().waitFor();
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", silent.getPath())).setup().get();
        for (int speed : new int[]{R.id.speed_inc_min, R.id.speed_inc_min, R.id.speed_dec_min, R.id.speed_dec_min}) {
            activity.findViewById(speed).performClick();
            Device.idleUntilFfmpegDone();
        }
        // Each of the four failed encodes shows one toast.
        assertEquals(4, ShadowToast.shownToastCount());
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // With no speed file written, Done hands back the untouched 4 s clip.
        assertEquals(4000, Device.durationMs(new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"))), 300);

        // a clip on other storage cannot be moved: it stays, and so does the screen
        File other = Device.media(File.createTempFile("clip", ".mp4", new File("/dev/shm")), 2, 320, 240);
        // /dev/shm is a separate in-memory filesystem on Linux, so this clip sits on another
        // device than the storage root; being outside that root, it is removed when the JVM exits.
        other.deleteOnExit();
        activity = Robolectric.buildActivity(SpeedActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", other.getPath())).setup().get();
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals("Failed to save Video", ShadowToast.getTextOfLatestToast());
        assertTrue(other.exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void progressFollowsAnOutputLongerThanAMinute() throws Exception {
        // doubled, the 130 s clip lasts 65 s
        Device.media(video, 130, 320, 240);
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath())).setup().get();
        activity.findViewById(R.id.speed_inc_min).performClick();
        Device.idleUntilFfmpegDone();
        // The percentage is taken against the 65 s output, past one minute; 95 allows for the last
        // progress report falling short of the end.
        assertTrue(activity.shownPercent >= 95);
    }

    @Test
    public void backDuringTheEncodeFreesFfmpegForTheNextTool() throws Exception {
        Device.media(video, 30, 320, 240);
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath())).setup().get();
        activity.findViewById(R.id.speed_inc_min).performClick();
        // The lambda reads shownPercent at each call, so watch sees the value change while the
        // encode runs.
        EffectsActivityTest.watch(() -> activity.shownPercent);
        activity.findViewById(R.id.tv_back).performClick();
        // FFmpeg.getInstance yields one instance shared by all screens, and the library refuses a
        // new command while one runs, so back must end the encode.
        assertFalse(FFmpeg.getInstance(activity).isFFmpegCommandRunning());
    }

    @Test
    public void backCancels() throws Exception {
        SpeedActivity activity = start();
        activity.findViewById(R.id.tv_back).performClick();
        // Back here cancels, whereas the trimmer's back returns RESULT_OK with the original path.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
