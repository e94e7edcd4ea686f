/*
 * Maps a click to one of two instance methods on the stored currency fragment. Index 0 triggers
 * the exchange action and any other index triggers the back action. These methods are called on
 * the fragment itself and are not passed the clicked view.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.View;

public final class CurrencyConverterClickListener implements View.OnClickListener {
    public final int index;
    public final CurrencyConverterFragment fragment;

    public CurrencyConverterClickListener(CurrencyConverterFragment currencyConverterFragment, int i) {
        this.index = i;
        this.fragment = currencyConverterFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        CurrencyConverterFragment currencyConverterFragment = this.fragment;
        switch (i) {
            case 0:
                currencyConverterFragment.onExchangeButtonClick();
                return;
            default:
                currencyConverterFragment.onArrowBackClick();
                return;
        }
    }
}
