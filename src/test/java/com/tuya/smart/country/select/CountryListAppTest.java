/*
 * Opens the country list through the country plugin's link for a result with request code 1036,
 * and checks the sorting and the returned keys. The canned cloud answer lists Singapore before
 * China, so China being the first row shows the list is sorted by name. Tapping that row must
 * finish with RESULT_OK and an intent carrying the phone code, the name and the abbreviation.
 */
package com.tuya.smart.country.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.tuya.smart.android.network.CloudData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.Router;

/**
 * The country plugin's link opens the country list for a result, sorted by name; the tapped
 * country comes back under the keys the plugin reads.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryListAppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void tappedCountryComesBackToTheCaller() throws Exception {
        // The cloud data location has to point at a fresh folder before the answer file is written
        // into it.
        System.setProperty(CloudData.PROPERTY, folder.newFolder("cloud").getPath());
        // The countries are written out of alphabetical order, Singapore first, so the sorting
        // shows in the rows.
        CloudData.write("tuya.m.country.list.json", "{\"success\":true,\"result\":["
                + "{\"countryName\":\"Singapore\",\"number\":\"65\",\"countryAbb\":\"SG\"},"
                + "{\"countryName\":\"China\",\"number\":\"86\",\"countryAbb\":\"CN\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Asking with request code 1036 makes the router start the list for a result; the captured
        // request is then replayed into CountryListActivity.
        Router.navigate(caller, "syteno://country_list", new Bundle(), 1036);
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(1036, asked.requestCode);
        Activity list = Robolectric.buildActivity(CountryListActivity.class, asked.intent).setup().get();
        // Runs the posted work of the list load, so the adapter holds the countries before its
        // rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        ListView countries = list.findViewById(R.id.lv_country);
        // Row 0 is built from the adapter directly, without a layout pass.
        android.view.View first = countries.getAdapter().getView(0, null, countries);
        assertEquals("China", ((TextView) first.findViewById(R.id.nameView)).getText().toString());
        // The code is shown with a "+ " prefix, while the result extra below carries the bare
        // "86".
        assertEquals("+ 86", ((TextView) first.findViewById(R.id.tv_country_code)).getText().toString());
        // The click handler receives row position 0, the China row.
        countries.performItemClick(first, 0, 0);

        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals("86", result.getStringExtra("PHONE_CODE"));
        assertEquals("China", result.getStringExtra("COUNTRY_NAME"));
        assertEquals("CN", result.getStringExtra("country_key"));
    }
}
