/*
 * Plain holder pairing an integer icon value with a name.
 */
package com.example.liveearthmapsgpssatellite.model

class Action(val icon: Int, val name: String)
