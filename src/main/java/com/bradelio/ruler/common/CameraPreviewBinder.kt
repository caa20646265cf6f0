/*
 * Binding is a single call, the surface provider's onSurfaceRequested, and the function returns
 * that call's result.
 */
package com.bradelio.ruler.common

import androidx.camera.view.PreviewView
import androidx.fragment.app.Fragment

/**
 * Binds the camera's preview to a PreviewView for the fragment (the stand-in camera needs no
 * lifecycle, so the frame shows at once).
 */
object CameraPreviewBinder {
    fun bindCameraToView(fragment: Fragment, previewSurface: PreviewView.SurfaceProvider) = previewSurface.onSurfaceRequested()
}
