/*
 * Binds plain String items as section headers into installed_app_header_item, so the mva2 adapter
 * picks this binder for any String in its list.
 */
package com.torvofen.takecontrol_appusage_analysis_control.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvofen.takecontrol_appusage_analysis_control.R;

import mva2.adapter.ItemBinder;
import mva2.adapter.ItemViewHolder;

public class HeaderBinder extends ItemBinder<String, HeaderBinder.ViewHolder> {
    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(inflate(parent, R.layout.installed_app_header_item));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, String item) {
        holder.tvHeader.setText(item);
    }

    @Override
    public boolean canBindData(Object item) {
        return item instanceof String;
    }

    /**
     * Returning the full span count makes the header take a whole grid row; with 4 columns it
     * spans all 4, so the apps after it start on a new row.
     */
    @Override
    public int getSpanSize(int maxSpanCount) {
        return maxSpanCount;
    }

    public class ViewHolder extends ItemViewHolder<String> {
        private TextView tvHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);

        }
    }
}
