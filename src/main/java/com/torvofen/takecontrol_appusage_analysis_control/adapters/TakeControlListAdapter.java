/*
 * RecyclerView adapter listing controlled apps, each row showing icon, name, time-limit text and a
 * locked or unlocked status. The status joins three conditions: the item's own locked flag, a
 * child-mode restriction that counts only when the adapter was built with child mode on, and an
 * allowed-usage time window checked through CommonUtils.restrictUsage. Row clicks are passed to a
 * ClickListener as an adapter position, and the caller maps that back to an item with getAppAt.
 * The data list is swapped whole by updateList, and there are zero rows until then.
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
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TakeControlListAdapter extends RecyclerView.Adapter<TakeControlListAdapter.ListHolder> {

    private Context mContext;
    private List<AppUsageListModal> mDataSet;
    private ClickListener mClickListener;
    /**
     * Fixed at construction, so a change in child mode needs a new adapter before onBindViewHolder
     * reflects it.
     */
    private boolean mIsChildModeEnabled;

    public TakeControlListAdapter(Context mContext, ClickListener clickListener,
                                  boolean isChildModeEnabled) {
        this.mContext = mContext;
        this.mClickListener = clickListener;
        this.mIsChildModeEnabled = isChildModeEnabled;
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.take_control_list_item, parent, false);

        return new ListHolder(view, mClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ListHolder holder, int position) {
        AppUsageListModal currentItem = mDataSet.get(position);

        holder.ivAppIcon.setImageDrawable(CommonUtils.getAppIcon(mContext, currentItem.getpName()));
        holder.tvAppName.setText(currentItem.getAppName());
        // The limit is shown in whole minutes, truncated: 5,400,000 ms gives Limit: 90 m, and
        // 90,000 ms gives Limit: 1 m. When app lock is off, the limit value is not read.
        holder.tvAppLimit.setText(
                currentItem.isAppLockEnabled()
                        ? "Limit: " + TimeUnit.MILLISECONDS.toMinutes(currentItem.getTimeLimitInMillis()) + " m"
                        : "Limit: Not set"
        );
        // A child-mode mark only locks the row when the adapter's child mode flag is also on; with
        // the flag off, marked apps show by the other two rules.
        boolean isRestrictedByChildMode = mIsChildModeEnabled && currentItem.isMarkedForChildRestriction();
        // Because of the short-circuit, restrictUsage is only called when the allowed-usage window
        // is enabled; it gets the window's start and end as hour and minute values.
        boolean isRestrictedByUsageTime = currentItem.isAllowedUsageTimeEnabled()
                && CommonUtils.restrictUsage(
                currentItem.getAllowedFromTimeHr(),
                currentItem.getAllowedFromTimeMin(),
                currentItem.getAllowedToTimeHr(),
                currentItem.getAllowedToTimeMin()
        );
        // Any one of the three conditions is enough for Locked; for example an app that is not
        // locked, with child mode off, whose window is enabled and restrictUsage returns true,
        // shows Status: Locked.
        holder.tvAppStatus.setText(
                currentItem.isLocked() || isRestrictedByChildMode
                        || isRestrictedByUsageTime
                        ? "Status: Locked" : "Status: Unlocked"
        );
    }

    @Override
    public int getItemCount() {
        if (mDataSet != null) return mDataSet.size();

        return 0;
    }

    public void updateList(List<AppUsageListModal> dataSet) {
        mDataSet = dataSet;
        notifyDataSetChanged();
    }

    public class ListHolder extends RecyclerView.ViewHolder {

        ImageView ivAppIcon;
        MaterialTextView tvAppName;
        MaterialTextView tvAppLimit;
        MaterialTextView tvTimeUsed;
        MaterialTextView tvAppStatus;

        private ClickListener listener;

        public ListHolder(View itemView, ClickListener clickListener) {
            super(itemView);

            ivAppIcon = itemView.findViewById(R.id.image_view_app_icon);
            tvAppName = itemView.findViewById(R.id.text_view_app_name);
            tvTimeUsed = itemView.findViewById(R.id.text_view_time_used);
            tvAppStatus = itemView.findViewById(R.id.text_view_app_status);
            tvAppLimit = itemView.findViewById(R.id.text_view_app_limit);

            this.listener = clickListener;

            // The position is read when the click happens, not when the holder is built, so it
            // follows the row after moves; getAdapterPosition can return RecyclerView.NO_POSITION
            // while the adapter has pending updates.
            itemView.getRootView().setOnClickListener(v -> {
                // A null listener makes clicks do nothing rather than fail.
                if (listener != null) {
                    listener.onAppSelected(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Meant for turning a clicked position into its item; it needs updateList to have run and a
     * position within the current list.
     */
    public AppUsageListModal getAppAt(int position) {
        return mDataSet.get(position);
    }

    /**
     * Callers get only a position, not the item, and look the item up with getAppAt.
     */
    public interface ClickListener {
        void onAppSelected(int position);
    }
}
