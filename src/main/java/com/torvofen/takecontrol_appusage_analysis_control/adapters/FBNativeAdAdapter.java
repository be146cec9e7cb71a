package com.torvofen.takecontrol_appusage_analysis_control.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.torvofen.takecontrol_appusage_analysis_control.databinding.FacebookNativeAdItemBinding;

import java.util.Arrays;

/**
 * Wraps a list adapter and inserts a native ad row after every adItemInterval items. An ad row
 * stays collapsed (zero height) until its ad has loaded; in a grid it spans the whole row.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FBNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_AD = 900;

    private final RecyclerView.Adapter adapter;
    private final String placementId;
    private final int interval;
    private final boolean forceReloadAdOnBind;

    private FBNativeAdAdapter(Builder builder) {
        adapter = builder.adapter;
        placementId = builder.placementId;
        interval = builder.interval;
        forceReloadAdOnBind = builder.forceReloadAdOnBind;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        if (builder.gridLayoutManager != null) {
            final GridLayoutManager glm = builder.gridLayoutManager;
            final GridLayoutManager.SpanSizeLookup itemSpans = glm.getSpanSizeLookup();
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isAdPosition(position) ? glm.getSpanCount() : itemSpans.getSpanSize(toItemPosition(position));
                }
            });
        }
    }

    private boolean isAdPosition(int position) {
        return (position + 1) % (interval + 1) == 0;
    }

    /** Position in the wrapped adapter of a non-ad row. */
    private int toItemPosition(int position) {
        return position - position / (interval + 1);
    }

    @Override
    public int getItemCount() {
        int items = adapter.getItemCount();
        return items + items / interval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? TYPE_AD : adapter.getItemViewType(toItemPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            return new AdHolder(FacebookNativeAdItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            if (adHolder.nativeAd == null || forceReloadAdOnBind) {
                adHolder.load(placementId);
            }
        } else {
            adapter.onBindViewHolder(holder, toItemPosition(position));
        }
    }

    static class AdHolder extends RecyclerView.ViewHolder implements NativeAdListener {
        private final FacebookNativeAdItemBinding binding;
        private NativeAd nativeAd;

        AdHolder(FacebookNativeAdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            setShown(false);
        }

        void load(String placementId) {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            setShown(false);
            nativeAd = new NativeAd(itemView.getContext(), placementId);
            nativeAd.setAdListener(this);
            nativeAd.loadAd();
        }

        private void setShown(boolean shown) {
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (lp != null) {
                lp.height = shown ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                itemView.setLayoutParams(lp);
            }
            itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            if (ad != nativeAd) {
                return;
            }
            binding.nativeAdTitle.setText(nativeAd.getAdvertiserName());
            binding.nativeAdBody.setText(nativeAd.getAdBodyText());
            binding.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            binding.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            binding.sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            nativeAd.registerViewForInteraction(itemView, binding.nativeAdMedia, binding.nativeAdIcon,
                    Arrays.asList(binding.nativeAdTitle, binding.nativeAdCallToAction));
            setShown(true);
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // No ad: the row stays collapsed.
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

    public static class Builder {
        private final String placementId;
        private final RecyclerView.Adapter adapter;
        private int interval = 10;
        private GridLayoutManager gridLayoutManager;
        private boolean forceReloadAdOnBind = true;

        private Builder(String placementId, RecyclerView.Adapter adapter) {
            this.placementId = placementId;
            this.adapter = adapter;
        }

        public static Builder with(String placementId, RecyclerView.Adapter adapter) {
            return new Builder(placementId, adapter);
        }

        /** Number of list items between two ads. */
        public Builder adItemIterval(int interval) {
            this.interval = Math.max(1, interval);
            return this;
        }

        /** Lets each ad row span all columns of the grid. */
        public Builder enableSpanRow(GridLayoutManager gridLayoutManager) {
            this.gridLayoutManager = gridLayoutManager;
            return this;
        }

        public Builder forceReloadAdOnBind(boolean forceReload) {
            this.forceReloadAdOnBind = forceReload;
            return this;
        }

        public FBNativeAdAdapter build() {
            return new FBNativeAdAdapter(this);
        }
    }
}
