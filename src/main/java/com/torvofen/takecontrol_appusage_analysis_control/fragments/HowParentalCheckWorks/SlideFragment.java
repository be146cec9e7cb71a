/*
 * Builds one page of a slide sequence. It inflates slide_page, reads an int position from the
 * fragment's arguments, then sets the header text and the picture in a single LottieAnimationView.
 * That view shows a static drawable or mipmap for some positions and a Lottie JSON animation for
 * position 2. Positions 1 to 4 each get their own content; any other value, or no arguments at
 * all, leaves the layout as inflated.
 */
package com.torvofen.takecontrol_appusage_analysis_control.fragments.HowParentalCheckWorks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;

public class SlideFragment extends Fragment {

    public final static String EXTRA_POSITION = "EXTRA_POSITION";

    /**
     * Public no-argument constructor, which the fragment framework needs in order to re-create the
     * fragment; the position travels in the arguments Bundle instead of a constructor parameter.
     */
    public SlideFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.slide_page, container, false);

        if (getArguments() != null) {

            // Bundle.getInt returns 0 when the key is absent, and 0 matches no case below.
            int position = getArguments().getInt(EXTRA_POSITION);
            LottieAnimationView avImage = v.findViewById(R.id.avImage);
            MaterialTextView tvHeader = v.findViewById(R.id.tvHeader);

            if (position <= 5) {

                switch (position) {
                    case 1: //image view
                        tvHeader.setText(getString(R.string.title_parental_works_1));
                        avImage.setImageResource(R.drawable.ic_parental_check_1);
                        break;
                    case 2://lottie animation
                        tvHeader.setText(getString(R.string.title_parental_works_2));
                        avImage.setAnimation("parental_check_2.json");
                        break;
                    case 3://image view
                        tvHeader.setText(getString(R.string.title_parental_works_3));
                        avImage.setImageResource(R.mipmap.sample_report);
                        break;
                    case 4://image view
                        tvHeader.setText(getString(R.string.title_parental_works_4));
                        avImage.setImageResource(R.drawable.ic_parental_check_4);
                        break;
                }
            }
        }

        return v;
    }
}
