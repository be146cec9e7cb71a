package com.torvofen.takecontrol_appusage_analysis_control.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppUsageListModal;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;
import com.torvofen.takecontrol_appusage_analysis_control.utils.DateUtils;

import java.util.List;

/**
 * Lists focused apps with icon, name, time used and visits. Taps are reported to ClickListener as
 * adapter positions.
 */
public class FocusedAppListAdapter extends RecyclerView.Adapter<FocusedAppListAdapter.ListHolder> {


    private List<AppUsageListModal> mDataSet;
    private Context mContext;

    /**
     * The listener may be null, and taps are then ignored.
     */
    public FocusedAppListAdapter(Context mContext, ClickListener mClickListener, boolean isChildModeEnabled) {
        this.mContext = mContext;
        this.mClickListener = mClickListener;
        this.mIsChildModeEnabled = isChildModeEnabled;
    }

    private ClickListener mClickListener;
    private boolean mIsChildModeEnabled;

    @Override
    public FocusedAppListAdapter.ListHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.focused_app_item, viewGroup, false);
        return new ListHolder(v, mClickListener);
    }

    @Override
    public void onBindViewHolder(FocusedAppListAdapter.ListHolder listHolder, int position) {

        AppUsageListModal currentItem = mDataSet.get(position);
        listHolder.ivAppIcon.setImageDrawable(CommonUtils.getAppIcon(mContext, currentItem.getpName()));
        listHolder.tvAppName.setText(currentItem.getAppName());
        listHolder.tvTimeUsed.setText(CommonUtils.getStyledHourMinuteLarge(mContext, DateUtils.longToHourMinStr(currentItem.getUsageTime())));

        // When usage time is 0 or less, the row shows 0 visits whatever visit count is stored.
        String visits = currentItem.getUsageTime() > 0 ? (currentItem.getAppVisits() + " Visits") : 0 + " Visits";
        listHolder.tvAppVisit.setText(visits);

    }


    @Override
    public int getItemCount() {
        return mDataSet != null ? mDataSet.size() : 0;
    }


    public void updateList(List<AppUsageListModal> dataset) {
        this.mDataSet = dataset;
        notifyDataSetChanged();
    }

    /**
     * This maps a position from onAppSelected back to its item in the current list.
     */
    public AppUsageListModal getAppAt(int position) {
        return mDataSet.get(position);
    }


    public class ListHolder extends RecyclerView.ViewHolder {

        ImageView ivAppIcon;
        MaterialTextView tvAppName, tvAppVisit, tvTimeUsed;
        private ClickListener listener;

        public ListHolder(View v,ClickListener clickListener) {
            super(v);
            ivAppIcon = v.findViewById(R.id.image_view_app_icon);
            tvAppName = v.findViewById(R.id.text_view_app_name);
            tvTimeUsed = v.findViewById(R.id.text_view_time_used);
            tvAppVisit = v.findViewById(R.id.text_view_app_visit);
            this.listener = clickListener;
            // At construction the inflated row has no parent, so getRootView returns the row
            // itself and the whole row is clickable.
            v.getRootView().setOnClickListener(view -> {
                if (listener != null) {
                    // The position is read at click time, so it reflects inserts and removals made
                    // after binding.
                    listener.onAppSelected(getAdapterPosition());
                }
            });

        }
    }




    /**
     * This is the tap callback. pos is the adapter position of the tapped row.
     */
    public interface ClickListener {
        void onAppSelected(int pos);
    }
}
