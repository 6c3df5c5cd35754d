/*
 * Watches a set of EditTexts with one shared TextWatcher. After any edit in any of them, it checks
 * every registered field and passes true to the listener only when none is empty. Fields join
 * through addEditText, and the listener is set through setListener.
 */
package com.example.yuzishun.housekeeping.custom;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听一组输入框，每次内容变化后告诉监听者是否全部都有内容（用来控制按钮是否可点）
 */
public class CheckEditForButton {

    private Button button;
    private List<EditText> editTexts = new ArrayList<>();
    private EditTextChangeListener listener;

    public CheckEditForButton(Button button) {
        this.button = button;
    }

    //添加要检查的输入框
    public void addEditText(EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (editText == null) {
                // Null entries are skipped, so they are neither watched nor counted in the check.
                continue;
            }
            this.editTexts.add(editText);
            // Adding the same field twice stores it twice and attaches the watcher twice, so the
            // listener is called twice per edit.
            editText.addTextChangedListener(textWatcher);
        }
    }

    public void setListener(EditTextChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only afterTextChanged acts, so the check sees the text with the change already applied.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Edits made before a listener is set report nothing, and no result is sent until some
            // field changes.
            if (listener != null) {
                listener.allHasContent(allHasContent());
            }
        }
    };

    //所有输入框都有内容才返回true
    private boolean allHasContent() {
        // With no fields added the loop never runs and the result is true.
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText())) {
                return false;
            }
        }
        return true;
    }
}
