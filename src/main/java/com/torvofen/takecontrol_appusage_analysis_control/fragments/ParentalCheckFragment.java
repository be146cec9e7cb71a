/*
 * Runs a parental-check screen in three flows: the child's email is verified with an emailed PIN,
 * a parent's email is then verified with two PINs (one sent to each address) before sharing is
 * turned on, and sharing can be stopped only after both PINs are entered again. All changes go
 * through one ParentalCheck record in mParentalCheck, which the view model's LiveData observer
 * replaces on each emission. Each listener changes that object and writes it back with
 * insertParentalCheck. The send/verify buttons are two-step flows keyed on their own label text,
 * and the generated PINs exist only in this fragment's fields. Write-storage permission is
 * requested through EasyPermissions both from the agree button and when a premium purchase is
 * reported.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentParentalCheckBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.ParentalCheck;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.utils.GMailSender2;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.ParentalCheckViewModel;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class ParentalCheckFragment extends Fragment implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    private FragmentParentalCheckBinding binding;
    private ParentalCheckViewModel viewModel;
    private BillingViewModel billingViewModel;
    /**
     * Set only by the parental-check observer; every button listener below uses it directly, so
     * they rely on that observer having delivered a value first.
     */
    private ParentalCheck mParentalCheck;
    public final String AUTHTOKENSCOPE_EMAIL = "oauth2:https://www.googleapis.com/auth/userinfo.email";
    /**
     * Keeps the PIN dialog to one showing per fragment instance, even though the observer runs
     * again on every emission.
     */
    private boolean hasAskedForPIN = false;
    /**
     * Last PIN emailed to the child, 0 until a code is sent; it is compared as decimal text, so if
     * 4821 was sent only the typed text "4821" matches, and "04821" does not.
     */
    public int mChildPin = 0;
    /**
     * Parent counterpart of mChildPin, set by the send-codes and stop flows.
     */
    public int mParentPin = 0;


    public ParentalCheckFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentParentalCheckBinding.inflate(inflater, container, false);
        // Both view models are scoped to this fragment (ViewModelProvider(this)), not to the
        // activity.
        viewModel = new ViewModelProvider(this).get(ParentalCheckViewModel.class);
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers use getViewLifecycleOwner, which exists only once the view has been created,
        // so this call must stay in onViewCreated or later.
        registerObservers();
        addListeners();
    }

    private void addListeners() {
        //Click listeners
        binding.clQ1.setOnClickListener(this);
        binding.clQ2.setOnClickListener(this);
        binding.clQ3.setOnClickListener(this);
        binding.clQ4.setOnClickListener(this);
        // Keeps the agree button enabled exactly while the checkbox is ticked.
        binding.cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> binding.btnAgree.setEnabled(binding.cbAgree.isChecked()));

        //Request external storage permission
        binding.btnAgree.setOnClickListener(v -> {
            // Terms are recorded only when permission is already held; otherwise the user is
            // prompted and must press again after granting, since onPermissionsGranted does
            // nothing.
            if (CommonUtils.hasExternalStoragePermissions(requireContext())) {
                mParentalCheck.setTermsAgreed(true);
                viewModel.insertParentalCheck(mParentalCheck);
            } else {
                requestPermission();
            }
        });

        //Button onClickListeners for Email verifications
        //Button 1: Send Code -> Check Pin -> Update Settings in DB
        binding.btnSendCodeChild.setOnClickListener(v -> {
            // If the network or email check fails, the click stops here with no further state
            // change.
            if (!CommonUtils.connectedToNetworkState(requireContext()))
                return;
            if (!CommonUtils.validEmailWithToast(binding.edtChildEmail.getText().toString(),requireContext()))
                return;

            // The label serves as state: "Send Code" means the send step, and any other text means
            // the verify step, so changing this literal or the label set below splits the two
            // steps apart.
            if (binding.btnSendCodeChild.getText().equals("Send Code")) {
                //Generate random PIN
                mChildPin = CommonUtils.getRandomPIN();
                //Send email
                GMailSender2 sender = new GMailSender2(requireContext());
                try {
                    // The PIN layout and the label change only after sendMail returns, so an
                    // exception leaves the button on "Send Code" for a retry.
                    sender.sendMail("PIN Verification",
                            "Use this PIN to verify your identity " + mChildPin,
                            binding.edtChildEmail.getText().toString(),
                            null);
                    displayWaitDialog("Confirmation code has been sent to your Email ID. Please do not close" +
                            " this app until you enter the code.");
                    binding.clPinHolder.setVisibility(View.VISIBLE);
                    binding.btnSendCodeChild.setText("Verify PIN");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The email saved is whatever the field holds now, so an address edited between
                // sending and verifying is stored in place of the one that got the PIN.
                if (binding.edtChildPin.getText().toString().equals(String.valueOf(mChildPin))) {
                    //Update Email and PIN verified status in database
                    mParentalCheck.setChildEmailVerified(true);
                    mParentalCheck.setChildEmail(binding.edtChildEmail.getText().toString());
                    viewModel.insertParentalCheck(mParentalCheck);
                } else {
                    Toast.makeText(requireContext(), "Incorrect PIN", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Button 2: Send Code -> Check Pin -> Update Settings in DB and after final confirmation from user
        binding.btnSendCodeAll.setOnClickListener(v -> {
            if (!CommonUtils.connectedToNetworkState(requireContext()))
                return;
            if (!CommonUtils.validEmailWithToast(binding.edtParentEmail.getText().toString(),requireContext()))
                return;
            // Same label-as-state scheme as the child button, keyed on "Send Codes".
            if (binding.btnSendCodeAll.getText().equals("Send Codes")) {
                //Send 2 emails
                GMailSender2 sender = new GMailSender2(requireContext());
                try {
                    // Both PINs are regenerated on each send. The child code goes to the child
                    // email stored in the record, not to a text field, so this step relies on the
                    // child step having saved it.
                    mChildPin = CommonUtils.getRandomPIN();
                    mParentPin = CommonUtils.getRandomPIN();
                    sender.sendMail("Confirmation PIN",
                            "Use this PIN to verify your identity " + mChildPin,
                            mParentalCheck.getChildEmail(),
                            null);
                    // If the first sendMail throws, this second one is skipped and the UI stays in
                    // the send state.
                    sender.sendMail("Confirmation PIN",
                            "Use this PIN to verify your identity " + mParentPin,
                            binding.edtParentEmail.getText().toString(),
                            null);
                    displayWaitDialog("Confirmation code has been sent to both Parent and Child email. Please do not close" +
                            " this app until you enter the code.");
                    binding.clPinHolder2.setVisibility(View.VISIBLE);
                    binding.btnSendCodeAll.setText("Verify PINs");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                // Child PIN is checked before parent PIN, and each mismatch returns with its own
                // message.
                if (!binding.edtChildPin2.getText().toString().equals(String.valueOf(mChildPin))) {
                    Toast.makeText(requireContext(), "Incorrect Child PIN", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!binding.edtParentPin.getText().toString().equals(String.valueOf(mParentPin))) {
                    Toast.makeText(requireContext(), "Incorrect Parent PIN", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The terms checkbox is checked only after both PINs match, so a mismatch is
                // reported first.
                if (!binding.cbAgree2.isChecked()) {
                    Toast.makeText(requireContext(), "Please read and agree terms before proceeding", Toast.LENGTH_SHORT).show();
                } else {
                    //Final confirmation
                    new MaterialAlertDialogBuilder(requireContext())
                            .setTitle("Final Confirmation")
                            .setMessage("Your daily App usage data will be shared to " + binding.edtParentEmail.getText().toString())
                            .setCancelable(true)
                            .setPositiveButton("Confirm", (dialog, which) -> {
                                //If user confirms, Update entry in database
                                mParentalCheck.setParentEmailVerified(true);
                                // Written only on Confirm; Cancel leaves the record unchanged and
                                // the label on "Verify PINs", so the user can confirm again
                                // without new codes.
                                mParentalCheck.setParentEmail(binding.edtParentEmail.getText().toString());
                                mParentalCheck.setEnabled(true);
                                viewModel.insertParentalCheck(mParentalCheck);
                            })
                            .setNegativeButton("Cancel", (dialog, which) -> {
                                //Nothing
                            }).show();
                }
            }
        });

        //Stop Service Button to stop service
        binding.btnStop.setOnClickListener(v -> {
            // "Stop" starts the flow; any other label (set to "Verify" below) means PIN checking.
            if (binding.btnStop.getText().equals("Stop")) {
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Confirmation")
                        .setMessage("Please confirm that you want to stop the Parental Check Service.")
                        .setCancelable(false)
                        .setNegativeButton("Cancel", (dialog, which) -> {
                            //nothing
                        })
                        .setPositiveButton("Confirm", (dialog, which) -> {
                            //send confirmation code to parent and child
                            if (!CommonUtils.connectedToNetworkState(requireContext()))
                                return;
                            // If there is no network the dialog has already closed, the label
                            // stays "Stop" and no PINs are generated. Codes go to the child and
                            // parent addresses stored in the record.
                            mChildPin = CommonUtils.getRandomPIN();
                            mParentPin = CommonUtils.getRandomPIN();
                            //Send email to child
                            GMailSender2 sender = new GMailSender2(requireContext());
                            sender.sendMail("Confirmation PIN",
                                    "Use this PIN to confirm service Stop " + mChildPin,
                                    mParentalCheck.getChildEmail(),
                                    null);
                            sender.sendMail("Confirmation PIN",
                                    "Use this PIN to confirm service Stop " + mParentPin,
                                    mParentalCheck.getParentEmail(),
                                    null);
                            displayWaitDialog("Confirmation code has been sent to both Parent and Child email. Please do not close" +
                                    " this app until you enter the code.");

                            //Change visibility of layouts
                            binding.clDisplayOk.setVisibility(View.GONE);
                            binding.clStopServiceVerification.setVisibility(View.VISIBLE);
                            binding.btnStop.setText("Verify");
                        })
                        .show();
            } else {
                // PINs are checked in the same order as in enabling, child first.
                if (!binding.edtChildPin3.getText().toString().equals(String.valueOf(mChildPin))) {
                    Toast.makeText(requireContext(), "Incorrect Child PIN", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!binding.edtParentPin2.getText().toString().equals(String.valueOf(mParentPin))) {
                    Toast.makeText(requireContext(), "Incorrect Parent PIN", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the parent side is cleared and sharing disabled; the child email and its
                // verified flag are kept.
                mParentalCheck.setParentEmail("");
                mParentalCheck.setParentEmailVerified(false);
                mParentalCheck.setEnabled(false);
                viewModel.insertParentalCheck(mParentalCheck);
                // The panels are restored here, after the record has been written back.
                binding.clDisplayOk.setVisibility(View.VISIBLE);
                binding.clStopServiceVerification.setVisibility(View.GONE);
                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle("Service Stopped")
                        .setMessage("Your daily App usage data will not be shared anymore.")
                        .setCancelable(true)
                        .setPositiveButton("Ok", (dialog, which) -> {

                        }).show();
            }
        });

        //ResetBtn to reset the child email settings
        binding.ibReset.setOnClickListener(v -> new MaterialAlertDialogBuilder(requireContext())
                .setTitle("Reset Settings")
                .setMessage("Please confirm that you want to reset the settings")
                .setNegativeButton("Cancel", (dialog, which) -> {
                    //Nothing
                })
                .setPositiveButton("Confirm", (dialog, which) -> {
                    // Reset clears only the child email and its flag; parent settings and the
                    // enabled flag are left as stored.
                    mParentalCheck.setChildEmail("");
                    mParentalCheck.setChildEmailVerified(false);
                    viewModel.insertParentalCheck(mParentalCheck);
                }).show());

        //Purchase Button
        binding.btnPurchase.setOnClickListener(v -> {
            // Uses the action id directly; ParentalCheckFragmentDirections wraps the same id.
            Navigation.findNavController(requireActivity(),R.id.nav_host_fragment).navigate(R.id.action_parentalCheckFragment_to_purchaseFragment);
        });

        //How it works Button
        binding.btnHowWorks.setOnClickListener(v -> Navigation.findNavController(requireActivity(),R.id.nav_host_fragment).navigate(R.id.action_parentalCheckFragment_to_howParentalCheckWorksFragment));

    }

    /**
     * Informational only: the single button has an empty handler and just closes the dialog.
     */
    private void displayWaitDialog(String message) {
        new MaterialAlertDialogBuilder(requireContext())
                .setNegativeButton("Ok", (dialog, which) -> {
                })
                .setCancelable(true)
                .setTitle("Email Sent")
                .setMessage(message).show();
    }


    private void registerObservers() {
        //Parental-Check Observer
        viewModel.getParentalCheckLive().observe(getViewLifecycleOwner(), parentalCheck -> {
            // A null emission means nothing is stored yet, so a new default ParentalCheck is used
            // so that the listeners have an object to fill and insert.
            if (parentalCheck == null) {
                this.mParentalCheck = new ParentalCheck();
            } else {
                this.mParentalCheck = parentalCheck;
            }
            // Hands the record to data binding so that layout expressions follow its current
            // values.
            binding.setCheck(this.mParentalCheck);
            // Hides the second PIN panel once the parent is verified, since the send-codes step
            // made it visible.
            if (this.mParentalCheck.isParentEmailVerified())
                binding.clPinHolder2.setVisibility(View.GONE);
            // Needs both global PIN security and the parental-check scope. The stored PIN is
            // passed as a decimal string with the recovery email.
            if(this.mParentalCheck.isPinSecurityEnabled() && this.mParentalCheck.isPinEnabledForParentalCheck() && !hasAskedForPIN) {
                hasAskedForPIN = true;
                VerifyPasswordFragmentDialog.newInstance(Integer.toString(this.mParentalCheck.getPasswordPin()),this.mParentalCheck.getPinRecoveryEmail()).
                        show(getParentFragmentManager(), "Dialog");
            }
        });

        billingViewModel.premiumAppLiveData.observe(getViewLifecycleOwner(), app -> {
            // Null means no premium purchase is known, so the premium prompt is shown; otherwise
            // it is hidden and the storage permission is requested.
            if(app == null) {
                binding.clGetPremium.setVisibility(View.VISIBLE);
            } else {
                requestPermission();
                binding.clGetPremium.setVisibility(View.GONE);
            }
        });


    }

    private void requestPermission() {
        // Returns early when permission is already held, so calls from the observer and the agree
        // button then show nothing.
        if (CommonUtils.hasExternalStoragePermissions(requireContext())) {
            return;
        }
        EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(this, Constants.REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .setTheme(R.style.Theme_MaterialComponents_Dialog_Alert)
                        .setRationale("In order to use this functionality, you need to accept Write External Storage permission")
                        .build());
    }


    /**
     * Granting triggers no action; the user presses the agree button again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // nothing even if permission is granted
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Permanently denied leads to the app settings screen; otherwise the request is made
        // again, so each ordinary denial brings another prompt.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setThemeResId(R.style.Theme_MaterialComponents_Dialog_Alert).build().show();
        } else {
            requestPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }



    @Override
    public void onClick(View v) {
        // Each case toggles its answer panel, showing the expand icon when hidden and the collapse
        // icon when shown; any other id changes nothing.
        switch (v.getId()) {
            case R.id.clQ1:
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
