/*
 * Builds the list with an adapter over one shared list, then asks the cloud API for countries
 * without blocking. The success callback appends the result to that same list and passes it to the
 * adapter's setSortedItems. A row tap casts the entry at the tapped position back to a country
 * bean and returns its code, name and abbreviation. The request helper is released in onDestroy.
 */
package com.tuya.smart.country.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import com.tuya.smart.android.base.ApiParams;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.uispecs.component.contact.ContactItemInterface;
import com.syteno.stencil.bean.CountryViewBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CountryContactAdapter;

/**
 * The country list: the countries of the cloud's list by name with their dialing codes; tapping one
 * ends the screen with RESULT_OK and the country under "PHONE_CODE", "COUNTRY_NAME" and "country_key".
 */
public class CountryListActivity extends Activity {
    private final Business business = new Business();
    /**
     * Shared by the adapter and the click handler, which casts its entries to CountryViewBean.
     */
    private final List<ContactItemInterface> countries = new ArrayList<>();
    private CountryContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);
        ListView listView = findViewById(R.id.lv_country);
        adapter = new CountryContactAdapter(this, R.layout.item_country, countries);
        listView.setAdapter(adapter);
        // The tapped position is looked up in countries directly, not asked of the adapter.
        listView.setOnItemClickListener((parent, view, position, id) -> choose((CountryViewBean) countries.get(position)));
        business.asyncArrayList(new ApiParams("tuya.m.country.list", "1.0"), CountryViewBean.class,
                new Business.ResultListener<ArrayList<CountryViewBean>>() {
                    @Override
                    public void onFailure(BusinessResponse response, ArrayList<CountryViewBean> result, String apiName) {
                        // A failed request leaves the list empty and only shows the network-error
                        // toast.
                        Toast.makeText(CountryListActivity.this, R.string.ty_network_error, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BusinessResponse response, ArrayList<CountryViewBean> result, String apiName) {
                        // A null result still reaches setSortedItems, with whatever the list
                        // already holds.
                        if (result != null) {
                            // Appends rather than replaces, so a second success would add the
                            // countries again.
                            countries.addAll(result);
                        }
                        adapter.setSortedItems(countries);
                    }
                });
    }

    private void choose(CountryViewBean country) {
        Intent data = new Intent();
        data.putExtra("PHONE_CODE", country.getNumber());
        data.putExtra("COUNTRY_NAME", country.getCountryName());
        data.putExtra("country_key", country.getCountryAbb());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the request helper when the screen is destroyed.
        business.onDestroy();
    }
}
