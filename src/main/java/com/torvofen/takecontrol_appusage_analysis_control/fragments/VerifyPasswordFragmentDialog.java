/*
 * Full-screen PIN gate that can only be left by entering the matching PIN or by going back with
 * the back key. The PIN and recovery address arrive as fragment arguments, are read in onCreate,
 * and are compared against the input when the verify button is pressed. A wrong entry shakes the
 * field, recolors it and shows a toast. The forgot button emails the stored PIN to the recovery
 * address through GMailSender2, but only when a network connection is available.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentVerifyPasswordDialogBinding;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.GMailSender2;
import com.transitionseverywhere.Recolor;

public class VerifyPasswordFragmentDialog extends DialogFragment {

    private static final String ARG_PIN = "ARG_PIN";
    private static final String ARG_RECOVERY_EMAIL = "ARG_RECOVERY_EMAIL";

    FragmentVerifyPasswordDialogBinding binding;

    /**
     * Stays null if the dialog was created without arguments, and then no input can match it.
     */
    private String mPIN;
    private String mRecoveryEmail;

    public VerifyPasswordFragmentDialog() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param pin Password PIN.
     * @param recoveryEmail Address the PIN is sent to when forgotten.
     * @return A new instance of fragment VerifyPasswordFragmentDialog.
     */
    public static VerifyPasswordFragmentDialog newInstance(String pin, String recoveryEmail) {
        VerifyPasswordFragmentDialog fragment = new VerifyPasswordFragmentDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PIN, pin);
        args.putString(ARG_RECOVERY_EMAIL, recoveryEmail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPIN = getArguments().getString(ARG_PIN);
            mRecoveryEmail = getArguments().getString(ARG_RECOVERY_EMAIL);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog cannot be cancelled or dismissed by touching outside it. The back key is
        // handled separately below.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the key-up event is acted on, so one press navigates once. Returning true
            // consumes the key so that the default back handling does not also run.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP) {
                // The navigation controller steps back to the previous screen before the gate is
                // dismissed, so the screen it was guarding is not shown.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigateUp();
                dismiss();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window fills the screen and its default background is removed, so only the
            // layout's own background shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVerifyPasswordDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addListeners();
    }

    private void addListeners() {
        binding.btnVerifyPIN.setOnClickListener(v -> {
            // The PIN is stored as an int, so a typed leading zero is dropped before comparing.
            if (binding.edtPIN.getText().toString().replaceFirst("^0+(?=.)", "").equals(mPIN)) dismiss();
            else {
                binding.edtPIN.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.shake));
                // The recolor transition animates the field's change to the error color set on the
                // next line.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new Recolor());
                binding.edtPIN.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_error));
                Toast.makeText(requireContext(), "Incorrect PIN!", Toast.LENGTH_SHORT).show();
            }
        });
        binding.btnForgotPIN.setOnClickListener(v -> {
            // Without a connection, the tap does nothing at all and no message is shown.
            if(!CommonUtils.connectedToNetworkState(requireContext()))return;
            GMailSender2 sender = new GMailSender2(requireContext());
            try {
                // The failure callback shows its toast through the button's context rather than
                // requireContext.
                sender.sendMail("Requested PIN",
                        "Your current Password PIN is " + mPIN,
                        mRecoveryEmail,
                        null,
                        () -> Toast.makeText(v.getContext(), "Email could not be sent. Please try again.", Toast.LENGTH_LONG).show());
                // The confirmation appears once sendMail returns without throwing.
                new MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MaterialComponents_Dialog_Alert)
                        .setTitle("Email sent")
                        .setMessage("Please check your recover email, we have sent your PIN to your recovery Email.")
                        .setCancelable(true)
                        .setPositiveButton("Ok", (dialog, which) -> {
                        })
                        .show();
            } catch (Exception e) {
                // An exception is only printed. No message is shown to the user in this case.
                e.printStackTrace();
            }
        });
    }
}
