/*
 * Labels a list of Action values; a plain class, so equality is by reference.
 */
package com.example.liveearthmapsgpssatellite.model

class QuickAction(
    val label: String,
    val actions: List<Action>
) {


}
