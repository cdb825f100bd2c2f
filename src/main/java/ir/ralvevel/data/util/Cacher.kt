/*
 * Stores avatar categories, update info, home-screen video groups and serials, and per-serial
 * season lists on disk through a CacheManager built over a DiskCache in the given directory. Each
 * kind of data has a fixed key (season lists use a key built from the serial id), and every write
 * uses the same twelve-hour expiry. Reads pass a Gson TypeToken so the stored value comes back
 * typed, and any exception during a read becomes null. The exists methods let a caller test a key
 * before calling the matching getter.
 */
package ir.ralvevel.data.util

import com.google.gson.reflect.TypeToken
import com.iainconnor.objectcache.CacheManager
import com.iainconnor.objectcache.DiskCache
import ir.ralvevel.domain.model.AvatarCategory
import ir.ralvevel.domain.model.Season
import ir.ralvevel.domain.model.Serial
import ir.ralvevel.domain.model.UpdateInfo
import ir.ralvevel.domain.model.VideoGroup
import java.io.File
import java.io.IOException
import javax.inject.Inject

class Cacher @Inject constructor(cacheDirectoryPath: String) {

    private val diskCache: DiskCache
    private val cacheManager: CacheManager

    init {
        // The size argument is 8 * 1024 * 1024 = 8,388,608, converted to Long.
        diskCache = DiskCache(File(cacheDirectoryPath), 1, CACHE_SIZE.toLong())
        // All reads and writes go through cacheManager; diskCache is kept only so clearDiskCache
        // can empty it.
        cacheManager = CacheManager.getInstance(diskCache)
    }

    fun clearDiskCache() {
        try {
            diskCache.clearCache()
        } catch (ex: IOException) {
            // The failure is only printed, so the caller gets no signal that clearing failed.
            ex.printStackTrace()
        }
    }

    /**
     * Appends the id to a fixed prefix, so 42 gives "SerialBaseCacheKey42"; saveSerial,
     * serialCacheExists and getSerial all build their key here, which keeps them in agreement.
     */
    fun generateSerialCacheKey(serialId: Long): String {
        return SERIAL_BASE_CACHE_KEY + serialId
    }

    /**
     * Whatever reads this key back must supply a TypeToken describing the stored type.
     */
    fun saveInCache(key: String, data: Any) {
        cacheManager.put(key, data, CACHE_EXPIRE_TIME, true)
    }

    /**
     * Marked suspend but calls cacheManager directly, so the disk work runs on whatever thread the
     * caller uses; the same holds for every suspend method here.
     */
    suspend fun saveAvatar(avatars: List<AvatarCategory>) {
        cacheManager.put(AVATARS_CACHE_KEY, avatars, CACHE_EXPIRE_TIME, true)
    }

    suspend fun getAvatars(): List<AvatarCategory>? {
        try {
            // The TypeToken carries the generic list type, which a Class object alone can't
            // express.
            val type = object : TypeToken<List<AvatarCategory?>?>() {}.type
            val avatars: Any? = cacheManager.get(
                AVATARS_CACHE_KEY,
                AvatarCategory::class.java,
                type
            )
            // A null from the cache passes through unchanged; otherwise the value is cast to the
            // list type.
            return if (avatars != null) {
                avatars as List<AvatarCategory>?
            } else {
                null
            }
        } catch (exception: Exception) {
            // Every failure is swallowed, so null covers both an absent entry and one that
            // couldn't be read.
            return null
        }
    }

    /**
     * Tests only the key; getAvatars can still return null afterwards if its read fails.
     */
    fun avatarsCacheExists(): Boolean = cacheManager.exists(AVATARS_CACHE_KEY)

    fun updateResponseCacheExists(): Boolean = cacheManager.exists(UPDATE_RESPONSE_CACHE_KEY)

    suspend fun getUpdateResponse(): UpdateInfo? {
        try {
            val type = object : TypeToken<UpdateInfo?>() {}.type
            return cacheManager.get(
                UPDATE_RESPONSE_CACHE_KEY,
                UpdateInfo::class.java,
                type
            ) as UpdateInfo?
        } catch (exception: Exception) {
            return null
        }
    }

    suspend fun saveUpdateResponse(updateInfo: UpdateInfo) {
        cacheManager.put(
            UPDATE_RESPONSE_CACHE_KEY,
            updateInfo,
            CACHE_EXPIRE_TIME,
            true
        )
    }

