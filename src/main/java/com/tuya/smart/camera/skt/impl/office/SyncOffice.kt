/*
 * Runs delivered event messages one at a time, in arrival order, using the queue and handler it
 * inherits from BaseOffice. deliver enqueues a message and starts work only when nothing is
 * running. consumer takes the head and passes it to the postman found for it. A task ends on the
 * postman's callback, on its timeout, or at once with -4003. Each ending clears isExecuting and
 * calls executeTask for the next message.
 */
package com.tuya.smart.camera.skt.impl.office

import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback
import com.tuya.smart.camera.skt.impl.PostManFactory
import java.util.concurrent.atomic.AtomicBoolean

class SyncOffice(devId: String) : BaseOffice(devId) {
    @Volatile
    var isExecuting = false

    override fun deliver(msg: EventMsg) {
        queue.offer(msg)

        if (isExecuting) {
            return
        }

        executeTask()
    }

    override fun consumer() {
        if (isExecuting || queue.isEmpty()) {
            return
        }
        isExecuting = true

        val eventMsg: EventMsg = queue.poll() as EventMsg

        //Message run begin
        taskBegin(eventMsg)

        val cmd = PostManFactory.getPostman(eventMsg)
        if (null == cmd) {
            //No postman handles this message
            taskEnd(eventMsg, null, -4003)
            //Set flag
            isExecuting = false
            //Execute next task
            executeTask()
            return
        }

        // The callback and the timeout can both fire, but compareAndSet lets only the first one
        // end the task, so a callback that arrives after a -4001 timeout is dropped.
        val finished = AtomicBoolean(false)
        val timeoutRun = Runnable {
            if (!finished.compareAndSet(false, true)) {
                return@Runnable
            }
            //Timeout message
            taskEnd(eventMsg, null, -4001)
            //Set flag
            isExecuting = false
            //Execute next task
            executeTask()
        }

        val timeout = cmd.timeout()
        // A timeout of Long.MAX_VALUE posts no timer, so the task waits on the callback alone.
        if (timeout != Long.MAX_VALUE) {
            handler.postDelayed(timeoutRun, timeout)
        }

        cmd.onHandle(eventMsg, object : HandleEventResultCallback {
            override fun onNext(code: Int, result: Any?) {
                if (!finished.compareAndSet(false, true)) {
                    return
                }
                //Message run over
                taskEnd(eventMsg, result, code)
                //Cancel timeout runnable
                handler.removeCallbacks(timeoutRun)
                //Set flag
                isExecuting = false

                executeTask()
            }
        })
    }

    override fun executeTask() {
        if (queue.isEmpty()) {
            return
        }
        super.executeTask()
    }
}
