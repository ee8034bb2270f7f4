/*
 * Robolectric tests of the patrol use cases against canned cloud data. Each test builds a use case
 * over a repository and issues one or more requests, with callbacks that append to a shared
 * results list, then drains the main looper so the answers arrive. A success adds its value or the
 * word "done", and a failure adds its error code. Tests read results by index in the order they
 * issued requests, so they depend on the callbacks running in that order.
 */
package com.tuya.property.patrol.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.property.patrol.domain.callback.IPropertyPatrolCallback;
import com.tuya.property.patrol.domain.callback.IPropertyPatrolResultCallback;
import com.tuya.property.patrol.domain.data.BasePatrolTask;
import com.tuya.property.patrol.domain.data.CameraPatrolItem;
import com.tuya.property.patrol.domain.data.EventConfig;
import com.tuya.property.patrol.domain.data.PatrolEventRecord;
import com.tuya.property.patrol.domain.data.PatrolResponse;
import com.tuya.property.patrol.domain.data.PatrolTaskItem;
import com.tuya.property.patrol.domain.data.PicturePatrolTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DeviceListRequest;
import unnamed.DeviceStatus;
import unnamed.ItemGroup;
import unnamed.KeyValue;
import unnamed.PatrolTaskKey;
import unnamed.PatrolQuery;
import unnamed.PatrolRepository;
import unnamed.PatrolTaskStatus;
import unnamed.PatrolType;
import unnamed.PicturePatrolRepositoryImpl;
import unnamed.PicturePatrolRequest;
import unnamed.TaskFlag;
import unnamed.TextInfo;
import unnamed.VideoPatrolRepositoryImpl;

/** The patrol jobs' data through the use cases, the repositories and the patrol plugin of the property SDK. */
@RunWith(RobolectricTestRunner.class)
public class PatrolUseCasesTest {
    /**
     * JUnit creates a new instance for each test method, so this list starts empty in every test.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        // aFailedSaveReachesTheCaller overrides this with an empty folder.
        System.setProperty("cloud.data", getClass().getResource("/cloud/patrol").getPath());
    }

    /**
     * Generic, so one collector serves any result type. On failure only the code is kept and the
     * message is dropped.
     */
    private <T> IPropertyPatrolResultCallback<T> collect() {
        return new IPropertyPatrolResultCallback<T>() {
            @Override
            public void onSuccess(T result) {
                results.add(result);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                results.add(errorCode);
            }
        };
    }

    /**
     * For calls that return no value: success adds the marker "done".
     */
    private IPropertyPatrolCallback done() {
        return new IPropertyPatrolCallback() {
            @Override
            public void onSuccess() {
                results.add("done");
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                results.add(errorCode);
            }
        };
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pictureTaskListHasAPendingAndADoneTab() {
        PatrolTaskInfoUseCase useCase = new PatrolTaskInfoUseCase(new PicturePatrolRepositoryImpl());
        // Two queries on community c1, one per tab, each with 15 and 1 as the paging arguments.
        useCase.execute(new PatrolQuery("c1", PatrolTaskStatus.PENDING, 15, 1), collect());
        useCase.execute(new PatrolQuery("c1", PatrolTaskStatus.COMPLETED, 15, 1), collect());
        idle();

        // Index 0 is the pending tab because it was issued first.
        PatrolResponse<ArrayList<PicturePatrolTask>> pending = (PatrolResponse<ArrayList<PicturePatrolTask>>) results.get(0);
        PatrolResponse<ArrayList<PicturePatrolTask>> done = (PatrolResponse<ArrayList<PicturePatrolTask>>) results.get(1);
        assertEquals(2, pending.getTotal());
        assertEquals("Lobby picture patrol", pending.getData().get(0).getTaskName());
        // The pending tab also holds tasks that are already executing.
        assertEquals(PatrolTaskStatus.EXECUTING, pending.getData().get(0).getTaskStatus());
        assertEquals("Roof picture patrol", done.getData().get(0).getTaskName());
    }

    @Test
    public void taskDetailCountsTheResults() {
        // Queries task p1 of community c1 through the picture repository.
        new PatrolTaskInfoUseCase(new PicturePatrolRepositoryImpl()).queryTaskInfo(new PatrolTaskKey("c1", "p1"), collect());
        idle();

        BasePatrolTask task = (BasePatrolTask) results.get(0);
        assertEquals(TaskFlag.CONTINUE, task.getTaskFlag());
        // The cast to PicturePatrolTask holds because the picture repository answered.
        assertEquals(3, ((PicturePatrolTask) task).getPictureNum());
        assertEquals(1, task.getAbnormalNum());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void videoPointsComeFromTheCloudWithTipsAndRemark() {
        DeviceListRequest request = new DeviceListRequest();
        request.setCommunityId("c1");
        request.setTaskId("v1");
        new VideoPatrolUseCase(new VideoPatrolRepositoryImpl()).getPatrolPointList(request, collect());
        idle();

        List<PatrolTaskItem> points = (List<PatrolTaskItem>) results.get(0);
        CameraPatrolItem gate = (CameraPatrolItem) points.get(0);
        assertEquals(2, points.size());
        assertEquals(DeviceStatus.ABNORMAL, gate.getStatus());
        assertEquals("Lens dirty", gate.getAbnormalInput());
        // List equality compares order as well, so the tips must come back in this order.
        assertEquals(Arrays.asList("The lens is clean", "The view covers the gate"), gate.getTips());
        assertEquals(DeviceStatus.PENDING, points.get(1).getStatus());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eventReportGrabsAPictureAndSubmits() {
        PatrolUseCase useCase = new PatrolUseCase(new PatrolRepository());
        // Four requests are queued before one idle, and results 0 to 3 follow this order.
        useCase.fetchEventConfigs(new KeyValue("c1", "p1"), collect());
        useCase.fetchPendingResult(new TextInfo("c1", "cam-lobby", "p1"), collect());
        useCase.requestPicturePatrol(new PicturePatrolRequest("c1", "ck1", "p1"), collect());
        useCase.submitPatrolEvent(new ItemGroup("c1", "r3", "t11", Arrays.asList("https://img.example/grab-ck1.png"), PatrolType.PICTURE_PATROL), done());
        idle();

        List<EventConfig> configs = (List<EventConfig>) results.get(0);
        assertEquals("Broken facility", configs.get(0).getChildrenList().get(0).getName());
        // The pending-result lookup for camera cam-lobby yields ck1, the id that the picture
        // patrol request then uses.
        assertEquals("ck1", results.get(1));
        // The grabbed picture's URL is the same one passed to submitPatrolEvent.
        assertEquals("https://img.example/grab-ck1.png", ((PatrolEventRecord) results.get(2)).getPicUrl());
        assertEquals("done", results.get(3));
    }

    @Test
    public void aFailedSaveReachesTheCaller() {
        // Set after setUp, so it replaces the patrol folder, and the save gets no response.
        System.setProperty("cloud.data", getClass().getResource("/cloud/patrol/empty").getPath());
        unnamed.SubmitRequest request = new unnamed.SubmitRequest();
        request.setCommunityId("c1");
        request.setPointId("r3");
        request.setStatus(DeviceStatus.ABNORMAL);
        request.setDescription("Stairs blocked");
        request.setTaskType(unnamed.TaskType.PICTURE);
        new PatrolUseCase(new PatrolRepository()).submit(request, done());
        idle();

        assertTrue(results.get(0) instanceof String);
        // With no data the failure code is NO_DATA.
        assertEquals("NO_DATA", results.get(0));
    }
}
