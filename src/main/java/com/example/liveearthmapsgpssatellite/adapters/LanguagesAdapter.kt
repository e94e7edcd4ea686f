/*
 * Shows the language list in a RecyclerView and marks one row with a check icon. Before any tap,
 * the checked row is the index saved under "prefs_language_selected". After a tap, it is the
 * tapped position. The click handler records that position, passes the matching Language to the
 * callback and rebinds every row, so the check mark moves. The list is shared by reference with
 * the caller that built it.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.model.Language
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils

class LanguagesAdapter(
    val context: Context,
    private var languagesList: ArrayList<Language>?,
    val languageCallback: LanguageCallback,
) : RecyclerView.Adapter<LanguagesAdapter.MyViewHolder>() {


    /**
     * Once a row is tapped, this stays true for the adapter's lifetime. From then on,
     * onBindViewHolder ignores the saved index and uses selectedItemPosition.
     */
    private var selectedItemStatus = false
    private var selectedItemPosition = 0

    /**
     * Receives the Language from the tapped row. LanguageFragment implements it to remember the
     * choice and show its Done button.
     */
    interface LanguageCallback {
        fun onLanguageSelected(language: Language)
    }

    inner class MyViewHolder(item: View) :
        RecyclerView.ViewHolder(item) {
        var tvLanguage = itemView.findViewById<TextView>(R.id.tv_language)
        var languageCheck = itemView.findViewById<ImageView>(R.id.language_check)

        init {
            item.setOnClickListener {
                try {
                    selectedItemStatus = true
                    selectedItemPosition = bindingAdapterPosition

                    Log.d("changeLanguage", "click: $selectedItemPosition")

                    languageCallback.onLanguageSelected(languagesList!![selectedItemPosition])

                    // Rebinding all rows clears the old check and shows the new one. For example,
                    // tapping row 3 while row 1 was checked hides row 1's icon and shows row 3's.
                    notifyDataSetChanged()
                } catch (ex: Exception) {
                    // Clicks without a valid adapter position are ignored
                }
            }
        }
    }

    override fun onBindViewHolder(holder: LanguagesAdapter.MyViewHolder, position: Int) {
        languagesList?.let { data ->
            if (position >= 0 && position < data.size) {
                val language = data[position]
                holder.tvLanguage.text = language.name
                if (!selectedItemStatus) {
                    Log.d("changeLanguage","click false: $position")
                    // For example, a saved index of 2 makes only row 2 show the check until the
                    // user taps a row.
                    if (SharedPreferenceAUtils.getSaveIndex(context, "prefs_language_selected") == position) {
                        holder.languageCheck.visibility = View.VISIBLE
                    } else {
                        // Both branches set visibility because recycled holders keep the previous
                        // row's state. INVISIBLE keeps the icon's space, so row layouts stay the
                        // same width.
                        holder.languageCheck.visibility = View.INVISIBLE
                    }
                } else {
                    Log.d("changeLanguage","click true: $position")
                    if (selectedItemPosition == position) {
                        holder.languageCheck.visibility = View.VISIBLE
                    } else {
                        holder.languageCheck.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): LanguagesAdapter.MyViewHolder {
        val dayItemLayout = LayoutInflater
            .from(viewGroup.context)
            .inflate(R.layout.languages_list_item, viewGroup, false)

        return MyViewHolder(dayItemLayout)
    }

    override fun getItemCount(): Int {
        return languagesList!!.size
    }

}
