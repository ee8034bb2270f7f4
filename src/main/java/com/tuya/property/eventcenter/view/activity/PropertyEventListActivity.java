package com.tuya.property.eventcenter.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tuya.property.eventcenter.view.fragment.PropertyEventListFragment;

import unnamed.HandleStatus;

/**
 * The event centre's list screen: hosts the pending-event list of the community named in the
 * extras.
 */
public class PropertyEventListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, PropertyEventListFragment.newInstance(HandleStatus.PENDING,
                            getIntent().getStringExtra("community_id")))
                    .commit();
        }
    }
}
