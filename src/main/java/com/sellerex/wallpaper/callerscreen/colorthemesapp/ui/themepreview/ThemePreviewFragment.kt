/*
 * Previews a call-screen theme chosen through navigation arguments. It lets the user give that
 * theme to a picked contact and start a preview call, first offering to make the app the default
 * dialer. Three activity-result launchers are field initialisers, so they are registered during
 * construction: one asks for the contacts permission, one opens the contact picker and one sends
 * the default-dialer request. The activity-scoped ThemePreviewViewModel holds the title and the
 * enabled flag. When enabled turns true the fragment navigates to the call screen and pops itself,
 * and onStop resets the flag.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.themepreview

import android.Manifest
import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.BuildCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.ThemePreviewBinding
import com.google.android.material.button.MaterialButton
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.Contact
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import themepreview.ThemePreviewFragmentArgs

/**
 * Fragment that shows a preview of a call screen theme.
 */
class ThemePreviewFragment : Fragment() {
  private lateinit var binding: ThemePreviewBinding
  private lateinit var viewModel: ThemePreviewViewModel
  /**
   * navArgs reads the arguments lazily, so argsLazy.value is used only in onViewCreated, once the
   * arguments exist.
   */
  private val argsLazy = navArgs<ThemePreviewFragmentArgs>()
  /**
   * Assigned only when the set-default dialog is built, and dismissed by that dialog's button
   * handler.
   */
  private lateinit var alertDialog: AlertDialog

  // Registers a call back for checking if default dialer feature is supported on platform or not
  private val defaultDialerLauncher =
    registerForActivityResult(DefaultDialerContract()) { result: Unit ->
      if (BuildCompat.isAtLeastQ()) {
        (requireActivity().getSystemService(Context.ROLE_SERVICE) as RoleManager).apply {
          // On Android Q and later, if the dialer role is unavailable the callback shows an error
          // toast and stops.
          if (!isRoleAvailable(RoleManager.ROLE_DIALER)) {
            Toast.makeText(requireContext(), "ERROR", Toast.LENGTH_SHORT).show()
            return@registerForActivityResult
          }
        }
      } else {
        val telecomManager = requireActivity().getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        telecomManager.defaultDialerPackage == requireActivity().packageName
      }
    }

  /**
   * Can be launched with any Int. ContactPickContract yields null for a cancelled pick, and the
   * callback skips null.
   */
  @JvmField val contactPickLauncher = registerForActivityResult(ContactPickContract()) { result: Uri? ->
    if (result != null) {
      // The picked contact gets the previewed theme.
      getViewModel().addContactClicked(result)
    }
  }

