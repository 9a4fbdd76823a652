// Stands for com.google.gson.stream.JsonWriter (shrunk ic.d_2).
package ic

typealias d_2 = com.google.gson.stream.JsonWriter
