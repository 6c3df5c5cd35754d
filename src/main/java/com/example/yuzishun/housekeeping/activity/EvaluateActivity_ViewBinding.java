/*
 * Fills and later clears the eighteen @BindView fields of an EvaluateActivity. The constructor
 * looks up each view in source by id through the finder, checks it against the expected widget
 * class, and stores it in the matching field. unbind sets every field back to null and drops its
 * own reference to the target, so the two must run in that order, with unbind run once.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.custom.NoScrollGridView;

public class EvaluateActivity_ViewBinding<T extends EvaluateActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null once unbind has run, and that is how a second unbind
   * is detected.
   */
  protected T target;

  public EvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception instead of returning null when the id is
    // absent or the view has another class, and the quoted field name goes into its message.
    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.layout_good = finder.findRequiredViewAsType(source, R.id.layout_good, "field 'layout_good'", LinearLayout.class);
    target.layout_midder = finder.findRequiredViewAsType(source, R.id.layout_midder, "field 'layout_midder'", LinearLayout.class);
    target.layout_Negative = finder.findRequiredViewAsType(source, R.id.layout_Negative, "field 'layout_Negative'", LinearLayout.class);
    target.evaluate_text = finder.findRequiredViewAsType(source, R.id.evaluate_text, "field 'evaluate_text'", TextView.class);
    target.GridView_Evaluate = finder.findRequiredViewAsType(source, R.id.GridView_Evaluate, "field 'GridView_Evaluate'", GridView.class);
    target.check_good = finder.findRequiredViewAsType(source, R.id.check_good, "field 'check_good'", CheckBox.class);
    target.text_good = finder.findRequiredViewAsType(source, R.id.text_good, "field 'text_good'", TextView.class);
    target.check_midder = finder.findRequiredViewAsType(source, R.id.check_midder, "field 'check_midder'", CheckBox.class);
    // button_rest is looked up among the check box and label views, but like every field its order
    // here has no effect on the result.
    target.button_rest = finder.findRequiredViewAsType(source, R.id.button_rest, "field 'button_rest'", Button.class);
    target.text_midder = finder.findRequiredViewAsType(source, R.id.text_midder, "field 'text_midder'", TextView.class);
    target.check_Negative = finder.findRequiredViewAsType(source, R.id.check_Negative, "field 'check_Negative'", CheckBox.class);
    target.text_Negative = finder.findRequiredViewAsType(source, R.id.text_Negative, "field 'text_Negative'", TextView.class);
    target.layout_gridview = finder.findRequiredViewAsType(source, R.id.layout_gridview, "field 'layout_gridview'", LinearLayout.class);
    target.image_cream = finder.findRequiredViewAsType(source, R.id.image_cream, "field 'image_cream'", ImageView.class);
    // This view must be the NoScrollGridView subclass, while GridView_Evaluate may be any
    // GridView.
    target.GridView_image_View = finder.findRequiredViewAsType(source, R.id.GridView_image_View, "field 'GridView_image_View'", NoScrollGridView.class);
    target.image_number = finder.findRequiredViewAsType(source, R.id.image_number, "field 'image_number'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on the activity's view fields are null, so its handlers must not run against them.
    target.image_back = null;
    target.title_text = null;
    target.layout_good = null;
    target.layout_midder = null;
    target.layout_Negative = null;
    target.evaluate_text = null;
    target.GridView_Evaluate = null;
    target.check_good = null;
    target.text_good = null;
    target.check_midder = null;
    target.button_rest = null;
    target.text_midder = null;
    target.check_Negative = null;
    target.text_Negative = null;
    target.layout_gridview = null;
    target.image_cream = null;
    target.GridView_image_View = null;
    target.image_number = null;

    // Clearing the target also ends this binding's hold on the activity.
    this.target = null;
  }
}
