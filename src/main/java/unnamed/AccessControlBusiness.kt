/*
 * Wraps two network calls for access points in a block. One lists access points page by page,
 * filtered by a content string, and parses the reply into ElectronicKeyListBean. The other sends a
 * control request for one access point and returns the raw String reply. Each call builds version
 * 1.0 params, marks them as needing a session, posts its fields and hands them to asyncRequest,
 * which reports to the listener.
 */
package unnamed

import com.tuya.smart.android.base.ApiParams
import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.TuyaApiParams
import com.tuya.smart.workbench.domain.bean.ElectronicKeyListBean

class AccessControlBusiness: Business() {
    private val listApi = "tuya.industry.community.app.stuff.access.list"
    private val controlApi = "tuya.industry.community.app.stuff.access.control"
    fun getAccessList(blockId: String,content: String, pageNo: Int, pageSize: Int,listener: ResultListener<ElectronicKeyListBean>) {
        val api: TuyaApiParams = ApiParams(listApi,"1.0");
        api.putPostData("blockId",blockId)
        api.putPostData("content",content)
        // pageNo and pageSize are posted exactly as given, and nothing here checks their range.
        api.putPostData("pageNo",pageNo)
        api.putPostData("pageSize",pageSize)
        api.isSessionRequire = true;
        asyncRequest(api, ElectronicKeyListBean::class.java, listener)
    }
    fun controlAccess(blockId:String,accessId:String,listener: ResultListener<String>){
        val api: TuyaApiParams = ApiParams(controlApi,"1.0")
        api.putPostData("blockId",blockId)
        api.putPostData("accessId",accessId)
        api.isSessionRequire = true;
        asyncRequest(api,String::class.java,listener);
    }
}
