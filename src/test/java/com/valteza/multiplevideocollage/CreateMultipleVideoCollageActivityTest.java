/*
 * Robolectric tests that drive the multi-frame collage editor the way a user does and check what
 * it renders. Each test builds the editor for one layout position and fills frames through fill,
 * which clicks a frame, answers the photo/video dialog and the gallery pick and, for a video, the
 * compress request too. The test then presses done, waits on Device.idleUntilFfmpegDone and checks
 * the started or returned intent and the output file: its path, size, duration, a border pixel and
 * the volume. Other tests cover the purchase flag that hides the banner, empty frames, the discard
 * dialog, tooltips, a cancelled compression and the music chooser.
 */
package com.valteza.multiplevideocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.valteza.Device;
import com.valteza.Dialogs.MusicTrimmerDialog;
import com.valteza.activities.MainActivity;
import com.valteza.activities.MainActivityTest;
import com.valteza.activities.VideoCompressAndLimitActivity;
import com.valteza.videofilter.R;

import devicemedia.Gallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Native graphics mode lets views draw through Robolectric's real graphics stack instead of no-op
 * shadows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateMultipleVideoCollageActivityTest {

    /**
     * Robolectric's external storage root: the DCIM inputs and the expected VideoFilter output
     * paths are all built from it.
     */
    private final File dir = Environment.getExternalStorageDirectory();

    @Before
    public void grantStorage() {
        // Grants both storage permissions on the application's shadow before each test, so the
        // editor's permission checks pass when it reads media and writes the collage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Builds the editor and runs it through setup with the layout position in the "position"
     * extra, as the chooser's intent carries it.
     */
    static CreateMultipleVideoCollageActivity editor(int position) {
        return Robolectric.buildActivity(CreateMultipleVideoCollageActivity.class, new Intent().putExtra("position", position)).setup().get();
    }

    /** Fills a frame as the user does: frame, photo or video, the gallery's answer. */
    static void fill(CreateMultipleVideoCollageActivity editor, int frame, File media) throws Exception {
        // Frame views are looked up by the names mcf1, mcf2 and so on, so frame is 1-based and
        // must exist in the chosen layout, or no view is found and the click fails.
        int id = editor.getResources().getIdentifier("mcf" + frame, "id", editor.getPackageName());
        editor.findViewById(id).performClick();
        // Only a .png suffix marks a photo; any other name, such as clip.mp4, takes the video path
        // with the video_tv choice and the video/mp4 type.
        boolean photo = media.getName().endsWith(".png");
        ShadowDialog.getLatestDialog().findViewById(photo ? R.id.photo_tv : R.id.video_tv).performClick();
        // The gallery pick is answered with the uri that Gallery.add returns for the file, with
        // the MIME type matched to the kind of media.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.add(editor, media, photo ? "image/png" : "video/mp4")));
        // A video pick is followed by a request to VideoCompressAndLimitActivity tagged comeFrom
        // CMVC; the test answers it by copying the source to compressed<frame>.mp4 in the same
        // folder and returning that path in EXTRA_VIDEO_PATH.
        if (!photo) {
            Intent compress = shadowOf(editor).getNextStartedActivityForResult().intent;
            assertEquals(VideoCompressAndLimitActivity.class.getName(), compress.getComponent().getClassName());
            assertEquals("CMVC", compress.getStringExtra("comeFrom"));
            File clip = new File(media.getParent(), "compressed" + frame + ".mp4");
            Files.copy(media.toPath(), clip.toPath());
            shadowOf(editor).receiveResult(compress, Activity.RESULT_OK, new Intent().putExtra("EXTRA_VIDEO_PATH", clip.getPath()));
        }
        // Runs the main-looper work the results posted, so the frame has taken its media before
        // the next step.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Writes a one-frame 320x240 PNG of a single colour with the host ffmpeg's lavfi color source
     * and waits for the process to exit; mkdirs first because DCIM may not exist yet.
     */
    static File photo(File dir, String name, String colour) throws Exception {
        File file = new File(dir, name + ".png");
        dir.mkdirs();
        new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=" + colour + ":s=320x240", "-frames:v", "1", file.getPath()).start().waitFor();
        return file;
    }

    @Test
    public void aLayoutChosenOnAPageFromTheHubOpensInTheEditorWhoseDoneReturnsTheCollageToTheHub() throws Exception {
        File media = new File(dir, "DCIM");
        MainActivity main = MainActivityTest.hub(Device.media(new File(dir, "edited.mp4"), 2, 320, 240));
        Activity chooser = MainActivityTest.open(main, R.id.collage_image);
        ViewPager pager = chooser.findViewById(R.id.pager);
        // Shows the chooser's third page, index 2; after idling, the pager's last child is taken
        // as that page and its grid is searched.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = (RecyclerView) pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.rv_dashboard);
        // The grid gets no layout pass from a window here, so it is measured and laid out by hand
        // at 1000x1000; without this no view holders exist and findViewHolderForAdapterPosition
        // gives null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_grid).performClick();

        Intent open = shadowOf(chooser).getNextStartedActivity();
        // The second layout on page 2 must open the editor at position 29, and the chooser must
        // finish itself after starting the editor.
        assertEquals(29, open.getIntExtra("position", -1));
        assertTrue(chooser.isFinishing());
        CreateMultipleVideoCollageActivity editor = Robolectric.buildActivity(CreateMultipleVideoCollageActivity.class, open).setup().get();
        // That layout has exactly four frames, since mcf4 exists and mcf5 does not, which is why
        // frames 1 to 4 are filled below.
        assertTrue(editor.findViewById(R.id.mcf4) != null && editor.findViewById(R.id.mcf5) == null);
        // as the system hands the hub's request on
        if ((open.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) {
            // With the forward-result flag the editor's result belongs to the hub, so the hub is
            // set as the calling activity; without the flag the editor has no caller.
            shadowOf(editor).setCallingActivity(main.getComponentName());
        }
        fill(editor, 1, Device.media(new File(media, "clip.mp4"), 2, 320, 240));
        for (int frame = 2; frame <= 4; frame++) {
            fill(editor, frame, photo(media, "photo" + frame, "red"));
        }
        editor.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        // Drains every started intent and requires that none targets MainActivity: with a caller,
        // the editor must hand the collage back as a result rather than open a new hub.
        for (Intent started; (started = shadowOf(editor).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null || !started.getComponent().getClassName().equals(MainActivity.class.getName()));
        }
        assertTrue(editor.isFinishing());
        // Delivers the editor's result code and intent to the hub as the answer to the request
        // that opened the chooser; the hub is then expected to be playing the collage.
        shadowOf(main).receiveResult(chooser.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        File collage = new File(MainActivityTest.playing(main));
        // The expected name is digits followed by _video_collage.mp4 under VideoFilter, for
        // example <dir>/VideoFilter/123_video_collage.mp4.
        assertTrue(collage.getPath(), collage.getPath().matches(dir + "/VideoFilter/\\d+_video_collage\\.mp4"));
        // Allows a 300 ms margin, so any duration from 1700 to 2300 ms passes.
        assertEquals(2000, Device.durationMs(collage), 300);
    }

    @Test
    public void theBannerShowsWhileBillingOwnsNothingAndHidesWhenAPurchaseFlagIsYes() {
        // With no purchase stored, the banner addvew is visible; after check_all_purchase in
        // videoEditorSharedPreff is committed as YES, a newly built activity hides it.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(MultipleCollageActivity.class).setup().get().findViewById(R.id.addvew).getVisibility());
        RuntimeEnvironment.getApplication().getSharedPreferences("videoEditorSharedPreff", 0).edit().putString("check_all_purchase", "YES").commit();
        assertEquals(View.GONE, Robolectric.buildActivity(MultipleCollageActivity.class).setup().get().findViewById(R.id.addvew).getVisibility());
    }

    @Test
    public void doneRendersEachFrameCountWithItsRendererAndOpensTheHub() throws Exception {
        File media = new File(dir, "DCIM");
        File clip = Device.media(new File(media, "clip.mp4"), 2, 320, 240);
        String[] colours = {"red", "lime", "blue", "yellow", "magenta", "cyan"};
        // Each pair is {editor position, frame count}: positions 0, 2, 4, 7 and 5 give 2, 3, 4, 5
        // and 6 frames. Frame 1 always takes the clip, and frame n takes a photo in colours[n -
        // 1], so frame 3 is blue.
        int[][] layouts = {{0, 2}, {2, 3}, {4, 4}, {7, 5}, {5, 6}};
        for (int[] layout : layouts) {
            CreateMultipleVideoCollageActivity editor = editor(layout[0]);
            fill(editor, 1, clip);
            for (int frame = 2; frame <= layout[1]; frame++) {
                fill(editor, frame, photo(media, "photo" + frame, colours[frame - 1]));
            }
            editor.findViewById(R.id.tv_done).performClick();
            Device.idleUntilFfmpegDone();

            // With no calling activity the editor starts MainActivity itself and passes the output
            // path in EXTRA_VIDEO_PATH.
            Intent hub = shadowOf(editor).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), hub.getComponent().getClassName());
            File output = new File(hub.getStringExtra("EXTRA_VIDEO_PATH"));
            assertTrue(output.getPath(), output.getPath().matches(dir + "/VideoFilter/\\d+_video_collage\\.mp4"));
            // Every frame count must give a 320x240 collage lasting about 2000 ms.
            assertEquals("320,240", Device.size(output));
            assertEquals(2000, Device.durationMs(output), 300);
        }
    }

    @Test
    public void doneWithAnEmptyFrameAsksForMedia() throws Exception {
        // Layout 0 has two frames, and only frame 1 is filled, so done must show the toast and
        // leave the editor open.
        CreateMultipleVideoCollageActivity editor = editor(0);
        fill(editor, 1, photo(new File(dir, "DCIM"), "photo", "red"));
        editor.findViewById(R.id.tv_done).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please Select Media for all frames", ShadowToast.getTextOfLatestToast());
        assertTrue(!editor.isFinishing());
    }

    @Test
    public void theBorderTakesItsWidthAndThePaletteColour() throws Exception {
        CreateMultipleVideoCollageActivity editor = editor(1);
        ((SeekBar) editor.findViewById(R.id.seek_wid)).setProgress(20);
        editor.findViewById(R.id.iv_tab_color_picker).performClick();
        ViewGroup palette = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.color_scrollView_tab1)).getChildAt(0);
        palette.getChildAt(5).performClick();
        File media = new File(dir, "DCIM");
        fill(editor, 1, Device.media(new File(media, "clip.mp4"), 2, 320, 240));
        fill(editor, 2, photo(media, "photo", "black"));
        editor.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        Intent hub = shadowOf(editor).getNextStartedActivity();
        File output = new File(hub.getStringExtra("EXTRA_VIDEO_PATH"));
        // Samples a 2x2 crop at x=2, y=120, inside the left border, and expects it to be strongly
        // red: R above 200, G and B below 60.
        int[] edge = Device.rgb(output, 0, "crop=2:2:2:120");
        assertTrue(edge[0] > 200 && edge[1] < 60 && edge[2] < 60);
    }

    @Test
    public void backThenDismissKeepsTheWorkThatDoneSaves() throws Exception {
        CreateMultipleVideoCollageActivity editor = editor(0);
        File media = new File(dir, "DCIM");
        fill(editor, 1, Device.media(new File(media, "clip.mp4"), 2, 320, 240));
        fill(editor, 2, photo(media, "photo", "red"));
        // Back opens the discard dialog, and tv_dismiss closes it without leaving; done must still
        // render both frames at about 2000 ms.
        editor.findViewById(R.id.tv_back).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dismiss).performClick();
        ShadowLooper.idleMainLooper();
        editor.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        File output = new File(shadowOf(editor).getNextStartedActivity().getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(2000, Device.durationMs(output), 300);
    }

    @Test
    public void backAsksToDiscardAndTheTooltipsShowOnFirstLaunchAndOnRequest() {
        CreateMultipleVideoCollageActivity editor = editor(0);
        // The first launch shows a tooltip popup. Back opens a dialog titled "Discard your work?",
        // and its tv_1 finishes the editor.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        editor.findViewById(R.id.tv_back).performClick();
        ShadowLooper.idleMainLooper();
        Dialog discard = ShadowDialog.getLatestDialog();
        assertEquals("Discard your work?", ((android.widget.TextView) discard.findViewById(R.id.tv_dismiss_dialog_title)).getText().toString());
        discard.findViewById(R.id.tv_1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(editor.isFinishing());

        CreateMultipleVideoCollageActivity again = editor(0);
        // The latest popup is dismissed first, so the showing popup checked after clicking
        // iv_tooltip is the one opened on request.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        again.findViewById(R.id.iv_tooltip).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aPhotoFrameWhoseVideoPickIsCancelledStaysAPhotoAndIsKept() throws Exception {
        CreateMultipleVideoCollageActivity editor = editor(2);
        File media = new File(dir, "DCIM");
        fill(editor, 1, Device.media(new File(media, "clip.mp4"), 2, 320, 240));
        File kept = photo(media, "photo2", "red");
        fill(editor, 2, kept);
        fill(editor, 3, photo(media, "photo3", "blue"));
        // Frame 2 already holds photo2. Choosing a video for it and then cancelling the compress
        // request must leave the photo in place: the collage still lasts about 2000 ms and
        // photo2.png still exists.
        editor.findViewById(R.id.mcf2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.video_tv).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Gallery.add(editor, Device.media(new File(media, "other.mp4"), 1, 320, 240), "video/mp4")));
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, new Intent());
        editor.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();

        File output = new File(shadowOf(editor).getNextStartedActivity().getStringExtra("EXTRA_VIDEO_PATH"));
        assertEquals(2000, Device.durationMs(output), 300);
        assertTrue(kept.isFile());
    }

    @Test
    public void aPickedImageWithNoFileLeavesTheFrameToFill() throws Exception {
        CreateMultipleVideoCollageActivity editor = editor(0);
        File media = new File(dir, "DCIM");
        fill(editor, 2, photo(media, "photo", "red"));
        editor.findViewById(R.id.mcf1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_tv).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Inserts a MediaStore image row that has a MIME type but no file and returns its uri as
        // the pick; frame 2 was filled first, so the toast can only come from frame 1 staying
        // empty.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(editor.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)));
        editor.findViewById(R.id.tv_done).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Please Select Media for all frames", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSaveProgressCountsMinutes() throws Exception {
        CreateMultipleVideoCollageActivity editor = editor(0);
        File media = new File(dir, "DCIM");
        // The clip is made with 66 rather than 2, and the progress the editor last showed,
        // shownPercent, must end at 95 or more.
        fill(editor, 1, Device.media(new File(media, "clip.mp4"), 66, 320, 240));
        fill(editor, 2, photo(media, "photo", "red"));
        editor.findViewById(R.id.tv_done).performClick();
        Device.idleUntilFfmpegDone();
        assertTrue("" + editor.shownPercent, editor.shownPercent >= 95);
    }

    @Test
    public void playAndResumeAfterTheMusicChooserClosesWithoutAPickKeepTheSong() throws Exception {
        ActivityController<CreateMultipleVideoCollageActivity> controller = Robolectric.buildActivity(CreateMultipleVideoCollageActivity.class, new Intent().putExtra("position", 0)).setup();
        CreateMultipleVideoCollageActivity editor = controller.get();
        File media = new File(dir, "DCIM");
        fill(editor, 1, Device.media(new File(media, "clip.mp4"), 2, 320, 240));
        fill(editor, 2, photo(media, "photo", "red"));
        click(editor.findViewById(R.id.iv_tab_music));
        click(editor.findViewById(R.id.tv_music_tracks));
        RecyclerView list = editor.findViewById(R.id.recycler_add_music);
        // Exact 320x2000 measure specs give the music list a size, so a view holder exists for
        // position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_right_add));
        // Confirms the trimmer through the dialog instance that MusicTrimmerDialog keeps
        // statically, then waits for the ffmpeg run this starts.
        click(MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog.findViewById(R.id.iv_done));
        Device.idleUntilFfmpegDone();

        click(editor.findViewById(R.id.iv_tab_music));
        // Reopens the music tab and taps its background, closing the chooser without a pick; then
        // the activity is paused and resumed, and play is toggled twice before done.
        click(editor.findViewById(R.id.cl_choose_music_layout_background));
        controller.pause().resume();
        click(editor.findViewById(R.id.iv_tab_play_pause));
        click(editor.findViewById(R.id.iv_tab_play_pause));
        click(editor.findViewById(R.id.tv_done));
        Device.idleUntilFfmpegDone();

        File output = new File(shadowOf(editor).getNextStartedActivity().getStringExtra("EXTRA_VIDEO_PATH"));
        // The song must survive these steps: the collage's mean volume must stay above -40 dB.
        assertTrue(Device.meanVolume(output) > -40);
    }

    /**
     * Clicks, then runs pending main-looper work, so each UI step settles before the next one.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
