/*
 * Handles the outcome of a door-open attempt. It resets the shared flag, stops the activity's
 * animation and restores the button label. It then either re-enables the door and shows a success
 * toast naming the selected door, or shows the retry UI on failure.
 */
package com.tuya.smart.community.bluetooth.opendoor.view.activity

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ToastResource
import unnamed.UiSpecsToastUtils
import com.tuya.smart.community.bluetooth.opendoor.view.StringResources

class OpenResultCollector(
    private val opened: Ref.BooleanRef,
    private val activity: BlueToothOpenDoorActivity
) : FlowCollector<Result<Boolean>> {

    override suspend fun emit(value: Result<Boolean>) {
        // Reset before either branch, so success and failure both leave the flag false.
        opened.element = false
        activity.stopAnimationFromCallback()
        activity.doorBinding.openDoorText.text = activity.getString(StringResources.ty_sq_bluetooth_door_click_open)

        if (value.isSuccess) {
            activity.setDoorEnabled(true)
            UiSpecsToastUtils.showToastWithIconInfo(
                activity,
                activity.getString(StringResources.ty_sq_bluetooth_door_open_success) + '\n' + activity.doorViewModel.selectedDoor()?.displayName(),
                ToastResource.RIGHT
            )
        } else {
            activity.showRetryFromCallback()
        }
    }
}
