/*
 * Holds ad unit ids per ad format, which Gson reads from snake_case JSON keys through
 * SerializedName, while type names the ad network.
 */
package com.telrabex.codebase.data.dto

import com.google.gson.annotations.SerializedName

data class DataAdsDto(
    var type: String = "",
    @SerializedName("admob_banner") var adMobBanner: String = "",
    @SerializedName("admob_inter") var adMobInter: String = "",
    @SerializedName("admob_reward") var adMobRewarded: String = "",
    @SerializedName("admob_native") var adMobNative: String = "",
    @SerializedName("admob_openapp") var adMobOpenApp: String = "",
) {
    fun isAdmob(): Boolean {
        // The match is exact and case-sensitive, so "admob" or an empty type gives false.
        return type == "ADMOB"
    }
}
