/*
 * Single-method callback interface that passes one boolean, hasContent, to whoever implements it.
 */
package com.example.yuzishun.housekeeping.custom;

public interface EditTextChangeListener {
    public void allHasContent(boolean hasContent);
}
