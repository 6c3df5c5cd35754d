/*
 * Shows a city picker: a resource array is split into parallel lists of initial letters and city
 * names. Those lists feed a grouped list, a side letter bar that scrolls to a letter's first city,
 * and a search box that swaps in a result list. Typing filters by name substring or exact initial,
 * and an empty box restores the full list. Picking a city from either list opens QueryActivity and
 * closes this screen.
 */
package com.example.yuzishun.housekeeping.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yuzishun.housekeeping.R;
import com.example.yuzishun.housekeeping.base.BaseActivity;
import com.example.yuzishun.housekeeping.custom.MyLetterListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：按首字母分组的城市列表、右侧字母条和搜索；选中城市后进入生活缴费查询。
 */
public class ChooseCityActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.image_back)
    LinearLayout image_back;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.sh)
    EditText etSearch;
    @BindView(R.id.list_view)
    ListView lvCity;
    @BindView(R.id.search_result)
    ListView lvResult;
    @BindView(R.id.tv_noresult)
    TextView tvNoResult;
    @BindView(R.id.MyLetterListView01)
    MyLetterListView lvLetter;
    //城市名和它的首字母，一一对应
    private List<String> names = new ArrayList<>();
    /**
     * results is rebuilt on every search and backs the adapter given to lvResult.
     */
    private List<String> letters = new ArrayList<>();
    private List<String> results = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_choose_city;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        image_back.setOnClickListener(this);
        title_text.setText("选择城市");
    }

    @Override
    public void initData() {
        //资源里的每一项是 "首字母|城市名"
        for (String item : getResources().getStringArray(R.array.cities)) {
            // split takes a regex, so the bar is escaped; each item needs a bar, or parts[1]
            // throws. An item like B|Beijing puts B in letters and Beijing in names at the same
            // index.
            String[] parts = item.split("\\|");
            letters.add(parts[0]);
            names.add(parts[1]);
        }
        lvCity.setAdapter(new CityAdapter());
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose();
            }
        });
        lvResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose();
            }
        });
        lvLetter.setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // indexOf returns the first city with that letter, which is the start of its group
                // only if the array lists cities grouped by letter; a letter with no city gives -1
                // and the list stays where it is.
                int position = letters.indexOf(s);
                if (position >= 0) {
                    lvCity.setSelection(position);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means spaces alone count as empty and bring back the full list.
                search(s.toString().trim());
            }
        });
    }

    //按城市名或首字母搜索
    private void search(String text) {
        results.clear();
        if (text.equals("")) {
            lvCity.setVisibility(View.VISIBLE);
            lvResult.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < names.size(); i++) {
            // Example: text b matches every city whose letter is B, ignoring case, plus any name
            // containing b; the name match is case-sensitive.
            if (names.get(i).contains(text) || letters.get(i).equalsIgnoreCase(text)) {
                results.add(names.get(i));
            }
        }
        lvCity.setVisibility(View.GONE);
        if (results.isEmpty()) {
            lvResult.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);
        } else {
            tvNoResult.setVisibility(View.GONE);
            lvResult.setVisibility(View.VISIBLE);
            // A new adapter is set each time over the same results list, so the list shows the
            // current matches.
            lvResult.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, results));
        }
    }

    //选好城市，进入缴费查询
    private void choose() {
        // Both lists call this without a position, so every pick opens QueryActivity the same way;
        // finish drops this screen from the back stack.
        startActivity(new Intent(this, QueryActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }

    class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public Object getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are inflated only when no recycled view is given; the header's visibility
                // is set on every call, since a recycled row may have had it shown.
                convertView = LayoutInflater.from(ChooseCityActivity.this).inflate(R.layout.item_city, parent, false);
            }
            TextView alpha = convertView.findViewById(R.id.alpha);
            TextView name = convertView.findViewById(R.id.name);
            //每个字母的第一个城市上方显示字母
            boolean first = position == 0 || !letters.get(position - 1).equals(letters.get(position));
            alpha.setVisibility(first ? View.VISIBLE : View.GONE);
            alpha.setText(letters.get(position));
            name.setText(names.get(position));
            return convertView;
        }
    }
}
