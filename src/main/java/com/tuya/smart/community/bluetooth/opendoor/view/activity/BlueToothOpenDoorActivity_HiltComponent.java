/*
 * Supplies the door activity's dependencies by hand. inject leaves the activity untouched, and the
 * view-model map holds one entry, keyed by BlueToothOpenDoorViewModel's class name. That entry's
 * supplier builds the view model from the activity's Application, an executor and three use cases.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.activity;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.tuya.smart.community.bluetooth.opendoor.data.BluetoothOpendoorRepository;
import com.tuya.smart.community.bluetooth.opendoor.domain.repository.IBluetoothOpendoorRepository;
import com.tuya.smart.community.bluetooth.opendoor.view.viewmodel.BlueToothOpenDoorViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.function.Supplier;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.BluetoothDoorRecordUseCase;
import unnamed.BluetoothOpenDoorUseCase;
import unnamed.BluetoothOpendoorExecutor;
import unnamed.CheckBluetoothDoorAccessUseCase;

/**
 * The Hilt component of the door screen, written by hand where Hilt's code generator would write
 * it: the activity has no injected fields, and its view model gets the use cases over one
 * repository.
 */
public final class BlueToothOpenDoorActivity_HiltComponent
        implements BlueToothOpenDoorActivity_GeneratedInjector, DefaultViewModelFactories.ViewModelMap {
    /**
     * Read only to reach getApplication() each time the view model supplier runs.
     */
    private final Activity activity;

    public BlueToothOpenDoorActivity_HiltComponent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void inject(BlueToothOpenDoorActivity blueToothOpenDoorActivity) {
    }

    @Override
    public Map<String, Supplier<ViewModel>> getHiltViewModelMap() {
        // The map is immutable and has one key, the view model's fully qualified class name, so no
        // other view model can be served from it.
        return Collections.singletonMap(BlueToothOpenDoorViewModel.class.getName(), () -> {
            // Created inside the supplier, so each view model built gets a new repository, shared
            // by its executor and all three use cases.
            IBluetoothOpendoorRepository repository = new BluetoothOpendoorRepository();
            return new BlueToothOpenDoorViewModel(activity.getApplication(),
                    new BluetoothOpendoorExecutor(repository), new BluetoothOpenDoorUseCase(repository),
                    new BluetoothDoorRecordUseCase(repository), new CheckBluetoothDoorAccessUseCase(repository));
        });
    }
}
