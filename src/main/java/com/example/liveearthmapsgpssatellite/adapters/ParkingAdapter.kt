/*
 * Lists saved Parking records by name and address and forwards taps on each row's navigation,
 * delete, copy and share buttons to the OnParkingCallbackListener given to the constructor.
 * addParking replaces the whole contents and redraws every row, so callers pass the full current
 * set each time. Button listeners are set once per holder in init and look up the record only when
 * tapped, so a recycled holder reports its current row.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.database.Parking
import com.example.liveearthmapsgpssatellite.databinding.ParkingListItemBinding

class ParkingAdapter(private val onParkingCallbackListener: OnParkingCallbackListener) :
    RecyclerView.Adapter<ParkingAdapter.MyViewHolder>() {
    /**
     * Items are copied in by addParking, so later changes to the caller's list do not show here
     * until addParking is called again.
     */
    private val parkingList: ArrayList<Parking> = arrayListOf()

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = parkingList[position]
        holder.binding.tvName.text = item.name
        holder.binding.tvAddress.text = item.address
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ParkingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addParking(list: List<Parking>?) {
        parkingList.clear()
        // The list must not be null: null throws NullPointerException here, after the old items
        // are already cleared.
        parkingList.addAll(list!!)
        notifyDataSetChanged()
    }



    override fun getItemCount(): Int {
        return parkingList.size
    }


    inner class MyViewHolder(val binding: ParkingListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.apply {
                // Handle click on navigation button
                btnNavigation.setOnClickListener {
                    // bindingAdapterPosition is -1 while a row is being removed or is not yet laid
                    // out, so getOrNull turns such a tap into a no-op.
                    parkingList.getOrNull(bindingAdapterPosition)?.let { onParkingCallbackListener.onParkingNavigation(it) }
                }

                // Handle click on delete button
                btnDelete.setOnClickListener {
                    parkingList.getOrNull(bindingAdapterPosition)?.let { onParkingCallbackListener.onParkingDelete(it) }
                }

                // Handle click on copy button
                btnCopy.setOnClickListener {
                    parkingList.getOrNull(bindingAdapterPosition)?.let { onParkingCallbackListener.onParkingCopy(it) }
                }

                // Handle click on share button
                btnShare.setOnClickListener {
                    parkingList.getOrNull(bindingAdapterPosition)?.let { onParkingCallbackListener.onParkingShare(it) }
                }
            }
        }
    }

    interface OnParkingCallbackListener {
        fun onParkingNavigation(parking: com.example.liveearthmapsgpssatellite.database.Parking)
        fun onParkingDelete(parking: com.example.liveearthmapsgpssatellite.database.Parking)
        fun onParkingCopy(parking: com.example.liveearthmapsgpssatellite.database.Parking)
        fun onParkingShare(parking: com.example.liveearthmapsgpssatellite.database.Parking)
    }
}
