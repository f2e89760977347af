/*
 * Routes the three home buttons: the edit button asks the system picker for a video from external
 * media, and when the pick comes back OK, onActivityResult looks up the video's file path in
 * MediaStore and opens VideoCompressAndLimitActivity with that path as EXTRA_VIDEO_PATH. The
 * collage and settings buttons open their screens directly.
 */
package com.valteza.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.valteza.multiplevideocollage.MultipleCollageActivity;
import com.valteza.videofilter.R;

/**
 * The home screen: pick a video to edit, make a collage, or open the settings.
 */
public class HomeActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // The activity is the single listener for all three buttons, and onClick tells them apart
        // by view id.
        findViewById(R.id.edit_video_tv).setOnClickListener(this);
        findViewById(R.id.collage_tv).setOnClickListener(this);
        findViewById(R.id.settings_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_video_tv:
                // Request code 1 is not checked when the result returns, so any OK result that
                // carries data is handled as a picked video.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), 1);
                break;
            case R.id.collage_tv:
                startActivity(new Intent(this, MultipleCollageActivity.class));
                break;
            case R.id.settings_tv:
                startActivity(new Intent(this, SettingActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Only the DATA column is asked for, so the path is column 0 of the first row. The
            // cursor is closed before the next screen starts.
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Video.Media.DATA}, null, null, null);
            cursor.moveToFirst();
            Intent intent = new Intent(this, VideoCompressAndLimitActivity.class);
            intent.putExtra("EXTRA_VIDEO_PATH", cursor.getString(0));
            cursor.close();
            startActivity(intent);
        }
    }
}
