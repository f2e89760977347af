package com.valteza.activities;

import com.valteza.Device;

import java.io.File;

/** Reads a rendered video's picture with ffmpeg. */
final class Picture {

    private Picture() {
    }

    /** Red, green and blue of one pixel of the frame at the given second. */
    static int[] rgb(File video, double second, int x, int y) throws Exception {
        return Device.rgb(video, second, "format=rgb24,crop=1:1:" + x + ":" + y);
    }

    /** True when two colours differ by at most 40 in each channel. */
    static boolean near(int[] a, int[] b) {
        return Math.abs(a[0] - b[0]) <= 40 && Math.abs(a[1] - b[1]) <= 40 && Math.abs(a[2] - b[2]) <= 40;
    }
}
