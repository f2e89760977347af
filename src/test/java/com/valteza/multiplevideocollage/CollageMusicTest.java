/*
 * Robolectric tests of the collage editor's music tab. Before each test, fillACollage opens an
 * editor through CreateMultipleVideoCollageActivityTest, checks that music is refused while frames
 * are empty, fills both frames with a 4 s clip and a photo, and opens the music panel. Tests pick
 * a bundled track or a gallery song added with Gallery.add, work the MusicTrimmerDialog that pops
 * up, apply it through ffmpeg and save the collage, whose length and mean volume show which audio
 * was used. click() and drag() idle the main looper after each gesture so posted UI work runs
 * before the next assertion.
 */
package com.valteza.multiplevideocollage;

import static com.valteza.multiplevideocollage.CreateMultipleVideoCollageActivityTest.editor;
import static com.valteza.multiplevideocollage.CreateMultipleVideoCollageActivityTest.fill;
import static com.valteza.multiplevideocollage.CreateMultipleVideoCollageActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valteza.Device;
import com.valteza.Dialogs.MusicTrimmerDialog;
import com.valteza.util.Constants;
import com.valteza.videofilter.R;

import devicemedia.Gallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageMusicTest {

    private final File dir = Environment.getExternalStorageDirectory();
    /**
     * Set before each test and replaced in aLongerSongEndsWithTheLongestClipOfLayout0, which
     * builds a fresh editor.
     */
    private CreateMultipleVideoCollageActivity editor;

    @Before
    public void fillACollage() throws Exception {
        // Grants storage read and write so the editor and gallery can reach media without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        editor = editor(0);
        click(R.id.iv_tab_music);
        // With frames still empty, the music tab only toasts and the panel stays hidden.
        assertEquals("Please Select Media for all frames before Selecting Music", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.findViewById(R.id.cl_choose_music_layout).getVisibility());
        // Frame 1 gets a 4 s clip and frame 2 a blue photo; the 4000 ms outputs below come from
        // this clip.
        fill(editor, 1, Device.media(new File(dir, "DCIM/clip.mp4"), 4, 320, 240));
        fill(editor, 2, photo(new File(dir, "DCIM"), "photo", "blue"));
        click(R.id.iv_tab_music);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.cl_choose_music_layout).getVisibility());
    }

    private void click(int id) {
        click(editor.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        // Runs work the click posted to the main looper, such as showing a dialog or updating an
        // adapter, before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView list() {
        RecyclerView list = editor.findViewById(R.id.recycler_add_music);
        // The list gets no layout pass from a window here, so it is measured and laid out by hand
        // at 320 × 2000 to bind its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    private View row(int position, int id) {
        // list() lays out first on every call, so the holder reflects the adapter's latest state;
        // findViewHolderForAdapterPosition returns null for a row that is not bound.
        return list().findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static int icon(View view) {
        // The drawable's shadow records the resource it came from, so icons compare by id rather
        // than by pixels.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private Dialog trimmer() {
        // Fetched on each call from the dialog singleton, so a reopened trimmer is seen.
        return MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog;
    }

    /** Drags a view's touch from one x to another, as a finger would. */
    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // All three events share one down time; event times step 0, 50 and 100 ms after it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
        // Idle so the listeners' posted work is done before the caller reads the result.
        ShadowLooper.idleMainLooper();
    }

    private File saveCollage() throws Exception {
        click(R.id.tv_done);
        Device.idleUntilFfmpegDone();
        // Done starts the next screen with the saved collage in EXTRA_VIDEO_PATH;
        // getNextStartedActivity takes that intent off the shadow's queue.
        Intent hub = shadowOf(editor).getNextStartedActivity();
        return new File(hub.getStringExtra("EXTRA_VIDEO_PATH"));
    }

    @Test
    public void bundledTracksListAndPreviewAndAnUntouchedTrackGoesUnderTheCollage() throws Exception {
        click(R.id.tv_music_tracks);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.cl_music_layout).getVisibility());
        assertEquals(15, list().getAdapter().getItemCount());
        assertEquals("Inspirational", ((TextView) row(0, R.id.tv_song_name)).getText().toString());
        click(row(0, R.id.iv_play));
        // Play turns the row icon to pause, and a second tap turns it back to play.
        assertEquals(R.mipmap.pause_music, icon(row(0, R.id.iv_play)));
        click(row(0, R.id.iv_play));
        assertEquals(R.mipmap.play_music, icon(row(0, R.id.iv_play)));

        click(row(0, R.id.iv_right_add));
        assertTrue(trimmer().isShowing());
        assertEquals("00:00 - 00:06", ((TextView) trimmer().findViewById(R.id.tv_range)).getText().toString());
        click(trimmer().findViewById(R.id.iv_play_pause_audio));
        assertEquals(R.mipmap.pause_music, icon(trimmer().findViewById(R.id.iv_play_pause_audio)));
        // Done on an untouched track may start ffmpeg work, which the wait lets finish.
        click(trimmer().findViewById(R.id.iv_done));
        Device.idleUntilFfmpegDone();

        assertFalse(trimmer().isShowing());
        assertEquals(View.GONE, editor.findViewById(R.id.cl_music_layout).getVisibility());
        File output = saveCollage();
        assertEquals(4000, Device.durationMs(output), 300);
        // A mean volume above −40 dB shows the track was mixed under the 4 s collage.
        assertTrue(Device.meanVolume(output) > -40);
    }

    @Test
    public void aChangedRangeIsCutAndItsVolumeSetAndTheCollageEndsWithTheShorterSong() throws Exception {
        File song = Device.media(new File(dir, "Music/song.mp3"), 8, 0, 0);
        Gallery.add(editor, song, "audio/mpeg");
        // A video is added too, yet the gallery list below holds one entry, the song.
        Gallery.add(editor, Device.media(new File(dir, "DCIM/other.mp4"), 1, 64, 48), "video/mp4");
        click(R.id.tv_galary);
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("song", ((TextView) row(0, R.id.tv_song_name)).getText().toString());
        click(row(0, R.id.iv_right_add));
        ShadowLooper.idleMainLooper();

        View range = trimmer().findViewById(R.id.sb_audio_range);
        // The range bar's private padding field, read by reflection; its track spans width − 2 ×
        // padding.
        float padding = field(range, "padding");
        float width = range.getWidth() - 2 * padding;
        // Drags from the track's right end to 3/8 of it: 3/8 of the 8 s song is 3 s, hence 00:00 -
        // 00:03.
        drag(range, padding + width, padding + width * 3 / 8);
        assertEquals("00:00 - 00:03", ((TextView) trimmer().findViewById(R.id.tv_range)).getText().toString());
        View volume = trimmer().findViewById(R.id.sb_mute_audio);
        // Down and up at one third of the bar, with no movement, set the volume there.
        drag(volume, volume.getWidth() / 3f, volume.getWidth() / 3f);
        click(trimmer().findViewById(R.id.iv_done));
        Device.idleUntilFfmpegDone();

        // Trim and volume are written to this cached file under Constants.cachePath.
        File trimmed = new File(Constants.cachePath, "collage_trimmed_volume_audio.mp3");
        assertEquals(3000, Device.durationMs(trimmed), 300);
        double full = Device.meanVolume(song);
        double quieter = Device.meanVolume(trimmed);
        // The lowered song must sit between 3 and 20 dB below the original's mean.
        assertTrue(quieter < full - 3 && quieter > full - 20);
        File output = saveCollage();
        // The 3 s song is shorter than the 4 s clip, and the collage ends with it.
        assertEquals(3000, Device.durationMs(output), 400);
    }

    @Test
    public void muteSilencesAnUntrimmedSongAndDeleteAndCloseLeaveTheTrimmer() throws Exception {
        click(R.id.tv_music_tracks);
        click(row(1, R.id.iv_right_add));
        click(trimmer().findViewById(R.id.iv_delete));
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("Warning", ((TextView) warning.findViewById(R.id.tv_dismiss_dialog_title)).getText().toString());
        // tv_1 on the warning removes the song: the trimmer closes and the music list hides.
        click(warning.findViewById(R.id.tv_1));
        assertFalse(trimmer().isShowing());
        assertEquals(View.GONE, editor.findViewById(R.id.cl_music_layout).getVisibility());

        // With the list hidden, each reopen goes through the music tab again.
        click(R.id.iv_tab_music);
        click(R.id.tv_music_tracks);
        click(row(1, R.id.iv_right_add));
        click(trimmer().findViewById(R.id.iv_close));
        assertFalse(trimmer().isShowing());

        click(R.id.iv_tab_music);
        click(R.id.tv_music_tracks);
        click(row(1, R.id.iv_right_add));
        click(trimmer().findViewById(R.id.iv_mute_audio));
        click(trimmer().findViewById(R.id.iv_done));
        Device.idleUntilFfmpegDone();
        // Below −80 dB the collage's audio is near silent.
        assertTrue(Device.meanVolume(saveCollage()) < -80);
    }

    @Test
    public void theVolumeIsSetOnAnUntrimmedSong() throws Exception {
        File song = Device.media(new File(dir, "Music/song.mp3"), 8, 0, 0);
        Gallery.add(editor, song, "audio/mpeg");
        click(R.id.tv_galary);
        click(row(0, R.id.iv_right_add));
        SeekBar volume = trimmer().findViewById(R.id.sb_mute_audio);
        // Down at 20 % of the track inside the bar's padding, up at 20 % of its full width, which
        // should leave progress near 3.
        drag(volume, volume.getPaddingLeft() + (volume.getWidth() - volume.getPaddingLeft() - volume.getPaddingRight()) * 0.2f, volume.getWidth() * 0.2f);
        assertEquals(3, volume.getProgress(), 1);
        click(trimmer().findViewById(R.id.iv_done));
        Device.idleUntilFfmpegDone();

        File set = new File(Constants.cachePath, "collage_trimmed_volume_audio.mp3");
        // An untrimmed song keeps its full 8000 ms.
        assertEquals(8000, Device.durationMs(set), 300);
        // Progress over 10 is the gain: progress 3 gives 20 × log10(0.3) ≈ −10.5 dB relative to
        // the song, within 1.5 dB.
        assertEquals(Device.meanVolume(song) + 20 * Math.log10(volume.getProgress() / 10.0), Device.meanVolume(set), 1.5);
    }

    @Test
    public void aLongerSongEndsWithTheLongestClipOfLayout0() throws Exception {
        editor = editor(0);
        // A 12 s clip with a 15 s song: the collage lasts 12 s, the longest clip, not the song.
        fill(editor, 1, Device.media(new File(dir, "DCIM/long.mp4"), 12, 320, 240));
        fill(editor, 2, photo(new File(dir, "DCIM"), "photo", "blue"));
        Gallery.add(editor, Device.media(new File(dir, "Music/long.mp3"), 15, 0, 0), "audio/mpeg");
        click(R.id.iv_tab_music);
        click(R.id.tv_galary);
        click(row(0, R.id.iv_right_add));
        click(trimmer().findViewById(R.id.iv_done));
        Device.idleUntilFfmpegDone();
        assertEquals(12000, Device.durationMs(saveCollage()), 400);
    }

    @Test
    public void aSongStoppedWithItsToggleStillOpensTheTrimmer() throws Exception {
        // as on a device, a released player throws when it is used again
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Gallery.add(editor, Device.media(new File(dir, "Music/song.mp3"), 8, 0, 0), "audio/mpeg");
        click(R.id.tv_galary);
        // Play then stop with the same toggle, leaving a released player behind.
        click(row(0, R.id.iv_play));
        click(row(0, R.id.iv_play));
        // The listener is cleared so players created later, such as the trimmer's, keep default
        // behaviour.
        ShadowMediaPlayer.setCreateListener(null);
        click(row(0, R.id.iv_right_add));
        assertTrue(trimmer().isShowing());
    }

    @Test
    public void aSecondTapBeforeTheListLaysOutAgainLeavesTheTrackPlaying() throws Exception {
        click(R.id.tv_music_tracks);
        // The view is captured once, so the second click lands on this same view object.
        View play = row(0, R.id.iv_play);
        click(play);
        // tapped again before the list has laid out its rows anew
        click(play);
        assertEquals(R.mipmap.pause_music, icon(row(0, R.id.iv_play)));
    }

    @Test
    public void aTrackPlayedToItsEndShowsPlayAndPlaysAgainOnTheNextTap() throws Exception {
        Gallery.add(editor, Device.media(new File(dir, "Music/song.mp3"), 3, 0, 0), "audio/mpeg");
        click(R.id.tv_galary);
        click(row(0, R.id.iv_play));
        // Five seconds of looper time carries the 3 s song past its end.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(R.mipmap.play_music, icon(row(0, R.id.iv_play)));
        click(row(0, R.id.iv_play));
        assertEquals(R.mipmap.pause_music, icon(row(0, R.id.iv_play)));

        click(R.id.iv_tab_music);
        click(R.id.tv_music_tracks);
        click(row(1, R.id.iv_play));
        // Eight seconds of looper time, enough for this bundled track to finish as the assertion
        // expects.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(R.mipmap.play_music, icon(row(1, R.id.iv_play)));
        click(row(1, R.id.iv_play));
        assertEquals(R.mipmap.pause_music, icon(row(1, R.id.iv_play)));

        click(row(1, R.id.iv_right_add));
        ImageView toggle = trimmer().findViewById(R.id.iv_play_pause_audio);
        click(toggle);
        // The trimmer's toggle also returns to play once the track has run out.
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        assertEquals(R.mipmap.play_music, icon(toggle));
        click(toggle);
        assertEquals(R.mipmap.pause_music, icon(toggle));
        click(trimmer().findViewById(R.id.iv_close));
    }

    @Test
    public void aTrimmerOpenedAgainPlaysOnTheFirstTap() throws Exception {
        click(R.id.tv_music_tracks);
        click(row(1, R.id.iv_right_add));
        click(trimmer().findViewById(R.id.iv_play_pause_audio));
        click(trimmer().findViewById(R.id.iv_close));

        click(R.id.iv_tab_music);
        click(R.id.tv_music_tracks);
        click(row(1, R.id.iv_right_add));
        click(trimmer().findViewById(R.id.iv_play_pause_audio));
        assertEquals(R.mipmap.pause_music, icon(trimmer().findViewById(R.id.iv_play_pause_audio)));
        // After 1.5 s the time label reads 00:01, so playback began on the first tap.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals("00:01", ((TextView) trimmer().findViewById(R.id.tv_current_audio_time)).getText().toString());
        click(trimmer().findViewById(R.id.iv_close));
    }

    @Test
    public void aSongThatCannotBeCopiedFailsInsteadOfTheLastTrackBeingUsed() throws Exception {
        click(R.id.tv_music_tracks);
        click(row(0, R.id.iv_right_add));
        // A muted bundled track is applied first, so an earlier track exists when the gallery song
        // later fails.
        click(trimmer().findViewById(R.id.iv_mute_audio));
        click(trimmer().findViewById(R.id.iv_done));
        Device.idleUntilFfmpegDone();

        File song = Device.media(new File(dir, "Music/song.mp3"), 8, 0, 0);
        Gallery.add(editor, song, "audio/mpeg");
        click(R.id.iv_tab_music);
        click(R.id.tv_galary);
        click(row(0, R.id.iv_right_add));
        // the song leaves the storage while the trimmer is open
        assertTrue(song.delete());
        click(trimmer().findViewById(R.id.iv_mute_audio));
        click(trimmer().findViewById(R.id.iv_done));
        Device.idleUntilFfmpegDone();
        assertEquals("File is not supported.Please Select other File", ShadowToast.getTextOfLatestToast());
        // The music list stays open after the failure toast.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.cl_music_layout).getVisibility());
    }

    private static float field(Object target, String name) throws Exception {
        // getDeclaredField finds only fields declared on the runtime class itself, not inherited
        // ones; setAccessible opens a private field.
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(target);
    }
}
