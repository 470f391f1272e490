// Stands in for MZBannerView's MZHolderCreator: makes a new holder for each banner page.
package com.example.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder<?>> {
    VH createViewHolder();
}
