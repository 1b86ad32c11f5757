// Stand-in for Glide's DiskCache.Writer (not on the class path; the first commit names it under
// this package): what za.ViewModelFactory's disk cache is handed to write; it calls nothing on it.
package androidx.fragment.app

interface e
