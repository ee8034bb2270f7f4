/*
 * Routes handler messages to the view: code -1 shows the Result error text, 1001 shows an Int code
 * carried in Result.obj, and 1002 or 1003 both call complete. The model is built lazily with
 * mHandler, and onError and onDestroy both reach it.
 */
package unnamed

import android.content.Context
import android.os.Message
import com.tuya.smart.android.common.utils.SafeHandler
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.iot.preview.contract.IIoTPreviewContract

class IoTPreviewPresenter(context: Context, private val view: IIoTPreviewContract.IView) : BasePresenter(context), IIoTPreviewContract.IPresenter {
    /**
     * The model is built on first access, so an onDestroy before any onError creates the model
     * only to destroy it.
     */
    private val helper: PreviewResourceModel by lazy {
        createHelper(context, mHandler)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            -1 -> try {
                var result = msg.obj as com.tuya.smart.android.mvp.bean.Result;
                var v = view;
                v.showMessage(result.error);
            } catch (e: Throwable) {
            }
            1001 -> try {
                var result = msg.obj as com.tuya.smart.android.mvp.bean.Result;
                // Result.obj must be an Int; otherwise the cast throws and no error shows.
                var code = result.obj as Int;
                view.showError(code);
            } catch (e: Throwable) {
            }
            1002 -> {
                try {
                    view.complete();
                } catch (e: Throwable) {
                }
            }
            1003 -> {
                try {
                    view.complete();
                } catch (e: Throwable) {
                }
            }
        }
        // Returns true for every what, including unmatched ones.
        return true
    }

    override fun onError(code: Int, message: String?) {
        // A null message becomes an empty string before the model gets it.
        helper.fetchResourceList(code, message ?: "");
    }

    override fun onDestroy() {
        super.onDestroy()
        helper.onDestroy()
    }

    fun createHelper(context: Context?, handler: SafeHandler?): PreviewResourceModel {
        return PreviewResourceModel(context, handler);
    }
}
