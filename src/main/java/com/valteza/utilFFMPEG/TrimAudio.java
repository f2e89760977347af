/*
 * Trims a chosen audio track and then rescales its volume with the FFmpeg binary, handing the
 * final file to the collage activity. The source audio first lands in one fixed cache file, copied
 * either from a file path or from a raw resource on an AsyncTask. trimAudioFile then cuts it into
 * a second cache file, and on success setVolume writes a third. The cmd and outputPath fields are
 * shared across these steps, and setVolume overwrites outputPath, so the last success callback
 * reads the volume-adjusted path. The MusicTrimmerDialog singleton's progress bar is shown and
 * hidden along the way, and the dialog is dismissed on any FFmpeg failure or on final success.
 */
package com.valteza.utilFFMPEG;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.valteza.Dialogs.MusicTrimmerDialog;
import com.valteza.multiplevideocollage.CreateMultipleVideoCollageActivity;
import com.valteza.util.Constants;
import com.valteza.util.FileHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Scanner;
import java.util.regex.Pattern;

public class TrimAudio {

	/**
	 * Holds the last FFmpeg command string built; trimAudioFile and setVolume each overwrite it.
	 */
	String cmd = "";
	private static final String TAG = "trimmingAudio";
	/**
	 * Set by trimAudioFile and replaced by setVolume; the trim's onSuccess reads it before
	 * setVolume changes it.
	 */
	String outputPath;

	private static TrimAudio trimAudio = null;

	/**
	 * Lazily creates one shared instance; synchronized so two threads can't both see null and
	 * create two.
	 */
	public static synchronized TrimAudio getInstance() {
		if (trimAudio == null) {
			trimAudio = new TrimAudio();
		}
		return trimAudio;
	}

	public TrimAudio() {

	}

	/**
	 * Copies the audio at audioPath into the cache on a background thread, then trims it on the UI
	 * thread; the duration, start, length and volume only pass through to trimAudioFile.
	 */
	public void copyGalleryAudiotoCache(final Context context, final String audioPath, final float audioduration, final String startTime, final int trimDuration, final float musicVolume) {
		// Same path as saveRawAudiotoSdcard uses, so either source overwrites the other's copy.
		final String sngPath = Constants.cachePath + "/audio_to_trim.mp3";

		new AsyncTask() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// onPreExecute runs on the UI thread, so the dialog can be touched here but not in
				// doInBackground.
				MusicTrimmerDialog.getDialogInstance().showProgressBar(true);
			}

			@Override
			protected Object doInBackground(Object... params) {
				File inputFile = new File(audioPath);
				File outputFile = new File(sngPath);
				Log.e("audioPath=", "" + audioPath);
				InputStream inputStream = null;
				OutputStream out = null;
				try {
					inputStream = new FileInputStream(inputFile);
					out = new FileOutputStream(outputFile);
					byte[] buf = new byte[1024];
					int len;
					// read returns -1 at end of stream, which ends the loop; a full 1024-byte
					// buffer is written each pass except possibly the last.
					while ((len = inputStream.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
					inputStream.close();
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
					// No old or partial copy is left for the trim to use.
					outputFile.delete();
					return null;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Object o) {
				super.onPostExecute(o);
				MusicTrimmerDialog.getDialogInstance().showProgressBar(false);
				// Runs on the UI thread after the copy, whether or not it succeeded; a failed
				// copy leaves no file, so the trim fails and says so.
				trimAudioFile(context, sngPath, audioduration, startTime, trimDuration, musicVolume);

			}
		}.execute(null, null, null);

	}

	/**
	 * Same flow as copyGalleryAudiotoCache, but the source is a raw resource id written out by
	 * FileHandler.
	 */
	public void saveRawAudiotoSdcard(final Context context, final int current_res_id, final float audioduration, final String startTime, final int trimDuration, final     float musicVolume ) {
		final String audioPath = Constants.cachePath + "/audio_to_trim.mp3";
		new AsyncTask() {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				MusicTrimmerDialog.getDialogInstance().showProgressBar(true);
			}

			@Override
			protected Object doInBackground(Object... params) {
				try {
					FileHandler.getFileHandler().CopyRAWtoSDCard(current_res_id, audioPath, context);
				} catch (IOException e) {
					Log.e("SaveAudio_Excp=", "" + e.getMessage());
					// No old or partial copy is left for the trim to use.
					new File(audioPath).delete();
				}
				return null;
			}

			@Override
			protected void onProgressUpdate(Object[] values) {
				super.onProgressUpdate(values);
				MusicTrimmerDialog.getDialogInstance().showProgressBar(true);
			}

			@Override
			protected void onPostExecute(Object o) {
				super.onPostExecute(o);
				MusicTrimmerDialog.getDialogInstance().showProgressBar(false);
				trimAudioFile(context, audioPath, audioduration, startTime, trimDuration, musicVolume);

			}
		}.execute(null, null, null);
	}


