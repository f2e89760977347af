package com.valteza.multiplevideocollage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import com.valteza.activities.VideoCompressAndLimitActivity;
import com.valteza.util.Constants;
import com.valteza.videofilter.R;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.File;
import java.io.IOException;

/**
 * Collage screen with six slots. Each slot shows either a still image in frameImageN or a looping
 * video in frameVideoN, never both. Slots are filled through onActivityResult.
 */
public class CreateMultipleVideoCollageActivity extends Activity implements View.OnClickListener {

    ImageView frameImage1,frameImage2,frameImage3,frameImage4,frameImage5,frameImage6;
    ScalableVideoView frameVideo1,frameVideo2,frameVideo3,frameVideo4,frameVideo5,frameVideo6;

    /**
     * Request codes for the first pick of each slot. They must differ from each other, from the
     * frameNN codes and from 20, because onActivityResult dispatches only on the request code.
     */
    int frame1=1111,frame2=2222,frame3=3333,frame4=4444,frame5=5555,frame6=6666;

    /**
     * Request codes for the second step of a video pick, the return from
     * VideoCompressAndLimitActivity. Slot 2, for example, goes from frame2 (2222) to frame22
     * (222222).
     */
    int frame11=111111,frame22=222222,frame33=333333,frame44=444444,frame55=555555,frame66=666666;

    /**
     * mediaPhoto decides whether the next returned pick is treated as an image or a video.
     * mediaPhotoFrameN records which kind slot N currently holds.
     */
    boolean mediaPhoto=false,mediaPhotoFrame1=false;

    boolean mediaPhotoFrame2=false,mediaPhotoFrame3=false,mediaPhotoFrame4=false,mediaPhotoFrame5=false,mediaPhotoFrame6=false;

    /**
     * An empty path means the slot is unfilled. playVideoMethod skips slots whose path fails
     * Constants.checkString.
     */
    String framePath1="",framePath2="",framePath3="",framePath4="",framePath5="",framePath6="";

    boolean play=false;

    /**
     * A video slot is muted when it starts only if songExists is true and sngPath passes
     * checkString.
     */
    boolean songExists=false;

    String sngPath="";

    @BindView(R.id.iv_tab_play_pause)
    ImageView ivTabPlayPause;


