/*
 * Serializable video record: a numeric id, a title and a separate string video id.
 */
package org.garnelia.divine.model

import java.io.Serializable

data class Video(
    val id: Int,
    val title: String,
    val videoId: String
): Serializable
