package com.valbevia.spgtechnologies.spglibros.ui.component;

import android.support.v4.app.Fragment;

/**
 * A page of the main screen; update refreshes what it shows.
 */
public abstract class UpdatableFragment extends Fragment {

    public abstract void update();
}
