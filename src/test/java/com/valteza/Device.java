package com.valteza;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/** What the tests and the start do as the device and its user would: media files and waiting. */
public final class Device {

    private Device() {
    }

    /** A test clip made with ffmpeg: a moving picture with a tone, or a tone alone for .mp3. */
    public static File media(File file, int seconds, int width, int height) throws IOException, InterruptedException {
        file.getParentFile().mkdirs();
        String[] command = file.getName().endsWith(".mp3")
                ? new String[]{"ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                        "-c:a", "libmp3lame", file.getPath()}
                : new String[]{"ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=" + width + "x" + height + ":rate=25:duration=" + seconds,
                        "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-shortest",
                        "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", file.getPath()};
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new IOException("ffmpeg could not make " + file);
        }
        return file;
    }

    /**
     * Runs the main looper until no ffmpeg command is running and the looper has stayed idle a
     * while, so background work (AsyncTask) and what it posts have finished.
     */
    public static void idleUntilFfmpegDone() throws InterruptedException {
        FFmpeg ffmpeg = FFmpeg.getInstance(null);
        long end = System.currentTimeMillis() + 120_000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            quiet = ffmpeg.isFFmpegCommandRunning() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /**
     * A finger tap on the middle of the view where it shows in its window: the window's root gets
     * the touch, as from the screen, so a view that does not show there is not hit.
     */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Mean volume in dB as ffmpeg's volumedetect reads it. */
    public static double meanVolume(File file) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ffmpeg", "-i", file.getPath(), "-af", "volumedetect", "-f", "null", "-").redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        java.util.regex.Matcher mean = java.util.regex.Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(out);
        return mean.find() ? Double.parseDouble(mean.group(1)) : -91;
    }

    /** "width,height" of the first video stream as ffprobe reads it. */
    public static String size(File file) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height", "-of", "csv=p=0", file.getPath()).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return out;
    }

    /** Duration in milliseconds as ffprobe reads it. */
    public static long durationMs(File file) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.getPath()).start();
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return Math.round(Double.parseDouble(out) * 1000);
    }

    /** Red, green and blue of the first pixel of the frame at the given second after an ffmpeg filter (a crop or a scale to 1x1). */
    public static int[] rgb(File file, double second, String filter) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "" + second, "-i", file.getPath(), "-vf", filter, "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] out = process.getInputStream().readAllBytes();
        process.waitFor();
        return new int[]{out[0] & 255, out[1] & 255, out[2] & 255};
    }
}
