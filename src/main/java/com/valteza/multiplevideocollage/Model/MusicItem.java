/*
 * Supplies the fixed catalogue of bundled music tracks as a list of MusicDTO entries, each built
 * from a display title, a raw resource id and a number whose meaning is defined by MusicDTO. The
 * constructor is private, and get() returns a fresh instance on every call, so each caller builds
 * its own list.
 */
package com.valteza.multiplevideocollage.Model;

import com.valteza.videofilter.R;

import java.util.Arrays;
import java.util.List;

public class MusicItem {


    private MusicItem()
    {
    }

    public static MusicItem get() {
        return new MusicItem();
    }

    public List<MusicDTO> getMusic()
    {
        // Arrays.asList returns a fixed-size list backed by a new array on each call, so add or
        // remove throws UnsupportedOperationException; it has 15 entries.
        return Arrays.asList(
                new MusicDTO("Inspirational", R.raw.inspirational,3800),
                new MusicDTO("Beautiful", R.raw.beautiful,3000),
                new MusicDTO("Cool", R.raw.cool,3000),
                new MusicDTO("Hansatom", R.raw.hansatom,2200),
                new MusicDTO("Dive", R.raw.dive,2200),
                new MusicDTO("Medium", R.raw.medium,2200),
                new MusicDTO("Precious", R.raw.precious,2200),
                new MusicDTO("Thedrums", R.raw.thedrums,2200),
                new MusicDTO("Paint The Sky", R.raw.paint_the_sky,2200),
                new MusicDTO("Nostalgi", R.raw.nostalgi,2200),
                new MusicDTO("Mylife", R.raw.mylife,2200),
                new MusicDTO("Melancho", R.raw.melancho,2200),
                new MusicDTO("Love", R.raw.love,2200),
                new MusicDTO("Landscap", R.raw.landscap,2200),
                new MusicDTO("Joy", R.raw.joy,2200)

        );
    }
}
