/*
 * Shows four FAQ rows whose answers are expanded or collapsed on tap. Each change is animated with
 * a combined scale and fade transition. The row's icon switches between an expand and a collapse
 * drawable to match the answer's visibility.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentFaqBinding;
import com.transitionseverywhere.extra.Scale;

public class FAQFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView; the listeners and onClick reach every row and answer through it.
     */
    FragmentFaqBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFaqBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addListeners();
    }


    /**
     * All four rows share this fragment as their click listener; onClick tells them apart by view
     * id.
     */
    private void addListeners() {
        binding.clQ1.setOnClickListener(this);
        binding.clQ2.setOnClickListener(this);
        binding.clQ3.setOnClickListener(this);
        binding.clQ4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The scale transition starts from 70% size, and the fade runs with it under one
        // interpolator.
        TransitionSet set = new TransitionSet()
                .addTransition(new Scale(0.7f))
                .addTransition(new Fade())
                .setInterpolator(new FastOutLinearInInterpolator());
        // Must run before the visibility changes, so the transition records the starting layout
        // and animates the change that follows.
        TransitionManager.beginDelayedTransition(binding.getRoot(), set);

        switch (v.getId()) {
            case R.id.clQ1:
                // A visible answer is set to GONE, which removes it from the layout so the rows
                // below move up, and the icon returns to expand. Each other case repeats this for
                // its own question.
                if (binding.clAns1.getVisibility() == View.VISIBLE) {
                    binding.ivQ1.setImageDrawable(requireContext().getDrawable(R.drawable.ic_expand));
                    binding.clAns1.setVisibility(View.GONE);
                } else {
                    binding.ivQ1.setImageDrawable(requireContext().getDrawable(R.drawable.ic_collapse));
                    binding.clAns1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.clQ2:
                if (binding.clAns2.getVisibility() == View.VISIBLE) {
                    binding.ivQ2.setImageDrawable(requireContext().getDrawable(R.drawable.ic_expand));
                    binding.clAns2.setVisibility(View.GONE);
                } else {
                    binding.ivQ2.setImageDrawable(requireContext().getDrawable(R.drawable.ic_collapse));
                    binding.clAns2.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.clQ3:
                if (binding.clAns3.getVisibility() == View.VISIBLE) {
                    binding.ivQ3.setImageDrawable(requireContext().getDrawable(R.drawable.ic_expand));
                    binding.clAns3.setVisibility(View.GONE);
                } else {
                    binding.ivQ3.setImageDrawable(requireContext().getDrawable(R.drawable.ic_collapse));
                    binding.clAns3.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.clQ4:
                if (binding.clAns4.getVisibility() == View.VISIBLE) {
                    binding.ivQ4.setImageDrawable(requireContext().getDrawable(R.drawable.ic_expand));
                    binding.clAns4.setVisibility(View.GONE);
                } else {
                    binding.ivQ4.setImageDrawable(requireContext().getDrawable(R.drawable.ic_collapse));
                    binding.clAns4.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
