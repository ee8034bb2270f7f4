/*
 * Shows a profile screen as a RecyclerView list filled from ProfileViewModel.loadProfileInfo, with
 * an export button. initView binds recyclerViewManager to the list with two row delegates, and
 * initData later pushes loaded data into that same manager. A loading dialog is shown when
 * collection starts and hidden on every emitted result. Failures are shown as a toast. Row taps
 * open a detail screen chosen by the row's type, and export work is handed to
 * ExportClickCoroutine.
 */
package com.tuya.safety.compliance.export.profile.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.tuya.android.tracker.core.ViewTrackerAgent
import com.tuya.safety.compliance.R
import com.tuya.safety.compliance.base.BaseComplianceActivity
import com.tuya.safety.compliance.export.profile.decoration.ItemDecoration
import com.tuya.safety.compliance.export.profile.plug.pic.TitlePicUIDelegate
import com.tuya.safety.compliance.export.profile.plug.text.ClickableSubTextBean
import com.tuya.safety.compliance.export.profile.plug.text.ClickableSubTextUIDelegate
import com.tuya.safety.compliance.export.profile.viewmodel.ProfileViewModel
import com.tuya.smart.uispec.list.delegate.BaseUIDelegate
import com.tuya.smart.uispec.list.plug.text.TextBean
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.RecyclerDelegateManager
import unnamed.UiSpecsToastUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tuya.safety.compliance.base.bean.onFailure
import com.tuya.safety.compliance.base.bean.onSuccess

class ProfileActivity : BaseComplianceActivity() {

    internal val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Resolved on first access, which must come after the content view is set, or findViewById
     * returns null.
     */
    private val rcvProfile by lazy { findViewById<RecyclerView>(R.id.rcvProfile) }
    private val tvExport by lazy { findViewById<TextView>(R.id.tvExport) }

    /**
     * Shared state: bound to the RecyclerView in initView and fed rows by setData in initData.
     */
    private val recyclerViewManager = RecyclerDelegateManager()

    /**
     * The text delegate is the only one given a click listener, so only its rows reach
     * handleProfileItemClick.
     */
    private fun generateUIDelegateList(): ArrayList<BaseUIDelegate> {
        return arrayListOf<BaseUIDelegate>().apply {
            TitlePicUIDelegate(this@ProfileActivity).run { this@apply.add(this) }
            ClickableSubTextUIDelegate(this@ProfileActivity).apply {
                setOnTextItemClickListener { textBean -> handleProfileItemClick(textBean) }
            }.run { this@apply.add(this) }
        }
    }

    private fun handleExportClick() {
        // lifecycleScope cancels the export coroutine when the activity is destroyed.
        lifecycleScope.launch {
            ExportClickCoroutine(this@ProfileActivity).invokeSuspend()
        }
    }

    private fun handleProfileItemClick(textBean: TextBean?) {
        // Every clicked bean must be a non-null ClickableSubTextBean, or this cast throws. After
        // it, the compiler treats textBean as that type in the branches below.
        textBean as ClickableSubTextBean
        when (textBean.type) {
            // Type 1 opens the text detail only when clickable is true. Type 3 always opens the
            // picture detail and sends picUrl under the same "itemDetail" key. Any other type, for
            // example 2, does nothing.
            1 -> {
                if (textBean.clickable) {
                    Intent(this, ProfileItemDetailActivity::class.java)
                        .apply {
                            putExtra("itemTitle", textBean.text)
                            putExtra("itemDetail", textBean.subtitle)
                        }.run { startActivity(this) }
                }
            }
            3 -> {
                Intent(this, PicDetailActivity::class.java)
                    .apply {
                        putExtra("itemTitle", textBean.text)
                        putExtra("itemDetail", textBean.picUrl)
                    }.run { this@ProfileActivity.startActivity(this) }
            }
        }
    }

    internal fun showCommitLimitDialog(errorMsg: String) {
        // A single-button confirm dialog with a fixed title and the given errorMsg as its body.
        // Its empty callback means pressing the button only dismisses it.
        FamilyDialogUtils.showConfirmDialog(
            this,
            getString(R.string.saas_submit_highlimit),
            errorMsg,
            getString(R.string.ty_iknow),
            null
        ) {}
    }

    override fun getLayoutRes(): Int = R.layout.ep_activity_profile

    /**
     * Evaluates to "ProfileActivity".
     */
    override fun getPageName(): String = ProfileActivity::class.java.simpleName

    override fun initData() {
        lifecycleScope.launch {
            profileViewModel.loadProfileInfo()
                .onStart { InitDataShowLoading(this@ProfileActivity).invokeSuspend() }
                .collect { result ->
                    hideLoadingDialog()
                    result.onSuccess { recyclerViewManager.setData(it) }
                    result.onFailure { _, errorMsg -> UiSpecsToastUtils.showToast(this@ProfileActivity, errorMsg) }
                }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setDisplayHomeAsUpEnabled()
    }

    override fun initView() {
        // initView calls initToolbar itself, so the toolbar is set up before the list is bound.
        initToolbar()
        rcvProfile.apply {
            addItemDecoration(
                ItemDecoration.Builder(this@ProfileActivity)
                    .setHorizontalSpan(R.dimen.dp_0_5)
                    .setVerticalSpan(0f)
                    .setColorResource(R.color.ty_theme_color_b3_n9)
                    .build()
            )
        }
        recyclerViewManager.bind(
            rcvProfile,
            generateUIDelegateList(),
            LinearLayoutManager(this)
        )
        tvExport.setOnClickListener {
            // The click is recorded by the tracker before the export starts.
            ViewTrackerAgent.onClick(it)
            handleExportClick()
        }
    }

    companion object {
        const val SUBMIT_LIMIT = "SUBMIT_LIMIT"
    }

}
