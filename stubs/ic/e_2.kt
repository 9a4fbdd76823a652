// Stands for com.google.gson.stream.MalformedJsonException (shrunk ic.e_2).
package ic

typealias e_2 = com.google.gson.stream.MalformedJsonException
