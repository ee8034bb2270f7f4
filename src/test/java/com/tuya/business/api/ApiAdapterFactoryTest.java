/*
 * Checks that ApiAdapterFactory turns an interface of @ApiMethod methods into working calls. It
 * covers both the Async return form and the suspend form that Kotlin compiles to an extra
 * Continuation parameter. Each test points cloud.data at a temporary folder and writes
 * test.room.get.json. In the first test that file is a list of entries, and the test expects the
 * entry whose params match roomId r2 to answer that call and the entry without params to answer
 * r9. call enqueues an Async and idles the main looper before returning whatever answers were
 * collected.
 */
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import unnamed.BusinessApiException;

@RunWith(RobolectricTestRunner.class)
public class ApiAdapterFactoryTest {
    /**
     * Result type for the room call; the test reads only name from it.
     */
    public static class Room {
        public String name;
    }

    interface RoomApis {
        @ApiMethod(name = "test.room.get")
        Async<ApiResult<Room>> getRoom(@NamedParam("roomId") String roomId);
    }

    /** The same API as a suspend method, as Kotlin compiles it. */
    interface SuspendRoomApis {
        /**
         * The Continuation parameter replaces the return type, and the method returns Object
         * because a suspend function returns either its value or a suspension marker.
         */
        @ApiMethod(name = "test.room.get")
        Object getRoom(@NamedParam("roomId") String roomId, Continuation<? super ApiResult<Room>> continuation);
    }

    @Rule
    public TemporaryFolder cloud = new TemporaryFolder();

    /**
     * Returns a list rather than a value, so a missing or repeated callback shows up as a wrong
     * size. A failure is rethrown as an AssertionError.
     */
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
        // Idling runs a callback that was posted to the main looper before the list is read.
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

        // The NOT_FOUND answer arrives through onSuccess as a failed ApiResult, not through
        // onFailure.
        ApiResult<Room> missing = call(apis.getRoom("r9")).get(0);
        assertFalse(missing.isSuccess());
        // The errorCode from the answer is carried by a BusinessApiException.
        assertEquals("NOT_FOUND", ((BusinessApiException) missing.getException()).getErrorCode());
    }

    @Test
    public void aSuspendApiMethodResumesItsCallerOnTheCallersDispatcher() throws Exception {
        System.setProperty("cloud.data", cloud.getRoot().getAbsolutePath());
        Files.write(new File(cloud.getRoot(), "test.room.get.json").toPath(),
                "{\"success\":true,\"result\":{\"name\":\"Lobby\"}}".getBytes());
        SuspendRoomApis apis = ApiAdapterFactory.INSTANCE.create(SuspendRoomApis.class);
        // A single thread named caller lets the test see where the continuation resumed.
        ExecutorService caller = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "caller"));
        // from wraps the executor as a coroutine dispatcher. The continuation returns that
        // dispatcher as its context, so a resume that honours the context runs on the caller
        // thread.
        CoroutineDispatcher dispatcher = ExecutorsKt.from(caller);
        AtomicReference<String> resumedOn = new AtomicReference<>();

        apis.getRoom("r2", new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return dispatcher;
            }

            @Override
            public void resumeWith(Object result) {
                resumedOn.set(Thread.currentThread().getName());
            }
        });
        // Idling lets the call finish; shutdown and awaitTermination then wait up to five seconds
        // for the resume task on the caller thread before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        caller.shutdown();
        caller.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals("caller", resumedOn.get());
    }
}
