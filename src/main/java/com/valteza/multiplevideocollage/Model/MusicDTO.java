package com.valteza.multiplevideocollage.Model;

/**
 * A bundled track: its name, its raw resource and a third value stored as given.
 */
public class MusicDTO {

    private String musicName;
    private int resId;
    private int third;
    private boolean selected;

    public MusicDTO(String musicName, int resId, int third) {
        this.musicName = musicName;
        this.resId = resId;
        this.third = third;
    }

    public String getMusicName() {
        return musicName;
    }

    public int getResId() {
        return resId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
