/*
 * Binds ChooseLanguageActivity for Butter Knife. The constructor finds each required view, stores
 * it in the activity's fields and gives four clickable views a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind reverses this by clearing the fields and removing those
 * listeners. It works once per instance: a second unbind throws.
 */
package com.sellavio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvedor.R;

public class ChooseLanguageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings have already been released.
   */
  private ChooseLanguageActivity target;

  /**
   * These four fields hold the clickable views so that unbind can remove their listeners later.
   */
  private View view2131427396;

  private View view2131427920;

  private View view2131427922;

  private View view2131427924;

  @UiThread
  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target) {
    // Uses the window's decor view as the root, so it must be called after setContentView or the
    // lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseLanguageActivity_ViewBinding(final ChooseLanguageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.Img_btn_back, "field 'ImgBtnBack' and method 'onViewClicked'");
    target.ImgBtnBack = Utils.castView(view, R.id.Img_btn_back, "field 'ImgBtnBack'", Button.class);
    view2131427396 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // RLInput is bound without a click handler, as are two and the three checkmark images below.
    target.RLInput = Utils.findRequiredViewAsType(source, R.id.RL_input, "field 'RLInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.RL_DEFAULTE, "field 'RLDEFAULTE' and method 'onViewClicked'");
    target.RLDEFAULTE = Utils.castView(view, R.id.RL_DEFAULTE, "field 'RLDEFAULTE'", RelativeLayout.class);
    view2131427920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RL_CN_SIMPLE, "field 'RLCNSIMPLE' and method 'onViewClicked'");
    target.RLCNSIMPLE = Utils.castView(view, R.id.RL_CN_SIMPLE, "field 'RLCNSIMPLE'", RelativeLayout.class);
    view2131427922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RL_EN, "field 'RLEN' and method 'onViewClicked'");
    target.RLEN = Utils.castView(view, R.id.RL_EN, "field 'RLEN'", RelativeLayout.class);
    view2131427924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.RLDEFAULTEChooseed = Utils.findRequiredViewAsType(source, R.id.RL_DEFAULTE_chooseed, "field 'RLDEFAULTEChooseed'", ImageView.class);
    target.RLCNSIMPLEChooseed = Utils.findRequiredViewAsType(source, R.id.RL_CN_SIMPLE_chooseed, "field 'RLCNSIMPLEChooseed'", ImageView.class);
    target.RLENChooseed = Utils.findRequiredViewAsType(source, R.id.RL_EN_chooseed, "field 'RLENChooseed'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseLanguageActivity target = this.target;
    // Guards against a second unbind, since target is cleared just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgBtnBack = null;
    target.RLInput = null;
    target.RLDEFAULTE = null;
    target.RLCNSIMPLE = null;
    target.RLEN = null;
    target.two = null;
    target.RLDEFAULTEChooseed = null;
    target.RLCNSIMPLEChooseed = null;
    target.RLENChooseed = null;

    // Removing listeners stops the views from keeping the activity reachable after unbind.
    view2131427396.setOnClickListener(null);
    view2131427396 = null;
    view2131427920.setOnClickListener(null);
    view2131427920 = null;
    view2131427922.setOnClickListener(null);
    view2131427922 = null;
    view2131427924.setOnClickListener(null);
    view2131427924 = null;
  }
}
