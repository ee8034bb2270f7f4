// Stand-in for MPAndroidChart (JitPack only, not served here): only the members the app calls; it keeps the data it is given and draws nothing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    protected List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** getDataSetByIndex */
    public T d(int index) {
        return getDataSetByIndex(index);
    }

    /** getDataSetCount */
    public int e() {
        return dataSets.size();
    }

    /** notifyDataChanged */
    public void q() {
    }
}
