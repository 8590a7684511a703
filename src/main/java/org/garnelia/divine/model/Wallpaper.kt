/*
 * Serializable wallpaper record pairing a numeric id with a URL string.
 */
package org.garnelia.divine.model

import java.io.Serializable

data class Wallpaper(
    val id: Int,
    val url: String
): Serializable
