/*
 * Base of the main screen's pages. onViewCreated calls the subclass's update, so each page fills
 * itself once its view exists, and other code calls update to refresh it again.
 */
package com.valbevia.spgtechnologies.spglibros.ui.component;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A page of the main screen; update refreshes what it shows, and runs once its view is made.
 */
public abstract class UpdatableFragment extends Fragment {

    public abstract void update();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        update();
    }
}
