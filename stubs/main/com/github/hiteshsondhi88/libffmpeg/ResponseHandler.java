/* Stand-in for FFmpegAndroid's ResponseHandler: the callbacks every ffmpeg call reports to. */
package com.github.hiteshsondhi88.libffmpeg;

public interface ResponseHandler {

    void onStart();

    void onFinish();
}
