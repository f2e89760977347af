/*
 * Part of the stand-in for the device's media side under Robolectric: reads a media file's
 * duration and picture size with the machine's ffprobe.
 */
package devicemedia;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

final class Ffprobe {

    private Ffprobe() {
    }

    /** The file behind a path, a file:// or content:// Uri or a raw resource's Uri, or null. */
    static String path(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("android.resource".equals(uri.getScheme())) {
            try (InputStream in = context.getResources().openRawResource(Integer.parseInt(uri.getLastPathSegment()))) {
                File copy = new File(context.getCacheDir(), "raw-" + uri.getLastPathSegment());
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return copy.getPath();
            } catch (Exception e) {
                return null;
            }
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return null;
    }

    /** Duration in milliseconds, or -1 when ffprobe cannot read the file. */
    static long durationMs(String path) {
        String seconds = probe(path, "format=duration", null);
        return seconds == null ? -1 : Math.round(Double.parseDouble(seconds) * 1000);
    }

    /** "width,height" of the first video stream, or null. */
    static String size(String path) {
        return probe(path, "stream=width,height", "v:0");
    }

    private static String probe(String path, String entries, String stream) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            ProcessBuilder builder = stream == null
                    ? new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path)
                    : new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", stream, "-show_entries", entries, "-of", "csv=p=0", path);
            Process process = builder.start();
            String out;
            try (InputStream in = process.getInputStream()) {
                out = new String(in.readAllBytes()).trim();
            }
            return process.waitFor() == 0 && !out.isEmpty() && !out.startsWith("N/A") ? out : null;
        } catch (Exception e) {
            return null;
        }
    }
}
