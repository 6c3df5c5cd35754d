/*
 * Binds seven views of ChooseCityActivity into its fields and sets them to null on unbind: the
 * title bar, a search box, two lists, a no-result label and a MyLetterListView.
 */
package com.example.yuzishun.housekeeping.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.custom.MyLetterListView;

public class ChooseCityActivity_ViewBinding<T extends ChooseCityActivity> implements Unbinder {
  protected T target;

  public ChooseCityActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.image_back = finder.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", LinearLayout.class);
    target.title_text = finder.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // Here the field names differ from the layout ids. etSearch comes from R.id.sh, lvCity from
    // list_view, lvResult from search_result, tvNoResult from tv_noresult and lvLetter from
    // MyLetterListView01. Renaming an id must keep this mapping.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.sh, "field 'etSearch'", EditText.class);
    target.lvCity = finder.findRequiredViewAsType(source, R.id.list_view, "field 'lvCity'", ListView.class);
    target.lvResult = finder.findRequiredViewAsType(source, R.id.search_result, "field 'lvResult'", ListView.class);
    target.tvNoResult = finder.findRequiredViewAsType(source, R.id.tv_noresult, "field 'tvNoResult'", TextView.class);
    target.lvLetter = finder.findRequiredViewAsType(source, R.id.MyLetterListView01, "field 'lvLetter'", MyLetterListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.title_text = null;
    target.etSearch = null;
    target.lvCity = null;
    target.lvResult = null;
    target.tvNoResult = null;
    target.lvLetter = null;

    this.target = null;
  }
}
