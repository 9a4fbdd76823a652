// Stands for androidx.exifinterface.media.ExifInterface (shrunk k4.g_2).
package k4

typealias g_2 = androidx.exifinterface.media.ExifInterface
