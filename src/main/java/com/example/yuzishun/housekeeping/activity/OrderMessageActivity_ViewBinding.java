/*
 * Binds an OrderMessageActivity to its layout. The constructor looks up fourteen views by resource
 * id through the Finder and stores each one in the matching field of the target. unbind later sets
 * those same fields to null, so the activity no longer holds them. The constructor must run first,
 * and unbind may run only once, because it clears target.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class OrderMessageActivity_ViewBinding<T extends OrderMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required. The quoted text names the field in the error raised when source has
   * no view with that id or the view is not of the given class, so a layout that loses one of
   * these ids fails here, while binding.
   */
  public OrderMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // image_back is looked up as a LinearLayout container rather than an image. image_huan is the
    // only field bound as an ImageView.
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.button_call = finder.findRequiredViewAsType(source, R.id.button_call, "field 'button_call'", Button.class);
    target.text_state = finder.findRequiredViewAsType(source, R.id.text_state, "field 'text_state'", TextView.class);
    target.layout_yanshou = finder.findRequiredViewAsType(source, R.id.layout_yanshou, "field 'layout_yanshou'", LinearLayout.class);
    target.button_shou = finder.findRequiredViewAsType(source, R.id.button_shou, "field 'button_shou'", Button.class);
    target.image_huan = finder.findRequiredViewAsType(source, R.id.image_huan, "field 'image_huan'", ImageView.class);
    target.service_name = finder.findRequiredViewAsType(source, R.id.service_name, "field 'service_name'", TextView.class);
    target.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.userPhone = finder.findRequiredViewAsType(source, R.id.userPhone, "field 'userPhone'", TextView.class);
    target.text_tel = finder.findRequiredViewAsType(source, R.id.text_tel, "field 'text_tel'", TextView.class);
    target.Order_sn = finder.findRequiredViewAsType(source, R.id.Order_sn, "field 'Order_sn'", TextView.class);
    target.Text_money = finder.findRequiredViewAsType(source, R.id.Text_money, "field 'Text_money'", TextView.class);
    target.service_time = finder.findRequiredViewAsType(source, R.id.service_time, "field 'service_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so a second call stops here instead of
    // writing to an activity that is no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.button_call = null;
    target.text_state = null;
    target.layout_yanshou = null;
    target.button_shou = null;
    target.image_huan = null;
    target.service_name = null;
    target.username = null;
    target.userPhone = null;
    target.text_tel = null;
    target.Order_sn = null;
    target.Text_money = null;
    target.service_time = null;

    this.target = null;
  }
}