    fun homeQueryCacheExists(): Boolean = cacheManager.exists(HOME_QUERY_LIST_CACHE_KEY)

    fun homeTagCacheExists(): Boolean = cacheManager.exists(HOME_TAG_LIST_CACHE_KEY)

    fun homeSerialCacheExists(): Boolean = cacheManager.exists(HOME_SERIAL_CACHE_KEY)

    suspend fun saveHomeQuery(videoGroup: List<VideoGroup>) {
        cacheManager.put(HOME_QUERY_LIST_CACHE_KEY, videoGroup, CACHE_EXPIRE_TIME, true)
    }

    /**
     * Holds the same type as saveHomeQuery, but under its own key, so the two lists never
     * overwrite each other.
     */
    suspend fun saveHomeTag(videoGroup: List<VideoGroup>) {
        cacheManager.put(HOME_TAG_LIST_CACHE_KEY, videoGroup, CACHE_EXPIRE_TIME, true)
    }

    suspend fun saveHomeSerial(serials: List<Serial>) {
        cacheManager.put(HOME_SERIAL_CACHE_KEY, serials, CACHE_EXPIRE_TIME, true)
    }

    suspend fun getHomeQueryVideo(): List<VideoGroup>? {
        try {
            val type = object : TypeToken<List<VideoGroup?>?>() {}.type
            val avatars: Any? = cacheManager.get(
                HOME_QUERY_LIST_CACHE_KEY,
                VideoGroup::class.java,
                type
            )
            return if (avatars != null) {
                avatars as List<VideoGroup>?
            } else {
                null
            }
        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Reads what saveHomeTag wrote.
     */
    suspend fun getHomeTagsVideo(): List<VideoGroup>? {
        try {
            val type = object : TypeToken<List<VideoGroup?>?>() {}.type
            val avatars: Any? = cacheManager.get(
                HOME_TAG_LIST_CACHE_KEY,
                VideoGroup::class.java,
                type
            )
            return if (avatars != null) {
                avatars as List<VideoGroup>?
            } else {
                null
            }
        } catch (exception: Exception) {
            return null
        }
    }

    /**
     * Reads what saveHomeSerial wrote.
     */
    suspend fun getHomeSerialsVideo(): List<Serial>? {
        try {
            val type = object : TypeToken<List<Serial?>?>() {}.type
            val avatars: Any? = cacheManager.get(
                HOME_SERIAL_CACHE_KEY,
                Serial::class.java,
                type
            )
            return if (avatars != null) {
                avatars as List<Serial>?
            } else {
                null
            }
        } catch (exception: Exception) {
            return null
        }
    }

    fun serialCacheExists(serialId: Long): Boolean =
        cacheManager.exists(generateSerialCacheKey(serialId))

    /**
     * Goes through saveInCache under a key per id, so each serial has its own entry and expiry.
     */
    suspend fun saveSerial(serialId: Long, seasons: List<Season>) {
        saveInCache(generateSerialCacheKey(serialId), seasons)
    }

    suspend fun getSerial(serialId: Long): List<Season>? {
        try {
            val type = object : TypeToken<List<Season?>?>() {}.type
            val avatars: Any? = cacheManager.get(
                generateSerialCacheKey(serialId),
                Season::class.java,
                type
            )
            return if (avatars != null) {
                avatars as List<Season>?
            } else {
                null
            }
        } catch (exception: Exception) {
            return null
        }
    }

    companion object {
        private const val AVATARS_CACHE_KEY = "AvatarsCacheKey"
        private const val HOME_QUERY_LIST_CACHE_KEY = "HomeQueryListCacheKey"
        private const val HOME_SERIAL_CACHE_KEY = "HomeSerialCacheKey"
        private const val HOME_TAG_LIST_CACHE_KEY = "HomeTagListCacheKey"
        private const val SERIAL_BASE_CACHE_KEY = "SerialBaseCacheKey"
        private const val UPDATE_RESPONSE_CACHE_KEY = "UpdateResponseCacheKey"
        const val CACHE_DIRECTORY_NAME: String = "caches"
        private const val CACHE_SIZE: Int = 8 * 1024 * 1024
        /**
         * 3600 seconds times 12 gives 43,200 seconds (twelve hours), used by every put in this
         * class.
         */
        private val CACHE_EXPIRE_TIME: Int = CacheManager.ExpiryTimes.ONE_HOUR.asSeconds() * 12
    }
}
