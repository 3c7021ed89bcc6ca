/*
 * Holds one app's details and ad settings; appRelate nests the same type, so each related app
 * carries these same fields.
 */
package com.telrabex.codebase.data.dto

data class AppDetailDataDto(
    var appId: String = "",
    var name: String = "",
    var description: String = "",
    var image: String = "",
    var showAds: String = "0",
    var dataAds: DataAdsDto = DataAdsDto(),
    var appRelate: List<AppDetailDataDto> = arrayListOf(),
)
