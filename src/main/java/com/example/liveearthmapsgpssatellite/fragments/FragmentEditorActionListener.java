/*
 * Forwards an editor action from a text field to either the currency amount handler or the place
 * search handler. That handler's boolean becomes the editor-action result, which tells the
 * TextView whether the action was consumed.
 */
package com.example.liveearthmapsgpssatellite.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {
    public final Fragment fragment;
    public final int index;

    public FragmentEditorActionListener(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.index;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                // The fragment is cast to match the index, so index 0 needs a
                // CurrencyConverterFragment and any other index needs a SearchPlaceFragment;
                // otherwise a ClassCastException is thrown.
                return CurrencyConverterFragment.onAmountEditorAction((CurrencyConverterFragment) fragment, textView, i, keyEvent);
            default:
                return SearchPlaceFragment.onEditorAction((SearchPlaceFragment) fragment, textView, i, keyEvent);
        }
    }
}
