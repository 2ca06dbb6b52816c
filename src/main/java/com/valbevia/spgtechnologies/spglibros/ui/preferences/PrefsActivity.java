/*
 * Shows the app's settings screen, built from the preferences XML resource, then removes the
 * inventory-validation checkbox from the category_pos category so that it is not displayed. It
 * also opens the private shared preferences file named myCredentials.
 */
package com.valbevia.spgtechnologies.spglibros.ui.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import com.valbevia.spgtechnologies.spglibros.R;

public class PrefsActivity extends PreferenceActivity
{
    public static final String MisCREDENCIALES = "misCredenciales";
    SharedPreferences sharedpreferences;
    ListPreference warehousePreference;
    private Preference buttonStorage;
    private Preference buttonMap;

    SharedPreferences SP;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The XML must be loaded first, because findPreference below only finds preferences that
        // it declares.
        addPreferencesFromResource(R.xml.preferences);

        sharedpreferences = getSharedPreferences("myCredentials", MODE_PRIVATE);

        CheckBoxPreference ch =  (CheckBoxPreference) findPreference
                (getResources().getString(R.string.pref_key_pos_validate_inventory));

        PreferenceCategory mCategory = (PreferenceCategory) findPreference("category_pos");
        // Removing the checkbox only hides it on this screen; any value already stored under its
        // key stays in the shared preferences.
        mCategory.removePreference(ch);
    }
}
