/*
 * Stand-in for FFmpegAndroid's FFmpeg (com.writingminds:FFmpegAndroid), whose ffmpeg executables
 * are Android binaries that cannot run on this host. It runs the machine's own ffmpeg with the
 * same arguments on a background thread and delivers every callback on the main looper.
 */
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    /** The ffmpeg executable; the system property ffmpeg.binary names another one. */
    static String binary() {
        return System.getProperty("ffmpeg.binary", "ffmpeg");
    }

    private static FFmpeg instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean running;
    /** Counts the commands run; a killed command's number is passed, so its callbacks are dropped. */
    private volatile int commands;
    private Process process;

    private FFmpeg() {
    }

    /**
     * The context is ignored here, while the library keeps it to find the ffmpeg it unpacks into
     * the app's files; one instance is made on the first call.
     */
    public static synchronized FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /** Succeeds when the ffmpeg executable answers, fails otherwise. */
    public void loadBinary(LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
        handler.onStart();
        boolean loaded;
        try {
            // Only checks that the host ffmpeg answers -version, then calls the handler on the
            // calling thread; unlike the library, it copies no binary and never throws
            // FFmpegNotSupportedException.
            Process process = new ProcessBuilder(binary(), "-version").redirectErrorStream(true).start();
            process.getInputStream().readAllBytes();
            loaded = process.waitFor() == 0;
        } catch (Exception e) {
            loaded = false;
        }
        if (loaded) {
            handler.onSuccess();
        } else {
            handler.onFailure();
        }
        handler.onFinish();
    }

    public void execute(String[] cmd, final ExecuteBinaryResponseHandler handler)
            throws FFmpegCommandAlreadyRunningException {
        // No check for an empty command here, while the library rejects one with
        // IllegalArgumentException.
        if (running) {
            throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running, you are only allowed to run single command at a time");
        }
        running = true;
        final int number = ++commands;
        final List<String> command = new ArrayList<>();
        command.add(binary());
        command.addAll(Arrays.asList(cmd));
        handler.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                StringBuilder output = new StringBuilder();
                int status;
                try {
                    Process process = new ProcessBuilder(command).redirectErrorStream(true)
                            .redirectInput(new File("/dev/null")).start();
                    synchronized (FFmpeg.this) {
                        if (number == commands) {
                            FFmpeg.this.process = process;
                        } else {
                            process.destroy();
                        }
                    }
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        final String progress = line;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (number == commands) {
                                    handler.onProgress(progress);
                                }
                            }
                        });
                    }
                    status = process.waitFor();
                } catch (Exception e) {
                    output.append(e).append('\n');
                    status = -1;
                }
                final boolean success = status == 0;
                final String result = output.toString();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (number != commands) {
                            return;
                        }
                        running = false;
                        if (success) {
                            handler.onSuccess(result);
                        } else {
                            handler.onFailure(result);
                        }
                        handler.onFinish();
                    }
                });
            }
        }, "ffmpeg").start();
    }

    public boolean isFFmpegCommandRunning() {
        return running;
    }

    /** Stops the running command's process; as in the library, its handler hears nothing more. */
    public synchronized boolean killRunningProcesses() {
        if (!running) {
            return false;
        }
        commands++;
        running = false;
        if (process != null) {
            process.destroy();
            process = null;
        }
        return true;
    }
}