	/**
	 * Builds the trim command; for example, startTime "01:30" and trimDuration 20 give "-y -i
	 * <cache>/audio_to_trim.mp3 -ss 00:01:30 -t 20 -acodec copy
	 * <cache>/collage_trimmed_audio.mp3". The "00:" prefix means startTime is expected as
	 * minutes:seconds, and -acodec copy cuts without re-encoding.
	 */
	public void trimAudioFile(Context context, String audioPath, float audioduration, String startTime, int trimDuration, float musicVolume) {
		outputPath = Constants.cachePath + "/collage_trimmed_audio.mp3";
		cmd = "-y -i " + audioPath + " -ss 00:" + startTime + " -t " + trimDuration + " -acodec copy " + outputPath;
		// Splitting on single spaces makes each token one FFmpeg argument.
		String[] command = cmd.split(" ");

		File outputFile = new File(outputPath);

		// An existing output is deleted before running; if the delete fails, only a log is written
		// and no command runs, so the chain stops here.
		if (!outputFile.isFile()) {
			if (!(command.length == 0))
				execFFmpegBinaryForTrimAudio(command, context, audioduration, musicVolume);
			else {
				Toast.makeText(context, "Empty Command", Toast.LENGTH_SHORT).show();
			}
		} else {
			Log.e("uploadFile", "file exist");
			outputFile.delete();
			if (!outputFile.isFile()) {
				if (!(command.length == 0))
					execFFmpegBinaryForTrimAudio(command, context, audioduration, musicVolume);
				else {
					Toast.makeText(context, "Empty Command", Toast.LENGTH_SHORT).show();
				}
			} else {
				Log.e("uploadFile_1", "file exist");
			}
		}
	}

