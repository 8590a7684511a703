/*
 * Holds one quote row as DBOpenHelper reads it: id, text, author and year.
 */
package org.garnelia.divine.model

data class Quote(
    val quoteId: Int,
    val quote: String,
    val author: String,
    val year: Int
)
