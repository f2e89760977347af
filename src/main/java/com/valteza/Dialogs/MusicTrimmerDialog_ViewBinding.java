package com.valteza.Dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valteza.videofilter.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * Binds the views of MusicTrimmerDialog's layout to its fields and routes every clickable view to
 * the dialog's single onClickViews handler.
 */
public class MusicTrimmerDialog_ViewBinding<T extends MusicTrimmerDialog> implements Unbinder {
  protected T target;

  private View ivCloseView;

  private View ivPlayPauseAudioView;

  private View ivDoneView;

  private View ivMuteAudioView;

  private View ivUnmuteAudioView;

  private View ivDeleteView;

  @UiThread
  public MusicTrimmerDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted description names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickViews'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener delivers at most one click per main-thread frame, so rapid repeat
    // taps do not reach onClickViews twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_pause_audio, "field 'ivPlayPauseAudio' and method 'onClickViews'");
    target.ivPlayPauseAudio = Utils.castView(view, R.id.iv_play_pause_audio, "field 'ivPlayPauseAudio'", ImageView.class);
    ivPlayPauseAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.tvCurrentAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_current_audio_time, "field 'tvCurrentAudioTime'", TextView.class);
    target.tvTotalAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_total_audio_time, "field 'tvTotalAudioTime'", TextView.class);
    target.sbplayAudio = Utils.findRequiredViewAsType(source, R.id.sb_play_audio, "field 'sbplayAudio'", SeekBar.class);
    target.sbAudioRange = Utils.findRequiredViewAsType(source, R.id.sb_audio_range, "field 'sbAudioRange'", RangeSeekBar.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.sbAudioVolume = Utils.findRequiredViewAsType(source, R.id.sb_mute_audio, "field 'sbAudioVolume'", SeekBar.class);
    // These views have no field on the dialog; the View is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_done, "method 'onClickViews'");
    ivDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mute_audio, "method 'onClickViews'");
    ivMuteAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unmute_audio, "method 'onClickViews'");
    ivUnmuteAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClickViews'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks this binder as already unbound, so calling unbind a second time fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.ivPlayPauseAudio = null;
    target.tvCurrentAudioTime = null;
    target.tvTotalAudioTime = null;
    target.sbplayAudio = null;
    target.sbAudioRange = null;
    target.tvRange = null;
    target.progressBar = null;
    target.sbAudioVolume = null;

    // Detaching the listeners matters because each anonymous listener holds the dialog, and a
    // retained view would otherwise keep it alive.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivPlayPauseAudioView.setOnClickListener(null);
    ivPlayPauseAudioView = null;
    ivDoneView.setOnClickListener(null);
    ivDoneView = null;
    ivMuteAudioView.setOnClickListener(null);
    ivMuteAudioView = null;
    ivUnmuteAudioView.setOnClickListener(null);
    ivUnmuteAudioView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;

    this.target = null;
  }
}
