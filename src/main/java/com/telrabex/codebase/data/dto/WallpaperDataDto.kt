/*
 * Describes one wallpaper, either remote or local. Gson maps remote JSON keys such as _id and
 * absolutePath onto renamed fields, and the local-only fields keep their defaults. Both URL
 * getters return Any, so a caller gets an Int drawable id or a String path or URL.
 */
package com.telrabex.codebase.data.dto

import com.google.gson.annotations.SerializedName

data class WallpaperDataDto(
    @SerializedName("_id") var id: String = "",
    @SerializedName("cat") var category: String = "",
    @SerializedName("name") var fileName: String = "",
    @SerializedName("thumbPath") var thumbnailUrl: String = "",
    @SerializedName("absolutePath") var fileUrl: String = "",
    var isVip: Int = 0,
    var isLive: Int = 0,
    var isLocal: Boolean = false,
    var drawableId: Int? = null,
    var localPath: String? = null,
    var isSelected: Boolean = false
) {

    // Local wallpapers resolve to a drawable resource id, else a file path
    fun getWallpaperThumbnailUrl(): Any {
        // Remote items ignore the local fields; a local item with both drawableId and localPath
        // null yields an empty string.
        return if (isLocal) drawableId ?: localPath ?: ""
        else thumbnailUrl
    }

    fun getWallpaperUrl(): Any {
        return if (isLocal) drawableId ?: localPath ?: ""
        else fileUrl
    }

    fun isLiveWallpaper(): Boolean {
        // Any nonzero value counts as live, so 1 and 2 both give true.
        return isLive != 0
    }
}
