// Stand-in for PickerView's CustomListener (com.bigkoo.pickerview.listener), which no registry
// serves: handed the picker's inflated custom layout, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
