/*
 * Mutable tick state for one list row; any holder sharing the instance sees setChecked at once.
 */
package com.example.yuzishun.housekeeping.model;

/**
 * Whether one row of a list is ticked (the service address list). Not a server answer.
 */
public class CheckBean {

    private boolean checked;

    public CheckBean(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
