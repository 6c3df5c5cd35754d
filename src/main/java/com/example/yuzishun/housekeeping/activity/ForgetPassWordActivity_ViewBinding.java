/*
 * Binds the five views of a ForgetPassWordActivity by id through the finder, each required and of
 * a fixed class: the two ClearEditText inputs, the Hou_Code TextView, the back ImageView and the
 * reset Button. unbind nulls them and its target, and throws on a second call.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.utils.ClearEditText;

public class ForgetPassWordActivity_ViewBinding<T extends ForgetPassWordActivity> implements Unbinder {
  protected T target;

  public ForgetPassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // ClearEditText is looked up as its own class, so a plain EditText under this id would fail
    // the class check.
    target.resign_phone = finder.findRequiredViewAsType(source, R.id.resign_phone, "field 'resign_phone'", ClearEditText.class);
    target.Hou_Code = finder.findRequiredViewAsType(source, R.id.Hou_Code, "field 'Hou_Code'", TextView.class);
    // image_back is bound as an ImageView here but as a LinearLayout for the other two activities,
    // because each lookup's class follows the field type of its activity.
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.resign_code = finder.findRequiredViewAsType(source, R.id.resign_code, "field 'resign_code'", ClearEditText.class);
    target.Reseat_password = finder.findRequiredViewAsType(source, R.id.Reseat_password, "field 'Reseat_password'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.resign_phone = null;
    target.Hou_Code = null;
    target.image_back = null;
    target.resign_code = null;
    target.Reseat_password = null;

    this.target = null;
  }
}
