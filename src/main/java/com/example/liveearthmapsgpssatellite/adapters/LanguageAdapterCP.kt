/*
 * Runs a single-choice language list over a caller-supplied list of LanguageModelCP, whose
 * isSelected flags hold the selection. Each bind sets the radio button's checked state and tint
 * (purple_500 if selected, md_grey_700 if not), plus the name, converted name and flag image. A
 * row click clears every model's flag, marks the clicked one, rebinds all rows and reports the
 * model to the optional listener. Selection changes are written into the shared models themselves,
 * so the caller sees them in its list.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.model.LanguageModelCP

class LanguageAdapterCP(
    private val context: Context,
    private val list: List<LanguageModelCP>,
    private val listener: LanguageSelectedListener?
) : RecyclerView.Adapter<LanguageAdapterCP.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivFlag: ImageView = itemView.findViewById(R.id.ivFlag)
        val tvName: AppCompatTextView = itemView.findViewById(R.id.tvName)
        val tvNameConverted: AppCompatTextView = itemView.findViewById(R.id.tvNameConverted)
        val radioButton: AppCompatRadioButton = itemView.findViewById(R.id.radioButton)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Both branches set the checked state and tint because holders are recycled. Without the
        // else branch, a row could keep the check of a model it showed earlier.
        if (list[position].isSelected) {
                setButtonChecked(holder.radioButton)
        }else{
            holder.radioButton.isChecked = false
            holder.radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.md_grey_700))
        }


        holder.tvName.text = list[position].languageName
        // A nameConvert value X is shown as "(X)".
        holder.tvNameConverted.text = "(${list[position].nameConvert})"
        holder.ivFlag.setImageResource(list[position].langFlag)

        // A new listener is attached on every bind and captures the position of that bind.
        holder.itemView.setOnClickListener {
            // This checks the tapped button at once, before the rebind below redraws every row
            // from the flags.
            setButtonChecked(holder.radioButton)
            // Clearing every flag first keeps at most one selection: tapping row 3 after row 1
            // leaves only row 3 true.
            for (model in list) {
                model.isSelected = false
            }

            list[position].isSelected = true
            notifyDataSetChanged()
            listener?.onLanguageSelected(list[position])
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_language_cp, parent, false)
        return ViewHolder(view)
    }

    /**
     * Shared by bind and click so that a selected button always gets the same checked state and
     * purple tint.
     */
    private fun setButtonChecked(button: AppCompatRadioButton) {
        button.isChecked = true
        button.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.purple_500))
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Called after the selection flags are updated; the adapter accepts a null listener, in which
     * case no callback happens.
     */
    interface LanguageSelectedListener {
        fun onLanguageSelected(model: LanguageModelCP)
    }
}
