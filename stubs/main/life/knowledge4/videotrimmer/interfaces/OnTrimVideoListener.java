/* Stand-in for the video trimmer library's listener (life.knowledge4.videotrimmer, not served). */
package life.knowledge4.videotrimmer.interfaces;

import android.net.Uri;

public interface OnTrimVideoListener {

    void onTrimStarted();

    void getResult(final Uri uri);

    void cancelAction();
}
