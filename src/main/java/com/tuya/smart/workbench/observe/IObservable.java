/*
 * Lets IObserver listeners be added to and removed from an observed source.
 */
package com.tuya.smart.workbench.observe;

public interface IObservable {

    void addObserver(IObserver observer);

    void removeObserver(IObserver observer);
}
