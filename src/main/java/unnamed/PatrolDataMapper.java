/*
 * Converts patrol beans from the property SDK into the domain objects used for picture and video
 * patrols: task lists, single task info, report details, event type trees and image grab results.
 * Integer codes for task status, task flag and report result become enums through private switch
 * helpers, and these yield null for any code they don't list. The list converters walk their input
 * in order and hand each element to a single-item converter, so output order and size match the
 * input. Null input is handled differently per method: detail converters return null, event type
 * and task list converters return empty lists, and the grab image converter returns an empty
 * record.
 */
package unnamed;

import com.tuya.property.android.patrol.bean.TuyaPropertyGrabImageResult;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolDetailBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolEventBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolEventTypeBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskInfoBean;
import com.tuya.property.android.patrol.bean.TuyaPropertyPatrolTaskListBean;
import com.tuya.property.patrol.domain.data.EventConfig;
import com.tuya.property.patrol.domain.data.PatrolDetail;
import com.tuya.property.patrol.domain.data.PatrolEventItem;
import com.tuya.property.patrol.domain.data.PatrolEventRecord;
import com.tuya.property.patrol.domain.data.PicturePatrolDetail;
import com.tuya.property.patrol.domain.data.PicturePatrolTask;
import com.tuya.property.patrol.domain.data.VideoPatrolTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Has no fields, so calls keep no state and never affect one another.
 */
public class PatrolDataMapper {
    public PatrolDataMapper() {
    }

    /**
     * Only codes 1 to 4 match a case; any other value, such as 0 or 5, skips the switch and
     * returns null, so callers can receive a null flag rather than an error.
     */
    private TaskFlag parseTaskFlag(int flag) {
        TaskFlag result = null;
        switch (flag) {
            case 1:
                result = TaskFlag.PENDING;
                break;
            case 2:
                result = TaskFlag.START;
                break;
            case 3:
                result = TaskFlag.CONTINUE;
                break;
            case 4:
                result = TaskFlag.COMPLETE;
                break;
        }
        return result;
    }

    /**
     * The codes don't follow lifecycle order: 4 maps to PRE_EXECUTE and 5 to TIMEOUT, while 3 is
     * COMPLETED. Any code outside 1 to 5 leaves the result null.
     */
    private PatrolTaskStatus parseTaskStatus(int status) {
        PatrolTaskStatus result = null;
        switch (status) {
            case 1:
                result = PatrolTaskStatus.PENDING;
                break;
            case 2:
                result = PatrolTaskStatus.EXECUTING;
                break;
            case 3:
                result = PatrolTaskStatus.COMPLETED;
                break;
            case 4:
                result = PatrolTaskStatus.PRE_EXECUTE;
                break;
            case 5:
                result = PatrolTaskStatus.TIMEOUT;
                break;
        }
        return result;
    }

    /**
     * Builds the short form used in task lists: it copies id, name, times, status, picture count
     * and instance id, and leaves task type, flag and the normal, abnormal and event counts unset.
     * The bean must be non-null.
     */
    private PicturePatrolTask toPictureTask(TuyaPropertyPatrolTaskBean bean) {
        PicturePatrolTask task = new PicturePatrolTask();
        task.setPatrolTaskId(bean.getPatrolTaskId());
        task.setTaskName(bean.getTaskName());
        task.setEndTime(bean.getEndTime());
        task.setStartTime(bean.getStartTime());
        task.setTaskStatus(this.parseTaskStatus(bean.getTaskStatus()));
        task.setPictureNum(bean.getPictureNum());
        task.setInstanceId(bean.getInstanceId());
        return task;
    }

    /**
     * Video counterpart of toPictureTask: it copies the device count in place of the picture count
     * and sets no instance id.
     */
    private VideoPatrolTask toVideoTask(TuyaPropertyPatrolTaskBean bean) {
        VideoPatrolTask task = new VideoPatrolTask();
        task.setPatrolTaskId(bean.getPatrolTaskId());
        task.setTaskName(bean.getTaskName());
        task.setEndTime(bean.getEndTime());
        task.setStartTime(bean.getStartTime());
        task.setTaskStatus(this.parseTaskStatus(bean.getTaskStatus()));
        task.setDeviceNum(bean.getDeviceNum());
        return task;
    }

