/*
 * An IOException subtype, so catch blocks for IOException also catch it.
 */
package com.example.liveearthmapsgpssatellite.utils

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
