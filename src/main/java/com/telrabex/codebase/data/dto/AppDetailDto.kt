/*
 * Wraps app details under a data field that defaults to an empty instance.
 */
package com.telrabex.codebase.data.dto

data class AppDetailDto(
    var data: AppDetailDataDto = AppDetailDataDto(),
)
