/*
 * Binds EnvelopesActivity's title bar views and its two radio buttons, and connects both buttons
 * to the activity's onClick through DebouncingOnClickListener. The two view fields keep the
 * clickable views, so unbind can remove their listeners after setting the activity's fields to
 * null.
 */
package com.example.yuzishun.housekeeping.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class EnvelopesActivity_ViewBinding<T extends EnvelopesActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the NoEnvelopes view so unbind can detach its click listener.
   */
  private View view2131165233;

  /**
   * Holds the YesEnvelopes view, for the same reason.
   */
  private View view2131165266;

  public EnvelopesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    View view;
    // findRequiredView and castView split the lookup from the type check, so the plain view can
    // also be stored and given a listener.
    view = finder.findRequiredView(source, R.id.YesEnvelopes, "field 'YesEnvelopes' and method 'onClick'");
    target.YesEnvelopes = finder.castView(view, R.id.YesEnvelopes, "field 'YesEnvelopes'", RadioButton.class);
    view2131165266 = view;
    // The listener filters out rapid repeat clicks before forwarding to target.onClick. target is
    // final so the anonymous class can use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.NoEnvelopes, "field 'NoEnvelopes' and method 'onClick'");
    target.NoEnvelopes = finder.castView(view, R.id.NoEnvelopes, "field 'NoEnvelopes'", RadioButton.class);
    view2131165233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.YesEnvelopes = null;
    target.NoEnvelopes = null;

    // Clearing the listeners removes the anonymous listeners' reference to the activity.
    view2131165266.setOnClickListener(null);
    view2131165266 = null;
    view2131165233.setOnClickListener(null);
    view2131165233 = null;

    this.target = null;
  }
}
