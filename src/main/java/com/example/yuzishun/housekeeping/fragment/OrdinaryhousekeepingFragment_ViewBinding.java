/*
 * Hooks an OrdinaryhousekeepingFragment to its layout: the constructor resolves
 * Ordeinary_RecyclerView from source into the fragment's field, and unbind sets that field to null
 * and lets go of the fragment.
 */
package com.example.yuzishun.housekeeping.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;

public class OrdinaryhousekeepingFragment_ViewBinding<T extends OrdinaryhousekeepingFragment> implements Unbinder {
  protected T target;

  public OrdinaryhousekeepingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The id and field keep the spelling Ordeinary, so both must change together with the layout.
    target.Ordeinary_RecyclerView = finder.findRequiredViewAsType(source, R.id.Ordeinary_RecyclerView, "field 'Ordeinary_RecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once cleared, any further unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.Ordeinary_RecyclerView = null;

    this.target = null;
  }
}
