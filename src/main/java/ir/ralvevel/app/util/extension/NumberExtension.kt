package ir.ralvevel.app.util.extension

import java.text.DecimalFormat

/**
 * Groups digits by thousands with the default locale's separator and no decimals, e.g. 1234567
 * gives "1,234,567".
 */
fun Long.toCurrency(): String = DecimalFormat("###,###").format(this)

fun Int.toCurrency() = this.toLong().toCurrency()
