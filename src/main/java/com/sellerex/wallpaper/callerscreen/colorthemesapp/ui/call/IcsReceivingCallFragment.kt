/*
 * Shows the incoming-call screen bound to the activity-scoped CallViewModel. On API 23 or higher,
 * on devices with a camera flash, it also blinks the torch while the fragment is started. Each
 * onStart creates a fresh Job, gives it to a TorchBlinker and launches the blink loop on the
 * Default dispatcher, and onStop cancels that job. blinkJob is the fragment's only handle to the
 * running loop.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding2.CallBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import torch.TorchBlinker

/**
 * Fragment that shows when there is an incoming call
 */
@AndroidEntryPoint
class IcsReceivingCallFragment : Hilt_IcsReceivingCallFragment() {
  private lateinit var binding: CallBinding
  private lateinit var viewModel: CallViewModel
  private var blinkJob: Job? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // onCreate has already fetched viewModel, so it can be set on the binding here.
    binding = CallBinding.inflate(inflater, container, false).also {
      it.viewModel = viewModel
    }
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    Log.d("TAG", "onStart: startssss")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


      requireContext().let {
        TorchBlinker(it).let {torchCallback->
          if (it.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            Job().let {job->
              torchCallback.job=job
              // The previous loop is cancelled before the new job replaces it, so two onStart
              // calls without an onStop in between do not leave two loops running.
              blinkJob?.cancel()
              blinkJob=job
              // A new scope is created on every onStart under this job, which onStop cancels; the
              // blinker then turns the torch off.
              CoroutineScope(Dispatchers.Default + job).launch {
                torchCallback.blink(job)
              }
            }
          }
        }
      }

      
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(requireActivity()).get(CallViewModel::class.java)
  }

  override fun onStop() {
    super.onStop()
    // This pairs with onStart: cancelling ends the loop, and clearing the field means the next
    // start creates a new job.
    blinkJob?.cancel()
    blinkJob = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      (requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager).let {
        // A device that reports no cameras has no first camera.
        it.cameraIdList.firstOrNull()
      }
    }
  }
}
