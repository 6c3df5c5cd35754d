/*
 * Fills the finish button and the share_text view of a PayResultsActivity from source and clears
 * both on unbind. Each id must be present with the expected type. unbind may run only once, since
 * it throws when target is already null.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class PayResultsActivity_ViewBinding<T extends PayResultsActivity> implements Unbinder {
  protected T target;

  public PayResultsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.finish = finder.findRequiredViewAsType(source, R.id.finish, "field 'finish'", Button.class);
    target.share_text = finder.findRequiredViewAsType(source, R.id.share_text, "field 'share_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.finish = null;
    target.share_text = null;

    this.target = null;
  }
}
