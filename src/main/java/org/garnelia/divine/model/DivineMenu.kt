/*
 * Menu entry pairing an Int image and text with a no-argument callback.
 */
package org.garnelia.divine.model

data class DivineMenu (
    val image: Int,
    val menu: String,
    val onClick: () -> Unit,
)
