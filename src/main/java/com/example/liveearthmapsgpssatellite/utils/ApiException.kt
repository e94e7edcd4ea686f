/*
 * Defines an IOException subtype that carries only a message.
 */
package com.example.liveearthmapsgpssatellite.utils

import java.io.IOException

class ApiException(message: String) : IOException(message)
