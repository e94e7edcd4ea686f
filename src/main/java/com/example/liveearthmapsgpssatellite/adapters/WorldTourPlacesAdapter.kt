/*
 * Shows tour places in a RecyclerView, with one native ad row at position 4 when canShowAd is
 * true. setData replaces the backing list and redraws everything. getItemViewType picks the row
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder either binds a place
 * row or starts loading the ad. A place click sets isOperationTriggered and reports the name and
 * position to itemsListener, so the owner must call resetOperationFlag to allow the next click.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.app.Activity
import app.util.CommonUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.loadAdmobNativeAds
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.listeners.ItemsListener
import com.example.liveearthmapsgpssatellite.model.HomeModels
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorldTourPlacesAdapter(
    val context: Context,
    val activity: Activity,
    private val canShowAd: Boolean,
    val itemsListener: ItemsListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Untyped list; place rows cast it to a HomeModels list, so every index shown as a place must
     * hold a HomeModels.
     */
    private var homeList = ArrayList<Any>()
    var isOperationTriggered : Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty list binds nothing.
        if (homeList.size > 0) {
            try {
                when (holder.itemViewType) {
                    0 -> {
                        holder as FamousPlacesViewHolder
                        holder.bind(
                            homeList as ArrayList<HomeModels>,
                        )
                    }

                    1 -> {
                        // The ad row is bound from a new main-dispatcher coroutine rather than
                        // directly in this call.
                        CoroutineScope(Dispatchers.Main).launch {
                            (holder as AdMobViewHolder).bindAd()
                        }
                    }

                }
            } catch (e: Exception) {
                // A failure is only logged, and the row is left as it was inflated.
                e.message?.let { logs(it) }
            } catch (e: ExceptionInInitializerError) {
                CommonUtils.logError(e)
            }
        }
    }

    override fun getItemCount(): Int {
        return homeList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ad takes the list slot at index 4 itself. Example: with 8 items and canShowAd true,
        // positions 0 to 3 and 5 to 7 are places and position 4 is the ad. With fewer than 5 items
        // no ad row appears.
        return if (position == 4 && canShowAd) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 0 gets the ad layout.
        return if (viewType == 0) {
            FamousPlacesViewHolder(
                LayoutInflater.from(context).inflate(R.layout.famous_places_items, parent, false)
            )
        } else {
            AdMobViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.recyclerview_item_native_ad, parent, false)
            )
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(homeItems: ArrayList<Any>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not show until setData is called again.
        homeList.clear()
        homeList.addAll(homeItems)
        notifyDataSetChanged()
    }

    inner class FamousPlacesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(itemsList: ArrayList<HomeModels>) {
            // Reads bindingAdapterPosition rather than a position passed in, so the index matches
            // the holder's current place in the adapter.
            itemView.findViewById<TextView>(R.id.itemName).text =
                itemsList[bindingAdapterPosition].itemName
            itemView.findViewById<ImageView>(R.id.itemIcon)
                .setImageResource(itemsList[bindingAdapterPosition].icons)
            // The position is read again when the click happens, not when the row was bound.
            itemView.setOnClickListener {
                // Ignore further clicks until resetOperationFlag() is called
                if (!isOperationTriggered) {
                    isOperationTriggered = true
                    itemsListener.itemsClick(
                        itemsList[bindingAdapterPosition].itemName,
                        bindingAdapterPosition
                    )
                }
            }
        }
    }

    inner class AdMobViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bindAd() {
            val holder: FrameLayout = view.findViewById(R.id.frame_layout_adPlaceholder)
            val adsLoader: TextView = view.findViewById(R.id.adsLoader)
            // An empty ad unit id means no ad is requested, and the row stays as inflated.
            val adUnit = SharedPreferenceAUtils.getSaveString(
                context, "key_admob_tour_places_native_ad_id"
            )
            // The ad counts as enabled when the preference key has never been stored.
            if (SharedPreferenceAUtils.getBoolean(
                    context, "key_admob_tour_places_native_ad_enabled", true
                )
            ) {
                if (adUnit.isNotEmpty()) {
                    loadAdmobNativeAds(activity, holder, R.layout.admob_native, adsLoader, adUnit)
                }
            }
        }
    }

    /**
     * Called by the owner once it has finished handling a place click.
     */
    fun resetOperationFlag() {
        isOperationTriggered = false
    }

}
