/*
 * Collects a handling note and photos for one task and passes them to the view model to submit.
 * The intent goes to the view model first. Then a ChoosePicController is built over the upload
 * grid, and the activity forwards its result and permission callbacks to it so that picking and
 * camera requests finish there. Submit hands over the trimmed note and the controller's current
 * pictures.
 */
package com.tuya.property.take.care.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.tuya.property.take.care.view.R
import com.tuya.property.take.care.view.TakeCareStrings
import com.tuya.property.take.care.view.viewmodel.TakeCareTaskHandleViewModel
import com.tuya.smart.community.choose_pic.ChoosePicConfig
import com.tuya.smart.community.choose_pic.ChoosePicController
import unnamed.ActivityPropertyTakeCareTaskHandleBinding

/**
 * Handling of an alarm task: a note on how it was handled and photos, then submit; the
 * caller gets RESULT_OK when the cloud took it.
 */
class TakeCareTaskHandleActivity :
    TakeCareBaseActivity<ActivityPropertyTakeCareTaskHandleBinding, TakeCareTaskHandleViewModel>() {

    private val handleViewModel: TakeCareTaskHandleViewModel by viewModels()

    /**
     * Null until initialize builds it. Until then the ?. calls turn the forwarded callbacks into
     * no-ops and pass null as the pictures argument.
     */
    private var picController: ChoosePicController? = null

    override val viewBinding: ActivityPropertyTakeCareTaskHandleBinding
        get() = ActivityPropertyTakeCareTaskHandleBinding.inflate(layoutInflater)

    override fun createViewModel(): TakeCareTaskHandleViewModel = handleViewModel

    override fun getPageName(): String = TakeCareTaskHandleActivity::class.java.simpleName

    override fun initialize(savedInstanceState: Bundle?) {
        initToolbar()
        setTitle(TakeCareStrings.typy_takecare_handle_task)
        setDisplayHomeAsUpEnabled()
        viewModel.readIntentExtras(intent)
        val config = ChoosePicConfig.Builder()
            .setSource("take_care")
            .setShowCamera(true)
            .setShowPreview(true)
            .setAddIcon(R.drawable.pic_property_patrol_pic)
            .setCloseIcon(R.drawable.pic_property_patrol_close)
            .setColumnCount(3)
            .build()
        picController = ChoosePicController(binding.rvUploadPic, this, config)
        binding.btnSubmit.setOnClickListener {
            // orEmpty() turns a null text into an empty string and trim() drops surrounding
            // whitespace, so a note of only spaces arrives as an empty string.
            viewModel.submit(this, binding.etHandle.getText().orEmpty().trim(), picController?.picBeans)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        picController?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        picController?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        fun start(context: Context, communityId: String?, houseId: String?, taskId: String?, requestCode: Int?) {
            val intent = Intent(context, TakeCareTaskHandleActivity::class.java)
            intent.putExtra("community_id", communityId)
            intent.putExtra("houseID", houseId)
            intent.putExtra("task_id", taskId)
            // Only an Activity with a non-null requestCode gets a result back. In every other case
            // a plain start is made and no RESULT_OK reaches the caller.
            if (context is Activity && requestCode != null) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }
        }
    }
}
