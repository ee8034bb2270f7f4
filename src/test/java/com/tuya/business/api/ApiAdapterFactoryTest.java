package com.tuya.business.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tuya.retrofitx.core.async.Async;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.BusinessApiException;

@RunWith(RobolectricTestRunner.class)
public class ApiAdapterFactoryTest {
    public static class Room {
        public String name;
    }

    interface RoomApis {
        @ApiMethod(name = "test.room.get")
        Async<ApiResult<Room>> getRoom(@NamedParam("roomId") String roomId);
    }

    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    private <T> List<T> call(Async<T> async) {
        List<T> answers = new ArrayList<>();
        async.enqueue(new Async.Callback<T>() {
            @Override
            public void onSuccess(T value) {
                answers.add(value);
            }

            @Override
            public void onFailure(Throwable error) {
                throw new AssertionError(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    @Test
    public void anApiMethodCallsTheCloudWithItsNamedParams() throws Exception {
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
        Files.write(new File(cloud.getRoot(), "test.room.get.json").toPath(),
                ("[{\"params\":{\"roomId\":\"r2\"},\"response\":{\"success\":true,\"result\":{\"name\":\"Lobby\"}}},"
                        + "{\"response\":{\"success\":false,\"errorCode\":\"NOT_FOUND\",\"errorMsg\":\"no room\"}}]").getBytes());
        RoomApis apis = ApiAdapterFactory.INSTANCE.create(RoomApis.class);

        assertEquals("Lobby", call(apis.getRoom("r2")).get(0).getOrNull().name);

        ApiResult<Room> missing = call(apis.getRoom("r9")).get(0);
        assertFalse(missing.isSuccess());
        assertEquals("NOT_FOUND", ((BusinessApiException) missing.getException()).getErrorCode());
    }
}
