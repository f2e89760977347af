package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.Toast;
import com.valteza.util.Constants;

/**
 * Activity that builds multi-frame video collages by passing ffmpeg argument arrays to
 * execFFmpegBinary. Every layout renders onto a 320x240 canvas.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {


    /**
     * Output file path; it is always the last argument of each command. -y lets ffmpeg overwrite
     * an existing file at this path without asking.
     */
    String finalOutput;
    /**
     * When a flag is set, that frame's duration is not read and counts as 0 in the longest-frame
     * choice. Its path is still passed to ffmpeg as an input.
     */
    boolean mediaPhotoFrame1 = false;
    boolean mediaPhotoFrame2 = false;
    boolean mediaPhotoFrame3 = false;

    /**
     * Frame paths in this order become ffmpeg inputs 0, 1 and 2, and durations[] and paths[] use
     * the same order.
     */
    String framePath1 = "";
    String framePath2 = "";
    String framePath3 = "";

    /**
     * Both songExists and a sngPath that passes checkString are needed before a song is added as
     * input 4.
     */
    boolean songExists = false;
    String sngPath = "";
    /**
     * Overwritten with the longest frame's duration in milliseconds once ThreeFrame gets past its
     * checks.
     */
    double videoDuration = 1;
    /**
     * Compared directly with videoDuration, so it has to be in milliseconds too.
     */
    double songDuration = 0d;
    /**
     * Set to videoDuration / 100; for example, 12000 ms gives 120.0.
     */
    double checkVal = 0d;

    /**
     * Selects the layout. Only 2, 3, 8, 9, 10 and 11 build a command; any other value passes every
     * check and then runs nothing, with no message.
     */
    int position;

    /**
     * Written only when a later frame beats the current longest.
     */
    String largestVideoPath = "";


    // Builds a three-frame collage; the longest frame video drives the output length.
    public void ThreeFrame(String watermarkPath) {

        // All three frame paths must pass checkString before any metadata is read; otherwise the
        // user is asked to fill every frame.
        if (Constants.checkString(framePath1) && Constants.checkString(framePath2) && Constants.checkString(framePath3)) {

            double video1Duration = 0d;
            double video2Duration = 0d;
            double video3Duration = 0d;
            MediaMetadataRetriever m_ret1 = null;
            MediaMetadataRetriever m_ret2 = null;
            MediaMetadataRetriever m_ret3 = null;




            // A frame flagged as a photo skips the retriever, so its duration stays 0 and it
            // cannot be chosen as longest unless every frame ties at 0.
            if(!mediaPhotoFrame1) {
                m_ret1 = new MediaMetadataRetriever();
                // setDataSource throws if the path cannot be opened, and nothing here catches it.
                m_ret1.setDataSource(framePath1);
                // The duration comes back as a string of milliseconds, or null when the file has
                // none. Double.parseDouble throws on null or on text that is not a number.
                String durStr1 = m_ret1.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                video1Duration = Double.parseDouble(durStr1);

            }

            if(!mediaPhotoFrame2) {
                m_ret2 = new MediaMetadataRetriever();
                m_ret2.setDataSource(framePath2);
                String durStr2 = m_ret2.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                video2Duration = Double.parseDouble(durStr2);


            }
            if(!mediaPhotoFrame3) {
                m_ret3 = new MediaMetadataRetriever();
                m_ret3.setDataSource(framePath3);
                String durStr3 = m_ret3.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                video3Duration = Double.parseDouble(durStr3);


            }

            // Parallel arrays; index i in both refers to the same frame.
            double[] durations = {video1Duration, video2Duration, video3Duration};
            String[] paths = {framePath1, framePath2, framePath3};
            double largetst = durations[0];
            int largesetIndex = 0;

            // The comparison is strictly greater, so on a tie the earlier frame wins. If all
            // durations are equal, for example every frame is a photo and so 0, the index stays 0.
            // In that case, and whenever frame 1 is the longest, this loop never assigns
            // largestVideoPath, so it keeps its earlier value (initially empty).
            for (int i = 1; i < durations.length; i++) {
                if (durations[i] > largetst) {
                    largetst = durations[i];
                    largesetIndex = i;
                    largestVideoPath = paths[i];
                }
            }



            // Encoding happens only when checkSize passes for largestVideoPath; otherwise the
            // space message is shown.
            if (Constants.checkSize(largestVideoPath)) {


                // The three largesetIndex branches differ only in which overlay carries shortest=1
                // and in the -map video index; both follow the longest frame. A change to a layout
                // has to be repeated in all six command sets for that position: three branches,
                // each with and without audio.
                if (largesetIndex == 0) {
                    videoDuration = video1Duration;

                    // The string round trip gives back the same double. Durations are
                    // milliseconds, so a 12000 ms video gives checkVal 120.0.
                    String str_Float=""+(videoDuration/100);

                    checkVal=Double.parseDouble(str_Float);

                    // This warning is informational only; encoding still goes ahead. With
                    // -shortest in the audio commands, a song shorter than the video ends the
                    // output early.
                    if (songExists) {
                        if (songDuration < videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    // The audio commands run only when songExists is set and sngPath passes
                    // checkString. If songExists is set but the path fails, the silent commands
                    // run instead, even though the warning above may already have been shown.
                    if (songExists && Constants.checkString(sngPath)) {
                        // video of the longest frame plus the song's audio
                        if (position == 2) {
                            // Position 2 lays out three vertical strips, 106 + 108 + 106 = 320
                            // pixels wide, at x = 0, 106 and 214, each 240 high. crop with no x or
                            // y takes the centre of each input, so every input must be at least as
                            // large as its crop. shortest=1 sits on the overlay that consumes
                            // frame 1 because frame 1 is the longest here. The watermark (input 3)
                            // is overlaid last with no offset, so it lands at the top-left corner.
                            // The song is input 4, and -map 4:a takes its audio. -shortest then
                            // cuts the output at the shorter of the mapped streams.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            // Position 3 lays out three horizontal bands, 320x80 each, at y = 0,
                            // 80 and 160, filling 320x240. The shortest=1 placement and the stream
                            // mapping are the same as for position 2 in this branch.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            // Position 8 puts two 160x120 tiles down the left side, at y = 0 and y
                            // = 120, and a 160x240 column at x = 160. scale stretches to 160x120
                            // without keeping the aspect ratio, while crop keeps the centre
                            // region.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            // Position 9 puts two 160x120 tiles across the top, at x = 0 and x =
                            // 160, and a 320x120 band below at y = 120.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            // Position 10 puts a 160x240 column on the left, and two 160x120 tiles
                            // on the right at (160, 0) and (160, 120).
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            // Position 11 puts a 320x120 band across the top, and two 160x120
                            // tiles below at (0, 120) and (160, 120).
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "0:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }

                    } else { // no audio track

                        // The silent variants have no -map, -r or audio options, and no song
                        // input, so the watermark is still input 3. The output ends where the
                        // shortest=1 overlay ends, because nullsrc never ends on its own.
                        if (position == 2) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay",
                                    "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][center] overlay=y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1,"-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay=shortest=1 [tmp1]; " +
                                            "[tmp1][bottom] overlay=y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }


                    }

                } else if (largesetIndex == 1) {
                    // Same steps as for frame 1, but driven by frame 2's duration.
                    videoDuration = video2Duration;

                    String str_Float=""+(videoDuration/100);

                    checkVal=Double.parseDouble(str_Float);

                    if (songExists) {
                        if (songDuration < videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    if (songExists && Constants.checkString(sngPath)) {
                        // video of the longest frame plus the song's audio
                        if (position == 2) {
                            // shortest=1 sits on the overlay that consumes frame 2, the longest
                            // here. tmp1 comes from an endless nullsrc base, and after frame 1
                            // ends it repeats that frame's last picture, so frame 2 is what ends
                            // the graph. -map 1:v matches this branch's index.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "1:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }

                    } else { // no audio track

                        if (position == 2) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay",
                                    "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=shortest=1:y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=shortest=1:x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][bottom] overlay=shortest=1:y=120 [tmp2]; " +
                                            "[tmp2][center] overlay=x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }


                    }

                } else if (largesetIndex == 2) {

                    // Same steps as for frame 1, but driven by frame 3's duration.
                    videoDuration = video3Duration;

                    String str_Float=""+(videoDuration/100);

                    checkVal=Double.parseDouble(str_Float);

                    if (songExists) {
                        if (songDuration < videoDuration) {
                            Toast.makeText(this, "Audio file length is shorter than Video, So Video length will reduce", Toast.LENGTH_LONG).show();
                        }
                    }

                    if (songExists && Constants.checkString(sngPath)) {
                        // video of the longest frame plus the song's audio
                        if (position == 2) {
                            // shortest=1 sits on the overlay that consumes frame 3, so the output
                            // runs for frame 3's length. Frames 1 and 2 hold their last pictures
                            // if they end earlier. -map 2:v matches this branch's index.
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=shortest=1:x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25",
                                    "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000",
                                    "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=shortest=1:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath, "-i", sngPath, "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][bottom] overlay=y:120 [tmp2]; " +
                                            "[tmp2][center] overlay=shortest=1:x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-map", "2:v", "-map",
                                    "4:a", "-shortest", "-s", "320x240", "-r", "25", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-vcodec", "mpeg4",
                                    "-ab", "48000", "-ac", "2", "-ar", "22050", "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }

                    } else { // no audio track

                        if (position == 2) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2,"-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=106:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=108:240 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=106:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=x=106 [tmp2]; " +
                                            "[tmp2][right] overlay=shortest=1:x=214 [tmp3]; " +
                                            "[tmp3][3:v] overlay",
                                    "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k",
                                    "-c:v", "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);

                        } else if (position == 3) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:80 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, crop=320:80 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:80 [bottom]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=y=80 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 8) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=160:240 [right]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][center] overlay=y=120 [tmp2]; " +
                                            "[tmp2][right] overlay=shortest=1:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 9) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3, "-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, scale=160x120 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, crop=320:120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 10) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=160:240 [left]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [right]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +

                                            "[base][left] overlay [tmp1]; " +
                                            "[tmp1][right] overlay=x=160 [tmp2]; " +
                                            "[tmp2][bottom] overlay=shortest=1:y=120:x=160 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        } else if (position == 11) {
                            String[] cmdd = {"-y", "-i", framePath1, "-i", framePath2, "-i", framePath3,"-i",
                                    watermarkPath,  "-filter_complex",
                                    "nullsrc=size=320x240 [base]; " +
                                            "[0:v] setpts=PTS-STARTPTS, crop=320:120 [top]; " +
                                            "[1:v] setpts=PTS-STARTPTS, scale=160x120 [bottom]; " +
                                            "[2:v] setpts=PTS-STARTPTS, scale=160x120 [center]; " +

                                            "[base][top] overlay [tmp1]; " +
                                            "[tmp1][bottom] overlay=y:120 [tmp2]; " +
                                            "[tmp2][center] overlay=shortest=1:x=160:y=120 [tmp3]; " +
                                            "[tmp3][3:v] overlay", "-s", "320x240", "-b:v", "500k",
                                    "-minrate", "500k", "-maxrate", "500k", "-c:v",
                                    "libx264",
                                    "-preset", "superfast", finalOutput};
                            execFFmpegBinary(cmdd);
                        }


                    }
                }


            } else {
                // No command is built on this path.
                Toast.makeText(this, "Space is not enough in your device.Please delete some files to edit this Video", Toast.LENGTH_LONG).show();
            }

        } else {
            // Reached when any of the three frame paths fails checkString; no metadata is read and
            // nothing is encoded.
            Toast.makeText(this, "Please Select Media for all frames", Toast.LENGTH_LONG).show();
        }

    }

}
