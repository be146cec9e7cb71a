package com.torvofen.takecontrol_appusage_analysis_control.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.adapters.SlidePagerBenefitsAdapter;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FragmentPurchaseBinding;
import com.torvofen.takecontrol_appusage_analysis_control.models.AugmentedSkuDetails;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;
import com.torvofen.takecontrol_appusage_analysis_control.viewmodels.BillingViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Premium screen: benefit slides with page dots, and one button per subscription that starts the
 * billing flow. Premium users see the premium panel instead of the offers.
 */
public class PurchaseFragment extends Fragment {
    private FragmentPurchaseBinding binding;
    private BillingViewModel billingViewModel;
    private final Map<String, AugmentedSkuDetails> subsBySku = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPurchaseBinding.inflate(inflater, container, false);
        billingViewModel = new ViewModelProvider(this).get(BillingViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.vpBenefits.setAdapter(new SlidePagerBenefitsAdapter(getChildFragmentManager()));
        showDots(binding.llDots, Constants.PURCHASE_BENEFIT_PAGES, 0);
        binding.vpBenefits.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(binding.llDots, Constants.PURCHASE_BENEFIT_PAGES, position);
            }
        });

        binding.btnMonthly.setOnClickListener(v -> purchase(Constants.SUB_MONTHLY));
        binding.btnHalfYear.setOnClickListener(v -> purchase(Constants.SUB_HALF_YEARLY));
        binding.btnYearly.setOnClickListener(v -> purchase(Constants.SUB_YEARLY));

        billingViewModel.premiumAppLiveData.observe(getViewLifecycleOwner(), premiumApp -> {
            binding.clPremium.setVisibility(premiumApp != null ? View.VISIBLE : View.GONE);
            binding.clNonPremium.setVisibility(premiumApp != null ? View.GONE : View.VISIBLE);
        });
        billingViewModel.subsSkuDetailsListLiveData.observe(getViewLifecycleOwner(), this::showSubscriptions);
    }

    private void showSubscriptions(List<AugmentedSkuDetails> skuDetailsList) {
        subsBySku.clear();
        if (skuDetailsList != null) {
            for (AugmentedSkuDetails details : skuDetailsList) {
                subsBySku.put(details.getSku(), details);
            }
        }
        showOffer(Constants.SUB_MONTHLY, binding.tvMonth, binding.btnMonthly);
        showOffer(Constants.SUB_HALF_YEARLY, binding.tvHalfYear, binding.btnHalfYear);
        showOffer(Constants.SUB_YEARLY, binding.tvYear, binding.btnYearly);
    }

    /** Shows the offer's price when billing gave one; an offer already owned cannot be bought. */
    private void showOffer(String sku, MaterialTextView tvPrice, MaterialButton button) {
        AugmentedSkuDetails details = subsBySku.get(sku);
        if (details != null && details.getPrice() != null && !details.getPrice().isEmpty()) {
            tvPrice.setText(details.getPrice());
        }
        button.setEnabled(details == null || details.isCanPurchase());
    }

    private void purchase(String sku) {
        AugmentedSkuDetails details = subsBySku.get(sku);
        if (details == null || details.getOriginalJson() == null) {
            Toast.makeText(requireContext(), "Subscription not available right now", Toast.LENGTH_SHORT).show();
            return;
        }
        billingViewModel.makePurchase(requireActivity(), details);
    }

    /** Fills the dots row with one dot per page, the current one highlighted. */
    static void showDots(LinearLayout llDots, int count, int current) {
        llDots.removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView dot = new TextView(llDots.getContext());
            dot.setText("\u2022");
            dot.setTextSize(30);
            dot.setTextColor(llDots.getContext().getColor(i == current ? R.color.color_primary : R.color.color_on_surface));
            dot.setAlpha(i == current ? 1f : 0.4f);
            llDots.addView(dot);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