  private val startActivityLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) {
      // Once the contacts permission is answered, the contact picker opens if it was granted.
      if (getViewModel().checkPermissionStatus()) contactPickLauncher.launch(0)
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = DataBindingUtil
      .inflate(inflater, R.layout.ics_fragment_theme_preview, container, false)
    getBinding().setViewModel(getViewModel())
    // The view lifecycle owner lets the layout's LiveData expressions update only while the view
    // exists.
    getBinding().lifecycleOwner = viewLifecycleOwner
    return getBinding().root
  }

  override fun onStop() {
    super.onStop()
    // Resetting the flag keeps a stale true from triggering navigation again when the observer
    // re-attaches on return to this screen.
    getViewModel().enabled.value = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    getViewModel().title.value = argsLazy.value.caller
    getBinding().setThemeColor(argsLazy.value.themeBackgroundColor)
    getBinding().addContactButton.setOnClickListener {
      startActivityLauncher.launch(Manifest.permission.READ_CONTACTS)
    }
    getBinding().setThemeButton.setOnClickListener {
      onSetDefaultDialerClicked()
    }

    getViewModel().enabled.observe(viewLifecycleOwner) {
      // Popping up to themePreviewFragment inclusively removes this screen from the back stack, so
      // pressing back on the call screen does not return here.
      if (it) findNavController().navigate(R.id.showCallActivity, null, NavOptions.Builder().setPopUpTo(R.id.themePreviewFragment, true).build())
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(requireActivity()).get(ThemePreviewViewModel::class.java)
  }

  private fun onSetDefaultDialerClicked() {
    // Below API 23 the whole block is skipped and the call starts with no dialer check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val isDefaultDialer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val telecomManager = requireActivity().getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        telecomManager.defaultDialerPackage == requireActivity().packageName
      } else {
        false
      }

      // Not the default dialer yet: ask the user to make it one
      if (!isDefaultDialer) {
        // Both dialog buttons dismiss the dialog, but only Continue goes on to request the dialer
        // role.
        val onDialogButton: (Boolean) -> Unit = { proceed ->
          alertDialog.dismiss()
          if (proceed) requestDefaultDialer()
        }
        val dialogView = LayoutInflater.from(requireContext())
          .inflate(R.layout.ics_dialog_set_default, null, false)
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(dialogView)
        val buttonClose = dialogView.findViewById<ImageView>(R.id.buttonClose)!!
        val buttonContinue = dialogView.findViewById<MaterialButton>(R.id.buttonContinue)!!
        buttonClose.setOnClickListener { onDialogButton(false) }
        buttonContinue.setOnClickListener { onDialogButton(true) }
        alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        alertDialog.show()
        // Returning here means no call starts from this tap; the user has to tap again after
        // becoming the default dialer.
        return
      }

    }

    val model = getViewModel()
    // Places the call from a coroutine that is not tied to the fragment's lifecycle, using the
    // model captured before launch.
    GlobalScope.launch {
      model.makeCallFromViewModel()
    }
  }

  private fun requestDefaultDialer() {

    // Android Q and later use RoleManager's request intent, API 23 to 28 use the
    // change-default-dialer intent, and older versions send nothing.
    if (BuildCompat.isAtLeastQ()) {
      val roleManager = requireActivity().getSystemService(Context.ROLE_SERVICE) as RoleManager
      if (!roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
        Toast.makeText(requireContext(), "ERROR", Toast.LENGTH_SHORT).show()
        return
      }
      val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
      defaultDialerLauncher.launch(intent)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
      defaultDialerLauncher.launch(intent)
    }
  }

  companion object {
    const val INITIAL_STATE = 0

    @JvmStatic
    fun loadContactPhoto(imageView: ImageView, contact: Contact?, context: Context) {
      // A null contact leaves the image untouched. A contact with no thumbnail URI gets the
      // placeholder profile drawable.
      if (contact != null) {
        contact.photoThumbnailUri?.let {
          imageView.setImageURI(Uri.parse(it))
        } ?: ContextCompat.getDrawable(context, R.drawable.ics_ic_profile_image_hold).also { defaultDrawable ->
          imageView.setImageDrawable(defaultDrawable)
        }
      }
    }
  }

  /**
   * createIntent ignores the Int input. parseResult returns the intent's data URI only for
   * RESULT_OK with a non-null intent, and null otherwise.
   */
  private class ContactPickContract : ActivityResultContract<Int, Uri?>() {
    override fun createIntent(context: Context, input: Int): Intent {
      return Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI).also {
        it.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
      }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
      val contactUri: Uri? =
        if (resultCode != Activity.RESULT_OK || intent == null) {
          null
        } else {
          intent.data
        }
      return contactUri
    }
  }

  /**
   * An inner class so it can read the activity's package name. createIntent adds that name as the
   * change-default-dialer extra to the given intent, which must not be null, and the result is
   * discarded.
   */
  private inner class DefaultDialerContract : ActivityResultContract<Intent?, Unit>() {
    override fun createIntent(context: Context, input: Intent?) = input!!.putExtra(
      TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
      requireActivity().packageName
    )

    override fun parseResult(resultCode: Int, intent: Intent?) {}
  }

  /**
   * Throws if called before onCreateView assigns binding.
   */
  fun getBinding(): ThemePreviewBinding {
    return this.binding
  }

  /**
   * Throws if called before onCreate assigns viewModel.
   */
  fun getViewModel(): ThemePreviewViewModel {
    return this.viewModel
  }
}
