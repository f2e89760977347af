/*
 * Part of the stand-in for the device's media side under Robolectric: a VideoView knows the
 * real duration of the file it shows, read through ffprobe.
 */
package devicemedia;

import android.net.Uri;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVideoView;

@Implements(VideoView.class)
public class ShadowFileVideoView extends ShadowVideoView {

    @Implementation
    @Override
    protected int getDuration() {
        String source = getVideoPath() != null ? getVideoPath() : getVideoURIString();
        return source == null ? -1 : (int) Ffprobe.durationMs(Uri.parse(source).getPath());
    }
}
