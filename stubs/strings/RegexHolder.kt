// Stands for kotlin.text.Regex under the name the tonnage bid content gives it (as pn.e_2): the amount's pattern.
package strings

typealias RegexHolder = kotlin.text.Regex
