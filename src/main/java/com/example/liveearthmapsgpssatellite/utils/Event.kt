/*
 * Wraps a value so it is handed out once: consume returns it the first time and null afterwards,
 * while peek always returns it. Equality and hashCode use both the content and the consumed flag.
 */
package com.example.liveearthmapsgpssatellite.utils

open class Event<out T>(private val content: T) {

    var consumed : Boolean = false
    private set

    fun consume() : T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }

    fun peek() : T = content

    /**
     * Two events with equal content stop being equal once only one of them has been consumed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event<*>

        if (content != other.content) return false
        if (consumed != other.consumed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + consumed.hashCode()
        return result
    }


}
