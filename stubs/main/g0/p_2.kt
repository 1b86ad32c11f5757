// Adapter for a compiled-form type: g0.p_2 is Compose runtime's SnapshotStateList.
package g0

import androidx.compose.runtime.snapshots.SnapshotStateList

typealias p_2<T> = SnapshotStateList<T>
