/*
 * Wraps a caller's string callback for a floor dialog. A choice is passed on to the caller, while
 * cancel only dismisses the held dialog and never tells the caller.
 */
package unnamed

import com.tuya.smart.workbench.dialog.ChooseFloorDialog
import com.tuya.smart.workbench.interfaces.IDataChooseCallBack

class FloorChooseCallback(private val back:IDataChooseCallBack<String>,private val dialog: ChooseFloorDialog): IDataChooseCallBack<String>{
    override fun onChosen(t: String) {
        onFloorChosen(t)
    }

    override fun cancel() {
        dialog.dismiss()
    }

    fun onFloorChosen(t: String){
        back?.onChosen(t)
    }
}
