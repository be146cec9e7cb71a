/*
 * RecyclerView adapter for per-app usage rows, each showing an icon, the app name, and usage for
 * the last seven days and for today. Both usage values pass through DateUtils.longToHourMinStr and
 * then CommonUtils.getStyledHourMinuteMedium before reaching their text views. The list is
 * replaced as a whole through updateList, which triggers a full refresh. Until the first
 * updateList, getItemCount reports zero, so no row is bound against the empty field. getAppAt
 * reads the same list, so a position taken from the view maps to the item shown there.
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
import com.torvofen.takecontrol_appusage_analysis_control.models.OtherAppsUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import java.util.List;

public class OtherAppsListAdapter extends RecyclerView.Adapter<OtherAppsListAdapter.ListHolder> {

    private Context mContext;
    private List<OtherAppsUsageListModal> mDataSet;

    public OtherAppsListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_apps_list_item, parent, false);

        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        // The position is valid because RecyclerView only binds positions below getItemCount,
        // which is the size of this same list.
        OtherAppsUsageListModal currentItem = mDataSet.get(position);

        holder.ivAppIcon.setImageDrawable(CommonUtils.getAppIcon(mContext, currentItem.getpName()));
        holder.tvAppName.setText(currentItem.getAppName());
        // The usage value is first turned into an hour-minute string and then styled for display;
        // today's usage below goes through the same two steps.
        holder.tvLast7DaysUsage.setText(
                CommonUtils.getStyledHourMinuteMedium(mContext, DateUtils.longToHourMinStr(currentItem.getLast7DaysUsageTime())));
        holder.tvTodayUsage.setText(
                CommonUtils.getStyledHourMinuteMedium(mContext, DateUtils.longToHourMinStr(currentItem.getTodayUsageTime())));

    }

    @Override
    public int getItemCount() {
        // mDataSet stays null until updateList is called, so the list shows zero rows rather than
        // reading a missing list.
        if (mDataSet != null) return mDataSet.size();

        return 0;
    }

    /**
     * The caller's list itself is kept, not a copy, and notifyDataSetChanged rebinds every visible
     * row because no finer change information is given.
     */
    public void updateList(List<OtherAppsUsageListModal> dataSet) {
        mDataSet = dataSet;
        notifyDataSetChanged();
    }

    public class ListHolder extends RecyclerView.ViewHolder {

        ImageView ivAppIcon;
        MaterialTextView tvAppName;
        MaterialTextView tvLast7DaysUsage;
        MaterialTextView tvTodayUsage;

        ListHolder(View itemView) {
            super(itemView);

            ivAppIcon = itemView.findViewById(R.id.ivAppIcon);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvLast7DaysUsage = itemView.findViewById(R.id.tvLast7DaysUsage);
            tvTodayUsage = itemView.findViewById(R.id.tvTodayUsage);
        }
    }

    /**
     * Only valid after updateList and for a position below getItemCount; otherwise the list lookup
     * throws.
     */
    public OtherAppsUsageListModal getAppAt(int position) {
        return mDataSet.get(position);
    }
}
