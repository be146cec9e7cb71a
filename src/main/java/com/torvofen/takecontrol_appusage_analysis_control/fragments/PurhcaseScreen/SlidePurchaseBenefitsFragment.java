/*
 * Builds one page of the purchase-benefits slides. It inflates slide_page_purchase_benefits, reads
 * an int position from the fragment's arguments, and fills a title, a description and an image
 * from the matching string and drawable resources. Positions 1 to 6 each have their own set. The
 * position must also not exceed Constants.PURCHASE_BENEFIT_PAGES for the switch to run at all. Any
 * other value, or absent arguments, leaves the inflated layout unchanged.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments.PurhcaseScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.utils.Constants;

public class SlidePurchaseBenefitsFragment extends Fragment {

    /**
     * Argument key under which the caller stores the int position; it is the same string that
     * SlideFragment uses.
     */
    public final static String EXTRA_POSITION = "EXTRA_POSITION";

    /**
     * Empty public constructor so the fragment framework can re-create the page; all input comes
     * through the arguments Bundle.
     */
    public SlidePurchaseBenefitsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.slide_page_purchase_benefits, container, false);

        if (getArguments() != null) {

            // If the key is missing, getInt gives 0, which only the default branch receives and
            // which sets nothing.
            int position = getArguments().getInt(EXTRA_POSITION);
            ImageView avImage = v.findViewById(R.id.avImage);
            MaterialTextView tvTitle = v.findViewById(R.id.tvTitle);
            MaterialTextView tvDescription = v.findViewById(R.id.tvDescription);

            // Positions above Constants.PURCHASE_BENEFIT_PAGES skip the switch entirely. If that
            // constant were below 6, the higher cases could never run.
            if (position <= Constants.PURCHASE_BENEFIT_PAGES) {

                switch (position) {
                    case 1:
                        tvTitle.setText(getString(R.string.benefit_1_title));
                        tvDescription.setText(getString(R.string.benefit_1_desc));
                        avImage.setImageResource(R.drawable.ic_support_dev);
                        break;
                    case 2:
                        tvTitle.setText(getString(R.string.benefit_2_title));
                        tvDescription.setText(getString(R.string.benefit_2_desc));
                        avImage.setImageResource(R.drawable.ic_no_ads);
                        break;
                    case 3://image view
                        tvTitle.setText(getString(R.string.benefit_3_title));
                        tvDescription.setText(getString(R.string.benefit_3_desc));
                        avImage.setImageResource(R.drawable.ic_parental_control);
                        break;
                    case 4://image view
                        tvTitle.setText(getString(R.string.benefit_4_title));
                        tvDescription.setText(getString(R.string.benefit_4_desc));
                        avImage.setImageResource(R.drawable.ic_pin_code);
                        break;
                    case 5:
                        tvTitle.setText(getString(R.string.benefit_5_title));
                        tvDescription.setText(getString(R.string.benefit_5_desc));
                        avImage.setImageResource(R.drawable.ic_addiction);
                        break;
                    case 6:
                        tvTitle.setText(getString(R.string.benefit_6_title));
                        tvDescription.setText(getString(R.string.benefit_6_desc));
                        avImage.setImageResource(R.drawable.ic_more_feature);
                        break;
                    default:
                        break;
                }
            }
        }

        return v;
    }
}
