package com.torvofen.takecontrol_appusage_analysis_control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.DataCompareModal;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import java.util.List;
import java.util.Locale;

/**
 * Each page compares past and present usage and shows the percentage change between them.
 */
public class CompareDataPagerAdapter extends PagerAdapter {

    private List<DataCompareModal> mDataSet;
    private Context mContext;

    public CompareDataPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mDataSet != null ? mDataSet.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the inflated view itself, so an identity check is enough.
        return view == o;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void updateDataSet(List<DataCompareModal> dataSet) {
        this.mDataSet = dataSet;
        // The default getItemPosition keeps pages that were already instantiated. Only pages
        // created after this call show the new list.
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // The view is inflated without attaching because it is added to the container explicitly
        // below, as PagerAdapter requires.
        ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.compare_data_item, container, false);
        MaterialTextView tvCapPast, tvCapPresent, tvUsagePast, tvUsagePresent, tvPercDiff;
        tvCapPast = viewGroup.findViewById(R.id.tvCapPast);
        tvCapPresent = viewGroup.findViewById(R.id.tvCapPresent);
        tvUsagePast = viewGroup.findViewById(R.id.tvUsagePast);
        tvUsagePresent = viewGroup.findViewById(R.id.tvUsagePresent);
        tvPercDiff = viewGroup.findViewById(R.id.tvPercDiff);

        DataCompareModal dataCompareModal = mDataSet.get(position);
        tvCapPresent.setText(dataCompareModal.getCapPresent());
        tvCapPast.setText(dataCompareModal.getCapPast());

        tvUsagePresent.setText(CommonUtils.getStyledHourMinuteLarge(mContext, DateUtils.longToHourMinStr(dataCompareModal.getUsageTimePresent())));
        tvUsagePast.setText(CommonUtils.getStyledHourMinuteLarge(mContext, DateUtils.longToHourMinStr(dataCompareModal.getUsageTimePast())));

        // A zero on either side gives a blank instead of a change. This also keeps the divisor
        // non-zero.
        if (dataCompareModal.getUsageTimePresent() == 0 || dataCompareModal.getUsageTimePast() == 0) {
            tvPercDiff.setText("");
        } else {
            // For example, 2 h before and 3 h now gives 50.00%.
            float perDiff = ((dataCompareModal.getUsageTimePresent() - dataCompareModal.getUsageTimePast()) / (float) dataCompareModal.getUsageTimePast()) * 100;
            tvPercDiff.setText(String.format(Locale.getDefault(), "%.2f", perDiff) + "%");
        }
        container.addView(viewGroup);
        return viewGroup;
    }

}
