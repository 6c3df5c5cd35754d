/*
 * Holds the view lookups for SetPassWordActivity. The constructor fills its five @BindView fields
 * from source by resource id and expected type, and unbind sets them back to null and drops the
 * target reference.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.utils.ClearEditText;

public class SetPassWordActivity_ViewBinding<T extends SetPassWordActivity> implements Unbinder {
  protected T target;

  public SetPassWordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // SetPassword is looked up as ClearEditText, so the view with this id in the layout must be
    // that class or a subclass of it.
    target.SetPassword = finder.findRequiredViewAsType(source, R.id.SetPassword, "field 'SetPassword'", ClearEditText.class);
    target.Next_one = finder.findRequiredViewAsType(source, R.id.Next_one, "field 'Next_one'", Button.class);
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.cbDisplayPassword = finder.findRequiredViewAsType(source, R.id.cbDisplayPassword, "field 'cbDisplayPassword'", CheckBox.class);
    target.set = finder.findRequiredViewAsType(source, R.id.set, "field 'set'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of the first unbind, so a repeated call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.SetPassword = null;
    target.Next_one = null;
    target.image_back = null;
    target.cbDisplayPassword = null;
    target.set = null;

    this.target = null;
  }
}
