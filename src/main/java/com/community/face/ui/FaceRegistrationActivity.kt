/*
 * Shows the signed-in administrator's face registration state and lets the user read the
 * agreement, register or stop. onCreate inflates the binding, gives the view model its use case on
 * first creation, installs the declared capabilities with the view model, wires three clicks to
 * view model calls and turns the view model's state into a message. onResume then calls
 * refreshIfEmpty on the view model.
 */
package com.community.face.ui

import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.community.face.api.model.FaceRegistrationResult
import com.community.face.custom.impl.data.AdminRegistree
import com.community.face.repo.FaceRegistrationUseCase
import com.community.face.skt.FaceRegistrationSkt
import com.tuya.component.base.capability.pick.PickImageCapabilityProvider
import com.tuya.sdk.core.PluginManager
import mvvm.capability.CapabilityManager
import mvvm.capability.CapabilityProviders
import mvvm.capability.dialog.DialogCapability
import mvvm.capability.permission.PermissionCapability
import mvvm.core.loadstate.Failure
import mvvm.core.loadstate.Loading
import unnamed.FaceRegistrationBinding
import unnamed.ImagePickerCapability
import unnamed.ImageUploadCapability
import unnamed.TitleBarCapability

/**
 * The screen of [FaceRegistrationViewModel]: the administrator's face registration state, the
 * agreement, register (pick a photo, upload, verify) and stop (clear the face info).
 */
@CapabilityProviders(
    providers = [DialogCapability::class, PermissionCapability::class, PickImageCapabilityProvider::class,
        ImagePickerCapability::class, TitleBarCapability::class, ImageUploadCapability::class]
)
class FaceRegistrationActivity : AppCompatActivity() {
    private val viewModel: FaceRegistrationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FaceRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model from viewModels() survives a configuration change, so a useCase that is
        // already set marks it as initialized. Only the first creation builds the use case from
        // the plugin service and initializes it for the administrator.
        if (viewModel.useCase == null) {
            viewModel.useCase = FaceRegistrationUseCase(PluginManager.service(FaceRegistrationSkt::class.java))
            viewModel.initialize(AdminRegistree(), null)
        }
        // Runs on every creation, recreation included, unlike the initialization above, with this
        // activity and the kept view model.
        CapabilityManager.install(this, viewModel)
        binding.faceAgreement.setOnClickListener { viewModel.showAgreementDialog() }
        // The register and stop buttons are found by id rather than through the binding, and the
        // stop dialog call is given this activity.
        findViewById<Button>(R.id.face_register).setOnClickListener { viewModel.startRegistration() }
        findViewById<Button>(R.id.face_stop).setOnClickListener { viewModel.showStopDialog(this) }
        // The load state decides first, so loading or failure wins over any value. Otherwise the
        // registration result picks the text, and an ErrorResult puts its message into the failure
        // string.
        viewModel.state.observe(this) { state ->
            binding.faceMessage.text = when (val loadState = state.state) {
                is Loading -> getString(R.string.ty_face_loading)
                is Failure -> getString(R.string.ty_face_query_failed)
                else -> when (val result = state.getValue()) {
                    is FaceRegistrationResult.SuccessResult -> getString(R.string.ty_face_registered)
                    is FaceRegistrationResult.NoFaceImage -> getString(R.string.ty_face_not_registered)
                    is FaceRegistrationResult.IdleResult -> getString(R.string.ty_face_agreement_needed)
                    is FaceRegistrationResult.ErrorResult -> getString(R.string.ty_face_register_failed, result.message)
                    // With no value yet, the message stays empty.
                    null -> ""
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, not only after onCreate.
        viewModel.refreshIfEmpty()
    }
}
