/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package com.tuya.property.project.view;

public interface IHomeFuncView {
}
