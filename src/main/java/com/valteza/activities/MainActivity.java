/*
 * Shows a chosen video on a looping VideoView and acts as the hub for editing it: each tool icon
 * launches another activity with the current path as EXTRA_VIDEO_PATH, and onActivityResult swaps
 * in the path that activity returns and restarts playback. The path field is the shared state that
 * every launch, the share action and the music flow read, and that each successful result
 * overwrites. Music goes through the system audio picker, a background copy of the picked file, a
 * duration comparison, and only then the music tool. Back presses blur the screen and show a
 * dialog instead of closing, and resuming removes the blur.
 */
package com.valteza.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.valteza.Dialogs.DismissDialogClass;
import com.valteza.multiplevideocollage.MultipleCollageActivity;
import com.valteza.util.Constants;
import com.valteza.util.ViewHandler;
import com.valteza.videofilter.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.wasabeef.blurry.Blurry;

/**
 * Handles clicks for every tool icon and both header texts itself, so onClick tells them apart by
 * view id.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	VideoView videoView;
	ImageView trimImage, musicImage, effectsImage, speedImage, collageImage, filterImage, adjustImage, reverseImage, frameImage, fxOverlayImage, mirrorImage, stickerImage;
	ConstraintLayout headerLayout;
	@BindView(R.id.tv_back)
	TextView tvBack;
	@BindView(R.id.tv_share)
	TextView tv_share;

	/**
	 * Screen size in pixels, read once in initialize; height sizes the header.
	 */
	int height, width;
	Uri videoUri;
	/**
	 * Current video file path, set from the launching intent and replaced by each tool's result,
	 * so later tools always work on the newest output.
	 */
	String path;
	MediaController mediaController;
	@BindView(R.id.rl_video_view_parent)
	RelativeLayout rlVideoViewParent;
	@BindView(R.id.root_layout)
	RelativeLayout rootLayout;
	/**
	 * Set by onBackPressed before blurring, so removeBlurView only calls Blurry once a blur may
	 * have been added.
	 */
	private boolean blurred = false;
	SharedPreferences sharedPref;
	SharedPreferences.Editor sharedPrefEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		// Binding must come before initialize, which sets listeners on the ButterKnife-bound
		// tvBack and tv_share and would otherwise see null fields.
		ButterKnife.bind(this);
		initialize();
	}

	public void initialize() {
		// Purchase flags live in this private preferences file; both keys default to "NO" when
		// absent.
		sharedPref = MainActivity.this.getSharedPreferences("videoEditorSharedPreff",
				Context.MODE_PRIVATE);
		sharedPrefEditor = sharedPref.edit();
		AdView ad = findViewById(R.id.addvew);
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);
		// Nothing is blurred on first creation, since blurred starts false, so this call does
		// nothing there.
		removeBlurView();

		String checkValueAll = sharedPref.getString("check_all_purchase", "NO");
		String checkValueAdd = sharedPref.getString("check_removeads_purchase", "NO");

		// The ad hides if either flag equals "YES" in any letter case, for example "yes" for the
		// ads-only key; any other value, including the "NO" default, keeps it visible.
		if (checkValueAll.equalsIgnoreCase("YES") || checkValueAdd.equalsIgnoreCase("YES")) {
			ad.setVisibility(View.GONE);
		} else {
			ad.setVisibility(View.VISIBLE);
		}
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		Intent extraIntent = getIntent();
		// Without this extra, path and videoUri stay null and the player is given a null URI.
		if (extraIntent.getStringExtra("EXTRA_VIDEO_PATH") != null) {
			path = extraIntent.getStringExtra("EXTRA_VIDEO_PATH");
			videoUri = Uri.parse(path);
		}
		headerLayout = findViewById(R.id.header);
		// The header takes 8 percent of the screen height, truncated: a 1920-pixel screen gives
		// 0.08 * 1920 = 153.6, so 153 pixels.
		headerLayout.getLayoutParams().height = (int) (0.08 * height);
		videoView = findViewById(R.id.video_view);
		trimImage = findViewById(R.id.trim_image);
		musicImage = findViewById(R.id.music_image);
		effectsImage = findViewById(R.id.effects_image);
		speedImage = findViewById(R.id.speed_image);
		collageImage = findViewById(R.id.collage_image);
		filterImage = findViewById(R.id.filter_image);
		adjustImage = findViewById(R.id.adjust_image);
		reverseImage = findViewById(R.id.reverse_image);
		frameImage = findViewById(R.id.frame_image);
		fxOverlayImage = findViewById(R.id.overlay_image);
		mirrorImage = findViewById(R.id.mirror_image);
		stickerImage = findViewById(R.id.sticker_image);

		tvBack.setOnClickListener(this);
		tv_share.setOnClickListener(this);
		trimImage.setOnClickListener(this);
		musicImage.setOnClickListener(this);
		effectsImage.setOnClickListener(this);
		speedImage.setOnClickListener(this);
		collageImage.setOnClickListener(this);
		filterImage.setOnClickListener(this);
		adjustImage.setOnClickListener(this);
		reverseImage.setOnClickListener(this);
		frameImage.setOnClickListener(this);
		fxOverlayImage.setOnClickListener(this);
		mirrorImage.setOnClickListener(this);
		stickerImage.setOnClickListener(this);
		mediaController = new MediaController(this);
		mediaController.setAnchorView(videoView);
		// Looping is set once the player is prepared, so the preview repeats until paused or
		// replaced.
		videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.setLooping(true);
			}
		});
		videoView.setMediaController(mediaController);
		videoView.setVideoURI(videoUri);
		videoView.requestFocus();
		videoView.start();
	}

	@Override
	public void onBackPressed() {
		// The default back behaviour is not called, so back never closes the screen directly; it
		// blurs the root and shows the shared dismiss dialog.
		blurred = true;
		ViewHandler.getViewHandler().blurView(this, rootLayout);
		DismissDialogClass.getInstance().showDismissDialog(this, getResources().getString(R.string.processing_done), getResources().getString(R.string.empty),
				getResources().getString(R.string.start_new_project), getResources().getString(R.string.empty));

	}


	/**
	 * Deletes the file at path before closing the screen; if path is null, new File throws, the
	 * catch logs it, and finish still runs.
	 */
	public void finishActivity() {
		try {
			new File(path).delete();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pausing here and restarting in onResume keeps playback tied to the screen being visible.
		videoView.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears any blur left from the back dialog when the user returns to this screen.
		removeBlurView();
		videoView.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The dialog holder is a shared singleton, so its dialog is dismissed and its reference
		// dropped here so it does not keep this destroyed activity's dialog.
		if (DismissDialogClass.getInstance().dismissDialog != null && DismissDialogClass.getInstance().dismissDialog.isShowing()) {
			DismissDialogClass.getInstance().dismiss();
			DismissDialogClass.getInstance().dismissDialog = null;
		}
	}

	@Override
	public void onClick(View v) {
		// Each tool has its own request code, which onActivityResult matches to reload the
		// returned video. Most tools start only when Constants.checkSize(path) returns true;
		// otherwise a toast is shown.
		switch (v.getId()) {
			case R.id.adjust_image:
				if (Constants.checkSize(path)) {
					Intent intentAdjust = new Intent(MainActivity.this, BrightnessActivity.class);
					intentAdjust.putExtra("EXTRA_VIDEO_PATH", path);
					startActivityForResult(intentAdjust, 70);
				} else {
					Toast.makeText(MainActivity.this,
							"Space is not enough in your device.Please delete some files to edit this Video",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.collage_image:
				if (Constants.checkSize(path)) {
					Intent intentCollage = new Intent(MainActivity.this, MultipleCollageActivity.class);
					intentCollage.putExtra("EXTRA_VIDEO_PATH", path);
					startActivityForResult(intentCollage, 50);
				} else {
					Toast.makeText(MainActivity.this,
							"Space is not enough in your device.Please delete some files to edit this Video",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.effects_image:
				if (Constants.checkSize(path)) {
					Intent intentEffect = new Intent(MainActivity.this, EffectsActivity.class);
					intentEffect.putExtra("EXTRA_VIDEO_PATH", path);
					startActivityForResult(intentEffect, 30);
				} else {
					Toast.makeText(MainActivity.this,
							"Space is not enough in your device.Please delete some files to edit this Video",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.filter_image:
				if (Constants.checkSize(path)) {
					Intent intentFilter = new Intent(MainActivity.this, FilterActivity.class);
					intentFilter.putExtra("EXTRA_VIDEO_PATH", path);
					startActivityForResult(intentFilter, 60);
				} else {
					Toast.makeText(MainActivity.this,
							"Space is not enough in your device.Please delete some files to edit this Video",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.frame_image:
				if (Constants.checkSize(path)) {
					Intent intentFrame = new Intent(MainActivity.this, FilterActivity.class);
					intentFrame.putExtra("EXTRA_VIDEO_PATH", path);
					startActivityForResult(intentFrame, 100);
				} else {
					Toast.makeText(MainActivity.this,
							"Space is not enough in your device.Please delete some files to edit this Video",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.mirror_image:
				if (Constants.checkSize(path)) {
					Intent intentMirror = new Intent(MainActivity.this, MirrorActivity.class);
					intentMirror.putExtra("EXTRA_VIDEO_PATH", path);
					startActivityForResult(intentMirror, 120);
				} else {
					Toast.makeText(MainActivity.this,
							"Space is not enough in your device.Please delete some files to edit this Video",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.music_image:
				// Opens the system picker over external audio; the picked item's URI comes back
				// under request code 20.
				Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(i, 20);
				break;
			case R.id.overlay_image:
				if (Constants.checkSize(path)) {
					Intent intentOverlay = new Intent(MainActivity.this, EffectsActivity.class);
					Log.e("path=", path);
					intentOverlay.putExtra("EXTRA_VIDEO_PATH", path);
					startActivityForResult(intentOverlay, 110);
				} else {
					Toast.makeText(MainActivity.this,
							"Space is not enough in your device.Please delete some files to edit this Video",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.reverse_image:
				if (Constants.checkSize(path)) {
					Intent intentReverse = new Intent(MainActivity.this, ShapeActivity.class);
					intentReverse.putExtra("EXTRA_VIDEO_PATH", path);
					startActivityForResult(intentReverse, 80);
				} else {
					Toast.makeText(MainActivity.this,
							"Space is not enough in your device.Please delete some files to edit this Video",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.speed_image:
				// Unlike most tools, speed launches without the checkSize gate.
				Intent intentSpeed = new Intent(MainActivity.this, SpeedActivity.class);
				intentSpeed.putExtra("EXTRA_VIDEO_PATH", path);
				startActivityForResult(intentSpeed, 40);
				break;
			case R.id.sticker_image:
				if (Constants.checkSize(path)) {
					Intent intentSticker = new Intent(MainActivity.this, StickerActivity.class);
					intentSticker.putExtra("EXTRA_VIDEO_PATH", path);
					startActivityForResult(intentSticker, 130);
				} else {
					Toast.makeText(MainActivity.this,
							"Space is not enough in your device.Please delete some files to edit this Video",
							Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.trim_image:
				// Duration is in milliseconds and integer division drops the remainder: 10999 ms
				// gives 10, which is refused; 11000 ms gives 11, which proceeds and is also sent
				// as the "Duration" extra.
				if (videoView.getDuration() / 1000 <= 10) {
					Toast.makeText(MainActivity.this, "Video should be greater than 10 seconds", Toast.LENGTH_LONG).show();
				} else {
					if (Constants.checkSize(path)) {
						Intent intent = new Intent(MainActivity.this, TrimmerActivity.class);
						intent.putExtra("EXTRA_VIDEO_PATH", path);
						intent.putExtra("Duration", videoView.getDuration() / 1000);
						startActivityForResult(intent, 10);
					} else {
						Toast.makeText(MainActivity.this,
								"Space is not enough in your device.Please delete some files to edit this Video",
								Toast.LENGTH_LONG).show();
					}
				}
				break;
			case R.id.tv_back:
				onBackPressed();
				break;
			case R.id.tv_share:
				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("video/*");
				File media = new File(path);
				Uri uri = Uri.fromFile(media);
				share.putExtra(Intent.EXTRA_STREAM, uri);
				startActivity(Intent.createChooser(share, "Share to"));
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored, so path and playback stay as they were. Every video
		// branch expects data to carry EXTRA_VIDEO_PATH.
		if (resultCode == RESULT_OK) {
			if (requestCode == 10) {
				// Playback stops before the URI changes, so the old player is released before the
				// new file is loaded.
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			}
			if (requestCode == 20) {
				Log.e("PATH  " + data.getData().toString(), "");
				// Turns the picker's content URI into a file path and starts the copy; the music
				// tool itself is launched later from onPostExecute.
				String audioPath = getRealPathFromURI(data.getData());
				generateAudioFile(audioPath);
			} else if (requestCode == 90) {
				// Code 90 is the music tool's result, started from generateAudioFile rather than
				// from onClick.
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 50) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 80) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 60) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 130) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 30) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 120) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 70) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 40) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 100) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			} else if (requestCode == 110) {
				videoView.stopPlayback();
				path = data.getStringExtra("EXTRA_VIDEO_PATH");
				Uri uri = Uri.parse(path);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
			}
		}
	}

	/**
	 * Reads the video's pixel height and width from its metadata and shows them in a toast. A bad
	 * path, or metadata that is missing or not numeric, raises an IllegalArgumentException or its
	 * NumberFormatException subclass; the catch only logs it.
	 */
	private void gettingVideoDimension(String path) {
		/*for getting video height and width*/
		try {
			MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
			metaRetriever.setDataSource(path);
			int vidHeight = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));// get height
			int vidWidth = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));// get width
			Toast.makeText(this, "heightM " + vidHeight + " widthM " + vidWidth, Toast.LENGTH_LONG).show();
		} catch (IllegalArgumentException exx) {
			exx.printStackTrace();
		}
	}

	/*for audio*/
	public void generateAudioFile(final String audioPath) {
		// The copy runs off the UI thread in doInBackground; onPostExecute then runs on the UI
		// thread, so it may show dialogs, start activities and read the sngPath set during the
		// copy.
		new AsyncTask() {
			// Destination of the copy, shared by both phases of the task.
			String sngPath = "";

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected Object doInBackground(Object[] params) {
				File f1 = new File(audioPath);
				String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
				File dir = new File(extStorageDirectory + "/VideoFilter");
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// The copy always goes to one fixed file, and any earlier copy is deleted first,
				// so each pick replaces the previous song.
				sngPath = dir.getAbsolutePath() + "/" + "videoMusicSong.mp3";
				try {
					new File(sngPath).delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				File f2 = new File(sngPath);

				System.out.println("PATH  " + audioPath);
				// The streams close when the try ends, also when reading or writing fails.
				try (FileInputStream instream = new FileInputStream(f1);
					 FileOutputStream outstream = new FileOutputStream(f2)) {

					byte[] buffer = new byte[1024];

					int length;
					/*copying the contents from input stream to
					 * output stream using read and write methods
					 */
					while ((length = instream.read(buffer)) > 0) {
						outstream.write(buffer, 0, length);
					}

				} catch (IOException ioe) {
					// A copy error goes to onPostExecute, which then only says so.
					ioe.printStackTrace();
					return ioe;
				}
				return null;
			}

			@Override
			protected void onPostExecute(Object o) {
				super.onPostExecute(o);
				if (o != null) {
					Toast.makeText(MainActivity.this, "Unable to select Audio. Try again!", Toast.LENGTH_LONG).show();
					return;
				}
				MediaMetadataRetriever retriever = new MediaMetadataRetriever();
				retriever.setDataSource(sngPath);
				String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
				// Both durations are converted from milliseconds to seconds, as fractions: 30000
				// ms of audio gives 30.0 and 45000 ms of video gives 45.0.
				double audioDuration = Double.parseDouble(time) / 1000;

				MediaMetadataRetriever retriever1 = new MediaMetadataRetriever();
				retriever1.setDataSource(path);
				String time1 = retriever1.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
				double videoDuration = Double.parseDouble(time1) / 1000;

				// With those values 30.0 < 45.0, so the user must confirm first; audio at least as
				// long as the video goes straight to the music tool.
				if (audioDuration < videoDuration) {
					AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
					alertDialog.setTitle("Message!");
					alertDialog.setMessage("Audio file length is shorter than Video, If you still continue then Video length will reduce. You still want to continue?");
					alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, int which) {
							dialog.dismiss();
							if (Constants.checkSize(path)) {
								Intent intentMusic = new Intent(MainActivity.this, MusicActivity.class);
								intentMusic.putExtra("EXTRA_VIDEO_PATH", path);
								intentMusic.putExtra("EXTRA_AUDIO_PATH", sngPath);
								startActivityForResult(intentMusic, 90);
							} else {
								Toast.makeText(MainActivity.this,
										"Space is not enough in your device.Please delete some files to edit this Video",
										Toast.LENGTH_LONG).show();
							}

						}
					});
					alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					// The dialog cannot be dismissed by touching outside it or by back, so the
					// user must choose Yes or No.
					alertDialog.setCancelable(false);
					alertDialog.show();
				} else {
					if (Constants.checkSize(path)) {
						Intent intentMusic = new Intent(MainActivity.this, MusicActivity.class);
						intentMusic.putExtra("EXTRA_VIDEO_PATH", path);
						intentMusic.putExtra("EXTRA_AUDIO_PATH", sngPath);
						startActivityForResult(intentMusic, 90);
					} else {
						Toast.makeText(MainActivity.this,
								"Space is not enough in your device.Please delete some files to edit this Video",
								Toast.LENGTH_LONG).show();
					}
				}

			}
		}.execute(null, null, null);
	}

	/**
	 * Queries the DATA column for the given URI synchronously on the calling thread and returns
	 * the first row's value.
	 */
	private String getRealPathFromURI(Uri contentUri) {
		String[] proj = {MediaStore.Audio.Media.DATA};
		CursorLoader loader = new CursorLoader(getApplicationContext(), contentUri, proj, null, null, null);
		Cursor cursor = loader.loadInBackground();
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}


	/**
	 * Removes the blur from root_layout only after onBackPressed has set blurred; otherwise it
	 * does nothing.
	 */
	public void removeBlurView() {
		if (blurred) {
			Blurry.delete((ViewGroup) findViewById(R.id.root_layout));
		}
	}

}
