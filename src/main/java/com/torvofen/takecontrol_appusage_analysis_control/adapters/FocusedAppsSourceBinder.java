/*
 * Binds AppSetting items into installed_app_item rows for the mva2 multi-view adapter, showing
 * each app's name and icon plus a selection overlay. The overlay follows the selection state the
 * library's ItemViewHolder keeps, not any flag on the AppSetting. A click on a row toggles that
 * state, and bindViewHolder reads it through isItemSelected each time the row is bound.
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

public class FocusedAppsSourceBinder extends ItemBinder<AppSetting, FocusedAppsSourceBinder.ViewHolder> {

    private Context mContext;

    public FocusedAppsSourceBinder(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(inflate(parent, R.layout.installed_app_item));
    }

    @Override
    public void bindViewHolder(ViewHolder holder, AppSetting item) {
        holder.tvAppName.setText(item.getAppName());
        // The icon is looked up from the package name through CommonUtils and handed to Glide,
        // which loads it into the row's image view using mContext.
        Glide.with(mContext)
                .load(CommonUtils.getAppIcon(mContext, item.getPackageName()))
                .into(holder.ivAppIcon);

        // Both overlays use the same condition so they show and hide together; INVISIBLE rather
        // than GONE keeps their layout space, so the row does not change size when selection
        // flips.
        holder.viewOverlay.setVisibility(
                holder.isItemSelected() ? View.VISIBLE : View.INVISIBLE
        );

        holder.ivSelectedOverlay.setVisibility(
                holder.isItemSelected() ? View.VISIBLE : View.INVISIBLE
        );
    }

    @Override
    public boolean canBindData(Object item) {
        // The adapter uses this test to choose a binder for each item, so this binder claims every
        // AppSetting it is offered.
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

            // The whole row is the click target, and the click only flips the library-held
            // selection that bindViewHolder reads back.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleItemSelection();
                }
            });
        }
    }

}
