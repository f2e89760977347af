/*
 * Part of the stand-in for the device's media side under Robolectric: MediaMetadataRetriever
 * answers duration and video size from the real file through ffprobe.
 */
package devicemedia;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@Implements(MediaMetadataRetriever.class)
public class ShadowFileMediaMetadataRetriever extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        describe(DataSource.toDataSource(path), path);
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        describe(DataSource.toDataSource(context, uri), Ffprobe.path(context, uri));
        super.setDataSource(context, uri);
    }

    /**
     * Only duration, width and height are registered here, so other keys stay unanswered, unlike
     * on a device.
     */
    private static void describe(DataSource source, String path) {
        long duration = Ffprobe.durationMs(path);
        if (duration >= 0) {
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + duration);
        }
        String size = Ffprobe.size(path);
        if (size != null) {
            String[] widthHeight = size.split(",");
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, widthHeight[0]);
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, widthHeight[1]);
        }
    }
}
