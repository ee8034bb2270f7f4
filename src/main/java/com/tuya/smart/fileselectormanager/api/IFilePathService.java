package com.tuya.smart.fileselectormanager.api;

/**
 * Has no methods, so any class can implement it without adding code.
 */
public interface IFilePathService {

}
