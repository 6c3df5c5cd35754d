/*
 * Draws the letters A to Z in equal vertical slots and turns touches into letter picks.
 * dispatchTouchEvent maps the touch height to a slot, stores it in choose, tells the listener and
 * redraws. onDraw then paints that slot red. choose is the only shared state: -1 means nothing is
 * pressed, and lifting or cancelling the touch resets it.
 */
package com.example.yuzishun.housekeeping.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母条：按下或滑过某个字母时通知监听器。
 */
public class MyLetterListView extends View {

    private String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Index into letters of the slot under the finger, or -1 when none.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter owns one slot: on a 520 pixel tall view a slot is 20 pixels and the text
        // size is 14.
        float singleHeight = getHeight() / (float) letters.length;
        paint.setAntiAlias(true);
        paint.setTextSize(singleHeight * 0.7f);
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.RED : Color.DKGRAY);
            float x = getWidth() / 2f - paint.measureText(letters[i]) / 2;
            // The baseline sits on the slot's bottom edge, so letter i is drawn inside the band
            // from i*singleHeight to (i+1)*singleHeight.
            canvas.drawText(letters[i], x, singleHeight * (i + 1), paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Same mapping as onDraw: y of 45 on a 520 pixel view gives 45/520*26 = 2.25, cast to 2,
        // which is C; any result outside 0..25 is dropped by the range check below.
        int c = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the slot changes, so sliding within one letter
                // reports it once.
                if (c != choose && c >= 0 && c < letters.length) {
                    choose = c;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
        }
        // Every event is consumed, so this view keeps receiving the move and up events of a
        // gesture it started.
        return true;
    }
}
