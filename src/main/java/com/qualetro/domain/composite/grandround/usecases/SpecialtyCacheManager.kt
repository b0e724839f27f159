package com.qualetro.domain.composite.grandround.usecases

import com.qualetro.data.composite.webinar.network.model.response.WebinarFilterItemResponse

object SpecialtyCacheManager {
    
    private val specialtyCache = mutableMapOf<String, String>()
    private var isInitialized = false
    
    /**
     * Cache specialty data for fast lookup
     */
    fun cacheSpecialtyData(items: List<WebinarFilterItemResponse>) {
        // Each call replaces the whole cache. Items lacking a code or name are skipped, and a
        // repeated code keeps its last name.
        specialtyCache.clear()
        items.forEach { item ->
            item.code?.let { code ->
                item.name?.let { name ->
                    specialtyCache[code] = name
                }
            }
        }
        isInitialized = true
    }
    
    /**
     * Get specialty name by code
     * Returns the name if found, otherwise returns the original code
     */
    fun getSpecialtyName(specialtyCode: String?): String {
        // Null or empty codes map to "", not to the code itself.
        if (specialtyCode.isNullOrEmpty()) return ""
        
        val specialtyName = specialtyCache[specialtyCode]
        // An unknown code falls back to itself, so a miss shows as the raw code.
        return specialtyName ?: specialtyCode
    }
    
    /**
     * Check if cache is initialized
     */
    fun isCacheInitialized(): Boolean = isInitialized
    
    /**
     * Get cache size
     */
    fun getCacheSize(): Int = specialtyCache.size
    
    /**
     * Get all cached specialty codes
     */
    fun getCachedSpecialtyCodes(): Set<String> = specialtyCache.keys
    
    /**
     * Describe the cache state with up to five of its keys
     */
    fun getCacheStats(): String {
        // Keys follow insertion order, so these are the first five cached.
        return "Cache initialized: $isInitialized, Size: ${specialtyCache.size}, Keys: ${specialtyCache.keys.take(5)}"
    }
    
    /**
     * Clear cache
     */
    fun clearCache() {
        specialtyCache.clear()
        isInitialized = false
    }
}
