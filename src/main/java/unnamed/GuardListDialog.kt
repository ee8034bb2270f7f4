/*
 * Builds and drives the content view of a guard-selection dialog. The view is inflated once in
 * init, its list is backed by a GuardSelectAdapter, and tapping the add row opens
 * SmartTakeCareGuardListActivity. updateGuards fills the list and sets the block and room ids the
 * launched activity receives, and selectedUserId reads the choice back from the adapter.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tuya.property.take.care.domain.bean.takecare.TakeCareHouseGuardObject
import com.tuya.property.take.care.view.HouseHolderViewIds
import com.tuya.property.take.care.view.LayoutIds
import com.tuya.property.take.care.view.activity.SmartTakeCareGuardListActivity
import com.tuya.property.take.care.view.adapter.GuardSelectAdapter
import com.tuya.smart.uispecs.component.util.ViewUtils
import com.syteno.stencil.utils.ActivityNavigator

class GuardListDialog(val context: Context) {
    private var blockId: String? = null
    private var roomId: String? = null
    var contentView: View? = null
        private set
    private var guardRecyclerView: RecyclerView? = null
    private var addGuardLayout: ConstraintLayout? = null
    private var emptyLayout: LinearLayout? = null
    private var guardAdapter: GuardSelectAdapter? = null

    /**
     * inflateViews runs first because the other two steps use the views it finds. If a view is
     * missing, the safe calls skip that step without any error.
     */
    init {
        inflateViews()
        setupRecyclerView()
        bindClickListeners()
    }

    private fun setupRecyclerView() {
        guardAdapter = GuardSelectAdapter(context)

        guardRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = guardAdapter
        }
    }

    private fun bindClickListeners() {
        //添加住户
        addGuardLayout?.let {
            ViewUtils.setClickListener(it) { view ->
                launchGuardListActivity(view)
            }
        }
    }

    private fun inflateViews() {
        // The view is inflated with no parent and is only exposed through contentView; it is never
        // attached here.
        contentView = LayoutInflater.from(context).inflate(LayoutIds.layout_device_guard_dialog_content, null)?.apply {
            guardRecyclerView = findViewById(HouseHolderViewIds.rv_house_holder_dialog)
            addGuardLayout = findViewById(HouseHolderViewIds.cl_select_add_gruard)
            emptyLayout = findViewById(HouseHolderViewIds.ll_guard_dialog_empty)
        }
    }

    private fun launchGuardListActivity(view: View) {
        val bundle = Bundle()
        // Both ids come from the last updateGuards call and are null if it has not run yet.
        bundle.putString("block_id", blockId)
        bundle.putString("room_id", roomId)
        val intent = Intent(context, SmartTakeCareGuardListActivity::class.java)
        intent.putExtras(bundle)
        // This cast throws ClassCastException when the dialog was built with a non-Activity
        // context.
        ActivityNavigator.startActivity(context as Activity, intent, 0, false)
    }


    fun updateGuards(blockId: String?, roomId: String?, selectedUserId: String?, guards: ArrayList<TakeCareHouseGuardObject>?) {
        // 更新数据
        this.blockId = blockId
        this.roomId = roomId

        // Null or empty input shows the empty layout and leaves the adapter's previous data
        // untouched.
        if (guards == null || guards.size <= 0) {
            emptyLayout?.visibility = View.VISIBLE
            guardRecyclerView?.visibility = View.GONE
        } else {
            emptyLayout?.visibility = View.GONE
            guardRecyclerView?.visibility = View.VISIBLE

            for (guard in guards) {
                // Each flag is overwritten, so only guards whose roomUserId equals selectedUserId
                // are marked. With a null selectedUserId, guards whose roomUserId is null also
                // match.
                guard.isSelect = guard.roomUserId == selectedUserId
            }
            guardAdapter?.setGuards(selectedUserId, guards)
        }
    }

    /**
     * This is read live from the adapter, so it may differ from the id last passed to
     * updateGuards.
     */
    val selectedUserId: String?
        get() = guardAdapter?.selectedId()
}
