package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.Toast;
import com.valteza.util.Constants;

/**
 * Activity that builds the collage commands and is its own click listener. SixFrame reads the
 * selection fields below and writes videoDuration, checkVal and largestVideoPath.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener{

	String finalOutput;
	/**
	 * When a flag is set, SixFrame reads no duration for that frame and counts it as 0.0. Such a
	 * frame can win the longest-clip scan only if every frame scores 0.0.
	 */
	boolean mediaPhotoFrame1=false,mediaPhotoFrame2=false,mediaPhotoFrame3=false,mediaPhotoFrame4=false,mediaPhotoFrame5=false,mediaPhotoFrame6=false;
	int position;
	/**
	 * These paths go to FFmpeg in this order as inputs 0 to 5. The filter graph labels and the
	 * -map indexes depend on that order.
	 */
	String framePath1="",framePath2="",framePath3="",framePath4="",framePath5="",framePath6="";
	boolean songExists=false;
	String sngPath="";
	double videoDuration=1.0;
	double songDuration=0.0;
	double checkVal = 0.0;
	/**
	 * SixFrame assigns this only when a frame after the first is strictly longer than the best so
	 * far. When frame 1 wins, it keeps whatever value it already held.
	 */
	String largestVideoPath="";
	
	
	/*
	 * Six-frame collage: reads each frame's duration, picks the longest clip, and builds the
	 * FFmpeg argument list for the chosen layout before handing it to the binary runner.
	 */
	public void SixFrame(String waterMarkPath){

		// All six paths must pass checkString before any metadata is read. If any fails, only the
		// "select media" toast is shown and no command runs.
		if(Constants.checkString(framePath1) && Constants.checkString(framePath2)
				&& Constants.checkString(framePath3)&& Constants.checkString(framePath4)
				&& Constants.checkString(framePath5)&& Constants.checkString(framePath6)){
			double duration1=0.0;
			double duration2=0.0;
			double duration3=0.0;
			double duration4=0.0;
			double duration5=0.0;
			double duration6=0.0;
			int largestDurationPos=0;
			if(!mediaPhotoFrame1){
				MediaMetadataRetriever mediaMetadataRetriever =  new MediaMetadataRetriever();            
				mediaMetadataRetriever.setDataSource(framePath1);
				String time             =    mediaMetadataRetriever.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				// The duration comes back as a string of milliseconds. A null or non-numeric value
				// makes Double.parseDouble throw, and nothing here catches it, so one unreadable
				// clip ends the whole call. The five blocks below repeat this read for frames 2 to
				// 6.
				duration1               =   Double.parseDouble(time);
			}
			if(!mediaPhotoFrame2){
				MediaMetadataRetriever mediaMetadataRetriever1 =  new MediaMetadataRetriever();            
				mediaMetadataRetriever1.setDataSource(framePath2);
				String time1            =    mediaMetadataRetriever1.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration2               =   Double.parseDouble(time1);
			}
			if(!mediaPhotoFrame3){
				MediaMetadataRetriever mediaMetadataRetriever2 =  new MediaMetadataRetriever();            
				mediaMetadataRetriever2.setDataSource(framePath3);
				String time2             =    mediaMetadataRetriever2.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration3                =   Double.parseDouble(time2);
			}
			if(!mediaPhotoFrame4){
				MediaMetadataRetriever mediaMetadataRetriever3 =  new MediaMetadataRetriever();            
				mediaMetadataRetriever3.setDataSource(framePath4);         
				String time3             =    mediaMetadataRetriever3.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration4                =   Double.parseDouble(time3);
			}
			if(!mediaPhotoFrame5){
				MediaMetadataRetriever mediaMetadataRetriever4 =  new MediaMetadataRetriever();            
				mediaMetadataRetriever4.setDataSource(framePath5);         
				String time4             =    mediaMetadataRetriever4.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration5                =   Double.parseDouble(time4);
			}
			if(!mediaPhotoFrame6){
				MediaMetadataRetriever mediaMetadataRetriever5 =  new MediaMetadataRetriever();            
				mediaMetadataRetriever5.setDataSource(framePath6);         
				String time5             =    mediaMetadataRetriever5.extractMetadata(   MediaMetadataRetriever.METADATA_KEY_DURATION);
				duration6                =   Double.parseDouble(time5);
			}
			
			// Both arrays are index-aligned. Index i is frame i+1, which is also FFmpeg input i.
			double[] duration=new double[]{duration1,duration2,duration3,duration4,duration5,duration6};
			String[] pathz=new String[]{framePath1,framePath2,framePath3,framePath4,framePath5,framePath6};
			// The scan starts with frame 1 as the best and uses a strict >, so ties go to the
			// lower index. For example, {5000, 8000, 8000, 0, 0, 0} gives largestDurationPos 1 and
			// framePath2.
			double largetst=duration[0];
			for(int i=1;i<duration.length;i++){
				if(duration[i]>largetst){
					largetst=duration[i];
					largestDurationPos=i;
					largestVideoPath=pathz[i];
				}
			}
			// A command is built only when checkSize accepts the longest clip's path. Otherwise
			// the storage toast is shown.
			if(Constants.checkSize(largestVideoPath)){
				String[] command;
				// The six branches differ only in two things tied to largestDurationPos. One is
				// which overlay step carries shortest=1. The other, in the song commands, is which
				// input index follows the first -map. Edit all six together, or output will depend
				// on which frame happened to be longest.
				if(largestDurationPos==0){
					videoDuration=duration1;	
					// This is one hundredth of the chosen duration. For example, 12000 ms gives
					// 120.0. Going through a String and back yields the same double.
					checkVal=Double.parseDouble((videoDuration/100)+"");
					// This toast is only a warning. The actual trimming to the song length comes
					// from -shortest in the song commands.
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					// Both songExists and checkString on sngPath must hold. If either fails, the
					// silent commands run instead.
					if((songExists)&&(Constants.checkString(sngPath))){
						// Layout 5 is 2 columns by 3 rows of 160x80 tiles on a 320x240 canvas.
						// Columns sit at x=0 and 160, rows at y=0, 80 and 160 (2*160=320,
						// 3*80=240). Layout 6 is handled below. For any position other than 5 or
						// 6, no command runs and no message is shown.
						if(position==5){
							// Input indices are 0 to 5 for the frames, 6 for the watermark and 7
							// for the song. "7:a" depends on the song being the eighth -i, so
							// adding an input earlier shifts it. nullsrc gives an endless blank
							// base, and setpts=PTS-STARTPTS starts every tile at time zero.
							// shortest=1 sits on the overlay that adds the longest clip. Earlier
							// overlays lack it, and the base never ends, so the output runs until
							// that clip ends. Shorter tiles hold their last frame, which is
							// overlay's default at end of stream. The watermark overlay comes last
							// with no x or y, so it is drawn at the top-left above all tiles.
							// -shortest then cuts the file to the shorter of video and song. -r 25
							// sets 25 fps. Equal -b:v, -minrate and -maxrate of 500k keep the
							// video rate near constant. Audio is 48000 b/s, 2 channels, 22050 Hz.
							// -y overwrites finalOutput.
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","0:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							// Runs the finished argument list through execFFmpegBinary. Every
							// branch below ends the same way.
							execFFmpegBinary(command);
						}
						else if(position==6){
							// Layout 6 is 3 columns by 2 rows of 120-high tiles. The widths are
							// 106+108+106=320 at x=0, 106 and 214, so the wider middle column
							// takes up the 2 spare pixels. Rows sit at y=0 and 120.
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","0:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						// Silent variant with no song input, no -map, no -shortest and no -r. The
						// watermark is still input 6, so the filter graph text matches the song
						// variant.
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 

							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
				
							execFFmpegBinary(command);
						}
					}
					
				}
				else if(largestDurationPos==1){
					// This is the same as branch 0, except shortest=1 moves to the overlay that
					// adds input 1 ([right] in layout 5, [center] in layout 6), and the song
					// commands use 1:v. In branch 0 it sits on [base][left].
					videoDuration=duration2;
					checkVal=Double.parseDouble((videoDuration/100)+"");
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","1:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 

							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","1:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput};

							execFFmpegBinary(command);
						}
					}
				}
				else if(largestDurationPos==2){
					// shortest=1 is now on the overlay that adds input 2 ([center] in layout 5,
					// [right] in layout 6), and the song commands use 2:v.
					videoDuration=duration3;
					checkVal=Double.parseDouble((videoDuration/100)+"");
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","2:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[]{ "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","2:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 

							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
				}
				else if(largestDurationPos==3){
					// shortest=1 is now on the overlay that adds input 3 ([center1] in layout 5,
					// [bottom] in layout 6), and the song commands use 3:v.
					videoDuration=duration4;
					checkVal=Double.parseDouble((videoDuration/100)+"");
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","3:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[]{ "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","3:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=shortest=1:x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
				}
				else if(largestDurationPos==4){
					// shortest=1 is now on the overlay that adds input 4 ([bottom] in layout 5,
					// [center1] in layout 6), and the song commands use 4:v.
					videoDuration=duration5;
					checkVal=Double.parseDouble((videoDuration/100)+"");
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","4:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=shortest=1:y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","4:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=shortest=1:y=160 [tmp5];[tmp5][bottom1] overlay=x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=shortest=1:y=120:x=106 [tmp5];[tmp5][right1] overlay=x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
				}
				else if(largestDurationPos==5){
					// shortest=1 is now on the overlay that adds input 5 ([bottom1] in layout 5,
					// [right1] in layout 6), and the song commands use 5:v.
					videoDuration=duration6;
					checkVal=Double.parseDouble((videoDuration/100)+"");
					if(songExists && songDuration<videoDuration){
						Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
					}
					if((songExists)&&(Constants.checkString(sngPath))){
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=shortest=1:x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-map","5:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-i", sngPath, "-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=shortest=1:x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-map","5:v","-map","7:a","-shortest","-s","320x240","-r", "25","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4","-ab", "48000", "-ac", "2","-ar", "22050",
									"-c:v", "libx264", "-preset", "superfast", finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
					else{
						if(position==5){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x80 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x80 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x80 [center]; [3:v] setpts=PTS-STARTPTS, scale=160x80 [center1];[4:v] setpts=PTS-STARTPTS, scale=160x80 [bottom];[5:v] setpts=PTS-STARTPTS, scale=160x80 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][center1] overlay=x=160:y=80 [tmp4]; [tmp4][bottom] overlay=y=160 [tmp5];[tmp5][bottom1] overlay=shortest=1:x=160:y=160 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							execFFmpegBinary(command);
						}
						else if(position==6){
							command = new String[] { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", framePath5, "-i",framePath6, "-i", waterMarkPath,
									"-filter_complex","nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=106x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=108x120 [center]; [2:v] setpts=PTS-STARTPTS, scale=106x120 [right]; [3:v] setpts=PTS-STARTPTS, scale=106x120 [bottom];[4:v] setpts=PTS-STARTPTS, scale=108x120 [center1];[5:v] setpts=PTS-STARTPTS, scale=106x120 [right1];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][center1] overlay=y=120:x=106 [tmp5];[tmp5][right1] overlay=shortest=1:x=214:y=120 [tmp6];[tmp6][6:v] overlay",
									"-s","320x240","-b:v", "500k", "-minrate", "500k", "-maxrate", "500k",
									"-c:v", "libx264", "-preset", "superfast",finalOutput}; 
							
							execFFmpegBinary(command);
						}
					}
				}
			}
			else{
				// Shown when checkSize rejects the longest clip's path. Nothing is encoded.
				Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
			}
		}
		else{
			// Reached when any of the six paths fails checkString, before any duration is read.
			Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
		}
	}

}