	/**
	 * Runs the trim asynchronously; only onSuccess continues the chain, into the volume pass.
	 */
	private void execFFmpegBinaryForTrimAudio(final String[] command, final Context context, final float audioduration, final float musicVolume) {
		try {
			FFmpeg ffmpeg = FFmpeg.getInstance(context);
			ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
				@Override
				public void onFailure(String s) {
					if (MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog != null && MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog.isShowing()) {
						MusicTrimmerDialog.getDialogInstance().dismiss();
					}
					Toast.makeText(context, "File is not supported.Please Select other File", Toast.LENGTH_LONG).show();

				}

				@Override
				public void onSuccess(String s) {
					Log.e(TAG, "Sucess command : ffmpeg " + s);
					Log.e("outputPath=", "" + outputPath);
					// Passes the trimmed file as input to the volume step; setVolume then replaces
					// outputPath.
					setVolume(context, outputPath, audioduration,musicVolume);
				}

				@Override
				public void onProgress(String s) {
					Log.e(TAG, "Progress command : ffmpeg " + s);
					try {
						// Pulls the time value from an FFmpeg progress line: "time=00:00:12.50"
						// gives "00:00:12.50", split into hours, minutes and seconds.
						Pattern regexText = Pattern.compile("(?<=time=)[\\d:.]*");
						String match = new Scanner(s).findWithinHorizon(regexText, 0);
						if (match != null) {
							String[] progress =match.split(":");
							// Skips the division when no duration was given. With 12.5 s done and
							// audioduration 50, percent is 0.25 and showProgress 25000; the value
							// is only logged while the bar is kept visible.
							if (audioduration != 0) {
								float p = (Integer.parseInt(progress[0]) * 3600 + Integer.parseInt(progress[1]) * 60 + Float.parseFloat(progress[2]));
								float percent = p / audioduration;
								int showProgress = (int) (percent * 100000);
								Log.d(TAG, "=======PROGRESS======== " + showProgress);
								MusicTrimmerDialog.getDialogInstance().showProgressBar(true);
							}
						}
					} catch (Exception e) {
						// Catches parse errors, such as a match with fewer than three fields, so a
						// bad progress line cannot break the callback.
						Log.e("onProgress", "" + e);
					}
				}

				@Override
				public void onStart() {
					Log.d(TAG, "Started command : ffmpeg " + command);
					MusicTrimmerDialog.getDialogInstance().showProgressBar(true);
				}

				@Override
				public void onFinish() {
					Log.d(TAG, "Finished command : ffmpeg " + command);
					MusicTrimmerDialog.getDialogInstance().showProgressBar(false);
				}
			});
		} catch (FFmpegCommandAlreadyRunningException e) {
			// ignored while another command is running
		}
	}

	/**
	 * Builds the volume pass: volume 0.5 gives "-y -i <trimmed file> -af volume=0.5
	 * <cache>/collage_trimmed_volume_audio.mp3", scaling amplitude by that factor. The filter
	 * forces re-encoding, unlike the copy-codec trim.
	 */
	private void setVolume(final Context context, String audioPath, final float audioduration, float volume) {
		outputPath = Constants.cachePath + "/collage_trimmed_volume_audio.mp3";
		cmd = "-y -i " + audioPath + " -af volume=" + volume + " " + outputPath;
		String[] command = cmd.split(" ");

		File outputFile = new File(outputPath);

		// Same delete-then-run rule as trimAudioFile: a leftover output is removed first, and if
		// removal fails nothing runs.
		if (!outputFile.isFile()) {
			if (!(command.length == 0))
				execFFmpegBinaryForSetVolume(command, context, audioduration);
			else {
				Toast.makeText(context, "Empty Command", Toast.LENGTH_SHORT).show();
			}
		} else {
			Log.e("uploadFile", "file exist");
			outputFile.delete();
			if (!outputFile.isFile()) {
				if (!(command.length == 0))
					execFFmpegBinaryForSetVolume(command, context, audioduration);
				else {
					Toast.makeText(context, "Empty Command", Toast.LENGTH_SHORT).show();
				}
			} else {
				Log.e("uploadFile_1", "file exist");
			}
		}

	}

	/**
	 * Runs the volume pass; its success is the end of the chain and delivers the result to the
	 * activity.
	 */
	private void execFFmpegBinaryForSetVolume(final String[] command, final Context context, final float audioduration) {
		try {
			FFmpeg ffmpeg = FFmpeg.getInstance(context);
			ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
				@Override
				public void onFailure(String s) {
					if (MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog != null && MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog.isShowing()) {
						MusicTrimmerDialog.getDialogInstance().dismiss();
					}
					Toast.makeText(context, "File is not supported.Please Select other File", Toast.LENGTH_LONG).show();

				}

				@Override
				public void onSuccess(String s) {
					Log.e("VolumeAudio", "Sucess command : ffmpeg " + s);
					Log.e("outputPath=", "" + outputPath);
					// The dialog is dismissed only if it exists and is showing.
					if (MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog != null && MusicTrimmerDialog.getDialogInstance().musicTrimmerDialog.isShowing()) {
						MusicTrimmerDialog.getDialogInstance().dismiss();
					}
					((CreateMultipleVideoCollageActivity) context).hideMusicLayout(outputPath, 0, true);
				}

				@Override
				public void onProgress(String s) {
					Log.e("VolumeAudio", "Progress command : ffmpeg " + s);
					try {
						// Same progress parsing as the trim pass, logged under the VolumeAudio
						// tag.
						Pattern regexText = Pattern.compile("(?<=time=)[\\d:.]*");
						String match = new Scanner(s).findWithinHorizon(regexText, 0);
						if (match != null) {
							String[] progress =match.split(":");
							if (audioduration != 0) {
								float p = (Integer.parseInt(progress[0]) * 3600 + Integer.parseInt(progress[1]) * 60 + Float.parseFloat(progress[2]));
								float percent = p / audioduration;
								int showProgress = (int) (percent * 100000);
								Log.d("VolumeAudio", "=======PROGRESS======== " + showProgress);
								MusicTrimmerDialog.getDialogInstance().showProgressBar(true);
							}
						}
					} catch (Exception e) {
						Log.e("onProgress", "" + e);
					}
				}

				@Override
				public void onStart() {
					Log.d("VolumeAudio", "Started command : ffmpeg " + command);
					MusicTrimmerDialog.getDialogInstance().showProgressBar(true);
				}

				@Override
				public void onFinish() {
					Log.d("VolumeAudio", "Finished command : ffmpeg " + command);
					MusicTrimmerDialog.getDialogInstance().showProgressBar(false);
				}
			});
		} catch (FFmpegCommandAlreadyRunningException e) {
			// ignored while another command is running
		}
	}


}
