/*
 * Startup pipeline step that settles the stored IoT preview flags and then registers preview
 * initialisation and a homepage trigger. It first turns a pending restart request into preview
 * mode. Next, the user-exit flag and the stored expiry timestamp decide between clearing the
 * preview data and switching the dynamic drawable service into preview mode. The preference reads
 * must come before the registrations, because the branches change the stored state.
 */
package com.tuya.smart.iot.preview

import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.start.AbstractPipeLineRunnable
import com.tuya.smart.api.start.PipelineLauncher
import com.tuya.smart.homepage.HomeServiceLocator
import com.tuya.smart.homepage.trigger.api.AbsHomepageTriggerService
import com.tuya.smart.iot.preview.api.IHomePreviewContract
import com.tuya.smart.theme.dynamic.resource.api.AbsDynamicDrawableService

import unnamed.Trace2

class IoTPreviewPipeline  : AbstractPipeLineRunnable() {
    override fun run() {
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.markCode(0)
        Trace2.mark()
        Trace2.mark()
        Trace2.markCode(0)
        // The restart request is used up once: preview mode and the relaunch marker are set, and
        // the request key is removed so the next start does not repeat this.
        val needRestartTipFlag = TYSecurityPreferenceGlobalUtil.getBoolean("needRestartTipFlag") == true
        if (needRestartTipFlag) {
            TYSecurityPreferenceGlobalUtil.set("is_iot_preview_mode", true)
            TYSecurityPreferenceGlobalUtil.set("alreadyRelaunchFlag", true)
            TYSecurityPreferenceGlobalUtil.remove("needRestartTipFlag")
        }
        val userExitPreviewFlag = TYSecurityPreferenceGlobalUtil.getBoolean("userExitPreviewFlag")
        val expireTimeValue = TYSecurityPreferenceGlobalUtil.getLong("expireTime")
        // Any nonzero value counts as a stored expiry, and 0 means none. For example, 0 gives
        // false and -5 gives true.
        val expireTsExist = expireTimeValue > 0 || expireTimeValue < 0
        val expireLog = "expireTsExist: $expireTsExist"
        // Because of short-circuiting, IHomePreviewContract.isExpired() is called only when the
        // user has not exited and an expiry exists.
        val isExpired = !userExitPreviewFlag && expireTsExist && IHomePreviewContract.isExpired()
        // If the user exited, data is cleared but expireTime is kept. If it expired, expireTime is
        // removed and data cleared. If an expiry exists but has not passed, preview drawables are
        // turned on. With no expiry and no exit, nothing changes.
        if (isExpired || userExitPreviewFlag) {
            if (!userExitPreviewFlag) {
                TYSecurityPreferenceGlobalUtil.remove("expireTime")
            }
            PreviewConfigManager().clearPreviewData()
        } else if (expireTsExist) {
            HomeServiceLocator.getService(AbsDynamicDrawableService::class)?.setPreviewMode(true)
        }

        // Registration runs on every branch, whether preview data was cleared or kept.
        PipelineLauncher.register("com.tuya.smart.iot.preview.api.IotPreviewInitPipelineScenarioType")

        // If no trigger service is found, the safe call skips registration silently.
        MicroContext.findService<AbsHomepageTriggerService>(AbsHomepageTriggerService::class.java.name)
            ?.registerTrigger(PreviewTriggerCallback())
    }
}
