package com.tuya.property.alerttask.domain.repository;

import com.tuya.property.workorder.repo.api.IPropertyResultCallback;
import com.tuya.property.alerttask.domain.entity.AlertTaskDealStatus;
import com.tuya.property.alerttask.domain.entity.AlertTaskListBean;
import com.tuya.property.alerttask.domain.entity.ExceptionDetailBean;

/**
 * 告警任务
 */
public interface IAlertTaskRepository {

  /**
   * 分页获取告警任务列表（按处理状态）
   */
  void getAlertTaskList2(
      String communityId,
      AlertTaskDealStatus status,
      int pageNo,
      int pageSize,
      IPropertyResultCallback<AlertTaskListBean> callBack);

  /**
   * 处理告警任务
   */
  void dealAlertTask2(
      String communityId,
      String alertRecordId,
      String resolveId,
      IPropertyResultCallback<Boolean> callBack);

  /**
   * 获取告警的数量
   */
  void getAlertCount(String communityId, IPropertyResultCallback<Integer> callBack);

  /**
   * 获取告警信息的详情
   */
  void getExceptionDetail(
      String communityId,
      String alertRecordId,
      IPropertyResultCallback<ExceptionDetailBean> callBack);
}
