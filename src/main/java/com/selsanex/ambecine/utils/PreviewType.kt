package com.selsanex.ambecine.utils

/**
 * What a preview page shows: ProgressDetailsData's imageUrl or its videoUrl.
 */
enum class PreviewType {
    IMAGE,
    VIDEO
}
