package com.valteza.multiplevideocollage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valteza.util.CenterLockHorizontalScrollview;
import com.valteza.videofilter.R;

public class CreateMultipleVideoCollageActivity_ViewBinding<T extends CreateMultipleVideoCollageActivity> implements Unbinder {
  protected T target;

  private View view2131231198;

  private View view2131231202;

  private View view2131230953;

  private View view2131230950;

  private View view2131230951;

  private View view2131230952;

  private View view2131230954;

  private View view2131230796;

  private View view2131231203;

  private View view2131231205;

  private View view2131230943;

  @UiThread
  public CreateMultipleVideoCollageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClickViews'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClickViews'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_seek, "field 'ivTabSeek' and method 'onClickViews'");
    target.ivTabSeek = Utils.castView(view, R.id.iv_tab_seek, "field 'ivTabSeek'", ImageView.class);
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_color_picker, "field 'ivTabColorPicker' and method 'onClickViews'");
    target.ivTabColorPicker = Utils.castView(view, R.id.iv_tab_color_picker, "field 'ivTabColorPicker'", ImageView.class);
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_music, "field 'ivTabMusic' and method 'onClickViews'");
    target.ivTabMusic = Utils.castView(view, R.id.iv_tab_music, "field 'ivTabMusic'", ImageView.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tab_play_pause, "field 'ivTabPlayPause' and method 'onClickViews'");
    target.ivTabPlayPause = Utils.castView(view, R.id.iv_tab_play_pause, "field 'ivTabPlayPause'", ImageView.class);
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tooltip, "field 'ivToolTip' and method 'onClickViews'");
    target.ivToolTip = Utils.castView(view, R.id.iv_tooltip, "field 'ivToolTip'", ImageView.class);
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.colorScrollViewTab1 = Utils.findRequiredViewAsType(source, R.id.color_scrollView_tab1, "field 'colorScrollViewTab1'", CenterLockHorizontalScrollview.class);
    target.rlColorScrollParent = Utils.findRequiredViewAsType(source, R.id.rl_horizantalScroll, "field 'rlColorScrollParent'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview_root, "field 'cardview'", CardView.class);
    target.clMusicLayout = Utils.findRequiredViewAsType(source, R.id.cl_music_layout, "field 'clMusicLayout'", ConstraintLayout.class);
    target.clChooseMusicLayout = Utils.findRequiredViewAsType(source, R.id.cl_choose_music_layout, "field 'clChooseMusicLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_choose_music_layout_background, "field 'clChooseMusicBG' and method 'onClickViews'");
    target.clChooseMusicBG = Utils.castView(view, R.id.cl_choose_music_layout_background, "field 'clChooseMusicBG'", ConstraintLayout.class);
    view2131230796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_galary, "field 'tvGalary' and method 'onClickViews'");
    target.tvGalary = Utils.castView(view, R.id.tv_galary, "field 'tvGalary'", TextView.class);
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_tracks, "field 'tvMusicTracks' and method 'onClickViews'");
    target.tvMusicTracks = Utils.castView(view, R.id.tv_music_tracks, "field 'tvMusicTracks'", TextView.class);
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_drop_down, "field 'ivMusicLayoutDropDown' and method 'onClickViews'");
    target.ivMusicLayoutDropDown = Utils.castView(view, R.id.iv_drop_down, "field 'ivMusicLayoutDropDown'", ImageView.class);
    view2131230943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.rvAddMusic = Utils.findRequiredViewAsType(source, R.id.recycler_add_music, "field 'rvAddMusic'", RecyclerView.class);
    target.tvMusicTitle = Utils.findRequiredViewAsType(source, R.id.tv_sound_fx, "field 'tvMusicTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBack = null;
    target.tvDone = null;
    target.ivTabSeek = null;
    target.ivTabColorPicker = null;
    target.ivTabMusic = null;
    target.ivTabPlayPause = null;
    target.ivToolTip = null;
    target.colorScrollViewTab1 = null;
    target.rlColorScrollParent = null;
    target.rootLayout = null;
    target.cardview = null;
    target.clMusicLayout = null;
    target.clChooseMusicLayout = null;
    target.clChooseMusicBG = null;
    target.tvGalary = null;
    target.tvMusicTracks = null;
    target.ivMusicLayoutDropDown = null;
    target.rvAddMusic = null;
    target.tvMusicTitle = null;

    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131230943.setOnClickListener(null);
    view2131230943 = null;

    this.target = null;
  }
}
