/*
 * RecyclerView adapter for a timeline of app sessions, each row showing the app's icon and name,
 * when the session started and how long it lasted. Values are read straight from
 * AppTimeLineUsageModel's fields. The start time goes through DateUtils.longToHourMinStrTimeLine
 * and the duration through DateUtils.longToMinSecsStr. The list is replaced as a whole through
 * updateList, which refreshes every row, and there are zero rows until that first call.
 */
package com.torvofen.takecontrol_appusage_analysis_control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppTimeLineUsageModel;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import java.util.List;

public class TimeLineListAdapter extends RecyclerView.Adapter<TimeLineListAdapter.ViewHolder> {

    private Context mContext;
    private List<AppTimeLineUsageModel> mDataSet;

    public TimeLineListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Safe to index because RecyclerView only asks for positions below getItemCount, the size
        // of this same list.
        AppTimeLineUsageModel currentItem = mDataSet.get(position);

        // The icon is looked up from the package name at bind time and set directly, with no
        // loader or caching in between.
        holder.ivAppIcon.setImageDrawable(CommonUtils.getAppIcon(mContext, currentItem.pName));
        holder.tvAppName.setText(currentItem.appName);
        // The start time and the usage duration use separate formatters: the first gives a clock
        // time for the timeline, the second a minutes-and-seconds length.
        holder.tvAppStartTime.setText(DateUtils.longToHourMinStrTimeLine(currentItem.startTime));
        holder.tvAppUsage.setText(DateUtils.longToMinSecsStr(currentItem.usageTime));
    }

    @Override
    public int getItemCount() {
        // mDataSet is null until updateList runs, and reporting 0 keeps onBindViewHolder from
        // being called on it.
        if (mDataSet != null) return mDataSet.size();

        return 0;
    }

    /**
     * The given list replaces the old one by reference, and notifyDataSetChanged rebinds all
     * visible rows because no finer change information is given.
     */
    public void updateList(List<AppTimeLineUsageModel> dataSet) {
        mDataSet = dataSet;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAppIcon;
        MaterialTextView tvAppName;
        MaterialTextView tvAppStartTime;
        MaterialTextView tvAppUsage;

        public ViewHolder(View itemView) {
            super(itemView);

            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvAppStartTime = itemView.findViewById(R.id.tvAppStartTime);
            tvAppUsage = itemView.findViewById(R.id.tvAppUsage);
        }
    }
}
