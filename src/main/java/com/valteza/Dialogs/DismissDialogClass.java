/*
 * Shows one shared full-screen prompt with a title, an optional message, one or two option labels
 * and a dismiss label, and routes taps back to the hosting activity. getInstance hands out one
 * lazily created object, so the Dialog, the bound views, the context and the title are shared
 * state that each showDismissDialog call overwrites. showDismissDialog must run before onClick,
 * because onClick reads the context and title stored there. An option tap finishes the collage or
 * main activity, or closes the music trimmer when the title is the warning string; the dismiss tap
 * hides the prompt and asks the host to remove its blur view.
 */
package com.valteza.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valteza.activities.MainActivity;
import com.valteza.multiplevideocollage.CreateMultipleVideoCollageActivity;
import com.valteza.videofilter.R;

public class DismissDialogClass {
    /**
     * The one shared object, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static DismissDialogClass dismissDialogInstance;
    public Dialog dismissDialog;
    @BindView(R.id.linear_layout)
    LinearLayout roolLayout;
    @BindView(R.id.tv_dismiss_dialog_title)
    TextView tvTittle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_1)
    TextView tvButton1;
    @BindView(R.id.tv_2)
    TextView tvButton2;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.view_2)
    View view2;
    /**
     * Set by the latest showDismissDialog; onClick tests its runtime type to pick which activity
     * to act on.
     */
    Context activityContext;
    /**
     * Title of the latest prompt; onClick compares it with the warning string to tell the music
     * trimmer's delete prompt from an exit prompt.
     */
    String tittle = "";

    /**
     * Synchronized so two threads calling at once cannot each create their own object.
     */
    public static synchronized DismissDialogClass getInstance() {
        if (dismissDialogInstance == null) {
            dismissDialogInstance = new DismissDialogClass();
        }
        return dismissDialogInstance;
    }

    public DismissDialogClass() {
    }

    public void showDismissDialog(Context context, String tittle, String message, String button1, String button2) {

        // Only logs when a dialog is already showing and no context is given. Every other call
        // dismisses a prompt still showing, then builds a new Dialog and replaces the stored
        // reference.
        if (dismissDialog != null && dismissDialog.isShowing() && context == null)
            Log.e("NULL_DIALOG", "in DismissDialogClass");
        else {
            try {

                // Closes the previous prompt before the field is replaced, so the old Dialog is
                // not left on screen with no reference to it.
                dismiss();
                dismissDialog = new Dialog(context);
                dismissDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dismissDialog.setContentView(R.layout.dialog_dismiss_layout);
                dismissDialog.setCancelable(false);
                // Copies the window's current attributes, then stretches the window to fill the
                // screen; the transparent background leaves only the inner layout visible.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dismissDialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                dismissDialog.getWindow().setAttributes(lp);
                dismissDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The inner layout is 70% of the screen width, for example 1080 px gives 756 px,
                // while its height wraps its content.
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
                // Runs after setContentView and on every call, so the fields point at the views of
                // this Dialog rather than an earlier one.
                ButterKnife.bind(this, dismissDialog);

                activityContext = context;
                this.tittle = tittle;
                ViewGroup.LayoutParams params = roolLayout.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = width;
                roolLayout.setLayoutParams(params);
                Typeface fontMedium = Typeface.createFromAsset(context.getAssets(), "SFUIDisplay-Medium.ttf");
                Typeface fontRegular = Typeface.createFromAsset(context.getAssets(), "SFUIDisplay-Regular.ttf");

                tvTittle.setTypeface(fontMedium);
                tvMessage.setTypeface(fontRegular);
                tvButton1.setTypeface(fontRegular);
                tvButton2.setTypeface(fontRegular);
                tvDismiss.setTypeface(fontMedium);

                tvTittle.setText(tittle);
                // A message equal, ignoring case, to the R.string.empty text hides the message
                // view; a null message throws here and lands in the catch below.
                if (message.equalsIgnoreCase(context.getResources().getString(R.string.empty))) {
                    tvMessage.setVisibility(View.GONE);
                } else {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(message);
                }

                tvButton1.setText(button1);
                // The same rule hides the second option together with its divider view2.
                if (button2.equalsIgnoreCase(context.getResources().getString(R.string.empty))) {
                    tvButton2.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                } else {
                    tvButton2.setVisibility(View.VISIBLE);
                    view2.setVisibility(View.VISIBLE);
                    tvButton2.setText(button2);
                }
                if (!dismissDialog.isShowing()) {
                    dismissDialog.show();
                }
            } catch (Exception e) {
                // Any failure while building or showing is only logged, and the prompt is then not
                // shown.
                Log.e("Exception", "WindowManager$BadTokenException        " + e.getMessage());
            }
        }

    }

    /**
     * ButterKnife wires taps on these views to this method when bind runs in showDismissDialog.
     */
    @OnClick({R.id.tv_1, R.id.tv_dismiss,R.id.tv_2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
                if (activityContext instanceof CreateMultipleVideoCollageActivity) {

                    // The warning title is the one MusicTrimmerDialog uses for its delete prompt,
                    // so confirming closes the trimmer and leaves the activity open.
                    if (tittle.equalsIgnoreCase(activityContext.getResources().getString(R.string.warning))) {
                        dismissDialog.dismiss();
                        MusicTrimmerDialog.getDialogInstance().closeMusicTrimmerDialog();
                    } else {
                        dismissDialog.dismiss();
                        ((CreateMultipleVideoCollageActivity) activityContext).finish();
                    }
                }

                if (activityContext instanceof MainActivity) {
                    dismissDialog.dismiss();
                    ((MainActivity) activityContext).finishActivity();
                }

                break;
            // Dismiss only hides the prompt and clears the host's blur view; nothing is finished.
            case R.id.tv_dismiss:
                dismissDialog.dismiss();
                if (activityContext instanceof CreateMultipleVideoCollageActivity) {
                    ((CreateMultipleVideoCollageActivity) activityContext).removeBlurView();
                }
                if (activityContext instanceof MainActivity) {
                    ((MainActivity) activityContext).removeBlurView();
                }
                break;
        }
    }

    /**
     * Dismisses only a prompt that is showing; an exception from dismiss is logged instead of
     * thrown.
     */
    public void dismiss(){
        if (dismissDialog != null && dismissDialog.isShowing()){
            try {
                dismissDialog.dismiss();
            }catch (Exception e){
                Log.e("Error_Dia_DismissExcp",""+e);
            }
        }
    }

}
