/* Stand-in for FFmpegAndroid's LoadBinaryResponseHandler: what loading ffmpeg reports. */
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler implements ResponseHandler {

    public void onFailure() {
    }

    public void onSuccess() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
