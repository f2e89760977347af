/*
 * Part of the stand-in for the device's media side under Robolectric: a MediaPlayer given a file
 * or an app's raw resource knows its real duration, read through ffprobe, so it prepares and
 * plays.
 */
package devicemedia;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@Implements(MediaPlayer.class)
public class ShadowFileMediaPlayer extends ShadowMediaPlayer {

    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        describe(DataSource.toDataSource(path), Ffprobe.path(RuntimeEnvironment.getApplication(), Uri.parse(path)));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) throws IOException {
        describe(DataSource.toDataSource(context, uri), Ffprobe.path(context, uri));
        super.setDataSource(context, uri);
    }

    private static void describe(DataSource source, String path) {
        long duration = Ffprobe.durationMs(path);
        if (duration >= 0 && getMediaInfo(source) == null) {
            addMediaInfo(source, new MediaInfo((int) duration, 0));
        }
    }
}
