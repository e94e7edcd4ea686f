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
import com.permissionx.guolindev.request.BaseTask
import com.permissionx.guolindev.request.ChainTask

/**
 * One listener type serves several screens. opCode picks the branch, and borner and disguise must
 * hold the types cast there, or onClick throws ClassCastException.
 */
class ClickDispatcher(val opCode: Int, val borner: Any?, val disguise: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (opCode) {
            
            0 -> LanguagesActivityCP.onAllowPermissionClicked(borner as LayoutPermissionCpBinding, disguise as LanguagesActivityCP, v)
            1 -> LanguagesActivityCP.onIntroNextClicked(borner as ActivityIntroCpBinding, disguise as LanguagesActivityCP, v)
            2 -> {
                // Notify the listener only once per country click
                val adapter = borner as CountryInfoAdapter
                val countriesInfoModel = disguise as CountriesInfoModel
                // This shares the adapter's flag with its own item listener. After the first
                // click, further country clicks are ignored until resetOperationFlag runs.
                if (!adapter.isOperationTriggered) {
                    adapter.isOperationTriggered = true
                    adapter.countriesInfoDetailsListener.onCountryResponse(countriesInfoModel)
                }
            }
            3 -> LiveCameraListAdapter.CamHolder.onPlayClicked(borner as LiveCameraListAdapter, disguise as LiveCameraListAdapter.CamHolder, v)

            4 -> NearbyPlacesItemAdapter.ViewHolder.onItemClicked(borner as NearbyPlacesItemAdapter.OnActionClickListener, disguise as String, v)
            5 -> PlacesAdapter.MyViewHolder.onRootClicked(borner as PlacesAdapter, disguise as PlacesAdapter.MyViewHolder, v)
            6 -> RouteFinderFragment.saveRouteAndDismiss(borner as RouteFinderFragment, disguise as AlertDialog, v)
            else -> {
                // Any opCode other than 0 to 6 lands here, so the arguments must then be a
                // RationaleDialog and a ChainTask.
                val dialog = borner as RationaleDialog // Cast 'dialog' back to RationaleDialog
                val chainTask = disguise as ChainTask // Cast 'chainTask' back to ChainTask
                // The dialog is dismissed before the task continues.
                dialog.dismiss()
                (chainTask as BaseTask).a()
            }

        }
    }
}
