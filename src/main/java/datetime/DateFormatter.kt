/*
 * One shared formatter for four-digit years, two-digit months and two-digit days, joined by
 * hyphens.
 */
package datetime

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatter {
    @JvmStatic
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
}
