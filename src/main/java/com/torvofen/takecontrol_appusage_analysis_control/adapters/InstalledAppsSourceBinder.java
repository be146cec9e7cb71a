/*
 * Binds AppSetting items into installed_app_item rows, showing name and icon plus an overlay that
 * marks the app as chosen. Which AppSetting flag drives the overlay depends on two mode flags
 * fixed at construction: child restriction, do-not-disturb, or otherwise focus. A click toggles
 * the library's selection state, while the overlays drawn here come from the item's own flags.
 */
package com.torvofen.takecontrol_appusage_analysis_control.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.torvofen.takecontrol_appusage_analysis_control.R;
import com.torvofen.takecontrol_appusage_analysis_control.models.AppSetting;
import com.torvofen.takecontrol_appusage_analysis_control.utils.CommonUtils;

import mva2.adapter.ItemBinder;
import mva2.adapter.ItemViewHolder;

public class InstalledAppsSourceBinder extends ItemBinder<AppSetting, InstalledAppsSourceBinder.ViewHolder> {

    private Context mContext;
    /**
     * Together with mIsForDNDMode this picks which item flag the overlays show; the two are only
     * read in bindViewHolder.
     */
    private boolean mIsForChildMode;
    private boolean mIsForDNDMode;

    public InstalledAppsSourceBinder(Context mContext, boolean isForChildMode, boolean isForDNDMode) {
        this.mContext = mContext;
        this.mIsForChildMode = isForChildMode;
        this.mIsForDNDMode = isForDNDMode;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(inflate(parent, R.layout.installed_app_item));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, AppSetting item) {
        holder.tvAppName.setText(item.getAppName());
        Glide.with(mContext)
                .load(CommonUtils.getAppIcon(mContext, item.getPackageName()))
                .into(holder.ivAppIcon);

        // Child mode is checked first, so if both mode flags are true only
        // isMarkedForChildRestriction is read and the DND flag has no effect.
        if (mIsForChildMode) {
            // Both overlays share one condition so they appear and disappear together; INVISIBLE
            // keeps their space in the layout.
            holder.viewOverlay.setVisibility(item.isMarkedForChildRestriction ? View.VISIBLE : View.INVISIBLE);
            holder.ivSelectedOverlay.setVisibility(item.isMarkedForChildRestriction ? View.VISIBLE : View.INVISIBLE);
        } else if (mIsForDNDMode) {
            holder.viewOverlay.setVisibility(item.isMarkedForDND ? View.VISIBLE : View.INVISIBLE);
            holder.ivSelectedOverlay.setVisibility(item.isMarkedForDND ? View.VISIBLE : View.INVISIBLE);
        } else {
            // With neither mode flag set, the overlays show whether the app is focused, as
            // reported by isFocused.
            holder.viewOverlay.setVisibility(
                    item.isFocused() ? View.VISIBLE : View.INVISIBLE
            );

            holder.ivSelectedOverlay.setVisibility(
                    item.isFocused() ? View.VISIBLE : View.INVISIBLE
            );
        }
    }

    @Override
    public boolean canBindData(Object item) {
        // Every AppSetting is claimed by this binder when the adapter picks a binder for an item.
        return item instanceof AppSetting;
    }

    public class ViewHolder extends ItemViewHolder<AppSetting> {

        private TextView tvAppName;
        private ImageView ivAppIcon;
        private View viewOverlay;
        private AppCompatImageView ivSelectedOverlay;

        private ViewHolder(View itemView) {
            super(itemView);
            tvAppName = itemView.findViewById(R.id.text_view_installed_app_name);
            ivAppIcon = itemView.findViewById(R.id.image_view_installed_app);
            viewOverlay = itemView.findViewById(R.id.view_overlay);
            ivSelectedOverlay = itemView.findViewById(R.id.image_view_selected_overlay);

            // The click toggles the holder's selection in the adapter library; the overlays in
            // this binder are driven by the item's flags, not by that selection.
            itemView.setOnClickListener(view -> {
                toggleItemSelection();
            });
        }
    }

}
