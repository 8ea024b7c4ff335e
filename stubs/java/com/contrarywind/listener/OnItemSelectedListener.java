// Stand-in for the contrarywind OnItemSelectedListener (com.contrarywind.listener), which no
// registry serves: told the index a WheelView settles on after the user moves it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
