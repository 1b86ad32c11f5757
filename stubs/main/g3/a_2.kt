// Stand-in for Glide's DiskCache (not on the class path), as za.ViewModelFactory implements it:
// h gets a key's file, i writes it.
package g3

import androidx.fragment.app.e
import b3.d_2
import java.io.File

interface a_2 {
    fun h(key: d_2): File?

    fun i(key: d_2, writer: e)
}
