/*
 * Keeps two rolling lists of crash timestamps in preferences as JSON string arrays: up to three
 * for the main thread and up to six for work threads. Each record function reads its list, drops
 * the oldest entry when full, appends the new time and writes the list back. Each crashing check
 * reads the same key and returns true only when that list is full and its oldest time is under ten
 * minutes old.
 */
package unnamed

import com.alibaba.fastjson.JSON

import com.syteno.stencil.utils.PreferencesGlobalUtil

fun recordMainThreadCrash(crashTime: Long) {
    try {
        val mainThreadCrashTimes: MutableList<String>? = JSON.parseArray(getMainThreadCrashTimes(), String::class.java)
        // A null parse result starts a fresh list.
        val crashTimeList = mainThreadCrashTimes ?: mutableListOf()
        // keep only the latest three main thread crash times
        if (crashTimeList.size >= 3) {
            // The oldest entry is first, so [t1,t2,t3] plus t4 becomes [t2,t3,t4].
            crashTimeList.removeAt(0)
        }
        crashTimeList.add("$crashTime")
        val message = "main thread crash time:  $crashTime"
        val saveJsonStr: String = JSON.toJSONString(crashTimeList)
        saveMainThreadCrashTimes(saveJsonStr)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun recordWorkThreadCrash(crashTime: Long) {
    try {
        val workThreadCrashTimes: MutableList<String>? = JSON.parseArray(getWorkThreadCrashTimes(), String::class.java)
        val crashTimeList = workThreadCrashTimes ?: mutableListOf()
        // keep only the latest six work thread crash times
        if (crashTimeList.size >= 6) {
            crashTimeList.removeAt(0)
        }
        crashTimeList.add("$crashTime")
        val message = "work thread crash time:  $crashTime"
        val saveJsonStr: String = JSON.toJSONString(crashTimeList)
        saveWorkThreadCrashTimes(saveJsonStr)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun getMainThreadCrashTimes(): String {
    return PreferencesGlobalUtil.getString("key_crash_time_main_thread")
}

fun getWorkThreadCrashTimes(): String {
    return PreferencesGlobalUtil.getString("key_crash_time_work_thread")
}

// true when the main thread crashed three times within ten minutes
fun isMainThreadCrashing(): Boolean {
    try {
        val mainThreadCrashTimes = JSON.parseArray(getMainThreadCrashTimes(), String::class.java) ?: return false
        if (mainThreadCrashTimes.size == 3) {
            // A non-numeric entry throws here; the exception is caught and the check returns
            // false.
            val earliestCrashTime = mainThreadCrashTimes[0].toLong()
            // 10 * 60 * 1000 is 600000 ms and is compared with currentTimeMillis, so recorded
            // times must be epoch milliseconds; an oldest crash five minutes ago gives 300000,
            // which returns true.
            if (System.currentTimeMillis() - earliestCrashTime < 10 * 60 * 1000) {
                return true
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

// true when a work thread crashed six times within ten minutes
fun isWorkThreadCrashing(): Boolean {
    try {
        val workThreadCrashTimes = JSON.parseArray(getWorkThreadCrashTimes(), String::class.java) ?: return false
        // Six matches the cap kept by recordWorkThreadCrash, so only a full list can return true.
        if (workThreadCrashTimes.size == 6) {
            val earliestCrashTime = workThreadCrashTimes[0].toLong()
            if (System.currentTimeMillis() - earliestCrashTime < 10 * 60 * 1000) {
                return true
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun saveMainThreadCrashTimes(json: String) {
    PreferencesGlobalUtil.setString("key_crash_time_main_thread", json)
}

fun saveWorkThreadCrashTimes(json: String) {
    PreferencesGlobalUtil.setString("key_crash_time_work_thread", json)
}
