// Stands for com.google.gson.stream.JsonReader (shrunk ic.b_2).
package ic

typealias b_2 = com.google.gson.stream.JsonReader
