/*
 * Builds the guide's screen. It gets CheckItemsViewModel from the Injector factory and wires row
 * taps to activate and the tutorial link to obtainGuideUrl. It then observes the items, empty
 * state, guide address and failures, and starts the first load. onResume reads the list again, so
 * a setting switched on in a system screen shows as on when the user comes back.
 */
package com.tuya.smart.push.keeplive

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tuya.smart.push.keep_alive.databinding.KeepAliveFragmentCheckItemsBinding
import com.tuya.smart.push.keeplive.adapters.bindIsGone
import com.tuya.smart.push.keeplive.utilities.Injector
import unnamed.ApiError

/** The guide's list of settings and its tutorial link. */
class CheckItemsFragment : Fragment() {
    private lateinit var viewModel: CheckItemsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = KeepAliveFragmentCheckItemsBinding.inflate(inflater, container, false)
        // The provider is scoped to this fragment, so the same view model survives view recreation
        // and configuration changes. The factory runs only when no instance exists yet.
        viewModel = ViewModelProvider(this, Injector.provideCheckItemsViewModelFactory(requireContext()))
            .get(CheckItemsViewModel::class.java)
        // The Activity is passed because ActivateItemUseCase opens system settings screens from
        // it.
        val adapter = CheckItemsAdapter { viewModel.activate(requireActivity(), it) }
        binding.keepAliveCheckList.layoutManager = LinearLayoutManager(requireContext())
        binding.keepAliveCheckList.addItemDecoration(VerticalItemDecoration(requireContext()))
        binding.keepAliveCheckList.adapter = adapter
        binding.keepAliveViewTutorial.setOnClickListener { viewModel.obtainGuideUrl() }
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        viewModel.items.observe(viewLifecycleOwner) { adapter.submit(it) }
        viewModel.isEmpty.observe(viewLifecycleOwner) { binding.keepAliveCheckList.bindIsGone(it) }
        // Any string delivered here is parsed as a URI and opened with ACTION_VIEW.
        viewModel.guideUrl.observe(viewLifecycleOwner) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        viewModel.failure.observe(viewLifecycleOwner) {
            // ThrowableError shows its throwable's message. Any other failure, or a throwable with
            // a null message, falls back to the failure's toString.
            val message = (it as? ApiError.ThrowableError)?.throwable?.message ?: it.toString()
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // This runs on every onCreateView, including after view recreation.
        viewModel.loadCheckItems()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // onResume also follows the first onCreateView, so at start the list is read once by
        // loadCheckItems and again here.
        viewModel.checkBatteryStatus()
    }
}
