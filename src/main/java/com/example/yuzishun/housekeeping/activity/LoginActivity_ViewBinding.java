/*
 * Fills and clears the @BindView fields of LoginActivity. The constructor finds each view by id in
 * source through the Finder, casts it to the field's type and assigns it on target. unbind sets
 * the same seventeen fields back to null and drops the target.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.utils.ClearEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Held until unbind; null afterwards means the bindings are cleared.
   */
  protected T target;

  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, and the quoted
    // field name goes into that error message.
    target.button_login = finder.findRequiredViewAsType(source, R.id.button_login, "field 'button_login'", Button.class);
    target.WecChat_login = finder.findRequiredViewAsType(source, R.id.WecChat_login, "field 'WecChat_login'", ImageView.class);
    target.resign_phone = finder.findRequiredViewAsType(source, R.id.resign_phone, "field 'resign_phone'", ClearEditText.class);
    target.Hou_Code = finder.findRequiredViewAsType(source, R.id.Hou_Code, "field 'Hou_Code'", TextView.class);
    target.resign_code = finder.findRequiredViewAsType(source, R.id.resign_code, "field 'resign_code'", ClearEditText.class);
    target.layout_reigsn = finder.findRequiredViewAsType(source, R.id.layout_reigsn, "field 'layout_reigsn'", LinearLayout.class);
    target.layout_login = finder.findRequiredViewAsType(source, R.id.layout_login, "field 'layout_login'", LinearLayout.class);
    target.login_password = finder.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", ClearEditText.class);
    target.login_phone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'login_phone'", ClearEditText.class);
    target.wang_id = finder.findRequiredViewAsType(source, R.id.wang_id, "field 'wang_id'", TextView.class);
    target.login_t = finder.findRequiredViewAsType(source, R.id.login_t, "field 'login_t'", TextView.class);
    target.resign_t = finder.findRequiredViewAsType(source, R.id.resign_t, "field 'resign_t'", TextView.class);
    target.check_tel = finder.findRequiredViewAsType(source, R.id.check_tel, "field 'check_tel'", CheckBox.class);
    target.cbDisplayPassword = finder.findRequiredViewAsType(source, R.id.cbDisplayPassword, "field 'cbDisplayPassword'", CheckBox.class);
    target.button_resign = finder.findRequiredViewAsType(source, R.id.button_resign, "field 'button_resign'", Button.class);
    target.xieyi = finder.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", TextView.class);
    target.disna = finder.findRequiredViewAsType(source, R.id.disna, "field 'disna'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any use of these fields in LoginActivity meets null, while the views no longer
    // stay reachable through the activity.
    target.button_login = null;
    target.WecChat_login = null;
    target.resign_phone = null;
    target.Hou_Code = null;
    target.resign_code = null;
    target.layout_reigsn = null;
    target.layout_login = null;
    target.login_password = null;
    target.login_phone = null;
    target.wang_id = null;
    target.login_t = null;
    target.resign_t = null;
    target.check_tel = null;
    target.cbDisplayPassword = null;
    target.button_resign = null;
    target.xieyi = null;
    target.disna = null;

    this.target = null;
  }
}
