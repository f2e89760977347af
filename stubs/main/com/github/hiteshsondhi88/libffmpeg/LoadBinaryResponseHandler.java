/* Stand-in for FFmpegAndroid's LoadBinaryResponseHandler: what loading ffmpeg reports. */
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler {

    public void onFailure() {
    }

    public void onSuccess() {
    }

    public void onStart() {
    }

    public void onFinish() {
    }
}
