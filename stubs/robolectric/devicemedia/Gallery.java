/*
 * Part of the stand-in for the device's media side under Robolectric: the MediaStore provider.
 * It holds the audio, video and image files that a run puts in the device's gallery, with the
 * columns the app reads and filters on, so ACTION_PICK answers and MediaStore queries resolve to
 * files.
 */
package devicemedia;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Gallery extends ContentProvider {

    private SQLiteDatabase db;

    /** Puts a file in the gallery and answers its content Uri, as the gallery app would. */
    public static Uri add(Context context, File file, String mimeType) {
        ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(MediaStore.AUTHORITY);
        if (client == null || !(client.getLocalContentProvider() instanceof Gallery)) {
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
        values.put(MediaStore.MediaColumns.DURATION, Ffprobe.durationMs(file.getAbsolutePath()));
        values.put(MediaStore.Audio.AudioColumns.IS_MUSIC, mimeType.startsWith("audio/") ? 1 : 0);
        String kind = mimeType.startsWith("audio/") ? "audio" : mimeType.startsWith("video/") ? "video" : "images";
        return context.getContentResolver().insert(Uri.parse("content://media/external/" + kind + "/media"), values);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, kind TEXT, _data TEXT, mime_type TEXT,"
                + " _display_name TEXT, title TEXT, duration INTEGER, artist TEXT, album_id INTEGER,"
                + " album_key TEXT, is_music INTEGER)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        values.put("kind", uri.getPathSegments().get(1));
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    /** Answers content://media/external/{audio,video,images}/media[/id]. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        List<String> args = new ArrayList<>(segments.subList(1, 2));
        String where = "kind = ?";
        if (segments.size() > 3) {
            where += " AND _id = ?";
            args.add(segments.get(3));
        }
        if (selection != null) {
            where += " AND (" + selection + ")";
        }
        if (selectionArgs != null) {
            args.addAll(Arrays.asList(selectionArgs));
        }
        return db.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    /**
     * Always null in this stub, whereas the platform's media provider answers a MIME type for its
     * media Uris.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Removes nothing and answers 0 in this stub, unlike the platform's provider, which deletes
     * the matching rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Changes nothing and answers 0 in this stub, unlike the platform's provider, which updates
     * the matching rows.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
