// Stand-in for the vendor live-bus channel (com.tuya.android.eventbus.TuyaLiveData): a LiveData that
// send() sets on the main thread and posts from any other.
package com.tuya.android.eventbus;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public class TuyaLiveData<T> extends MutableLiveData<T> {
    public void send(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
