/*
 * Binds PayFinishActivity's three views by id through the Finder and clears them again in unbind.
 * Each lookup is required, so a missing id or a view of the wrong class fails while binding.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class PayFinishActivity_ViewBinding<T extends PayFinishActivity> implements Unbinder {
  protected T target;

  public PayFinishActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.finish = finder.findRequiredViewAsType(source, R.id.finish, "field 'finish'", Button.class);
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.share_text = finder.findRequiredViewAsType(source, R.id.share_text, "field 'share_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null at its end, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.finish = null;
    target.image_back = null;
    target.share_text = null;

    this.target = null;
  }
}
