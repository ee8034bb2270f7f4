/*
 * Adapts the property SDK's exception-log service to the domain repository interface. Each fetch
 * method unpacks its query holder into the service call's arguments. An anonymous SDK callback
 * then converts the returned bean through the shared converter and hands it to the domain
 * callback, while failures pass through with the SDK's error code and message unchanged. The
 * service is read once, when the repository is built, and every method checks it first: with no
 * instance, no request is made and the caller's callback is never invoked.
 */
package com.tuya.property.eba.exceptionlog.data;

import com.tuya.property.android.callback.ITuyaPropertyResultCallback;
import com.tuya.property.android.exceptionlog.api.ITuyaPropertyEBAExceptionLogService;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDetailBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionDeviceCatalogBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionRecordListBean;
import com.tuya.property.android.exceptionlog.bean.TuyaPropertyEBAExceptionStatisticBean;
import com.tuya.property.eba.exceptionlog.domain.callback.IPropertyExceptionLogResultCallback;
import com.tuya.property.eba.exceptionlog.domain.repository.IExceptionlogRepository;
import com.tuya.property.sdk.android.TuyaPropertySDK;

import java.util.ArrayList;

import unnamed.ExceptionLogConverter;
import unnamed.ExceptionLogDetailParams;
import unnamed.LabelHolder;
import unnamed.StringPair;
import unnamed.StringHolder;
import unnamed.CatalogNode;
import unnamed.DeviceRecord;
import unnamed.ExceptionLogDetail;
import unnamed.Bounds;

public class ExceptionLogRepositoryImpl implements IExceptionlogRepository {

  /**
   * Fetched once per repository instance during field initialisation; it may be null, which each
   * method below treats as a silent no-op.
   */
  ITuyaPropertyEBAExceptionLogService exceptionLogService =
      TuyaPropertySDK.getEbaExceptionLogInstance();

  /**
   * One converter is shared by all four callbacks and maps each SDK bean to the domain type that
   * the caller's callback declares.
   */
  ExceptionLogConverter converter = new ExceptionLogConverter();

  public ExceptionLogRepositoryImpl() {}

  @Override
  public void fetchStatistics(
      StringHolder query, IPropertyExceptionLogResultCallback<Bounds> resultCallback) {
    // Returning here leaves resultCallback uncalled, so a caller waiting on it gets neither
    // success nor failure.
    if (null == exceptionLogService) {
      return;
    }
    // query must be non-null; its single value is the only argument sent with the statistics
    // request.
    exceptionLogService.getExceptionStatistics(
        query.getValue(),
        new ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionStatisticBean>() {
          @Override
          public void onSuccess(TuyaPropertyEBAExceptionStatisticBean result) {
            // The null check lets a caller pass no callback and still trigger the request, in
            // which case the result is discarded.
            if (null != resultCallback) resultCallback.onSuccess(converter.convertStatistic(result));
          }

          @Override
          public void onFailure(String errorCode, String errorMessage) {
            if (null != resultCallback) resultCallback.onFailure(errorCode, errorMessage);
          }
        });
  }

  @Override
  public void fetchSummary(
      StringPair query, IPropertyExceptionLogResultCallback<DeviceRecord> resultCallback) {
    if (null == exceptionLogService) {
      return;
    }
    // Sends the exception log detail request, passing the pair's first and second values in that
    // order.
    exceptionLogService.getExceptionLogDetail(
        query.getFirst(),
        query.getSecond(),
        new ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionDetailBean>() {
          @Override
          public void onSuccess(TuyaPropertyEBAExceptionDetailBean result) {
            if (null != resultCallback) resultCallback.onSuccess(converter.convertDetail(result));
          }

          @Override
          public void onFailure(String errorCode, String errorMessage) {
            if (null != resultCallback) resultCallback.onFailure(errorCode, errorMessage);
          }
        });
  }

  @Override
  public void fetchRecordList(
      LabelHolder catalogType,
      IPropertyExceptionLogResultCallback<ArrayList<CatalogNode>> resultCallback) {
    if (null == exceptionLogService) {
      return;
    }
    // Requests the device catalog for the label's text and converts the whole bean list at once
    // into catalog nodes.
    exceptionLogService.getDeviceCatalog(
        catalogType.getText(),
        new ITuyaPropertyResultCallback<
            ArrayList<TuyaPropertyEBAExceptionDeviceCatalogBean>>() {
          @Override
          public void onSuccess(
              ArrayList<TuyaPropertyEBAExceptionDeviceCatalogBean> nodeList) {
            if (null != resultCallback) resultCallback.onSuccess(converter.convertDeviceCatalog(nodeList));
          }

          @Override
          public void onFailure(String errorCode, String errorMessage) {
            if (null != resultCallback) resultCallback.onFailure(errorCode, errorMessage);
          }
        });
  }

  @Override
  public void fetchDetail(
      ExceptionLogDetailParams query,
      IPropertyExceptionLogResultCallback<ExceptionLogDetail> resultCallback) {
    if (null == exceptionLogService) {
      return;
    }
    // Arguments go in by position, so their order must match the service signature: project,
    // category, device, alarm type, status, start and end time, keyword, then page number and page
    // size.
    exceptionLogService.getExceptionLogsList(
        query.getProjectId(),
        query.getCategoryCode(),
        query.getDeviceId(),
        query.getAlarmType(),
        query.getStatus(),
        query.getStartTime(),
        query.getEndTime(),
        query.getKeyword(),
        query.getPageNo(),
        query.getPageSize(),
        new ITuyaPropertyResultCallback<TuyaPropertyEBAExceptionRecordListBean>() {
          @Override
          public void onSuccess(TuyaPropertyEBAExceptionRecordListBean callback) {
            // The record-list bean is converted into an ExceptionLogDetail, the type this method's
            // callback declares.
            if (null != resultCallback) resultCallback.onSuccess(converter.convertRecordList(callback));
          }

          @Override
          public void onFailure(String errorCode, String errorMessage) {
            if (null != resultCallback) {
              resultCallback.onFailure(errorCode, errorMessage);
            }
          }
        });
  }
}
