package com.torvofen.takecontrol_appusage_analysis_control.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.WeeklyReportModel;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Shows one row per week with total usage and a colour chosen by average daily minutes. Every row
 * after the first also shows the percentage change from the row above.
 */
public class AppReportListAdapter extends RecyclerView.Adapter<AppReportListAdapter.ViewHolder> {

    private List<WeeklyReportModel> mDataSet;
    private Context mContext;
    /**
     * The first row starts from this value instead of its own weekStart.
     */
    private long mStartDayOfApp;

    public AppReportListAdapter(Context mContext, long startDayOfApp) {
        this.mContext = mContext;
        this.mStartDayOfApp = startDayOfApp;
    }

    @Override
    public AppReportListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.app_addiction_report_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppReportListAdapter.ViewHolder viewHolder, int position) {
        WeeklyReportModel weeklyReportModel = mDataSet.get(position);
        // weekNumber is zero-based and is shown one-based.
        viewHolder.tvWeek.setText("Week " + (weeklyReportModel.weekNumber + 1));
        viewHolder.tvUsage.setText(DateUtils.longToHourMinStr(weeklyReportModel.usageTime));
        long days = 0;
        // The first row runs from the app's first day, the last row runs up to now, and the rows
        // in between use their own week bounds. A single-row list uses the first-row branch.
        if (position == 0) {
            days = DateUtils.daysBetween(mStartDayOfApp, weeklyReportModel.weekEnd);
            viewHolder.tvDateFrom.setText(DateUtils.getFormattedDate(mStartDayOfApp));
            viewHolder.tvDateTo.setText(DateUtils.formatFormattedDate(weeklyReportModel.weekEnd));
        } else if (position < mDataSet.size() - 1) {
            days = DateUtils.daysBetween(weeklyReportModel.weekStart, weeklyReportModel.weekEnd);
            viewHolder.tvDateFrom.setText(DateUtils.formatFormattedDate(weeklyReportModel.weekStart));
            viewHolder.tvDateTo.setText(DateUtils.formatFormattedDate(weeklyReportModel.weekEnd));
        } else {
            days = DateUtils.daysBetween(weeklyReportModel.weekStart, System.currentTimeMillis());
            viewHolder.tvDateFrom.setText(DateUtils.formatFormattedDate(weeklyReportModel.weekStart));
            viewHolder.tvDateTo.setText(DateUtils.getFormattedDate(System.currentTimeMillis()));
        }

        /**Calculate average*/
        long averageUsage = TimeUnit.MILLISECONDS.toMinutes(weeklyReportModel.usageTime) / days;
        // The bands are under 30 for green, 30–59 for yellow, 60–89 for orange and 90 or more for
        // red.
        if (averageUsage < 30) {
            viewHolder.vwAddictIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.addictionGreen));
        } else if (averageUsage >= 30 && averageUsage < 60) {
            viewHolder.vwAddictIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.addictionYellow));
        } else if (averageUsage >= 60 && averageUsage < 90) {
            viewHolder.vwAddictIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.addictionOrange));
        } else if (averageUsage >= 90) {
            viewHolder.vwAddictIndicator.setBackgroundColor(ContextCompat.getColor(mContext, R.color.addictionRed));
        }
        // The same per-day split is done in milliseconds for the displayed average.
        viewHolder.tvAverageUsage.setText(DateUtils.longToHourMinStr(weeklyReportModel.usageTime / days) + " Avg.");

        /*show % usage difference*/
        float perDiff = 0;
        // A recycled row may still show another week's change, so text, colour (tvUsage's, same
        // style) and icon are cleared first.
        viewHolder.tvPercDiff.setText("");
        viewHolder.tvPercDiff.setTextColor(viewHolder.tvUsage.getTextColors());
        viewHolder.ivTrending.setImageDrawable(null);
        // The first row has no previous week to compare with.
        if (position > 0) {
            if (weeklyReportModel.usageTime == 0 || mDataSet.get(position - 1).usageTime == 0) {
                viewHolder.tvPercDiff.setText("");
            } else {
                // The cast to float avoids long division. For example, 10 h before and 12 h now
                // gives +20.00%.
                perDiff = ((weeklyReportModel.usageTime - mDataSet.get(position - 1).usageTime) / (float) mDataSet.get(position - 1).usageTime) * 100;
                viewHolder.tvPercDiff.setText(String.format(Locale.getDefault(), "%.2f", perDiff) + "%");
            }
            // perDiff stays 0 when either week has no usage, so the colour and icon stay cleared.
            if (perDiff != 0) {
                if (perDiff > 0) {
                    viewHolder.tvPercDiff.setTextColor(ContextCompat.getColor(mContext, R.color.addictionRed));
                    viewHolder.ivTrending.setImageDrawable(mContext.getDrawable(R.drawable.ic_trending_up));
                    viewHolder.ivTrending.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.addictionRed)));
                } else {
                    viewHolder.tvPercDiff.setTextColor(ContextCompat.getColor(mContext, R.color.addictionGreen));
                    viewHolder.ivTrending.setImageDrawable(mContext.getDrawable(R.drawable.ic_trending_down));
                    viewHolder.ivTrending.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.addictionGreen)));
                }
            }
        }


    }


    @Override
    public int getItemCount() {
        return mDataSet != null ? mDataSet.size() : 0;
    }


    public void updateList(List<WeeklyReportModel> dataset) {
        this.mDataSet = dataset;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView tvWeek, tvUsage, tvPercDiff, tvDateFrom, tvDateTo, tvAverageUsage;
        ImageView ivTrending;
        View vwAddictIndicator;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWeek = itemView.findViewById(R.id.tvWeek);
            tvUsage = itemView.findViewById(R.id.tvUsage);
            tvPercDiff = itemView.findViewById(R.id.tvPercDiff);
            ivTrending = itemView.findViewById(R.id.ivTrending);
            tvDateFrom = itemView.findViewById(R.id.tvDateFrom);
            tvDateTo = itemView.findViewById(R.id.tvDateTo);
            vwAddictIndicator = itemView.findViewById(R.id.viewAddictionIndicator);
            tvAverageUsage = itemView.findViewById(R.id.tvAverageUsage);
        }
    }
}
