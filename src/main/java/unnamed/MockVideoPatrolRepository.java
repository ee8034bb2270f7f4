/*
 * Serves fixed, in-memory patrol data through the IVideoPatrolRepository interface. Each method
 * builds its objects on the spot and hands them straight to the callback's onSuccess before
 * returning, with no failure path. Requests are ignored except in two places: getDeviceDetail
 * parses the summary as a number, and getTaskList branches on the task status. No state is kept
 * between calls.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.PatrolEventItem;
import com.tuya.property.patrol.domain.data.PatrolDevice;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.data.VideoPatrolTask;
import com.tuya.property.patrol.domain.repository.IVideoPatrolRepository;

import java.util.ArrayList;
import java.util.List;

public class MockVideoPatrolRepository implements IVideoPatrolRepository {

    @Override
    public void getPatrolCount(NameHolder request, IPropertyPatrolResultCallback<Integer> callback) {
        // Always reports a count of 4. The callback is called without a null check, so it must not
        // be null.
        callback.onSuccess(4);
    }

    @SuppressLint("JavaChineseString")
    @Override
    public void getDeviceList(DeviceListRequest request, IPropertyPatrolResultCallback<List<PatrolDevice>> callback) {
        List<PatrolDevice> result = new ArrayList<>();
        // Builds 20 devices with ids 00000 to 000019. Among indexes 0 to 10, the six even ones are
        // NORMAL and the five odd ones are ABNORMAL, while indexes 11 to 19 end up PENDING.
        for (int i = 0; i < 20; i++) {
            PatrolDevice device = new PatrolDevice();
            device.setDeviceId("0000"+i);
            device.setDeviceName("mock device name 0000"+i);
            device.setCoverUrl("");
            device.setReportId(""+i);
            device.setTaskId(""+i);
            if (i % 2 ==0 ) {
                device.setStatus(DeviceStatus.NORMAL);
            } else  {
                device.setReason("摄像头接触不良，1显示不了画面，还有一些小毛病摄像头接触不摄像头接触不良，1显示不了画面，还有一些小毛病良，1显示不了画面，还有一些小毛病摄像头接触不良，1显示不了画面，还有一些小毛病");
                device.setStatus(DeviceStatus.ABNORMAL);
                List<PatrolEventItem> abnormalItems = new ArrayList<>();
                abnormalItems.add(new PatrolEventItem("00001", "高空抛物"));
                abnormalItems.add(new PatrolEventItem("00002", "消防占道"));
                abnormalItems.add(new PatrolEventItem("00003", "马路不太干净"));
                device.setAbnormalItems(abnormalItems);
            }
            // PENDING overrides the earlier status, so odd indexes above 10 keep their reason and
            // abnormal items while showing PENDING.
            if (i > 10) {
                device.setStatus(DeviceStatus.PENDING);
            }
            result.add(device);
            // The device is already in the list, but the list holds the same object, so these
            // suggestions still reach the caller.
            List<String> strings = new ArrayList<>();
            strings.add("1、消防设备设施是否正常，44消防设备设施是否正常，消防设备设施是否正常；");
            strings.add("2、消防设备设施是否正常55555消防设备设施是否正常，消防设备设施是否正常；");
            strings.add("3、消防设备设施是否正常66666消防设备设施是否正常，消防设备设施是否正常；");
            device.setSuggestions(strings);
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void getVideoTask(PatrolTaskKey request, IPropertyPatrolResultCallback<VideoPatrolTask> callback) {
        VideoPatrolTask task = new VideoPatrolTask();

        // The three status counts add up to the device count: 2 + 7 + 1 = 10.
        task.setDeviceCount(10);
        task.setAbnormalCount(2);
        task.setNormalCount(7);
        task.setPendingCount(1);
        task.setTaskName("mock task name");
        task.setTaskId("0001");
        task.setTaskStatus(PatrolTaskStatus.EXECUTING);
        task.setStartTime(1632620010L);
        task.setEndTime(1632622010L);
        task.setTaskType(TaskType.VIDEO);

        if (callback != null) {
            callback.onSuccess(task);
        }
    }

    @SuppressLint("JavaChineseString")
    @Override
    public void getDeviceDetail(TextPair request, IPropertyPatrolResultCallback<PatrolDevice> callback) {
        PatrolDevice result = new PatrolDevice();
        result.setDeviceId("00001");
        result.setDeviceName("mock device name 00001");
        result.setCoverUrl("");
        result.setReportId("reportId");
        result.setTaskId("taskId0001");
        // Throws NumberFormatException when the summary is not integer text. The value picks the
        // status the same way the list index does in getDeviceList. Example: "13" is odd, so it
        // gets the reason and five abnormal items, then becomes PENDING because it is above 10.
        int index = Integer.parseInt(request.getSummary());

        if (index % 2 ==0 ) {
            result.setStatus(DeviceStatus.NORMAL);
        } else  {
            result.setReason("摄像头接触不良，1显示不了画面，还有一些小毛病摄像头接触不摄像头接触不良，1显示不了画面，还有一些小毛病良，1显示不了画面，还有一些小毛病摄像头接触不良，1显示不了画面，还有一些小毛病");
            result.setStatus(DeviceStatus.ABNORMAL);
            List<PatrolEventItem> abnormalItems = new ArrayList<>();
            abnormalItems.add(new PatrolEventItem("00001", "高空抛物"));
            abnormalItems.add(new PatrolEventItem("00002", "消防占道"));
            abnormalItems.add(new PatrolEventItem("00003", "马路不太干净"));
            abnormalItems.add(new PatrolEventItem("00003", "大门没有关"));
            abnormalItems.add(new PatrolEventItem("00003", "消防事件上报1"));
            result.setAbnormalItems(abnormalItems);
        }
        if (index > 10) {
            result.setStatus(DeviceStatus.PENDING);
        }
        result.setIntervalMs(5000L);
        result.setTimeoutMs(600000L);
        List<String> strings = new ArrayList<>();
        strings.add("1、消防设备设施是否正常，44消防设备设施是否正常，消防设备设施是否正常；");
        strings.add("2、消防设备设施是否正常55555消防设备设施是否正常，消防设备设施是否正常；");
        strings.add("3、消防设备设施是否正常66666消防设备设施是否正常，消防设备设施是否正常；");
        result.setSuggestions(strings);

        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void getTaskList(PatrolQuery request, IPropertyPatrolResultCallback<PatrolResponse<ArrayList<VideoPatrolTask>>> callback) {
        // Only a PENDING query returns tasks. The first of the two tasks is itself marked
        // COMPLETED with two devices, and the second has only a name and a device count of 10.
        if (request.getTaskStatus() == PatrolTaskStatus.PENDING) {
            PatrolResponse<ArrayList<VideoPatrolTask>> response = new PatrolResponse<>();
            ArrayList<VideoPatrolTask> tasks = new ArrayList<>();

            VideoPatrolTask task = new VideoPatrolTask();
            task.setTaskName("1");
            task.setTaskId("1");
            task.setStartTime(1632456610000L);
            task.setEndTime(1632471010000L);
            task.setTaskStatus(PatrolTaskStatus.COMPLETED);
            task.setDeviceCount(2);
            tasks.add(task);

            VideoPatrolTask secondTask = new VideoPatrolTask();
            secondTask.setTaskName("2");
            secondTask.setDeviceCount(10);
            tasks.add(secondTask);
            response.setList(tasks);

            // Paging fields are set only on this branch.
            response.setHasMore(false);
            response.setPageCount(2);

            callback.onSuccess(response);
        } else {
            // Any other status gets an empty list and no other fields set. Like getPatrolCount,
            // this method calls the callback without a null check.
            PatrolResponse<ArrayList<VideoPatrolTask>> response = new PatrolResponse<>();
            response.setList(new ArrayList<>());

            callback.onSuccess(response);
        }
    }
}
