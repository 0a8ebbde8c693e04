/*
 * Shows the ongoing-call screen by binding the activity-scoped CallViewModel, the
 * KeyboardViewModel and a ToggleHandler into a CallOngoingBinding. onCreate must run before
 * onCreateView because it creates the view models, the handler and the disposable container that
 * the binding and subscriptions use. While the view exists, two CallController streams push the
 * first current call's contact into the view model and set the connected flag. onDestroyView drops
 * those subscriptions.
 */
package com.sellerex.wallpaper.callerscreen.colorthemesapp.ui.call

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding2.CallOngoingBinding
import app.contacts.CallController
import io.reactivex.disposables.CompositeDisposable
import com.sellerex.wallpaper.callerscreen.colorthemesapp.R
import com.sellerex.wallpaper.callerscreen.colorthemesapp.model.CallState
import app.ui.core.KeyboardViewModel

/**
 * The call fragment that is displayed when a call is ongoing.
 */
class IcsOngoingCallFragment : Fragment() {
    lateinit var binding: CallOngoingBinding
    private lateinit var viewModel: CallViewModel
    private lateinit var handler: ToggleHandler
    private lateinit var numpadViewModel: KeyboardViewModel

    private lateinit var compositeDisposable: CompositeDisposable

    lateinit var audioManager: AudioManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Hold, speaker and mute start off for each new view. The view model and numpad presenter
        // are shared with the activity, so their values survive when the view is recreated.
        binding = CallOngoingBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.presenter = numpadViewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.listener = handler
            it.onHold = false
            it.speakerOn = false
            it.micMuted = false
        }

        // postValue hands the contact to the main thread, so the thread the stream emits on does
        // not matter. first() throws if an empty list is emitted.
        val disposable = CallController.currentCalls.subscribe { calls ->
            viewModel.contact.postValue(calls.first().contact)
        }
        compositeDisposable.add(disposable)
        // The timer shows once Telecom reports the call active; a dialled call is not yet.
        compositeDisposable.add(CallController.callStates.subscribe { state ->
            binding.setConnected(state == CallState.ACTIVE)
        })

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing when the view is destroyed ends the subscriptions made in onCreateView; the next
        // onCreateView subscribes again.
        compositeDisposable.clear()
    }


    fun updateWidgetBackground(view: View, active: Boolean) {
        // Uses the active background when active is true and the plain widget background
        // otherwise.
        view.background = ContextCompat.getDrawable(requireContext(), if (active) R.drawable.ics_widget_bg_active else R.drawable.ics_widget_bg)
    }

    inner class ToggleHandler {
        @JvmField
        val fragment = this@IcsOngoingCallFragment

        /**
         * The hold flag is the inverse of the toggle value: onToggle(true) sets onHold to false,
         * and onToggle(false) sets it to true.
         */
        fun onToggle(value: Boolean) {
            binding.onHold = !value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity()).get(CallViewModel::class.java)
        numpadViewModel = ViewModelProvider(requireActivity())[KeyboardViewModel::class.java]
        handler = ToggleHandler()
        compositeDisposable = CompositeDisposable()
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The timer starts as soon as the view is created. It relies on binding having been
        // assigned in onCreateView, which always runs first.
        binding.mTimer.start()

    }

    companion object {
        const val INITIAL_STATE = 0


    }
}
