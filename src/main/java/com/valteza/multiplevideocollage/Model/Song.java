/*
 * Holds one song's MediaStore fields as they are given, plus a selection flag and a progress value
 * that are changed through setters. Only the title, the path and the selection flag can be read
 * back.
 */
package com.valteza.multiplevideocollage.Model;

/**
 * A song of the device's music library, as read from MediaStore by getSongList.
 */
public class Song {

    private long id;
    private String title;
    private String artist;
    private long albumId;
    private String path;
    private String albumKey;
    private boolean selected;
    private int progress;

    public Song(long id, String title, String artist, long albumId, String path, String albumKey) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.albumId = albumId;
        this.path = path;
        this.albumKey = albumKey;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    /**
     * This is false until setIs_selected is called.
     */
    public boolean is_selected() {
        return selected;
    }

    public void setIs_selected(boolean selected) {
        this.selected = selected;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
