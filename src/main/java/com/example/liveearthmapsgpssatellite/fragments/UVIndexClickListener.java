/*
 * Sends clicks from the UV-index screen to one of seven static handlers on the fragment, chosen by
 * the index fixed at construction. Indexes 0 and 1 go back and search. Indexes 2 to 5 and the
 * default open the info for slip, slop, slap, seek and slide, in that order.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class UVIndexClickListener implements View.OnClickListener {
    public final int index;
    public final UVIndexFragment fragment;

    public UVIndexClickListener(UVIndexFragment uVIndexFragment, int i) {
        this.index = i;
        this.fragment = uVIndexFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        UVIndexFragment uVIndexFragment = this.fragment;
        switch (i) {
            case 0:
                UVIndexFragment.onBackClicked(uVIndexFragment, view);
                return;
            case 1:
                UVIndexFragment.onSearchClicked(uVIndexFragment, view);
                return;
            case 2:
                UVIndexFragment.onSlipInfoClicked(uVIndexFragment, view);
                return;
            case 3:
                UVIndexFragment.onSlopInfoClicked(uVIndexFragment, view);
                return;
            case 4:
                UVIndexFragment.onSlapInfoClicked(uVIndexFragment, view);
                return;
            case 5:
                UVIndexFragment.onSeekInfoClicked(uVIndexFragment, view);
                return;
            // Index 6 and any value outside 0 to 5 open the slide info.
            default:
                UVIndexFragment.onSlideInfoClicked(uVIndexFragment, view);
                return;
        }
    }
}
