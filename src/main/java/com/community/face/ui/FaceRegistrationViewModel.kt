/*
 * Drives face registration for one registree and publishes the latest registration result as a
 * load state. Every result goes through updateState, which also sets the local agreement flag from
 * the result type. startRegistration reads the stored agreement acceptance, asks for consent when
 * needed, saves it, then picks an image and uploads it under a progress dialog. initialize must
 * run before anything reads registree, and useCase must be set before any call that queries or
 * saves through it.
 */
package com.community.face.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.community.face.api.model.FaceRegistrationResult
import com.community.face.api.model.FaceRegistree
import com.community.face.repo.FaceRegistrationUseCase
import com.community.face.ui.dialog.AgreementDialogSpec
import com.tuya.component.base.BaseViewModel
import com.tuya.component.base.capability.pick.PickImageCapabilityProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvvm.capability.dialog.findDialogCapability
import mvvm.capability.dialog.message.MessageDialogAction
import mvvm.capability.dialog.message.MessageDialogSpec
import mvvm.capability.dialog.progress.ProgressDialogSpec
import mvvm.capability.dialog.progress.withProgressSpec
import mvvm.capability.dialog.progress.withProgress
import mvvm.capability.util.stringRes
import mvvm.core.loadstate.Loading
import mvvm.core.loadstate.MutableLoadState
import mvvm.core.loadstate.create
import unnamed.asSuspendTwoArg
import unnamed.asSuspend
import unnamed.asMutable
import unnamed.reduce

/**
 * 人脸注册视图模型。
 * 管理协议同意与人脸注册流程。
 */
class FaceRegistrationViewModel : BaseViewModel() {

    /**
     * Every use dereferences this with !!, so calls reaching the use case throw if it is still
     * null.
     */
    var useCase: FaceRegistrationUseCase? = null
    /**
     * Reading this before initialize throws, because it is lateinit.
     */
    internal lateinit var registree: FaceRegistree
    /**
     * Only SuccessResult sets this true and only IdleResult sets it false; other result types
     * leave it unchanged.
     */
    private var agreed: Boolean = false

    /**
     * Stays in Loading until initialize gets a non-null result or fetchRegistree finishes.
     */
    val state: LiveData<MutableLoadState<FaceRegistrationResult>> =
        MutableLiveData(create<FaceRegistrationResult>(Loading()))

    fun initialize(registree: FaceRegistree, initialState: FaceRegistrationResult?) {
        this.registree = registree
        initialState?.let { updateState(it) }
    }

    internal fun updateState(result: FaceRegistrationResult) {
        when (result) {
            is FaceRegistrationResult.SuccessResult -> agreed = true
            is FaceRegistrationResult.IdleResult -> agreed = false
            else -> {}
        }
        state.asMutable().reduce {
            success(result)
        }
    }

    private fun fetchRegistree() {
        viewModelScope.launch {
            // On failure the state becomes a failure with no error attached, replacing any earlier
            // result.
            val result = (useCase!!::queryFaceRegistrationState).asSuspendTwoArg()(registree)
            if (result.isSuccess()) {
                updateState(requireNotNull(result.value()))
            } else {
                state.asMutable().reduce {
                    failure(null)
                }
            }
        }
    }

    // 仅当查询成功且已接受协议时返回 false
    private suspend fun checkNeedsAgreement(): Boolean {
        val result = (useCase!!::loadAgreementAcceptance).asSuspend()()
        // Example: a failed query gives true, and a successful query with false or null also gives
        // true.
        return !result.isSuccess() || result.value() != true
    }

    private suspend fun pickAndUpload() {
        val manager = requireNotNull(getCapabilityHostViewModel()) {
            "Capability ${PickImageCapabilityProvider::class.java.simpleName} is not available yet, make sure: (1)CapabilityManager is installed properly and (2)use capabilities after onCapabilitiesAvailable() is called"
        }
        val picker = requireNotNull(
            manager.providers?.firstOrNull { it is PickImageCapabilityProvider } as? PickImageCapabilityProvider
        ) {
            "Can't find capability <${PickImageCapabilityProvider::class.java}>, have you declared it?"
        }
        // A null uri, such as a cancelled pick, returns before any progress dialog or upload.
        val uri = picker.pickImageUri() ?: return
        val spec = ProgressDialogSpec(stringRes(StringIds.ry_face_updating))
        withProgressSpec(spec) {
            FaceRegisterLambda(this@FaceRegistrationViewModel, uri).invoke()
        }
    }

    private suspend fun awaitAgreementAndSubmit() {
        (useCase!!::saveAgreementAcceptance).asSuspendTwoArg()(true)
    }

    fun toggleAgreement() {
        // Flipping replaces the whole published result, not only the flag, because updateState
        // writes both.
        if (agreed) {
            updateState(FaceRegistrationResult.IdleResult())
        } else {
            updateState(FaceRegistrationResult.SuccessResult())
        }
    }

    fun showAgreementDialog() {
        viewModelScope.launch {
            val spec = AgreementDialogSpec(false)
            findDialogCapability()?.show(spec)
        }
    }

    fun showStopDialog(context: Context): Job = viewModelScope.launch {
        val spec = MessageDialogSpec(
            title = stringRes(StringIds.ty_face_stop_alert_title),
            message = stringRes(StringIds.ty_face_stop_alert_msg),
            actions = arrayOf(
                MessageDialogAction("cancel", stringRes(StringIds.ty_cancel)),
                MessageDialogAction("confirm", stringRes(StringIds.ty_face_upload_stop)),
            )
        )
        val action = findDialogCapability()?.awaitDialogResult(spec)
        // A missing dialog capability or an unknown key gives a null or unmatched key, so nothing
        // happens. After confirm, only a successful clear shows NoFaceImage; a failed clear leaves
        // the state unchanged.
        when ((action as? MessageDialogAction)?.key) {
            "confirm" -> withProgress {
                (useCase!!::clearFaceInfo).asSuspendTwoArg()(registree)
            }.let { if (it.isSuccess()) updateState(FaceRegistrationResult.NoFaceImage()) }
            "cancel" -> {}
        }
    }

    fun refreshIfEmpty() {
        // A null state value is skipped because null == false is false.
        if (state.value?.isSuccess() == false) {
            fetchRegistree()
        }
    }

    fun startRegistration(): Job = viewModelScope.launch {
        if (!checkNeedsAgreement()) {
            pickAndUpload()
            return@launch
        }
        // Without a dialog capability, confirmed is null, so the flow stops without saving
        // acceptance.
        val confirmed = findDialogCapability()?.awaitDialogResult(AgreementDialogSpec(true))
        if (confirmed != AgreementDialogSpec.Action.ACCEPT) return@launch
        // Acceptance is saved before picking, and the save result is not checked.
        awaitAgreementAndSubmit()
        pickAndUpload()
    }
}