    /**
     * Picks take two steps for videos. The frameN result sends the chosen file to the compress
     * screen, and the frameNN result stores and plays the file it returns. Photos finish in the
     * first step.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // This runs before the resultCode check, so a cancelled pick also sets the pause icon and
        // play to true.
        ivTabPlayPause.setImageResource(R.drawable.pause);
        play=true;

        // On RESULT_OK every branch reads data, so a successful result must carry a non-null
        // Intent.
        if (resultCode == RESULT_OK) {
            if (requestCode==frame1) {

                Uri selectedUri = data.getData();

                // The branch follows the global mediaPhoto flag, not the content of the URI, so
                // the flag must match what the picker was asked for.
                if (mediaPhoto) {
                    framePath1=getPath(selectedUri);

                    mediaPhotoFrame1=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    // The slot's video view is hidden before the image is shown, which keeps one
                    // view visible per slot.
                    frameVideo1.setVisibility(View.GONE);
                    frameImage1.setVisibility(View.VISIBLE);
                    frameImage1.setImageBitmap(correctBitmap);

                    // Stopping and releasing may throw when this slot has no active player. The
                    // exception is printed and the image stays shown.
                    try {
                        frameVideo1.stop();
                        frameVideo1.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {
                    String videoPath=getPath(selectedUri);

                    // The slot is marked as a video now, but its path and view change only when
                    // the frame11 result arrives.
                    mediaPhotoFrame1=false;

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame11);
                    // onActivityResult matches the frame11 request code, not the extra. The extra
                    // only passes the same value on to the callee.
                    startActivityForResult(it,frame11);
                }

            }else if (requestCode==frame2) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath2=getPath(selectedUri);

                    mediaPhotoFrame2=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo2.setVisibility(View.GONE);
                    frameImage2.setVisibility(View.VISIBLE);
                    frameImage2.setImageBitmap(correctBitmap);

                    try {
                        frameVideo2.stop();
                        frameVideo2.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    mediaPhotoFrame2=false;

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame22);
                    startActivityForResult(it,frame22);

                }

            }else if (requestCode==frame3) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath3=getPath(selectedUri);

                    mediaPhotoFrame3=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo3.setVisibility(View.GONE);
                    frameImage3.setVisibility(View.VISIBLE);
                    frameImage3.setImageBitmap(correctBitmap);

                    try {
                        frameVideo3.stop();
                        frameVideo3.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    mediaPhotoFrame3=false;

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame33);
                    startActivityForResult(it,frame33);

                }

            }else if (requestCode==frame4) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath4=getPath(selectedUri);

                    mediaPhotoFrame4=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo4.setVisibility(View.GONE);
                    frameImage4.setVisibility(View.VISIBLE);
                    frameImage4.setImageBitmap(correctBitmap);

                    try {
                        frameVideo4.stop();
                        frameVideo4.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    mediaPhotoFrame4=false;

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame44);
                    startActivityForResult(it,frame44);

                }

            }else if (requestCode==frame5) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath5=getPath(selectedUri);

                    mediaPhotoFrame5=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo5.setVisibility(View.GONE);
                    frameImage5.setVisibility(View.VISIBLE);
                    frameImage5.setImageBitmap(correctBitmap);

                    try {
                        frameVideo5.stop();
                        frameVideo5.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    mediaPhotoFrame5=false;

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame55);
                    startActivityForResult(it,frame55);

                }

            }else if (requestCode==frame6) {

                Uri selectedUri = data.getData();

                if (mediaPhoto) {
                    framePath6=getPath(selectedUri);

                    mediaPhotoFrame6=true;

                    Bitmap correctBitmap=correctBitmap(selectedUri);

                    frameVideo6.setVisibility(View.GONE);
                    frameImage6.setVisibility(View.VISIBLE);
                    frameImage6.setImageBitmap(correctBitmap);

                    try {
                        frameVideo6.stop();
                        frameVideo6.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }else {

                    String videoPath=getPath(selectedUri);

                    mediaPhotoFrame6=false;

                    Intent it=new Intent(CreateMultipleVideoCollageActivity.this,VideoCompressAndLimitActivity.class);
                    it.putExtra("EXTRA_VIDEO_PATH",videoPath);
                    it.putExtra("comeFrom","CMVC");
                    it.putExtra("requestCode",frame66);
                    startActivityForResult(it,frame66);

                }

            }else if (requestCode==frame11) {

                // The compress screen returns the processed file path under the same key used to
                // send it.
                framePath1 = data.getStringExtra("EXTRA_VIDEO_PATH");

                Log.e("Path "," "+framePath1);

                Environment.getExternalStorageDirectory().getAbsolutePath().toString();

                // This directory is created on demand, so the rename below has a target folder.
                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                // Each slot has its own fixed file name, so files from different slots never share
                // a path. Slot 1 always ends in videosCollagePath11.mp4.
                String finalOutput1 = direct.getAbsolutePath() + "/videosCollagePath11.mp4";
                File one = new File(framePath1);
                File two = new File(finalOutput1);
                // The boolean result of renameTo is not checked. framePath1 is set to the new path
                // either way.
                one.renameTo(two);

                framePath1 = finalOutput1;

                // This clears any earlier image state for the slot, so playVideoMethod includes
                // it.
                mediaPhotoFrame1=false;

                // The image is hidden and the video view shown before playback restarts.
                frameImage1.setVisibility(View.GONE);
                frameVideo1.setVisibility(View.VISIBLE);

                // All slots restart, not just this one, so every playing video begins together.
                playVideoMethod();

            }else if (requestCode==frame22) {

                framePath2 = data.getStringExtra("EXTRA_VIDEO_PATH");

                Environment.getExternalStorageDirectory().getAbsolutePath().toString();

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String finalOutput1 = direct.getAbsolutePath() + "/videosCollagePath22.mp4";
                File one = new File(framePath2);
                File two = new File(finalOutput1);
                one.renameTo(two);

                framePath2 = finalOutput1;

                mediaPhotoFrame2=false;

                frameImage2.setVisibility(View.GONE);
                frameVideo2.setVisibility(View.VISIBLE);

                playVideoMethod();
                
            }else if (requestCode==frame33) {

                framePath3 = data.getStringExtra("EXTRA_VIDEO_PATH");

                Environment.getExternalStorageDirectory().getAbsolutePath().toString();

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String finalOutput1 = direct.getAbsolutePath() + "/videosCollagePath33.mp4";
                File one = new File(framePath3);
                File two = new File(finalOutput1);
                one.renameTo(two);

                framePath3 = finalOutput1;

                mediaPhotoFrame3=false;

                frameImage3.setVisibility(View.GONE);
                frameVideo3.setVisibility(View.VISIBLE);

                playVideoMethod();
                
            }else if (requestCode==frame44) {

                framePath4 = data.getStringExtra("EXTRA_VIDEO_PATH");

                Environment.getExternalStorageDirectory().getAbsolutePath().toString();

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String finalOutput1 = direct.getAbsolutePath() + "/videosCollagePath44.mp4";
                File one = new File(framePath4);
                File two = new File(finalOutput1);
                one.renameTo(two);

                framePath4 = finalOutput1;

                mediaPhotoFrame4=false;

                frameImage4.setVisibility(View.GONE);
                frameVideo4.setVisibility(View.VISIBLE);

                playVideoMethod();
                
            }else if (requestCode==frame55) {

                framePath5 = data.getStringExtra("EXTRA_VIDEO_PATH");

                Environment.getExternalStorageDirectory().getAbsolutePath().toString();

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String finalOutput1 = direct.getAbsolutePath() + "/videosCollagePath55.mp4";
                File one = new File(framePath5);
                File two = new File(finalOutput1);
                one.renameTo(two);

                framePath5 = finalOutput1;

                mediaPhotoFrame5=false;

                frameImage5.setVisibility(View.GONE);
                frameVideo5.setVisibility(View.VISIBLE);

                playVideoMethod();
                
            }else if (requestCode==frame66) {

                framePath6 = data.getStringExtra("EXTRA_VIDEO_PATH");

                Environment.getExternalStorageDirectory().getAbsolutePath().toString();

                File direct = new File(Constants.cachePath + "/VideoFilter");
                if (!direct.exists()) {
                    direct.mkdirs();
                }

                String finalOutput1 = direct.getAbsolutePath() + "/videosCollagePath66.mp4";
                File one = new File(framePath6);
                File two = new File(finalOutput1);
                one.renameTo(two);

                framePath6 = finalOutput1;

                mediaPhotoFrame6=false;

                frameImage6.setVisibility(View.GONE);
                frameVideo6.setVisibility(View.VISIBLE);

                playVideoMethod();
            }

            // This is a separate if, not part of the else-if chain. Request code 20 is the audio
            // pick and is checked on every RESULT_OK result.
            if (requestCode==20) {

                Log.e("PATH  "+data.getData().toString(),"");

                // The URI is turned into a file path before it is passed on. What
                // generateAudioFile does with it is decided there.
                String audioPath=getRealPathFromURI(data.getData());

                generateAudioFile(audioPath);
            }
        }
    }

    /**
     * This restarts every video slot from the beginning. It first stops and releases all six
     * players, then gives a fresh data source, prepares and starts each slot that is a non-null
     * view with a valid path and no photo. Photo and empty slots stay untouched after the release.
     */
    public void playVideoMethod() {

        // Each stop and release has its own try, so one failing slot does not keep the rest from
        // being released.
        try {
            frameVideo1.stop();
            frameVideo1.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo2.stop();
            frameVideo2.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo3.stop();
            frameVideo3.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo4.stop();
            frameVideo4.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo5.stop();
            frameVideo5.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo6.stop();
            frameVideo6.release();
        } catch (Exception e) {e.printStackTrace();}

        try {
            frameVideo1.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo2.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo3.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo4.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo5.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        try {
            frameVideo6.requestFocus();
        }catch (Exception e){e.printStackTrace();}

        // A data source is set only after the release above. Setting a new source on a slot that
        // is still playing would skip the stop.
        try {
            if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
                frameVideo1.setDataSource(framePath1);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
                frameVideo2.setDataSource(framePath2);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
                frameVideo3.setDataSource(framePath3);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
                frameVideo4.setDataSource(framePath4);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
                frameVideo5.setDataSource(framePath5);
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo6!=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
                frameVideo6.setDataSource(framePath6);
        } catch (IOException e) {e.printStackTrace();}

        // Frame videos are muted while a selected song plays over the collage
        try {
            // Prepare takes a callback, and start happens inside onPrepared, so playback begins
            // only once the player is ready.
            if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
                frameVideo1.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        frameVideo1.start();
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
                frameVideo2.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        frameVideo2.start();
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
                frameVideo3.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Slots 3 to 6 set the volume before start, while slots 1 and 2 start
                        // first and then mute.
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                        frameVideo3.start();
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
                frameVideo4.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                        frameVideo4.start();
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
                frameVideo5.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                        frameVideo5.start();
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        try {
            if (frameVideo6!=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
                frameVideo6.prepare(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (songExists && Constants.checkString(sngPath)) {
                            mp.setVolume(0.0F, 0.0F);
                        }
                        frameVideo6.start();
                    }
                });
        } catch (IOException e) {e.printStackTrace();}

        // Scale type, invalidate and looping use the same slot condition as the prepare calls, so
        // photo and empty slots are never configured.
        if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
            frameVideo1.setScalableType(ScalableType.CENTER_CROP);
        if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
            frameVideo2.setScalableType(ScalableType.CENTER_CROP);
        if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
            frameVideo3.setScalableType(ScalableType.CENTER_CROP);

        if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
            frameVideo1.invalidate();
        if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
            frameVideo2.invalidate();
        if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
            frameVideo3.invalidate();

        // Looping keeps shorter clips repeating while the others are still playing.
        if (frameVideo1!=null&&Constants.checkString(framePath1)&&!mediaPhotoFrame1)
            frameVideo1.setLooping(true);
        if (frameVideo2!=null&&Constants.checkString(framePath2)&&!mediaPhotoFrame2)
            frameVideo2.setLooping(true);
        if (frameVideo3!=null&&Constants.checkString(framePath3)&&!mediaPhotoFrame3)
            frameVideo3.setLooping(true);

        if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
            frameVideo4.setScalableType(ScalableType.CENTER_CROP);
        if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
            frameVideo5.setScalableType(ScalableType.CENTER_CROP);
        if (frameVideo6!=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
            frameVideo6.setScalableType(ScalableType.CENTER_CROP);

        if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
            frameVideo4.invalidate();
        if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
            frameVideo5.invalidate();
        if (frameVideo6 !=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
            frameVideo6.invalidate();

        if (frameVideo4!=null&&Constants.checkString(framePath4)&&!mediaPhotoFrame4)
            frameVideo4.setLooping(true);
        if (frameVideo5!=null&&Constants.checkString(framePath5)&&!mediaPhotoFrame5)
            frameVideo5.setLooping(true);
        if (frameVideo6!=null&&Constants.checkString(framePath6)&&!mediaPhotoFrame6)
            frameVideo6.setLooping(true);
    }
}
