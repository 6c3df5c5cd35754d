/*
 * Binds and releases the views of PayModeActivity. The constructor looks up each @BindView id in
 * source and stores it in the matching field of target, and unbind nulls those fields. The quoted
 * field name in each lookup appears in the error raised when a required view is missing or has
 * another type.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

/**
 * T may be PayModeActivity or a subclass, so one binding class serves both.
 */
public class PayModeActivity_ViewBinding<T extends PayModeActivity> implements Unbinder {
  protected T target;

  /**
   * Every listed id must exist in source's layout with the stated type, including money, or the
   * lookup fails.
   */
  public PayModeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.sure = finder.findRequiredViewAsType(source, R.id.sure, "field 'sure'", Button.class);
    target.zhifu_check = finder.findRequiredViewAsType(source, R.id.zhifu_check, "field 'zhifu_check'", CheckBox.class);
    target.weixin_check = finder.findRequiredViewAsType(source, R.id.weixin_check, "field 'weixin_check'", CheckBox.class);
    target.sodexo_check = finder.findRequiredViewAsType(source, R.id.sodexo_check, "field 'sodexo_check'", CheckBox.class);
    target.layout_zhifu = finder.findRequiredViewAsType(source, R.id.zhifu_layout, "field 'layout_zhifu'", RelativeLayout.class);
    target.sodexo_layout = finder.findRequiredViewAsType(source, R.id.sodexo_layout, "field 'sodexo_layout'", RelativeLayout.class);
    target.layout_weixin = finder.findRequiredViewAsType(source, R.id.weixin_layout, "field 'layout_weixin'", RelativeLayout.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.sure = null;
    target.zhifu_check = null;
    target.weixin_check = null;
    target.sodexo_check = null;
    target.layout_zhifu = null;
    target.sodexo_layout = null;
    target.layout_weixin = null;
    target.money = null;

    // Cleared last, so the null check above trips only after a complete unbind.
    this.target = null;
  }
}
