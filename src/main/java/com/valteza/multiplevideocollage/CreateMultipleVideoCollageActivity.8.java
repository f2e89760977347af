package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.Toast;
import com.valteza.util.Constants;

/**
 * This activity builds a four-tile 320x240 video collage by running ffmpeg with one of a fixed set
 * of layouts chosen by position.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener{
    /**
     * When a flag is true, that frame's duration is not read and counts as 0 when the longest clip
     * is chosen.
     */
    boolean mediaPhotoFrame1=false;
    boolean mediaPhotoFrame2=false;
    boolean mediaPhotoFrame3=false;
    boolean mediaPhotoFrame4=false;
    /**
     * The song is used only when this is true and sngPath also passes Constants.checkString. When
     * true, it also enables the short-song warning.
     */
    boolean songExists=false;

    /**
     * framePath1 is input 0 of every command, and frames 2 to 4 are inputs 1 to 3. Paths start
     * empty, and all four must pass Constants.checkString before FourFrame does anything beyond a
     * toast.
     */
    String framePath1="";
    String framePath2="";
    String framePath3="";
    String framePath4="";

    /**
     * The song is added as input 5, after the watermark, which is why the song commands map audio
     * from "5:a".
     */
    String sngPath="";
    /**
     * finalOutput is the last argument of every command.
     */
    String finalOutput;
    /**
     * This path is the one handed to Constants.checkSize before encoding.
     */
    String largestVideoPath="";
    int position;

    /**
     * videoDuration holds the chosen clip's length in milliseconds, as read from
     * MediaMetadataRetriever. songDuration is compared with it directly, so it must use the same
     * unit. checkVal is one hundredth of videoDuration.
     */
    double videoDuration=1,songDuration=0,checkVal=0;

    // Method for Frame based Templates: measures the four clips, takes the longest one
    // and runs ffmpeg with the filter graph of the selected layout (position)
    public void FourFrame(String waterMarkPath) {
        // All four paths are checked before any file is opened. If one fails, only the toast at
        // the end runs, and nothing is measured or encoded.
        if(Constants.checkString(framePath1) && Constants.checkString(framePath2) &&
                Constants.checkString(framePath3) && Constants.checkString(framePath4)){

            // A frame that is not measured keeps 0 here, so it can be chosen as the longest only
            // when every frame is 0.
            double dur1=0,dur2=0,dur3=0,dur4=0;

            // This is the index, 0 to 3, of the longest frame. It selects the outer switch case,
            // and that case sets both the "-map i:v" index and the overlay that gets shortest=1.
            int largestDurationPos=0;

            // Photo frames are not measured, so their duration stays 0. METADATA_KEY_DURATION is a
            // millisecond count returned as text. setDataSource throws if it cannot open the path.
            // A file with no duration entry returns null, and Double.parseDouble throws on null.
            if (mediaPhotoFrame1==false) {
                MediaMetadataRetriever retriever=new MediaMetadataRetriever();
                retriever.setDataSource(framePath1);
                String time=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                dur1 = Double.parseDouble(time);
            }

            // Frame 2 (input 1) is measured the same way as frame 1.
            if (mediaPhotoFrame2 == false) {
                MediaMetadataRetriever retriever=new MediaMetadataRetriever();
                retriever.setDataSource(framePath2);
                String time=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                dur2 = Double.parseDouble(time);
            }

            // Frame 3 (input 2) is measured the same way as frame 1.
            if (mediaPhotoFrame3 == false) {
                MediaMetadataRetriever retriever=new MediaMetadataRetriever();
                retriever.setDataSource(framePath3);
                String time=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                dur3 = Double.parseDouble(time);
            }

            // Frame 4 (input 3) is measured the same way as frame 1.
            if (mediaPhotoFrame4 == false) {
                MediaMetadataRetriever retriever=new MediaMetadataRetriever();
                retriever.setDataSource(framePath4);
                String time=retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                dur4 = Double.parseDouble(time);
            }

            // The array order must match the -i order, so index i here is input i in every
            // command.
            double[] duration = new double[]{dur1, dur2, dur3, dur4};

            // pathz has to stay in the same order as duration, so that the index found below names
            // the same file.
            String[] pathz=new String[]{framePath1, framePath2, framePath3, framePath4};

            double largetst=duration[0];

            // The comparison is strict, so on a tie the earlier frame keeps the lead. For example,
            // {0, 8000, 12000, 12000} ms picks index 2. If every value is 0, which happens when
            // all four are photos, index 0 is chosen.
            for (int i = 1; i < duration.length; i++) {
                if (duration[i] > largetst) {
                    largetst = duration[i];
                    largestDurationPos = i;
                    largestVideoPath = pathz[i];
                }
            }

            // This check runs once the longest clip is known and before any encode. If it fails,
            // the toast is shown and the method returns without starting ffmpeg.
            if (!Constants.checkSize(largestVideoPath)) {
                Toast.makeText(this,"Space is not enough in your device.Please delete some files to edit this Video",Toast.LENGTH_LONG).show();
                return;
            }
            // The four outer cases repeat the same layouts. Only the chosen duration, the -map
            // video index and the overlay that carries shortest=1 differ between them. A layout
            // change has to be made in all eight inner switches: four longest-clip cases, each
            // with and without a song.
            switch (largestDurationPos) {
                case 0:
                    // videoDuration is set before the song check, so the comparison uses this
                    // branch's clip.
                    videoDuration = dur1;
                    // For example, 45000 ms gives a checkVal of 450.0. The string round-trip
                    // returns the same double.
                    checkVal = Double.parseDouble("" + videoDuration / 100.0d);
                    // The toast is only a warning, and encoding still goes ahead. With -shortest
                    // the song's end stops the file, so a 20 s song over a 30 s clip gives about
                    // 20 s of output.
                    if (songExists && songDuration < videoDuration) {
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                    }
                    // Both conditions are required. If songExists is true but sngPath fails
                    // Constants.checkString, the video-only commands run, possibly after the
                    // warning above has already been shown.
                    if (songExists && Constants.checkString(sngPath)) {
                        // Only layouts 4, 12 to 23 and 26 to 31 have commands. Any other position
                        // ends the method without running ffmpeg or showing a message.
                        switch (position) {
                            // Case 4 is a 2×2 grid. Every clip is scaled rather than cropped to
                            // 160x120, so its whole frame is squeezed into one quarter. Tiles sit
                            // at (0,0), (160,0), (0,120) and (160,120).
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 12 has a 160x240 column at (0,0) and three 160x80 tiles at
                            // x=160, y=0, 80 and 160 (3 × 80 = 240). These clips are cropped, not
                            // scaled. crop keeps a centred window of the given size, so each
                            // source must be at least that large.
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 13 has a 320x120 strip on top and a row of 106, 108 and 106
                            // wide tiles at x=0, 106 and 214 on y=120 (106 + 108 + 106 = 320).
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 14 is case 12 mirrored: three 160x80 tiles down the left at
                            // y=0, 80 and 160, and the fourth clip as a 160x240 column at x=160.
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 15 is case 13 flipped: 106, 108 and 106 wide tiles on top at
                            // x=0, 106 and 214, and a 320x120 strip at y=120.
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 16 has a 320x120 strip on top. Below it are a 106x120 tile at
                            // (0,120) and two 214x60 tiles at (106,120) and (106,180); 106 + 214 =
                            // 320 and 60 + 60 = 120.
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 17 is case 16 flipped: a 106x120 tile at (0,0), 214x60 tiles at
                            // (106,0) and (106,60), and a 320x120 strip at y=120.
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 18 has a 160x240 column on the left. On the right, the second
                            // clip is scaled to a whole-frame 160x120 tile at (160,0), above
                            // 160x60 crops at (160,120) and (160,180).
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 19 is case 18 mirrored: a scaled 160x120 tile at (0,0), 160x60
                            // crops at (0,120) and (0,180), and a 160x240 column at x=160.
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 20 has a 160x240 column on the left and two 80x160 tiles at
                            // x=160 and 240. A 160x80 strip sits under those two at (160,160),
                            // since 160 + 80 = 240.
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 21 is case 20 mirrored: 80x160 tiles at x=0 and 80, a 160x80
                            // strip at (0,160), and a 160x240 column at x=160.
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 22 has 120x240 columns at x=0 and x=200 (200 + 120 = 320).
                            // Between them are an 80x120 tile at (120,0) and a 120x80 tile at
                            // (120,120).
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 23 has three bands, 90 + 60 + 90 = 240 high: 320x90 at y=0, two
                            // 160x60 tiles at (0,90) and (160,90), and 320x90 at y=150.
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 26 has four 80x240 columns at x=0, 80, 160 and 240 (4 × 80 =
                            // 320).
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 27 has four 320x60 rows at y=0, 60, 120 and 180 (4 × 60 = 240).
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 28 has two 160x80 tiles on top at x=0 and 160, then 320x80 rows
                            // at y=80 and 160 (3 × 80 = 240).
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 29 is case 28 upside down: 320x80 rows at y=0 and 80, then
                            // 160x80 tiles at (0,160) and (160,160).
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 30 has 106x240 columns at x=0 and 106, then two 108x120 tiles
                            // stacked at (212,0) and (212,120); 106 + 106 + 108 = 320.
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            // Case 31 has 108x120 tiles at (0,0) and (0,120), then 106x240 columns
                            // at x=108 and x=216.
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "0:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    else//no song selected: video only
                    {
                        // These are the same layouts and filter graphs as the song branch. They
                        // have no song input and no -map, -shortest, -r or audio options, so only
                        // the shortest=1 overlay ends the video.
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay=shortest=1 [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay=shortest=1 [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay=shortest=1 [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    break;

                // Frame 2 (input 1) is the longest here. The commands match case 0 except that
                // shortest=1 moves to the second overlay, which adds [1:v], and the song commands
                // map "1:v". Each layout number keeps the geometry given in the first branch.
                case 1:
                    videoDuration=dur2;
                    checkVal = Double.parseDouble("" + videoDuration / 100.0d);
                    if (songExists && songDuration < videoDuration) {
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                    }
                    if (songExists && Constants.checkString(sngPath)) {
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=shortest=1:x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "1:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    else//no song selected: video only
                    {
                        // Video only with frame 2 longest: shortest=1 is on the overlay that adds
                        // [1:v].
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=shortest=1:x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=shortest=1:x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=shortest=1:y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=shortest=1:x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=shortest=1:y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=shortest=1:x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    break;

                // Frame 3 (input 2) is the longest here. shortest=1 sits on the third overlay,
                // which adds [2:v], and the song commands map "2:v"; the layouts are otherwise
                // unchanged.
                case 2:
                    videoDuration=dur3;
                    checkVal = Double.parseDouble("" + videoDuration / 100.0d);
                    if (songExists && songDuration < videoDuration) {
                        Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                    }
                    if (songExists && Constants.checkString(sngPath)) {
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=shortest=1:x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=shortest=1:x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "2:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    else//no song selected: video only
                    {
                        // Video only with frame 3 longest: shortest=1 is on the overlay that adds
                        // [2:v].
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom2] overlay=x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=shortest=1:x=214 [tmp3]; [tmp3][bottom] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=shortest=1:x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=180 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=shortest=1:x=240 [tmp3]; [tmp3][bottom] overlay=x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=shortest=1:y=120:x=120 [tmp3]; [tmp3][right] overlay=x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=shortest=1:y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=shortest=1:x=160 [tmp3]; [tmp3][right] overlay=x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=shortest=1:y=120 [tmp3]; [tmp3][bottom] overlay=y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=shortest=1:y=80 [tmp3]; [tmp3][bottom] overlay=y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=shortest=1:y=160 [tmp3]; [tmp3][right] overlay=y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=shortest=1:x=212 [tmp3]; [tmp3][bottom] overlay=y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=shortest=1:x=108 [tmp3]; [tmp3][right] overlay=x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    break;

                // Frame 4 (input 3) is the longest here. shortest=1 sits on the fourth overlay,
                // the last one before the watermark, and the song commands map "3:v".
                case 3:
                    videoDuration=dur4;
                    checkVal = Double.parseDouble("" + videoDuration / 100.0d);
                    if (songExists && songDuration < videoDuration) {
                        Toast.makeText(this,"Audio file length is shorter than Video, So Video length will reduce",Toast.LENGTH_LONG).show();
                    }
                    if (songExists && Constants.checkString(sngPath)) {
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=shortest=1:x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=shortest=1:x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-i", sngPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-map", "3:v", "-map", "5:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4", "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    else//no song selected: video only
                    {
                        // Video only with frame 4 longest: shortest=1 is on the overlay that adds
                        // [3:v].
                        switch (position) {
                            case 4: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; [3:v] setpts=PTS-STARTPTS, scale=160x120 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=160:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 12: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom2];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=y=80:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=160:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 13: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=106:120 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:x=214:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 14: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=80 [tmp2]; [tmp2][bottom1] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 15: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [top]; [2:v] setpts=PTS-STARTPTS, crop=106:120 [top1]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom];[base][left] overlay [tmp1]; [tmp1][top] overlay=x=106 [tmp2]; [tmp2][top1] overlay=x=214 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 16: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=106:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=214:60 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=x=106:y=120 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=180:x=106 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 17: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:120 [top]; [1:v] setpts=PTS-STARTPTS, crop=214:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=214:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=320:120 [bottom1];[base][top] overlay [tmp1]; [tmp1][top1] overlay=x=106 [tmp2]; [tmp2][bottom] overlay=x=106:y=60 [tmp3]; [tmp3][bottom1] overlay=shortest=1:y=120 [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 18: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][bottom] overlay=x=160:y=120 [tmp3]; [tmp3][bottom1] overlay=shortest=1:x=160:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 19: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][bottom1] overlay=y=180 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 20: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [right]; [2:v] setpts=PTS-STARTPTS, crop=80:160 [right1]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [bottom];[base][left] overlay [tmp1]; [tmp1][right] overlay=x=160 [tmp2]; [tmp2][right1] overlay=x=240 [tmp3]; [tmp3][bottom] overlay=shortest=1:x=160:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 21: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:160 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:160 [left1]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [bottom]; [3:v] setpts=PTS-STARTPTS, crop=160:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][bottom] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 22: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=120:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:120 [center]; [2:v] setpts=PTS-STARTPTS, crop=120:80 [center1]; [3:v] setpts=PTS-STARTPTS, crop=120:240 [right];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=120 [tmp2]; [tmp2][center1] overlay=y=120:x=120 [tmp3]; [tmp3][right] overlay=shortest=1:x=200  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 23: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:90 [top]; [1:v] setpts=PTS-STARTPTS, crop=160:60 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=160:60 [bottom1]; [3:v] setpts=PTS-STARTPTS, crop=320:90 [bottom2];[base][top] overlay [tmp1]; [tmp1][bottom] overlay=y=90 [tmp2]; [tmp2][bottom1] overlay=y=90:x=160 [tmp3]; [tmp3][bottom2] overlay=shortest=1:y=150  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 26: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=80:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=80:240 [left1]; [2:v] setpts=PTS-STARTPTS, crop=80:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=80:240 [right];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=80 [tmp2]; [tmp2][center] overlay=x=160 [tmp3]; [tmp3][right] overlay=shortest=1:x=240  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 27: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:60 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:60 [top1]; [2:v] setpts=PTS-STARTPTS, crop=320:60 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:60 [bottom];[base][top] overlay [tmp1]; [tmp1][top1] overlay=y=60 [tmp2]; [tmp2][center] overlay=y=120 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=180  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 28: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [1:v] setpts=PTS-STARTPTS, crop=160:80 [left1]; [2:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [3:v] setpts=PTS-STARTPTS, crop=320:80 [bottom];[base][left] overlay [tmp1]; [tmp1][left1] overlay=x=160 [tmp2]; [tmp2][center] overlay=y=80 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 29: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; [1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; [2:v] setpts=PTS-STARTPTS, crop=160:80 [left]; [3:v] setpts=PTS-STARTPTS, crop=160:80 [right];[base][top] overlay [tmp1]; [tmp1][center] overlay=y=80 [tmp2]; [tmp2][left] overlay=y=160 [tmp3]; [tmp3][right] overlay=shortest=1:y=160:x=160  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 30: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; [1:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [2:v] setpts=PTS-STARTPTS, crop=108:120 [right]; [3:v] setpts=PTS-STARTPTS, crop=108:120 [bottom];[base][left] overlay [tmp1]; [tmp1][center] overlay=x=106 [tmp2]; [tmp2][right] overlay=x=212 [tmp3]; [tmp3][bottom] overlay=shortest=1:y=120:x=212  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                            case 31: {
                                String[] command = { "-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i", framePath4, "-i", waterMarkPath, "-filter_complex",
                                        "nullsrc=size=320x240 [base]; [0:v] setpts=PTS-STARTPTS, crop=108:120 [left]; [1:v] setpts=PTS-STARTPTS, crop=108:120 [bottom]; [2:v] setpts=PTS-STARTPTS, crop=106:240 [center]; [3:v] setpts=PTS-STARTPTS, crop=106:240 [right];[base][left] overlay [tmp1]; [tmp1][bottom] overlay=y=120 [tmp2]; [tmp2][center] overlay=x=108 [tmp3]; [tmp3][right] overlay=shortest=1:x=216  [tmp4]; [tmp4][4:v] overlay",
                                        "-s", "320x240", "-b:v", "500k", "-minrate", "500k", "-maxrate", "500k", "-c:v", "libx264", "-preset", "superfast", finalOutput };
                                execFFmpegBinary(command);
                                break;
                            }
                        }
                    }
                    break;
            }
        } else {
            // This runs when any of the four paths fails Constants.checkString. No duration is
            // read and no command runs.
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
        }
    }
}
