/*
 * Shows a fixed list of Action entries, each as an icon and a name in a row inflated from
 * nearby_place_item, and reports a tap on a row's action layout by passing that row's name to an
 * OnActionClickListener. The listener is a lateinit property set through setActionCallback and
 * read in every onBindViewHolder, so setActionCallback must be called before the first row is
 * bound, or the read throws UninitializedPropertyAccessException.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.model.Action

class NearbyPlacesItemAdapter(private val actions: List<Action>) :
    RecyclerView.Adapter<NearbyPlacesItemAdapter.ViewHolder>() {
    lateinit var onActionClickListener: OnActionClickListener
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind sets a fresh click listener that captures this row's name, so a recycled
        // holder reports the row it now shows, not the one it showed before.
        holder.bind(actions[position].icon,actions[position].name,onActionClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    fun setActionCallback(onActionClickListener: OnActionClickListener){
        this.onActionClickListener = onActionClickListener
    }

    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(icon: Int, itemName: String, onActionClickListener: OnActionClickListener) {
            val ivActionImage = view.findViewById<ImageView>(R.id.iv_action_image)
            val tvItemName = view.findViewById<TextView>(R.id.tv_item_name)
            ivActionImage.setImageResource(icon)
            tvItemName.text = itemName
            val linLay_action = view.findViewById<LinearLayout>(R.id.action)
            linLay_action.setOnClickListener {
                onActionClickListener.onActionClicked(itemName)
            }
        }

        companion object {
            /**
             * The parent supplies the context and layout params, and attachToRoot is false because
             * RecyclerView attaches the row view itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.nearby_place_item, parent, false)
                return ViewHolder(view)
            }
        }

    }

    interface OnActionClickListener{
        fun onActionClicked(itemName: String)
    }

}
