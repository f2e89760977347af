/*
 * Shows a settings screen with six option rows and a back button, all sharing one click handler.
 * The click handler acts only on the back button, which closes the screen; the Done button is
 * hidden.
 */
package com.valteza.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valteza.util.TextviewWithTypeface;
import com.valteza.videofilter.R;

public class SettingActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_done)
    TextView tvDone;

    TextviewWithTypeface headingTv;
    /**
     * Option rows looked up by id in onCreate; they get the click listener but no action of their
     * own.
     */
    TextView reviewTv, suggestionsTv, supportTv, removeadsTv, restoreTv, unlockTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        ButterKnife.bind(this);

        reviewTv = (TextView) findViewById(R.id.review_tv);
        suggestionsTv = (TextView) findViewById(R.id.suggestions_tv);
        supportTv = (TextView) findViewById(R.id.support_tv);
        removeadsTv = (TextView) findViewById(R.id.removeads_tv);
        restoreTv = (TextView) findViewById(R.id.restore_tv);
        unlockTv = (TextView) findViewById(R.id.unlock_tv);

        headingTv = (TextviewWithTypeface) findViewById(R.id.heading_tv);
        headingTv.setText("Settings");

        // INVISIBLE keeps the Done button's space in the header, so the layout stays as on screens
        // that show it.
        tvDone.setVisibility(View.INVISIBLE);

        reviewTv.setOnClickListener(this);
        suggestionsTv.setOnClickListener(this);
        supportTv.setOnClickListener(this);
        removeadsTv.setOnClickListener(this);
        restoreTv.setOnClickListener(this);
        unlockTv.setOnClickListener(this);
        tvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Only tv_back has a case, so clicks on the option rows fall through and do nothing.
        switch (v.getId())
        {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        finish();
    }
}
