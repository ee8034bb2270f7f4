package unnamed

import android.view.View
import com.tuya.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean
import com.tuya.smart.uibizcomponents.homedevicefunction.listener.OnDeviceFunctionClickListener

/**
 * A tap on a function block hands its data to the card's listener, if one is set.
 */
class DeviceFunctionClickListener(
    private val bean: HomeDeviceFunctionDataBean,
    private val listener: OnDeviceFunctionClickListener?
) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onClick(bean)
    }
}
