/*
 * Tests the music screen, which merges the given song under the video as soon as it opens and
 * previews that merge. Done returns a final file, and Back cancels and deletes the preview. It
 * also covers a missing ffmpeg binary, a merge that meets another running command, and long inputs
 * in folders with spaces, where Done made mid-merge must not finish the screen.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.valteza.Device;
import com.valteza.videofilter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    private final File dir = Environment.getExternalStorageDirectory();

    private MusicActivity start() throws Exception {
        // A 4-second clip with an 8-second song, so the song is longer than the video.
        return start(Device.media(new File(dir, "clip.mp4"), 4, 320, 240), Device.media(new File(dir, "song.mp3"), 8, 0, 0));
    }

    private static MusicActivity start(File video, File audio) {
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath()).putExtra("EXTRA_AUDIO_PATH", audio.getPath());
        return Robolectric.buildActivity(MusicActivity.class, intent).setup().get();
    }

    @Test
    public void addsTheAudioUnderTheVideoAndDoneReturnsTheResult() throws Exception {
        MusicActivity activity = start();
        // The merge starts during setup, so progress shows before any tap.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_back_lay_music).getVisibility());
        Device.idleUntilFfmpegDone();
        File output = new File(dir, "VideoFilter/videoMusic.mp4");
        // Before Done, the preview plays videoMusic.mp4, not the final file.
        assertEquals(output.getPath(), shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoURIString());

        activity.findViewById(R.id.tv_done).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File result = new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(new File(dir, "VideoFilter/videoMusicFinal.mp4"), result);
        // ffprobe prints one line per audio stream, so exactly "audio" means a single audio track.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a", "-show_entries", "stream=codec_type", "-of", "csv=p=0", result.getPath()).start();
        assertEquals("audio", new String(probe.getInputStream().readAllBytes()).trim());
        // The length follows the 4-second video, not the 8-second song.
        assertEquals(4000, Device.durationMs(result), 300);
    }

    @Test
    public void withoutFfmpegTheScreenSaysTheDeviceIsNotSupportedAndCloses() throws Exception {
        // The property points at a path with no file, so the binary cannot load. The finally
        // clears it so later tests find ffmpeg again.
        System.setProperty("ffmpeg.binary", new File(dir, "no-ffmpeg").getPath());
        try {
            MusicActivity activity = start();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Device not supported", shadowOf(dialog).getTitle().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Closing the dialog finishes the screen only after pending work is idled.
            Device.idleUntilFfmpegDone();
            assertTrue(activity.isFinishing());
        } finally {
            System.clearProperty("ffmpeg.binary");
        }
    }

    @Test
    public void backCancelsAndDeletesTheOutput() throws Exception {
        MusicActivity activity = start();
        // Waits for the merge first, so Back deletes a file that exists.
        Device.idleUntilFfmpegDone();
        activity.findViewById(R.id.tv_back).performClick();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertFalse(new File(dir, "VideoFilter/videoMusic.mp4").exists());
    }

    @Test
    public void doneWaitsForTheMergeAndBackStopsItAndALongClipAndSongInFoldersWithSpacesMergeToTheEnd() throws Exception {
        File video = Device.media(new File(dir, "My Videos/clip one.mp4"), 66, 320, 240);
        // A 70-second song under a 66-second video, both in folders whose names contain spaces.
        File audio = Device.media(new File(dir, "My Music/song one.mp3"), 70, 0, 0);
        MusicActivity activity = start(video, audio);
        // Done mid-merge must not finish the screen.
        Device.tap(activity.findViewById(R.id.tv_done));
        assertFalse(activity.isFinishing());
        assertTrue(video.exists());
        activity.findViewById(R.id.tv_back).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        activity = start(video, audio);
        Device.idleUntilFfmpegDone();
        assertTrue("progress " + activity.shownPercent, activity.shownPercent >= 95);
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The merged length follows the 66-second video, within 300 ms.
        assertEquals(66000, Device.durationMs(new File(shadowOf(activity).getResultIntent().getStringExtra("EXTRA_VIDEO_PATH"))), 300);
    }

    @Test
    public void whileAnotherCommandRunsTheMergeIsReportedFailedAndDoneKeepsTheVideo() throws Exception {
        // Another screen's command, still running when this one opens.
        FFmpeg.getInstance(null).execute(new String[]{"-re", "-f", "lavfi", "-i", "sine=duration=3", "-f", "null", "-"}, new ExecuteBinaryResponseHandler());
        MusicActivity activity = start();
        assertEquals("Failed to save Video", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_done).performClick();
        assertFalse(activity.isFinishing());
        assertTrue(new File(dir, "clip.mp4").exists());
        // Lets the background command end so it cannot disturb later tests.
        Device.idleUntilFfmpegDone();
    }
}
