/*
 * Holds a book's id, title, image and url as plain values, with data-class equality over all four.
 */
package org.garnelia.divine.model

data class Book(
    val id: Int,
    val title: String,
    val image: String,
    val url: String
)
