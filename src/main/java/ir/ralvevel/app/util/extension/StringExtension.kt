/*
 * Checks user-entered text for admin-style names, embedded phone-like digit runs and digit-only
 * input, and also renders HTML and matches URL hosts.
 */
package ir.ralvevel.app.util.extension

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * Matches the reserved words alone or next to a space, so a word glued to other characters, such
 * as "admin1", passes. Only the English word ignores case.
 */
fun String.containForbiddenNames(): Boolean {
    return equals("ادمین")
            || contains("ادمین ") || contains(" ادمین")
            || equals("مدیر") || contains("مدیر ") || contains(" مدیر")
            || equals("مدیریت")|| contains(" مدیریت") || contains("مدیریت ")
            || equals("admin", ignoreCase = true)|| contains(" admin", ignoreCase = true) || contains("admin ", ignoreCase = true)
}

/**
 * True when ten or more consecutive digits appear, with Persian and ASCII digits allowed to mix.
 * For example, "0912 345 6789" is false because the spaces break the run.
 */
fun String.containPhoneNumber(): Boolean {
    return "[۰-۹0-9]{11}".toRegex().containsMatchIn(this) || "[۰-۹0-9]{10}".toRegex().containsMatchIn(this)
}

fun String.htmlToString(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * The pattern is anchored and uses *, so an empty string also counts as numeric.
 */
fun String.onlyContainNumber(): Boolean {
    return "^[۰-۹0-9]*$".toRegex().containsMatchIn(this)
}

/** True when this URL's host is [domain] or one of its subdomains; a domain in its path or query does not count. */
fun String.hasHost(domain: String): Boolean =
    Uri.parse(this).host.let { it.equals(domain, ignoreCase = true) || it?.endsWith(".$domain", ignoreCase = true) == true }
