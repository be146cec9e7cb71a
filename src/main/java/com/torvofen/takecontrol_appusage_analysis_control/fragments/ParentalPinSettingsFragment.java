/*
 * Edits the PIN that guards parts of the app. It stores a recovery email, the PIN and three scope
 * switches in the same ParentalCheck record that the parental-check screen uses, and writes it
 * back with insertParentalCheck. The record arrives through the view model's LiveData observer,
 * which also shows the PIN check dialog once if PIN security is on. Changing the PIN opens an
 * animated panel, and its save and cancel handlers are attached each time it opens.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentParentalPinSettingsBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.ParentalCheckViewModel;
import com.transitionseverywhere.extra.Scale;

public class ParentalPinSettingsFragment extends Fragment {
    private FragmentParentalPinSettingsBinding binding;
    private BillingViewModel billingViewModel;
    private ParentalCheckViewModel viewModel;
    /**
     * Filled only by the observer; all listeners use it directly and rely on it having arrived.
     */
    private ParentalCheck mParentalCheck;
    /**
     * Limits the PIN dialog to one showing per fragment instance across repeated emissions.
     */
    private boolean hasAskedForPin = false;

    public ParentalPinSettingsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentParentalPinSettingsBinding.inflate(inflater,container,false);
        viewModel = new ViewModelProvider(this).get(ParentalCheckViewModel.class);
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerObservers();
        registerListeners();
    }

    private void registerObservers() {
        //Parental-Check Observer
        viewModel.getParentalCheckLive().observe(getViewLifecycleOwner(), parentalCheck -> {
            if (parentalCheck == null) {
                this.mParentalCheck = new ParentalCheck();
            } else {
                this.mParentalCheck = parentalCheck;
            }
            binding.setCheck2(this.mParentalCheck);
            // Needs only global PIN security, not any scope flag, so this screen is guarded
            // whenever a PIN has been saved.
            if(this.mParentalCheck.isPinSecurityEnabled() && !hasAskedForPin) {
                hasAskedForPin = true;
                VerifyPasswordFragmentDialog.newInstance(Integer.toString(this.mParentalCheck.getPasswordPin()),this.mParentalCheck.getPinRecoveryEmail()).
                        show(getParentFragmentManager(), "Dialog");
            }
        });

        //Observer for Premium Users
        billingViewModel.premiumAppLiveData.observe(getViewLifecycleOwner(), app -> binding.clGetPremium.setVisibility(app == null ? View.VISIBLE : View.GONE));
    }

    private void registerListeners() {
        //Save button to save all the settings
        binding.btnSave2.setOnClickListener(v -> {
            // Checks run in order: email, PIN match, then empty; two empty fields pass the match
            // check and are stopped by the empty check.
            if(!CommonUtils.validEmailWithToast(binding.edtRecoveryEmail.getText().toString(),requireContext()))
                return;
            if(!binding.edtConfirmPIN.getText().toString().equals(binding.edtSetPin.getText().toString())) {
                Toast.makeText(requireContext(), "Please enter same PIN", Toast.LENGTH_SHORT).show();
                return;
            }
            if(binding.edtConfirmPIN.getText().toString().equals("")) {
                Toast.makeText(requireContext(), "Please enter PIN", Toast.LENGTH_SHORT).show();
                return;
            }
            mParentalCheck.setPinRecoveryEmail(binding.edtRecoveryEmail.getText().toString());
            // parseInt needs digits only within int range, and leading zeros are dropped: "0123"
            // is stored as 123 and later sent to the dialog as "123".
            mParentalCheck.setPasswordPin(Integer.parseInt(binding.edtSetPin.getText().toString()));
            // Saving always turns PIN security on, and the three scopes come from the switches.
            mParentalCheck.setPinSecurityEnabled(true);
            mParentalCheck.setPinEnabledForParentalCheck(binding.smParentalCheck.isChecked());
            mParentalCheck.setPinEnabledForAppSettings(binding.smFocusedAppSettings.isChecked());
            mParentalCheck.setPinEnabledForChildMode(binding.smChildMode.isChecked());
            viewModel.insertParentalCheck(mParentalCheck);
            Toast.makeText(requireContext(), "Settings Saved", Toast.LENGTH_SHORT).show();
        });

        //Update Scope Button to update enable and disable switches
        binding.btnUpdateScope.setOnClickListener(v -> {
            //PIN and Security Scope Settings Update
            mParentalCheck.setPinEnabledForParentalCheck(binding.smParentalCheck.isChecked());
            // Writes only the scope switches; the PIN, recovery email and pinSecurityEnabled stay
            // as loaded.
            mParentalCheck.setPinEnabledForAppSettings(binding.smFocusedAppSettings.isChecked());
            mParentalCheck.setPinEnabledForChildMode(binding.smChildMode.isChecked());
            viewModel.insertParentalCheck(mParentalCheck);
            Toast.makeText(requireContext(), "Settings Saved", Toast.LENGTH_SHORT).show();
        });

        //Change Pin Button to set new PIN
        binding.btnChangePin.setOnClickListener(v -> {
            //Open a Transition Set to show or hide PIN setting layout
            TransitionSet set = new TransitionSet().addTransition(new Scale(0.7f)).addTransition(new Fade())
                    .setInterpolator(new FastOutLinearInInterpolator());
            // The transition must start before the visibility change so the change is animated
            // with scale and fade.
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), set);
            binding.mcvSetNewPIN.setVisibility(View.VISIBLE);

            //Add listeners to both save and cancel buttons
            binding.btnSaveNewPIN.setOnClickListener(v1 -> {
                // These handlers are replaced each time the panel opens, so only one save and one
                // cancel handler are active, with the same checks as the first save.
                if(!binding.edtConfirmNewPIN.getText().toString().equals(binding.edtNewPin.getText().toString())) {
                    Toast.makeText(requireContext(), "Please enter same PIN", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(binding.edtConfirmNewPIN.getText().toString().equals("")) {
                    Toast.makeText(requireContext(), "Please enter PIN", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Changes only the PIN; the recovery email and scopes stay as loaded.
                mParentalCheck.setPasswordPin(Integer.parseInt(binding.edtNewPin.getText().toString()));
                viewModel.insertParentalCheck(mParentalCheck);
                Toast.makeText(requireContext(), "Pin Updated Successfully", Toast.LENGTH_SHORT).show();
                // Reuses the same transition set so that closing the panel animates the same way.
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), set);
                binding.mcvSetNewPIN.setVisibility(View.GONE);
            });

            binding.btnCancel.setOnClickListener(v1 -> {
                // Cancel only hides the panel; typed values remain in the fields and nothing is
                // saved.
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), set);
                binding.mcvSetNewPIN.setVisibility(View.GONE);
            });

        });

        binding.btnPurchase.setOnClickListener(v -> Navigation.findNavController(requireActivity(),R.id.nav_host_fragment).navigate(R.id.action_parentalPinSettingsFragment_to_purchaseFragment));

    }
}
