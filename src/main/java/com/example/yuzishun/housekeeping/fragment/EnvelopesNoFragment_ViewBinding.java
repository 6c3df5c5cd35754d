/*
 * Wires an EnvelopesNoFragment to its layout: the constructor looks up the view with id
 * Envelopes_Recyclerview in source and stores it in the fragment's field, and unbind nulls that
 * field and drops the held target.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class EnvelopesNoFragment_ViewBinding<T extends EnvelopesNoFragment> implements Unbinder {
  protected T target;

  public EnvelopesNoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails when the view is missing or is not a RecyclerView, naming the field.
    target.Envelopes_Recyclerview = finder.findRequiredViewAsType(source, R.id.Envelopes_Recyclerview, "field 'Envelopes_Recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.Envelopes_Recyclerview = null;

    this.target = null;
  }
}
