/*
 * Tests the editing hub, and provides the static helpers that the other screen tests use to drive
 * it: hub starts it on a video, open taps a tool and builds the screen it asks for, and backToHub
 * returns a screen's result and reports what the hub then plays. The tests cover tool routing, the
 * trim length rule, sharing, the back dialog and picking music.
 */
package com.valteza.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.valteza.Device;
import com.valteza.multiplevideocollage.MultipleCollageActivity;
import com.valteza.videofilter.R;

import devicemedia.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final File dir = Environment.getExternalStorageDirectory();

    /**
     * The working video is always edited.mp4 at 320x240; only its length varies.
     */
    private MainActivity start(int seconds) throws Exception {
        return hub(Device.media(new File(dir, "edited.mp4"), seconds, 320, 240));
    }

    /** The hub editing the video, as the home screen starts it. */
    public static MainActivity hub(File video) {
        // setup runs create, start and resume, so the hub is already playing the path when
        // returned.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("EXTRA_VIDEO_PATH", video.getPath())).setup().get();
    }

    /** Taps the tool on the hub and starts the screen that it asks for, as the system would. */
    public static Activity open(MainActivity main, int tool) throws Exception {
        main.findViewById(tool).performClick();
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        // The class is taken from the started intent and built with that same intent, so the
        // screen sees exactly the extras the hub sent. asSubclass throws if the target is not an
        // Activity.
        return Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
    }

    /** Hands the finished screen's result to the hub, as the system does; answers what the hub plays then. */
    public static String backToHub(MainActivity main, Activity screen) {
        // The screen's own intent is the one the hub started, so Robolectric can match it to the
        // request code. A screen that never set a result hands back RESULT_CANCELED.
        shadowOf(main).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return playing(main);
    }

    public static String playing(MainActivity main) {
        // Reads the path the hub last set on its VideoView through the shadow.
        return shadowOf((VideoView) main.findViewById(R.id.video_view)).getVideoURIString();
    }

    @Test
    public void eachToolOpensItsScreenAndItsResultBecomesTheWorkingVideo() throws Exception {
        MainActivity main = start(12);
        assertEquals(new File(dir, "edited.mp4").getPath(), playing(main));
        // Each row gives a tool id, the screen expected, and a suffix for a fake result path.
        // Effects and overlay share EffectsActivity, filter and frame share FilterActivity, and
        // the reverse tool opens ShapeActivity.
        Object[][] tools = {
                {R.id.trim_image, TrimmerActivity.class, 10}, {R.id.effects_image, EffectsActivity.class, 30},
                {R.id.speed_image, SpeedActivity.class, 40}, {R.id.collage_image, MultipleCollageActivity.class, 50},
                {R.id.filter_image, FilterActivity.class, 60}, {R.id.adjust_image, BrightnessActivity.class, 70},
                {R.id.reverse_image, ShapeActivity.class, 80}, {R.id.frame_image, FilterActivity.class, 100},
                {R.id.overlay_image, EffectsActivity.class, 110}, {R.id.mirror_image, MirrorActivity.class, 120},
                {R.id.sticker_image, StickerActivity.class, 130}};
        for (Object[] tool : tools) {
            main.findViewById((Integer) tool[0]).performClick();
            Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(((Class<?>) tool[1]).getName(), opened.getComponent().getClassName());
            assertEquals(new File(dir, "edited.mp4").getPath(), opened.getStringExtra("EXTRA_VIDEO_PATH"));
            String result = new File(dir, "result" + tool[2] + ".mp4").getPath();
            shadowOf(main).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("EXTRA_VIDEO_PATH", result));
            assertEquals(result, playing(main));
            // The original path is handed back, so every tool in turn opens on edited.mp4 as the
            // path check above requires.
            shadowOf(main).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("EXTRA_VIDEO_PATH", opened.getStringExtra("EXTRA_VIDEO_PATH")));
        }
    }

    @Test
    public void trimIsRefusedForAClipOf10SecondsOrLess() throws Exception {
        // Exactly 10 seconds is refused, so the rule is strictly greater than 10.
        MainActivity main = start(10);
        main.findViewById(R.id.trim_image).performClick();
        assertEquals("Video should be greater than 10 seconds", ShadowToast.getTextOfLatestToast());
        // A null here means no screen was started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shareOffersTheFileToAChooser() throws Exception {
        MainActivity main = start(2);
        main.findViewById(R.id.tv_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("file://" + new File(dir, "edited.mp4").getPath(), share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void backBlursAndAsksAndStartNewProjectDeletesTheWorkingVideo() throws Exception {
        MainActivity main = start(2);
        ViewGroup root = main.findViewById(R.id.root_layout);
        // The count before Back, so the blur layer can be seen being added and then removed.
        int children = root.getChildCount();
        main.findViewById(R.id.tv_back).performClick();
        // Runs posted work so the blur view is attached before the count.
        ShadowLooper.idleMainLooper();
        assertEquals(children + 1, root.getChildCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Processing done", ((android.widget.TextView) dialog.findViewById(R.id.tv_dismiss_dialog_title)).getText().toString());

        dialog.findViewById(R.id.tv_dismiss).performClick();
        // Dismissing removes the blur and leaves the hub open.
        assertEquals(children, root.getChildCount());
        assertFalse(main.isFinishing());

        // Idles before the second Back so the work posted by the dismissal has run.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_1).performClick();
        assertTrue(main.isFinishing());
        // Starting a new project finishes the hub and deletes the working video.
        assertFalse(new File(dir, "edited.mp4").exists());
    }

    @Test
    public void aPickedSongShorterThanTheVideoIsConfirmedThenAddedByTheMusicScreen() throws Exception {
        MainActivity main = start(6);
        // A 3-second song, with width and height 0 for audio, against a 6-second video.
        File song = Device.media(new File(dir, "Music/short.mp3"), 3, 0, 0);
        main.findViewById(R.id.music_image).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.add(main, song, "audio/mpeg")));
        // Handling the pick runs through ffmpeg, so the copy and the dialog appear only after it
        // ends.
        Device.idleUntilFfmpegDone();

        File copy = new File(dir, "VideoFilter/videoMusicSong.mp3");
        // The song is copied byte for byte under VideoFilter, with the same length.
        assertTrue(copy.length() == song.length());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Confirming the shorter song leads to the music screen, given the copy rather than the
        // gallery file.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent music = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MusicActivity.class.getName(), music.getComponent().getClassName());
        assertEquals(copy.getPath(), music.getStringExtra("EXTRA_AUDIO_PATH"));
    }

    @Test
    public void aPickedSongThatCannotBeReadIsRefusedWithAMessage() throws Exception {
        MainActivity main = start(6);
        File song = Device.media(new File(dir, "Music/gone.mp3"), 3, 0, 0);
        main.findViewById(R.id.music_image).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        Intent picked = new Intent().setData(Gallery.add(main, song, "audio/mpeg"));
        // the gallery still lists the song, but its file is gone
        song.delete();
        // The result arrives only after the file is gone, so resolving it must fail.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        Device.idleUntilFfmpegDone();

        assertEquals("Unable to select Audio. Try again!", ShadowToast.getTextOfLatestToast());
        // Null shows the music screen was never asked for.
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult());
    }
}
