/*
 * Binds seven views of PerfectinformationActivity into the activity's fields and clears them all
 * on unbind. The views include a MapView from the maps2d library, an address ListView, a search
 * EditText and a confirm button.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.amap.api.maps2d.MapView;
import com.example.yuzishun.housekeeping.R;

public class PerfectinformationActivity_ViewBinding<T extends PerfectinformationActivity> implements Unbinder {
  protected T target;

  public PerfectinformationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // mMapView is bound like any other view; this class only stores the reference and makes no map
    // lifecycle calls.
    target.mMapView = finder.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.loction_text = finder.findRequiredViewAsType(source, R.id.loction_text, "field 'loction_text'", TextView.class);
    target.seach_id = finder.findRequiredViewAsType(source, R.id.seach_id, "field 'seach_id'", EditText.class);
    target.lv_address = finder.findRequiredViewAsType(source, R.id.lv_address, "field 'lv_address'", ListView.class);
    target.button_sure = finder.findRequiredViewAsType(source, R.id.button_sure, "field 'button_sure'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when unbind runs a second time, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.mMapView = null;
    target.loction_text = null;
    target.seach_id = null;
    target.lv_address = null;
    target.button_sure = null;

    this.target = null;
  }
}
