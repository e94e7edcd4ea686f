package com.example.liveearthmapsgpssatellite.adapters

import android.annotation.SuppressLint
import app.util.CommonUtils
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.liveearthmapsgpssatellite.R
import com.example.liveearthmapsgpssatellite.ads.loadAdmobNativeAds
import com.example.liveearthmapsgpssatellite.extension.logs
import com.example.liveearthmapsgpssatellite.listeners.PlayerInterface
import com.example.liveearthmapsgpssatellite.model.LiveCameraItems
import com.example.liveearthmapsgpssatellite.utils.SharedPreferenceAUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Binds a list of camera items and, when canShowAd is true, one native ad row at position 4. The
 * layout is chosen by position only.
 */
class LiveCameraListAdapter(
        val context: Context, // used to access layouts,resources etc.
        val activity: Activity, // used to load ads
        private val canShowAd: Boolean,
        val playerInterface: PlayerInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var list: ArrayList<Any> = ArrayList()
    private val adScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        adScope.coroutineContext.cancelChildren()
    }

    /**
     * Set by the first card or play click so that later clicks are ignored until
     * resetOperationFlag clears it. It is shared by every row of this adapter.
     */
    var isOperationTriggered = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When the list is empty, nothing is bound.
        if (list.size > 0)
            try {
                val itemType = holder.itemViewType
                when (itemType) { // by checking view type
                    1 -> { // if it is ad layout
                        // bindAd is a suspend function, so it is started in the adapter's coroutine
                        // scope on the main thread, once per holder.
                        val adHolder = holder as AdMobViewHolder
                        if (adHolder.adJob == null || adHolder.adJob?.isCancelled == true) {
                            adHolder.adJob = adScope.launch {
                                adHolder.bindAd()
                            }
                        }
                    }

                    // The whole list is passed in, and CamHolder reads only the entry at its own
                    // layoutPosition.
                    0 -> { // if it isn't ad layout
                        (holder as CamHolder).bind(list as ArrayList<LiveCameraItems>)
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown while binding are only logged, so binding carries on with the
                // next row.
                e.message?.let { logs(it) }

            } catch (e: ExceptionInInitializerError) {
                CommonUtils.logError(e)
            }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // returns view type base on layout type
    // 1 is the ad layout (only at position 4 when ads may be shown), 0 is the camera layout
    override fun getItemViewType(position: Int): Int {
        // When canShowAd is false, every row uses the camera layout, including position 4.
        return if (position == 4 && canShowAd) {
            1
        } else 0
    }

    // used to create new view holder that will be associated with appropriate layout based on view type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets the ad layout.
        if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.cam_item_list, parent, false)
            return CamHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.recyclerview_item_native_ad, parent, false)
        return AdMobViewHolder(view)
    }

    fun resetOperationFlag() {
        isOperationTriggered = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setResult(list: ArrayList<Any>) {
        // The caller's list is kept by reference, not copied, and the whole list is redrawn.
        this.list = list
        notifyDataSetChanged()
    }

    // this view holder is associated with views available in list.
    // you can access your view by using 'itemView' and then use 'itemView.findViewById(R.id.view_id)' etc
    inner class CamHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(itemsList: ArrayList<LiveCameraItems>) {
            // The title is shown with a trailing comma.
            itemView.findViewById<TextView>(R.id.camName).text =
                    itemsList[layoutPosition].snippet.title + ","
            Glide.with(context).load(itemsList[layoutPosition].snippet.thumbnails.high.url)
                    .into(itemView.findViewById<ImageView>(R.id.camThumb))

            // Only the first click reaches playerInterface until resetOperationFlag is called.
            itemView.findViewById<CardView>(R.id.cardView).setOnClickListener {
                if (isOperationTriggered.not()) {
                    isOperationTriggered = true
                    playerInterface.onVideoClick(itemsList[layoutPosition].id)
                }
            }

            // The play button forwards to the card's click, so both buttons go through the same
            // guard.
            itemView.findViewById<AppCompatImageButton>(R.id.btnPlay).setOnClickListener {
                if (isOperationTriggered.not()) {
                    itemView.findViewById<CardView>(R.id.cardView).performClick()
                }
            }


        }


    }

    // view holder for ad layout
    // this view holder is associated with views available in list.
    // you can access your view by using 'itemView' and then use 'itemView.findViewById(R.id.view_id)' etc
    inner class AdMobViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        var adJob: Job? = null
        suspend fun bindAd() {
            val flatAds = view.findViewById<FrameLayout>(R.id.frame_layout_adPlaceholder)
            val mLoader = view.findViewById<TextView>(R.id.adsLoader)
            var adUnit = SharedPreferenceAUtils.getSaveString(
                    context,
                    "key_admob_native_ad_unit_livecam_id"
            )
            // The ad loads unless this flag is stored as false; a missing flag counts as enabled.
            if (SharedPreferenceAUtils.getBoolean(
                            context,
                            "key_admob_live_cam_native_ad_enabled",
                            true
                    )
            ) {

                loadAdmobNativeAds(
                        activity,
                        flatAds,
                        R.layout.admob_native,
                        mLoader,
                        adUnit
                )

            }

        }
    }


}
