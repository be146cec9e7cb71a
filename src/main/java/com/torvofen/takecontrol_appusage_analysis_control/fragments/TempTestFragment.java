/*
 * Inflates its layout through view binding and does nothing else with it.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentTempTestBinding;

public class TempTestFragment extends Fragment {
    /**
     * Holds the inflated layout so that its root can be returned to the fragment manager.
     */
    FragmentTempTestBinding binding ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentTempTestBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
