/*
 * Connects an EnvelopesYesFragment to its views: the constructor finds EnvelopesYes_RecyclerView
 * inside source and assigns it to the matching field, and unbind clears that field and releases
 * the target.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class EnvelopesYesFragment_ViewBinding<T extends EnvelopesYesFragment> implements Unbinder {
  protected T target;

  public EnvelopesYesFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup is required, so a layout without this id or of another type fails at
    // construction.
    target.EnvelopesYes_RecyclerView = finder.findRequiredViewAsType(source, R.id.EnvelopesYes_RecyclerView, "field 'EnvelopesYes_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.EnvelopesYes_RecyclerView = null;

    this.target = null;
  }
}
