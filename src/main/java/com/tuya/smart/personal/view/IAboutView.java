/*
 * View contract with one method that receives a version string to show.
 */
package com.tuya.smart.personal.view;

public interface IAboutView {
    void showVersion(String version);
}
