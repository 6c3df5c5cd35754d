/*
 * Attaches an IntelligenthousekeepingFragment to its layout by finding the RecyclerView with id
 * Intelligen_RecyclerView in source and setting the fragment's field to it; unbind later nulls
 * both that field and this binding's target.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class IntelligenthousekeepingFragment_ViewBinding<T extends IntelligenthousekeepingFragment> implements Unbinder {
  protected T target;

  public IntelligenthousekeepingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Binding fails here if the id is absent or the view is not a RecyclerView.
    target.Intelligen_RecyclerView = finder.findRequiredViewAsType(source, R.id.Intelligen_RecyclerView, "field 'Intelligen_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The guard makes unbind usable once only; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.Intelligen_RecyclerView = null;

    this.target = null;
  }
}
