/*
 * Routes each click to a handler picked by an integer code. The constructor stores the code and
 * two untyped values, and each click casts them. It then either forwards them to a static handler
 * on an activity, adapter, view holder or fragment, or acts on them inline for the country list
 * and the permission rationale dialog. The only state kept between clicks is the flag on the
 * country adapter.
 */
package com.example.liveearthmapsgpssatellite.activities

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.example.liveearthmapsgpssatellite.adapters.CountryInfoAdapter
import com.example.liveearthmapsgpssatellite.adapters.LiveCameraListAdapter
import com.example.liveearthmapsgpssatellite.adapters.NearbyPlacesItemAdapter
import com.example.liveearthmapsgpssatellite.adapters.PlacesAdapter
import com.example.liveearthmapsgpssatellite.countriesInfo.CountriesInfoModel
import com.example.liveearthmapsgpssatellite.databinding.ActivityIntroCpBinding
import com.example.liveearthmapsgpssatellite.databinding.LayoutPermissionCpBinding
import com.example.liveearthmapsgpssatellite.fragments.RouteFinderFragment
import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.request.ChainTask

/**
 * One listener type serves several screens. opCode picks the branch, and target and arg must hold
 * the types cast there, or onClick throws ClassCastException.
 */
class ClickDispatcher(val opCode: Int, val target: Any?, val arg: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (opCode) {
            
            0 -> LanguagesActivityCP.onAllowPermissionClicked(target as LayoutPermissionCpBinding, arg as LanguagesActivityCP, v)
            1 -> LanguagesActivityCP.onIntroNextClicked(target as ActivityIntroCpBinding, arg as LanguagesActivityCP, v)
            2 -> {
                // Notify the listener only once per country click
                val adapter = target as CountryInfoAdapter
                val countriesInfoModel = arg as CountriesInfoModel
                // The flag lives on the adapter and is shared with its own row listener. After one
                // click through either path, every later click is ignored until resetOperationFlag
                // clears it.
                if (!adapter.isOperationTriggered) {
                    adapter.isOperationTriggered = true
                    adapter.countriesInfoDetailsListener.onCountryResponse(countriesInfoModel)
                }
            }
            3 -> LiveCameraListAdapter.CamHolder.onPlayClicked(target as LiveCameraListAdapter, arg as LiveCameraListAdapter.CamHolder, v)

            4 -> NearbyPlacesItemAdapter.ViewHolder.onItemClicked(target as NearbyPlacesItemAdapter.OnActionClickListener, arg as String, v)
            5 -> PlacesAdapter.MyViewHolder.onRootClicked(target as PlacesAdapter, arg as PlacesAdapter.MyViewHolder, v)
            6 -> RouteFinderFragment.saveRouteAndDismiss(target as RouteFinderFragment, arg as AlertDialog, v)
            else -> {
                // Any code other than 0 to 6, negative ones included, lands here, and the dialog
                // is dismissed before the chain task is told to finish.
                val dialog = target as RationaleDialog // Cast 'dialog' back to RationaleDialog
                val chainTask = arg as ChainTask // Cast 'chainTask' back to ChainTask
                dialog.dismiss()
                chainTask.finish()
            }

        }
    }
}
