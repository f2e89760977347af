package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.valteza.util.Constants;

/*
 * Builds a two-frame video collage: it measures both clips, picks the longer one, and runs
 * an FFmpeg command chosen by layout position and whether background audio is present.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements
		View.OnClickListener {

	String finalOutput,largestVideoPath="";
	boolean mediaPhotoFrame1 = false;
	boolean mediaPhotoFrame2 = false;

	int position;

	String framePath1 = "", framePath2 = "";

	boolean songExists = false;

	String sngPath = "";
	double videoDuration =1.0, songDuration = 0.0,checkVal=0.0;

		/**
		 * Needs both frame paths set. Each branch hands a full argument list to execFFmpegBinary,
		 * and the result is written to finalOutput.
		 */
		public void TwoFrame(final String waterMarkPath) {
			if (Constants.checkString(framePath1) && Constants.checkString(framePath2)) {
				double frame1Duration = 0, frame2Duration = 0;
				// A photo frame is not probed, so its duration stays 0 and any video frame counts
				// as longer.
				if (!mediaPhotoFrame1) {
					MediaMetadataRetriever retriever = new MediaMetadataRetriever();
					retriever.setDataSource(framePath1);
					String length = retriever
							.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
					// The duration metadata is in milliseconds.
					frame1Duration = Double.parseDouble(length);
				}
				if (!mediaPhotoFrame2) {
					MediaMetadataRetriever retriever = new MediaMetadataRetriever();
					retriever.setDataSource(framePath2);
					String length = retriever
							.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
					frame2Duration = Double.parseDouble(length);
				}
				
				// On a tie, including two photos at 0, frame 1 is taken as the longer clip.
				if(frame1Duration>=frame2Duration) {
					largestVideoPath=framePath1;
					videoDuration = frame1Duration;
					// This is one hundredth of the duration in milliseconds, so 12000 ms gives
					// 120.0.
					checkVal=Double.parseDouble("" + videoDuration/ 100);
					// This is only a warning. The command still runs, and with a song -shortest
					// ends the output when the shorter stream ends.
					if (songExists && songDuration < videoDuration) {
						Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();

					}
					// Free space is checked against the longer clip's path. If the check fails, no
					// command runs.
					if(Constants.checkSize(largestVideoPath)){
						// Position 0 crops each clip to a 160x240 half and places them side by
						// side on the 320x240 base. Any other value crops each to 320x120 and
						// stacks them, the second at y=120.
						if (position == 0) {
							if (songExists && Constants.checkString(sngPath)) {
								Log.e("Here=","1.........");
								// Inputs are indexed 0 framePath1, 1 framePath2, 2 watermark and 3
								// song. The filter labels and "3:a" depend on this order. The
								// watermark overlay has no offset, so it sits at the top left.
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-i",
										sngPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][2:v] overlay",
										
										"-map", "0:v", 
										"-map", "3:a",
										"-shortest",
										"-s", "320x240", 
										"-r", "25",
										"-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
										"-vcodec","mpeg4",
										"-ab", "48000",
										"-ac", "2",
										
										"-ar", "22050",
										
										"-t", "00:00:10",
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);

							} else {
								
								Log.e("Here=","2..........");
								
								// Without a song there is no fourth input and no -map, so index 2
								// is still the watermark.
								String[] command = { "-y", "-i", framePath1,
										"-i", framePath2, "-i", waterMarkPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][2:v] overlay",
										
										"-s", "320x240",
										"-b:v",
										"500k", "-minrate", "500k",
										"-maxrate", "500k", 
										"-c:v",
										"libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);
							}
						} else {
							if (songExists && Constants.checkString(sngPath)) {
								
								Log.e("Here=","3..........");
								
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-i",
										sngPath,
										
										"-filter_complex",
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][2:v] overlay",
										
										"-map", "0:v", 
										"-map", "3:a",
										"-shortest",
										"-s", "320x240", 
										"-r", "25", "-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-vcodec","mpeg4",
										"-ab", "48000", "-ac", "2", "-ar",
										"22050", 
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);
							} else {
								
								Log.e("Here=","4..........");
								
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][2:v] overlay",
										
										"-s", "320x240", 
										"-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								
								execFFmpegBinary(command);
							}
						}
					} else {
						Toast.makeText(CreateMultipleVideoCollageActivity.this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
					}
					
				} else {
					
					// Frame 2 is longer here, so shortest=1 moves to the overlay that carries
					// input 1. Leaving it on the frame 1 overlay would end the collage with the
					// shorter clip.
					largestVideoPath=framePath2;
					videoDuration = frame2Duration;
					checkVal=Double.parseDouble("" + videoDuration/ 100);
					if (songExists && songDuration < videoDuration) {
						Toast.makeText(CreateMultipleVideoCollageActivity.this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();

					}
					
					// This applies the same free-space rule as the frame 1 branch, now checked
					// against frame 2's path.
					if(Constants.checkSize(largestVideoPath)){
						
						if (position == 0) {
							if (songExists && Constants.checkString(sngPath)) {
								Log.e("Here=","5.........");
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-i",
										sngPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][2:v] overlay",
										
										"-map", "1:v",
										"-map", "3:a", 
										"-shortest",
										"-s", "320x240", 											 
 										"-r", "25", "-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-vcodec","mpeg4",										
										"-ab", "48000", "-ac", "2", "-ar",
										"22050", 
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);

							} else {
								
								Log.e("Here=","6.........");
								
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:240 [right]; [base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][2:v] overlay",
										
										"-s", "320x240", 
										"-b:v",
										"500k", "-minrate", "500k",
										"-maxrate", "500k", 
										"-c:v",
										"libx264",
										"-preset",
										"superfast", finalOutput };
								
								execFFmpegBinary(command);
							}
						} else {
							if (songExists && Constants.checkString(sngPath)) {
								Log.e("Here=","7.........");
								
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										"-i",
										sngPath,
										
										"-filter_complex",

										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][2:v] overlay",
										
										"-map", "0:v",										
										"-map", "3:a", 
										"-shortest",
										"-s", "320x240", 
										"-r", "25", "-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-vcodec","mpeg4",
										"-ab", "48000", "-ac", "2", "-ar",
										"22050", "-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);
							} else {
								
								Log.e("Here=","8.........");
								String[] command = {
										"-y",
										"-i",
										framePath1,
										"-i",
										framePath2,
										"-i",
										waterMarkPath,
										
										"-filter_complex",
										
										"nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; [base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][2:v] overlay",
										
										"-s", "320x240", 
										
										"-b:v", "500k",
										"-minrate", "500k", "-maxrate", "500k",
										"-c:v", "libx264",
										"-preset",
										"superfast", finalOutput };
								execFFmpegBinary(command);

							}
						}
				} else {
					Toast.makeText(CreateMultipleVideoCollageActivity.this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
				}
					
				}

			} else {
				// Reached when either frame path fails Constants.checkString, before any clip is
				// probed.
				Toast.makeText(CreateMultipleVideoCollageActivity.this,
						"Please Select Media for all frames", Toast.LENGTH_LONG)
						.show();
			}
		}

}
