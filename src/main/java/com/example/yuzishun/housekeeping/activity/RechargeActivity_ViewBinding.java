/*
 * Fills RechargeActivity's ten view fields from a source by resource id and clears them on unbind.
 * Each lookup goes through Finder.findRequiredViewAsType with the expected class and a field
 * description for its error. A missing or mismatched view therefore stops the constructor at that
 * field. unbind nulls the same fields and then target, so a second call throws.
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
import com.example.yuzishun.housekeeping.utils.ClearEditText;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  public RechargeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each assignment is independent and their order does not matter. Adding a bound view needs
    // one line here and a matching null assignment in unbind.
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.zhifu_layout = finder.findRequiredViewAsType(source, R.id.zhifu_layout, "field 'zhifu_layout'", RelativeLayout.class);
    target.zhifu_check = finder.findRequiredViewAsType(source, R.id.zhifu_check, "field 'zhifu_check'", CheckBox.class);
    target.wechat_layout = finder.findRequiredViewAsType(source, R.id.wechat_layout, "field 'wechat_layout'", RelativeLayout.class);
    target.weixin_check = finder.findRequiredViewAsType(source, R.id.weixin_check, "field 'weixin_check'", CheckBox.class);
    target.money_edit = finder.findRequiredViewAsType(source, R.id.money_edit, "field 'money_edit'", ClearEditText.class);
    target.Button_GoPay = finder.findRequiredViewAsType(source, R.id.Button_GoPay, "field 'Button_GoPay'", Button.class);
    target.sodexo_layout = finder.findRequiredViewAsType(source, R.id.sodexo_layout, "field 'sodexo_layout'", RelativeLayout.class);
    target.sodexo_check = finder.findRequiredViewAsType(source, R.id.sodexo_check, "field 'sodexo_check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is the only state this object holds, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.zhifu_layout = null;
    target.zhifu_check = null;
    target.wechat_layout = null;
    target.weixin_check = null;
    target.money_edit = null;
    // Clearing Button_GoPay does not remove the listener that initView gave it. Only the
    // activity's reference to the view is dropped.
    target.Button_GoPay = null;
    target.sodexo_layout = null;
    target.sodexo_check = null;

    this.target = null;
  }
}
