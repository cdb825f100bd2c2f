/*
 * Formats numbers for display, either as amounts with grouped thousands or as epoch-millisecond
 * dates.
 */
package ir.ralvevel.app.util.extension

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Groups thousands with no decimals, for example 1234567 becomes "1,234,567", using the default
 * locale's separator.
 */
fun Long.toCurrency(): String = DecimalFormat("###,###").format(this)

fun Int.toCurrency() = this.toLong().toCurrency()

/**
 * Epoch milliseconds as a date to show, e.g. "2023/05/14".
 */
fun Long.toPresentationDate(): String = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(this))
