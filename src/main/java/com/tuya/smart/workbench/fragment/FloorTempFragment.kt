package com.tuya.smart.workbench.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.FragmentFloorTempBinding

/**
 * The empty page under a tab of the floor dialog; the floors themselves are the dialog's grid.
 */
class FloorTempFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentFloorTempBinding.inflate(inflater, container, false).root
    }
}
