package com.tuya.smart.fileselectormanager.api;

/**
 * Declares no methods, so implementing it adds no obligations. It can serve only as a type.
 */
public interface IFilePathListener {

}
