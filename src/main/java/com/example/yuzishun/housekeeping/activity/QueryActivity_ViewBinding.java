/*
 * Assigns QueryActivity's six view fields from a source by resource id, and clears them again on
 * unbind. The constructor resolves each id through Finder.findRequiredViewAsType with the expected
 * class and a field description for the error message. A missing view, or one of another type,
 * stops binding at that line. unbind nulls the same fields and then target.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.utils.ClearEditText;

public class QueryActivity_ViewBinding<T extends QueryActivity> implements Unbinder {
  protected T target;

  public QueryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.button_query = finder.findRequiredViewAsType(source, R.id.button_query, "field 'button_query'", Button.class);
    target.choose_re = finder.findRequiredViewAsType(source, R.id.choose_re, "field 'choose_re'", RelativeLayout.class);
    target.choose_text = finder.findRequiredViewAsType(source, R.id.choose_text, "field 'choose_text'", TextView.class);
    target.number_nine = finder.findRequiredViewAsType(source, R.id.number_nine, "field 'number_nine'", ClearEditText.class);
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target acts as the bound flag. It is set once in the constructor and cleared only at the end
    // of unbind, so a second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button_query = null;
    target.choose_re = null;
    target.choose_text = null;
    target.number_nine = null;
    target.image_back = null;
    target.title_text = null;

    this.target = null;
  }
}
