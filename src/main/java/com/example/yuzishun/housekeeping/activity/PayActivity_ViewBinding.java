/*
 * Binds PayActivity's ten views by id through the Finder and sets them to null again in unbind.
 * The constructor must run before the activity uses any bound field, and unbind may run only once.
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

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a different view
   * class for one of them, makes binding fail. That includes the money view, which PayActivity
   * never reads.
   */
  public PayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.surepay = finder.findRequiredViewAsType(source, R.id.surepay, "field 'surepay'", Button.class);
    target.zhifu_check = finder.findRequiredViewAsType(source, R.id.zhifu_check, "field 'zhifu_check'", CheckBox.class);
    target.weixin_check = finder.findRequiredViewAsType(source, R.id.weixin_check, "field 'weixin_check'", CheckBox.class);
    target.sodexo_check = finder.findRequiredViewAsType(source, R.id.sodexo_check, "field 'sodexo_check'", CheckBox.class);
    // The field names and ids differ in word order here: layout_zhifu gets R.id.zhifu_layout and
    // layout_weixin gets R.id.weixin_layout.
    target.layout_zhifu = finder.findRequiredViewAsType(source, R.id.zhifu_layout, "field 'layout_zhifu'", RelativeLayout.class);
    target.sodexo_layout = finder.findRequiredViewAsType(source, R.id.sodexo_layout, "field 'sodexo_layout'", RelativeLayout.class);
    target.layout_weixin = finder.findRequiredViewAsType(source, R.id.weixin_layout, "field 'layout_weixin'", RelativeLayout.class);
    target.money = finder.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws instead of writing to an activity
    // that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_text = null;
    target.image_back = null;
    target.surepay = null;
    target.zhifu_check = null;
    target.weixin_check = null;
    target.sodexo_check = null;
    target.layout_zhifu = null;
    target.sodexo_layout = null;
    target.layout_weixin = null;
    target.money = null;

    this.target = null;
  }
}
