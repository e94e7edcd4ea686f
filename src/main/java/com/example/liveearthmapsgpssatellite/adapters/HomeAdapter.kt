/*
 * Shows a mixed list of HomeItem entries and "NATIVE_AD" marker strings. getItemViewType picks the
 * ad type only for that exact string, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either binds the item or loads the ad in a coroutine. Item clicks are gated by
 * isOperationTriggered. The first click sets the flag and forwards the item's interstitial flag
 * and position. Later clicks are ignored until resetOperationFlag runs.
 */
package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.adapters.viewholder.NativeAdViewHolder
import com.example.liveearthmapsgpssatellite.model.HomeItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeAdapter(val context: Context,private val onHomeItemClickListener: OnHomeItemClickListener ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any element other than the string "NATIVE_AD" is treated as a HomeItem and cast as one, so
     * other types throw ClassCastException when bound.
     */
    private val homeList = mutableListOf<Any>()
    /**
     * One flag shared by all rows, so one tap blocks clicks on every item until it is reset.
     */
    var isOperationTriggered = false

    companion object {
        private const val HOME_ITEM_VIEW_TYPE = 0
        private const val NATIVE_AD_VIEW_TYPE = 1
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            HOME_ITEM_VIEW_TYPE -> {
                val viewHolder = holder as HomeViewHolder
                val homeItem = homeList[position] as HomeItem
                viewHolder.bind(homeItem)
            }
            NATIVE_AD_VIEW_TYPE -> {
                val nativeAdHolder = holder as NativeAdViewHolder
                // Each bind of an ad row starts its own coroutine on the main thread. Exceptions
                // from loadAdAndBind are caught and printed rather than crashing the app.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        println("laading add.....")
                        nativeAdHolder.loadAdAndBind(context)
                    } catch (e: Exception) {
                        println("excvvv ".plus(e.localizedMessage))
                    }
                }
            }

        }
    }
    override fun getItemCount(): Int {
        return homeList.size
    }

    override fun getItemViewType(position: Int): Int {
        // "NATIVE_AD" gives type 1, while a HomeItem or any other string gives type 0.
        return if (homeList[position] is String && homeList[position] == "NATIVE_AD") {
            NATIVE_AD_VIEW_TYPE
        } else {
            HOME_ITEM_VIEW_TYPE
        }
    }

    interface OnHomeItemClickListener {
        fun onHomeItemClicked(hasInterstitialAd: Boolean, position: Int)
    }




    inner class HomeViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(homeItem: HomeItem) {
            itemView.findViewById<TextView>(R.id.itemName).text = homeItem.itemName
            itemView.findViewById<ImageView>(R.id.itemIcon).setImageResource(homeItem.icons)
            itemView.setOnClickListener {
                // On a double tap, the first tap sets the flag and calls the listener, and the
                // second sees true and does nothing.
                if (!isOperationTriggered) {
                    isOperationTriggered = true
                    // layoutPosition counts ad rows too. With [item, "NATIVE_AD", item], the last
                    // item reports 2.
                    onHomeItemClickListener.onHomeItemClicked(
                        homeItem.hasInterstitialAd,
                        layoutPosition
                    )
                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every view type other than the ad type falls to the home item layout.
            NATIVE_AD_VIEW_TYPE -> {
                val nativeAdView =LayoutInflater.from(context).inflate(R.layout.ad_unified_recycler_view, parent, false)


                NativeAdViewHolder(nativeAdView)
            }


            else -> {
                val homeItemView =
                    LayoutInflater.from(context).inflate(R.layout.home_items, parent, false)
                HomeViewHolder(homeItemView)
            }
        }
    }

    /**
     * The listener's owner must call this after handling a click, or every later item tap is
     * ignored.
     */
    fun resetOperationFlag() {
        isOperationTriggered = false
    }




    @SuppressLint("NotifyDataSetChanged")
    fun setData(homeItems: List<Any>) {
        this.homeList.clear()
        this.homeList.addAll(homeItems)
        notifyDataSetChanged()
    }
}
