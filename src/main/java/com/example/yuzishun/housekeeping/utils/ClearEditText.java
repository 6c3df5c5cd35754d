/*
 * An EditText that shows a clear icon in its right drawable slot only while it has focus and holds
 * text, and empties itself when a touch ends over that icon. init picks and sizes the icon once.
 * Focus and text changes both go through updateClearIcon, which swaps only the right drawable and
 * keeps the other three.
 */
package com.example.yuzishun.housekeeping.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 带清除按钮的输入框：有焦点且有内容时右边显示清除图标，点击图标清空内容
 */
public class ClearEditText extends EditText {

    //右边的清除图标
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        //保留系统EditText的样式
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        //XML里设置了drawableRight就用它，否则用系统的删除图标
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_delete);
        }
        if (mClearDrawable != null) {
            // Fallback of 20 dp when the drawable has no intrinsic size: at density 3.0 that is
            // 20*3 + 0.5 = 60.5, truncated to 60 pixels, so the 0.5 rounds to nearest.
            int size = (int) (20 * context.getResources().getDisplayMetrics().density + 0.5f);
            int width = mClearDrawable.getIntrinsicWidth() > 0 ? mClearDrawable.getIntrinsicWidth() : size;
            int height = mClearDrawable.getIntrinsicHeight() > 0 ? mClearDrawable.getIntrinsicHeight() : size;
            // setCompoundDrawables draws with the bounds already set on the drawable, so they must
            // be set before it is shown.
            mClearDrawable.setBounds(0, 0, width, height);
        }
        // Starts hidden and appears on the first focus or text change that qualifies.
        setClearIconVisible(false);
    }

    /**
     * 显示或隐藏清除图标，其他方向的图标不变
     */
    private void setClearIconVisible(boolean visible) {
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        // Indexes 0 to 3 are left, top, right and bottom; only the right one changes.
        setCompoundDrawables(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    private void updateClearIcon() {
        // Shown only when both hold: focused but empty, or holding text without focus, both hide
        // it.
        setClearIconVisible(hasFocus() && getText() != null && getText().length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        //父类构造时也会调用这里，此时图标还没初始化
        if (mClearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //抬起时落在清除图标的范围内就清空
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            float x = event.getX();
            // The hit area is the band between the drawable edge and the plain right padding: on a
            // 300 pixel view with total right padding 70 and padding 10, x from 230 to 290 clears.
            boolean touchable = x > getWidth() - getTotalPaddingRight()
                    && x < getWidth() - getPaddingRight();
            if (touchable) {
                // This fires onTextChanged, which hides the icon because the text is now empty.
                setText("");
            }
        }
        // The event still reaches EditText so normal cursor and focus handling runs, even after a
        // clear.
        return super.onTouchEvent(event);
    }
}
