/*
 * Lets the user supply an image by taking a picture or picking one from the gallery, returning a
 * Uri or null. pickImageUri first waits for the choice made in a dialog. For a picture it asks for
 * permissions, creates a target Uri and passes it to showImage; for the gallery it hands off to
 * the image-picker capability. Every other capability is looked up in the host's providers through
 * requireCapability, so the host and its capability view model must be ready before any call.
 */
package com.tuya.component.base.capability.pick

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.content.contentValuesOf
import java.io.File
import mvvm.capability.CapabilityConfiguration
import mvvm.capability.CapabilityProvider
import mvvm.capability.dialog.DialogCapability
import mvvm.capability.permission.PermissionCapability
import mvvm.capability.permission.PermissionSpec
import unnamed.ImagePickerCapability
import unnamed.TitleBarCapability

class PickImageCapabilityProvider : CapabilityProvider<CapabilityConfiguration>() {

    //创建临时图片文件的Uri
    private fun createImageUri(): Uri? {
        // Without a host or context no Uri is made, and callers treat the null as no image.
        val context = getHostOrNull()?.findContext() ?: return null
        // Millisecond time gives names such as IMG_123.jpg for time 123, so two calls in the same
        // millisecond get the same name.
        val imageFileName = "IMG_${System.currentTimeMillis()}.jpg"
        // From API 29 a MediaStore row is inserted under DCIM and insert may return null; older
        // versions use a file in the external cache.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValuesOf(
                    MediaStore.Images.Media.DISPLAY_NAME to imageFileName,
                    MediaStore.Images.Media.MIME_TYPE to "image/jpeg",
                    MediaStore.Images.Media.RELATIVE_PATH to Environment.DIRECTORY_DCIM
            ))
        } else {
            // The authority must match a provider declared as packageName plus ".provider", or
            // getUriForFile throws.
            FileProvider.getUriForFile(context, "${context.packageName}.provider", File(context.externalCacheDir, "/$imageFileName"))
        }
    }

    suspend fun pickImageUri(): Uri? {
        //弹出button, 选择打开相册/拍照
        val dialogAction = requireCapability<DialogCapability>().awaitDialogResult(PickImageDialogSpec)
        return when (dialogAction) {
            PickImageDialogSpec.PickAction.TAKE_PICTURE -> {
                //拍照
                val permissionGranted = requireCapability<PermissionCapability>().requestPermissions(PermissionSpec(
                        requiredPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)))
                // When the request reports false, no Uri or MediaStore row is created.
                if (permissionGranted) {
                    // A null Uri short-circuits to null; otherwise the Uri is returned only when
                    // showImage reports true.
                    createImageUri()?.let { imageUri ->
                        if (requireCapability<TitleBarCapability>().showImage(imageUri)) {
                            imageUri
                        } else {
                            null
                        }
                    }
                } else {
                    null
                }
            }
            PickImageDialogSpec.PickAction.PICK_IMAGE -> {
                //从相册选择
                requireCapability<ImagePickerCapability>().pickWithPermission()
            }
            // Cancel and any other dialog result both give null.
            PickImageDialogSpec.PickAction.CANCEL -> null
            else -> null
        }
    }

    // Looks up the declared capability of type T among the host's available capability providers
    private inline fun <reified T : CapabilityProvider<*>> requireCapability(): T {
        // Throws IllegalArgumentException when no host is attached.
        val currentHost = requireNotNull(getHostOrNull())
        val capabilities = requireNotNull(currentHost.owner.getCapabilityHostViewModel()) {
            "Capability ${T::class.java.simpleName} is not available yet, make sure: (1)CapabilityManager is installed properly and (2)use capabilities after onCapabilitiesAvailable() is called"
        }
        // The first provider that is a T wins, and a null provider list counts as not found.
        val provider = capabilities.providers?.firstOrNull { it is T }
        return requireNotNull(provider as? T) {
            "Can't find capability <${T::class.java}>, have you declared it?"
        }
    }
}