    /**
     * A null list gives null and an empty list gives an empty list. Each bean becomes an item
     * holding its event center id and event type name, in input order; a null element would throw
     * on the getter call.
     */
    private List<PatrolEventItem> toEventList(List<TuyaPropertyPatrolEventBean> list) {
        if (list == null) {
            return null;
        } else {
            ArrayList<PatrolEventItem> resultList = new ArrayList<>();
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                TuyaPropertyPatrolEventBean bean = (TuyaPropertyPatrolEventBean)iterator.next();
                resultList.add(new PatrolEventItem(bean.getEventCenterId(), bean.getEventTypeName()));
            }

            return resultList;
        }
    }

    /**
     * 1 is NORMAL, 2 ABNORMAL and 3 PENDING; any other value returns null. The last case has no
     * break, but nothing follows it, so no other case runs.
     */
    private DeviceStatus parseReportResult(int result) {
        DeviceStatus status = null;
        switch (result) {
            case 1:
                status = DeviceStatus.NORMAL;
                break;
            case 2:
                status = DeviceStatus.ABNORMAL;
                break;
            case 3:
                status = DeviceStatus.PENDING;
        }

        return status;
    }

    /**
     * The report result code goes through parseReportResult and the event list through
     * toEventList, so a bean with a null event list yields a detail whose event list is also null.
     * The check list is passed over as the same reference.
     */
    public PatrolDetail toPatrolDetail(TuyaPropertyPatrolDetailBean bean) {
        if (bean == null) {
            return null;
        } else {
            PatrolDetail detail = new PatrolDetail();
            detail.setPatrolTaskId(bean.getPatrolTaskId());
            detail.setPatrolTaskName(bean.getPatrolTaskName());
            detail.setReportDetailId(bean.getReportDetailId());
            detail.setDeviceId(bean.getDeviceId());
            detail.setMonitorDeviceId(bean.getMonitorDeviceId());
            detail.setDeviceName(bean.getDeviceName());
            detail.setReportResult(this.parseReportResult(bean.getReportResult()));
            detail.setRemark(bean.getRemark());
            detail.setInstallLocation(bean.getInstallLocation());
            detail.setEventList(this.toEventList(bean.getEventList()));
            detail.setReportDetailId(bean.getReportDetailId());
            detail.setSubTime(bean.getSubTime());
            detail.setTaskExecuteDuration(bean.getTaskExecuteDuration());
            detail.setCheckList(bean.getCheckList());
            return detail;
        }
    }

    /**
     * Each element goes through toPatrolDetail, so a null element becomes a null entry rather than
     * being skipped, and the result keeps the input's size and order.
     */
    public List<PatrolDetail> toPatrolDetailList(List<TuyaPropertyPatrolDetailBean> list) {
        if (list == null) {
            return null;
        } else {
            List<PatrolDetail> resultList = new ArrayList<>();
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                TuyaPropertyPatrolDetailBean bean = (TuyaPropertyPatrolDetailBean)iterator.next();
                resultList.add(this.toPatrolDetail(bean));
            }

            return resultList;
        }
    }

    /**
     * Copies only two levels: top-level types and their direct children. Children of children are
     * dropped, and child configs never get a children list. A parent whose children list is null
     * or empty keeps its children list unset. A null input gives an empty list.
     */
    public List<EventConfig> toEventTypeList(ArrayList<TuyaPropertyPatrolEventTypeBean> list) {
        List<EventConfig> resultList = new ArrayList<>();
        if (list != null) {
            for(int i = 0; i < list.size(); ++i) {
                TuyaPropertyPatrolEventTypeBean bean = list.get(i);
                EventConfig eventConfig = new EventConfig(bean.getTypeId(), bean.getTypeName());
                if (bean.getChildrenList() != null && bean.getChildrenList().size() > 0) {
                    List<EventConfig> childList = new ArrayList<>();

                    for(int j = 0; j < bean.getChildrenList().size(); ++j) {
                        // The cast suggests the children list is not typed with the bean class, so
                        // a child of another type would throw ClassCastException here.
                        TuyaPropertyPatrolEventTypeBean childBean = (TuyaPropertyPatrolEventTypeBean) bean.getChildrenList().get(j);
                        childList.add(new EventConfig(childBean.getTypeId(), childBean.getTypeName()));
                    }

                    eventConfig.setChildrenList(childList);
                }

                resultList.add(eventConfig);
            }
        }

        return resultList;
    }

    /**
     * Never returns null: a null result gives a record built with the no-argument constructor, so
     * callers need no null check, though its URL and key are unset.
     */
    public PatrolEventRecord toGrabImage(TuyaPropertyGrabImageResult result) {
        PatrolEventRecord record = null;
        if (result != null) {
            record = new PatrolEventRecord(result.getImgUrl(), result.getCloudKey());
        } else {
            record = new PatrolEventRecord();
        }

        return record;
    }

    /**
     * The wrapper bean must be non-null, because getData is called on it right away; only a null
     * data list gives an empty result.
     */
    public ArrayList<PicturePatrolTask> toPictureTasks(TuyaPropertyPatrolTaskListBean bean) {
        List<TuyaPropertyPatrolTaskBean> list = bean.getData();
        ArrayList<PicturePatrolTask> resultList = new ArrayList<>();
        if (list != null) {
            for(int i = 0; i < list.size(); ++i) {
                resultList.add(this.toPictureTask(list.get(i)));
            }
        }

        return resultList;
    }

    /**
     * Fills the full picture task, unlike toPictureTask, and sets the task type to PICTURE. The
     * total point count is stored as the picture count, so totalPointNum 12 becomes pictureNum 12.
     * An unknown status or flag code leaves that field null. The instance id is not copied here.
     */
    public PicturePatrolTask toPictureTaskInfo(TuyaPropertyPatrolTaskInfoBean bean) {
        PicturePatrolTask task = null;
        if (bean == null) {
            return null;
        } else {
            task = new PicturePatrolTask();
            task.setPatrolTaskId(bean.getPatrolTaskId());
            task.setTaskName(bean.getPatrolTaskName());
            task.setStartTime(bean.getStartTime());
            task.setEndTime(bean.getEndTime());
            task.setTaskStatus(this.parseTaskStatus(bean.getTaskStatus()));
            task.setSubTime(bean.getSubTime());
            task.setTaskType(TaskType.PICTURE);
            task.setTaskExecuteStartTime(bean.getTaskExecuteStartTime());
            task.setCompleteTime(bean.getCompleteTime());
            task.setTaskFlag(this.parseTaskFlag(bean.getTaskFlag()));
            task.setNormalNum(bean.getNormalNum());
            task.setAbnormalNum(bean.getAbnormalNum());
            task.setEventNum(bean.getEventNum());
            task.setPictureNum(bean.getTotalPointNum());
            return task;
        }
    }

    /**
     * Same approach as toPatrolDetail, but it copies the picture URL and name, and leaves out the
     * monitor device id and the check list.
     */
    public PicturePatrolDetail toPictureDetail(TuyaPropertyPatrolDetailBean bean) {
        if (bean == null) {
            return null;
        } else {
            PicturePatrolDetail detail = new PicturePatrolDetail();
            detail.setPatrolTaskId(bean.getPatrolTaskId());
            detail.setPatrolTaskName(bean.getPatrolTaskName());
            detail.setReportDetailId(bean.getReportDetailId());
            detail.setPictureUrl(bean.getPictureUrl());
            detail.setPictureName(bean.getPictureName());
            detail.setReportResult(this.parseReportResult(bean.getReportResult()));
            detail.setRemark(bean.getRemark());
            detail.setEventList(this.toEventList(bean.getEventList()));
            detail.setSubTime(bean.getSubTime());
            detail.setTaskExecuteDuration(bean.getTaskExecuteDuration());
            detail.setDeviceId(bean.getDeviceId());
            detail.setDeviceName(bean.getDeviceName());
            detail.setInstallLocation(bean.getInstallLocation());
            return detail;
        }
    }

    /**
     * Null elements map to null entries through toPictureDetail, and the result keeps the input's
     * order and size.
     */
    public List<PicturePatrolDetail> toPictureDetailList(List<TuyaPropertyPatrolDetailBean> list) {
        if (list == null) {
            return null;
        } else {
            List<PicturePatrolDetail> resultList = new ArrayList<>();
            Iterator iterator = list.iterator();

            while(iterator.hasNext()) {
                TuyaPropertyPatrolDetailBean bean = (TuyaPropertyPatrolDetailBean)iterator.next();
                resultList.add(this.toPictureDetail(bean));
            }

            return resultList;
        }
    }

    /**
     * Video form of toPictureTaskInfo: it sets the type to VIDEO and stores the total point count
     * as the device count, so totalPointNum 8 becomes deviceNum 8.
     */
    public VideoPatrolTask toVideoTaskInfo(TuyaPropertyPatrolTaskInfoBean bean) {
        VideoPatrolTask task = null;
        if (bean == null) {
            return null;
        } else {
            task = new VideoPatrolTask();
            task.setPatrolTaskId(bean.getPatrolTaskId());
            task.setTaskName(bean.getPatrolTaskName());
            task.setStartTime(bean.getStartTime());
            task.setEndTime(bean.getEndTime());
            task.setTaskStatus(this.parseTaskStatus(bean.getTaskStatus()));
            task.setSubTime(bean.getSubTime());
            task.setTaskType(TaskType.VIDEO);
            task.setTaskExecuteStartTime(bean.getTaskExecuteStartTime());
            task.setCompleteTime(bean.getCompleteTime());
            task.setTaskFlag(this.parseTaskFlag(bean.getTaskFlag()));
            task.setNormalNum(bean.getNormalNum());
            task.setAbnormalNum(bean.getAbnormalNum());
            task.setEventNum(bean.getEventNum());
            task.setDeviceNum(bean.getTotalPointNum());
            return task;
        }
    }

    /**
     * Mirrors toPictureTasks: the wrapper bean must be non-null, while a null data list gives an
     * empty list.
     */
    public ArrayList<VideoPatrolTask> toVideoTasks(TuyaPropertyPatrolTaskListBean bean) {
        List<TuyaPropertyPatrolTaskBean> list = bean.getData();
        ArrayList<VideoPatrolTask> resultList = new ArrayList<>();
        if (list != null) {
            for(int i = 0; i < list.size(); ++i) {
                resultList.add(this.toVideoTask(list.get(i)));
            }
        }

        return resultList;
    }
}
