/*
 * Queues event messages and hands each to a postman chosen for it. deliver enqueues and posts one
 * handler wakeup. Each wakeup makes consumer take one message, and its end is reported from the
 * postman's callback or from a timeout, whichever comes first.
 */
package com.tuya.smart.camera.skt.impl.office

import android.os.Handler
import com.tuya.smart.camera.skt.api.msg.EventMsg
import com.tuya.smart.camera.skt.api.msg.HandleEventResultCallback
import com.tuya.smart.camera.skt.api.msg.IPostMan
import com.tuya.smart.camera.skt.impl.PostManFactory
import java.util.concurrent.atomic.AtomicBoolean

class AsyncOffice( devId : String) : BaseOffice(devId), Handler.Callback {

    override fun deliver(msg: EventMsg) {
        queue.offer(msg)
        executeTask()
    }

    override fun consumer() {
        //顺序消费
        if(queue.isEmpty()) return
        // Takes a single message per wakeup, matching the one wakeup sent for each deliver.
        val msg = queue.poll()
        taskBegin(msg)
        val postMan : IPostMan? = PostManFactory.getPostman(msg)

        if (postMan == null) {
            // With no postman, the task ends at once with -4003 and no timeout is scheduled.
            taskEnd(msg, null,  -4003)
            return
        }
        val timeout = postMan.timeout()

        // Makes taskEnd run only once. An onNext that arrives after the timeout fired returns
        // early.
        val finished = AtomicBoolean(false)
        val timeoutRunnable = Runnable {
            if (finished.compareAndSet(false, true)) taskEnd(msg, null, -4001)
        }

        if(timeout!= Long.MAX_VALUE){
            //如果超时时间是MAX_VALUE 表示一直等待
            handler.postDelayed(timeoutRunnable,timeout)
        }

        postMan.onHandle(msg, object : HandleEventResultCallback {
            override fun onNext(code: Int, resp: Any?) {
                if (!finished.compareAndSet(false, true)) return
                taskEnd(msg, resp, code)
                handler.removeCallbacks(timeoutRunnable)
            }
        })
    }
}
