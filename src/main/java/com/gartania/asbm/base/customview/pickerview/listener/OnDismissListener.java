package com.gartania.asbm.base.customview.pickerview.listener;

/**
 * Told when a picker closes, whether by its buttons or by a tap outside. o is the picker.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
