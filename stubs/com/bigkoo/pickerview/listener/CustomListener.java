/*
 * Stand-in for PickerView's CustomListener (com.bigkoo.pickerview.listener): gets the inflated custom
 * top bar so the app can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
