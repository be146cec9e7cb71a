/*
 * Shows a static about screen. The fragment only inflates its layout and holds no logic or state.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvofen.takecontrol_appusage_analysis_control.R;

public class AboutUsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Pass false for attachToRoot, because the fragment manager attaches the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }
}
