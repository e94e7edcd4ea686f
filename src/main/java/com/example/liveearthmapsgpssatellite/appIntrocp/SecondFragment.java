/*
 * Shows the second intro page and, like the first, swaps two of its texts for versions resolved in
 * the locale saved under "language_locale". newInstance puts the text under "msg" in the
 * arguments. onCreateView inflates the layout and reads the saved locale; when it is non-empty,
 * each string goes through updateTextViewWithLocale and getLocalizedResources.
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

public class SecondFragment extends Fragment {

    public static SecondFragment newInstance(String text) {
        SecondFragment f = new SecondFragment();
        Bundle b = new Bundle();
        b.putString("msg", text);

        f.setArguments(b);

        return f;
    }


    /**
     * This works on a copy of the configuration, so the passed context keeps its own locale. The
     * returned Resources look strings up in the given locale and fall back to the default
     * resources when no translation exists.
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

        View view = inflater.inflate( R.layout.content_intro_two_screen, container, false);

        TextView textView6 = view.findViewById(R.id.textView6);
        TextView textView7 = view.findViewById(R.id.textView7);
        String savedLocale = SharedPreferenceAUtils.INSTANCE.getSaveLocale(requireContext(), "language_locale");

        // An empty saved value leaves the layout's default texts in place.
        if (!savedLocale.isEmpty()) {
            updateTextViewWithLocale(requireContext(), textView6, R.string.title_satellite_map, new Locale(savedLocale));
            updateTextViewWithLocale(requireContext(), textView7, R.string.feature_satellite_desc, new Locale(savedLocale));
        }

        return view;
    }

    public void updateTextViewWithLocale(Context con,TextView textView, int stringResourceID, Locale locale) {
        Resources resources = getLocalizedResources(con, locale);
        String translatedText = resources.getString(stringResourceID);
        textView.setText(translatedText);
    }

}
