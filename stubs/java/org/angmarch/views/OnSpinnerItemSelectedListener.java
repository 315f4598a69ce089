/* Stand-in for NiceSpinner (org.angmarch.views), which no registry serves: told when the user picks an item. */
package org.angmarch.views;

import android.view.View;

public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
