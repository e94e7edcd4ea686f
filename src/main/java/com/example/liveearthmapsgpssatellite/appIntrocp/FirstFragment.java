/*
 * Shows the first intro page and re-resolves two of its texts through a Resources object built for
 * the locale saved under "language_locale", so they follow the app's chosen language rather than
 * the device's. newInstance stores the text under "msg" in the arguments. onCreateView inflates
 * the layout, and when a non-empty locale is saved it calls updateTextViewWithLocale, which looks
 * up each string through getLocalizedResources.
 */
package com.example.liveearthmapsgpssatellite.appIntrocp;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.liveearthmapsgpssatellite.R;
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils;

import java.util.Locale;

public class FirstFragment extends Fragment {

    public static FirstFragment newInstance(String text) {
        FirstFragment f = new FirstFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }


    /**
     * The configuration is copied before the locale is set, so the context's own configuration
     * stays unchanged. createConfigurationContext then yields resources that resolve strings in
     * that locale only.
     */
    public Resources getLocalizedResources(Context context, Locale locale) {
        Configuration conf = context.getResources().getConfiguration();
        conf = new Configuration(conf);
        conf.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(conf);
        return localizedContext.getResources();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment



        View view = inflater.inflate( R.layout.content_intro_one_screen, container, false);


        TextView textView6 = view.findViewById(R.id.textView6);
        TextView textView7 = view.findViewById(R.id.textView7);

        String savedLocale = SharedPreferenceAUtils.INSTANCE.getSaveLocale(requireContext(), "language_locale");

        // If the locale has been saved, update the TextViews
        if (savedLocale != null && !savedLocale.isEmpty()) {
            updateTextViewWithLocale(requireContext(), textView6, R.string.title_voice_navigation, new Locale(savedLocale));
            updateTextViewWithLocale(requireContext(), textView7, R.string.feature_route_find_desc, new Locale(savedLocale));
        }



        return view;
    }

    public void updateTextViewWithLocale(Context con,TextView textView, int stringResourceID, Locale locale) {
        Resources resources = getLocalizedResources(con, locale);
        String translatedText = resources.getString(stringResourceID);
        textView.setText(translatedText);
    }

}
