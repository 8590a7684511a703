/*
 * Serializable activity record with its image list, area and date strings.
 */
package org.garnelia.divine.model

import java.io.Serializable

data class Activity (
    val id: Int,
    val title: String,
    val description: String,
    val images: ArrayList<String>,
    val area: String,
    val date: String
): Serializable
