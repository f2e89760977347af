/*
 * Callback contract for muting audio, attaching a music track by path and reporting whether
 * playback is running.
 */
package com.valteza.multiplevideocollage.Callbacks;

public interface AudioListener 
{

	public void MuteAudio(boolean mute);
	public void AddMusictoVideo(String musicPath);
	public boolean isMediaPlayerPlaying();

}
