/*
 * Pairs a status name with its background colour, stored as a hex string.
 */
package kz.talvalin.core.designsystem.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusUiField(
    val name: String,
    val backgroundColorHex: String,
) : Parcelable
