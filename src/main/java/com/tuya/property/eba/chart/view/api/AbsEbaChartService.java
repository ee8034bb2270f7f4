/*
 * Abstract service base for the chart module, adding nothing to ApiServiceBase.
 */
package com.tuya.property.eba.chart.view.api;

import com.tuya.smart.api.service.ApiServiceBase;

public abstract class AbsEbaChartService extends ApiServiceBase {

}
