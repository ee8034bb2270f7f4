/*
 * Restarts the app by relaunching its own launcher activity in a fresh task, either at once or
 * after a delay. The delayed path wraps a RestartTask in a one-shot TimerTask on a new Timer
 * thread, which calls restartApp and then cancels that Timer.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.os.Process
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmStatic

object AppRestarter {

    @JvmStatic fun isAppActive(): Boolean {
        return com.syteno.stencil.utils.j.g()
    }

    /**
     * 立即重启应用
     * 
     * @param killProcess 是否在重启后终止当前进程
     */
    fun restartApp(killProcess: Boolean) {
        val context: Application = com.tuya.smart.api.a.b()
        val packageManager = context.getPackageManager()
        // A null launch intent makes the whole restart a no-op, including the process kill.
        val intent = packageManager.getLaunchIntentForPackage(context.getPackageName())
        
        if (intent != null) {
            // NEW_TASK is required when starting an activity from an Application context; with
            // CLEAR_TASK the old activity stack is dropped.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            
            if (killProcess) {
                // The kill comes after startActivity, so the relaunch is already requested.
                Process.killProcess(Process.myPid())
                System.exit(0)
            }
        }
    }
    
    /**
     * 延迟重启应用
     * 
     * @param killProcess 是否在重启后终止当前进程
     * @param delayMillis 延迟时间（毫秒）
     */
    fun restartAppDelayed(killProcess: Boolean, delayMillis: Long) {
        val task = RestartTask(killProcess)
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    // Cancelling in finally ends the timer thread even if the restart throws.
                    timer.cancel()
                }
            }
        }, delayMillis)
    }
    
    /**
     * 重启任务类
     */
    private class RestartTask(private val killProcess: Boolean) : TimerTask() {
        override fun run() {
            restartApp(killProcess)
        }
    }
}
