/*
 * A process-wide list that holds URI strings in the order added, read back by index.
 */
package com.gallelix.studio51.urlreceiver

import java.util.ArrayList

object CachedData {
    private val data: ArrayList<String> = ArrayList()
    
    fun add(uri: String) {
        data.add(uri)
    }
    
    fun get(index: Int): String = data[index]
    
    fun size(): Int = data.size
}
