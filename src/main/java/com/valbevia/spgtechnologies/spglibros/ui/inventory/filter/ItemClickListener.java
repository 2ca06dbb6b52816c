/*
 * Callback that the product view holder calls with the clicked view and its position.
 */
package com.valbevia.spgtechnologies.spglibros.ui.inventory.filter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int pos);
}
