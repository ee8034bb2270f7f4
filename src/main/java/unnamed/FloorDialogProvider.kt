/*
 * Shows a floor-choosing dialog at once and returns it. Its callback is wrapped so that the caller
 * receives choices and a cancel closes the dialog.
 */
package unnamed

import androidx.fragment.app.FragmentManager

import com.tuya.smart.workbench.dialog.ChooseFloorDialog
import com.tuya.smart.workbench.interfaces.IDataChooseCallBack

object FloorDialogProvider {

    fun showFloorDialog(supportFragmentManager: FragmentManager, callBack: IDataChooseCallBack<String>): ChooseFloorDialog {
        val dialog = ChooseFloorDialog()
        // showNow adds the dialog synchronously, so the callback is set only after the dialog is
        // already showing.
        dialog.showNow(supportFragmentManager, "ChooseFloorDialog")
        dialog.setCallBack(FloorChooseCallback(callBack, dialog))
        return dialog

    }

}
